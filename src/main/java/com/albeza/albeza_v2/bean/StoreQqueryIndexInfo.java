/*
 * Models a store index response on top of JsonHeader. Body carries a service count, money, today's
 * trade count and a banner list of strings, Data has no fields, and Header holds a success flag
 * with untyped error values.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class StoreQqueryIndexInfo extends JsonHeader{
   private Body body;
   private Data data;
	public Body getBody() {
		return body;
	}
	public Data getData() {
		return data;
	}
	public void setBody(Body body) {
		this.body = body;
	}
	public void setData(Data data) {
		this.data = data;
	}
	public static class Data{
		
	}
   public static class Body{
	 /**
	  * These three totals start as empty strings, so unset values read as "" rather than null.
	  */
	 private String serviceNum="";
	 private String money="";
	 private String trans_num="";//今日交易笔数
	/**
	 * No default, so the banner list stays null until set.
	 */
	private List<String> bannerList;
	public List<?> getBannerList() {
		return bannerList;
	}
	public String getMoney() {
		return money;
	}
	public String getServiceNum() {
		return serviceNum;
	}
	public String getTrans_num() {
		return trans_num;
	}
	public void setBannerList(List<String> bannerList) {
		this.bannerList = bannerList;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public void setServiceNum(String serviceNum) {
		this.serviceNum = serviceNum;
	}
	public void setTrans_num(String trans_num) {
		this.trans_num = trans_num;
	}
	 
   }
   public static class Header{
	 /**
	  * Typed Object, so callers must check the runtime type before using the error values.
	  */
	 private Object errMsg;
	 private Object error;
	 private boolean succeed;
	public Object getErrMsg() {
		return errMsg;
	}
	public Object getError() {
		return error;
	}
	public boolean isSucceed() {
		return succeed;
	}
	public void setErrMsg(Object errMsg) {
		this.errMsg = errMsg;
	}
	public void setError(Object error) {
		this.error = error;
	}
	public void setSucceed(boolean succeed) {
		this.succeed = succeed;
	}
	   
   }
}
