/*
 * Carries application info as twenty string fields layered on JsonHeader, each exposed through a
 * getter and a setter that store and return the value unchanged. Every field starts as an empty
 * string, so a bean whose fields were never set reads as "" everywhere instead of null. The class
 * has no logic beyond toString, which renders all twenty fields as text. Fields are independent
 * and no setter checks or updates another, so any consistency between values is up to the code
 * that fills the bean.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class GetAppInfoRsBean extends JsonHeader implements Serializable {

    /**
     * Each field below defaults to "", not null. A setter can still store null, after which the
     * matching getter returns null and toString prints null between the quotes.
     */
    private String downFlag = "";
    private String downloadUrl = "";
    private String hsmMerKeyGroup = "";
    private String loginPubkey = "";
    /**
     * lowestVersion and version are plain strings and no comparison is done here. Text comparison
     * would put "10.0" before "9.0", so any ordering must parse them first.
     */
    private String lowestVersion = "";
    private String protocolVer = "";
    private String verDesc = "";
    private String version = "";
    private String allianceNo = "";
    private String appNo = "";
    private String appUrl = "";
    private String createTime = "";
    private String platform = "";
    private String startPageUrl = "";
    private String updateFlag = "";
    private String updateRemark = "";

    /**
     * hostMap and hostCert are kept as opaque strings, with no parsing or validation in this
     * class.
     */
    private String hostMap = "";//域名映射关系
    private String hostCert = "";//域名证书

    /**
     * The two domain fields are independent, and setting one never changes the other.
     */
    private String currentUseDomain = "";//当前网络正在使用的域名
    private String refreshUseDomain = "";//当前刷新时使用的域名

    public String getAllianceNo() {
        return allianceNo;
    }

    public String getAppNo() {
        return appNo;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCurrentUseDomain() {
        return currentUseDomain;
    }

    public String getDownFlag() {
        return downFlag;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getHostCert() {
        return hostCert;
    }

    public String getHostMap() {
        return hostMap;
    }

    public String getHsmMerKeyGroup() {
        return hsmMerKeyGroup;
    }

    public String getLoginPubkey() {
        return loginPubkey;
    }

    public String getLowestVersion() {
        return lowestVersion;
    }

    public String getPlatform() {
        return platform;
    }

    public String getProtocolVer() {
        return protocolVer;
    }

    public String getRefreshUseDomain() {
        return refreshUseDomain;
    }

    public String getStartPageUrl() {
        return startPageUrl;
    }

    public String getUpdateFlag() {
        return updateFlag;
    }

    public String getUpdateRemark() {
        return updateRemark;
    }

    public String getVerDesc() {
        return verDesc;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Setters assign the argument directly, with no trimming, null check or format check.
     */
    public void setAllianceNo(String allianceNo) {
        this.allianceNo = allianceNo;
    }

    public void setAppNo(String appNo) {
        this.appNo = appNo;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentUseDomain(String currentUseDomain) {
        this.currentUseDomain = currentUseDomain;
    }

    public void setDownFlag(String downFlag) {
        this.downFlag = downFlag;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setHostCert(String hostCert) {
        this.hostCert = hostCert;
    }

    public void setHostMap(String hostMap) {
        this.hostMap = hostMap;
    }

    public void setHsmMerKeyGroup(String hsmMerKeyGroup) {
        this.hsmMerKeyGroup = hsmMerKeyGroup;
    }

    public void setLoginPubkey(String loginPubkey) {
        this.loginPubkey = loginPubkey;
    }

    public void setLowestVersion(String lowestVersion) {
        this.lowestVersion = lowestVersion;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setProtocolVer(String protocolVer) {
        this.protocolVer = protocolVer;
    }

    public void setRefreshUseDomain(String refreshUseDomain) {
        this.refreshUseDomain = refreshUseDomain;
    }

    public void setStartPageUrl(String startPageUrl) {
        this.startPageUrl = startPageUrl;
    }

    public void setUpdateFlag(String updateFlag) {
        this.updateFlag = updateFlag;
    }

    public void setUpdateRemark(String updateRemark) {
        this.updateRemark = updateRemark;
    }

    public void setVerDesc(String verDesc) {
        this.verDesc = verDesc;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Lists only the twenty fields declared here, in declaration order, each as name='value'.
     * Anything held in JsonHeader is left out because super.toString is not called. Example: a
     * fresh bean after setVersion("2.1") yields GetAppInfoRsBean{downFlag='', downloadUrl='', ...
     * version='2.1', ...}, with every other field shown as ''.
     */
    @Override
    public String toString() {
        return "GetAppInfoRsBean{" +
                "downFlag='" + downFlag + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", hsmMerKeyGroup='" + hsmMerKeyGroup + '\'' +
                ", loginPubkey='" + loginPubkey + '\'' +
                ", lowestVersion='" + lowestVersion + '\'' +
                ", protocolVer='" + protocolVer + '\'' +
                ", verDesc='" + verDesc + '\'' +
                ", version='" + version + '\'' +
                ", allianceNo='" + allianceNo + '\'' +
                ", appNo='" + appNo + '\'' +
                ", appUrl='" + appUrl + '\'' +
                ", createTime='" + createTime + '\'' +
                ", platform='" + platform + '\'' +
                ", startPageUrl='" + startPageUrl + '\'' +
                ", updateFlag='" + updateFlag + '\'' +
                ", updateRemark='" + updateRemark + '\'' +
                ", hostMap='" + hostMap + '\'' +
                ", hostCert='" + hostCert + '\'' +
                ", currentUseDomain='" + currentUseDomain + '\'' +
                ", refreshUseDomain='" + refreshUseDomain + '\'' +
                '}';
    }
}
