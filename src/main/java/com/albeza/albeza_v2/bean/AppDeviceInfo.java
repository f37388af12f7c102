/*
 * Collects the device, app, channel, merchant, session and location values that the class comment
 * calls the common base of requests. Every field starts as "", so each getter returns "" rather
 * than null until a setter stores something else, and null can still be stored explicitly. The
 * accessors only read and write their fields. toString joins all eighteen fields in declaration
 * order, including token and authCode.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * 底层请求通用类
 */

public class AppDeviceInfo implements Serializable{

    /**
     * Empty-string defaults let callers concatenate or send these values without a null check, as
     * long as no setter is given null.
     */
    private String superPushTag ="";        // pushTag
    private String appType="";              //来源(app_type)
    private String appNo="";                // 应用编号 (app_no)
    private String teamId="";               // 渠道标识码(team_id)
    private String channel="";              // 子渠道号(channel)
    private String mbsSeqNo="";
    private String divNo="";
    private String tradeId="";
    private String merchantNo="";           // 商户号
    private String posName="";
    private String mbsc_phoneOS="";         // 手机操作系统
    private String clientVersion="";        // 客户端版本号
    private String phone_model="";          // 手机型号
    private String os_version="";           // 手机操作系统版本
    private String jpushDevice ="";         // 极光推送
    /**
     * Returned in full by getToken and also included in toString output.
     */
    private String token="";                //Token


    /**
     * code ： 用户在微信中的授权码，用来获取 openId
     */
    private String authCode="";             // 微信授权码

    //地理位置经纬度
    private String location="";

    /**
     * Leaves every field at its "" default; the values are filled in only through the setters.
     */
    public AppDeviceInfo() {
    }

    /**
     * Builds one line in declaration order, with each value in single quotes. A fresh object
     * prints AppDeviceInfo{superPushTag='', appType='', ...}, and any field set to null prints as
     * 'null'.
     */
    @Override
    public String toString() {
        return "AppDeviceInfo{" +
                "superPushTag='" + superPushTag + '\'' +
                ", appType='" + appType + '\'' +
                ", appNo='" + appNo + '\'' +
                ", teamId='" + teamId + '\'' +
                ", channel='" + channel + '\'' +
                ", mbsSeqNo='" + mbsSeqNo + '\'' +
                ", divNo='" + divNo + '\'' +
                ", tradeId='" + tradeId + '\'' +
                ", merchantNo='" + merchantNo + '\'' +
                ", posName='" + posName + '\'' +
                ", mbsc_phoneOS='" + mbsc_phoneOS + '\'' +
                ", clientVersion='" + clientVersion + '\'' +
                ", phone_model='" + phone_model + '\'' +
                ", os_version='" + os_version + '\'' +
                ", jpushDevice='" + jpushDevice + '\'' +
                ", token='" + token + '\'' +
                ", authCode='" + authCode + '\'' +
                ", location='" + location + '\'' +
                '}';
    }

    /**
     * The getters return the stored reference unchanged, with no trimming or defaulting applied
     * after construction.
     */
    public String getAppNo() {
        return appNo;
    }

    public String getAppType() {
        return appType;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getChannel() {
        return channel;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public String getDivNo() {
        return divNo;
    }


    public String getJpushDevice() {
        return jpushDevice;
    }

    public String getLocation() {
        return location;
    }

    public String getMbsSeqNo() {
        return mbsSeqNo;
    }

    public String getMbsc_phoneOS() {
        return mbsc_phoneOS;
    }

    public String getMerchantNo() {
        return merchantNo;
    }


    public String getOs_version() {
        return os_version;
    }

    public String getPhone_model() {
        return phone_model;
    }

    public String getPosName() {
        return posName;
    }

    public String getSuperPushTag() {
        return superPushTag;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getToken() {
        return token;
    }

    public String getTradeId() {
        return tradeId;
    }

    /**
     * The setters accept any value, including null, which then replaces the "" default and turns
     * up as null in the getter and as 'null' in toString.
     */
    public void setAppNo(String appNo) {
        this.appNo = appNo;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setDivNo(String divNo) {
        this.divNo = divNo;
    }

    public void setJpushDevice(String jpushDevice) {
        this.jpushDevice = jpushDevice;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMbsSeqNo(String mbsSeqNo) {
        this.mbsSeqNo = mbsSeqNo;
    }

    public void setMbsc_phoneOS(String mbsc_phoneOS) {
        this.mbsc_phoneOS = mbsc_phoneOS;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public void setPhone_model(String phone_model) {
        this.phone_model = phone_model;
    }

    public void setPosName(String posName) {
        this.posName = posName;
    }

    public void setSuperPushTag(String superPushTag) {
        this.superPushTag = superPushTag;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }
}
