/*
 * Holds one record of id, sysKey, sysName, sysValue, parentId, orderNo, status and remark behind
 * plain setters and getters. It has an explicit no-arg constructor and a toString for readable
 * output.
 */
package com.albeza.albeza_v2.bean;

public class TestReponseBean {
    private int id;
    private String sysKey;
    private String sysName;
    private String sysValue;
    private String parentId;
    /**
     * orderNo is the only field given an initial value, so getOrderNo on a fresh instance returns
     * a non-null string. It becomes null only if setOrderNo(null) is called.
     */
    private String orderNo = "";
    private int status;
    private String remark;

    public TestReponseBean() {
    }

    public int getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getParentId() {
        return parentId;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getSysKey() {
        return sysKey;
    }

    public String getSysName() {
        return sysName;
    }

    public String getSysValue() {
        return sysValue;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSysKey(String sysKey) {
        this.sysKey = sysKey;
    }

    public void setSysName(String sysName) {
        this.sysName = sysName;
    }

    public void setSysValue(String sysValue) {
        this.sysValue = sysValue;
    }

    @Override
    public String toString() {
        // Only sysKey is wrapped in single quotes, while the other fields are printed bare and
        // null fields appear as the text null. For example, id 3 with sysKey k prints as
        // TestReponseBean{id=3, sysKey='k', sysName=null, ...}.
        return "TestReponseBean{" +
                "id=" + id +
                ", sysKey='" + sysKey + '\'' +
                ", sysName=" + sysName +
                ", sysValue=" + sysValue +
                ", parentId=" + parentId +
                ", orderNo=" + orderNo +
                ", status=" + status +
                ", remark=" + remark +
                '}';
    }
}
