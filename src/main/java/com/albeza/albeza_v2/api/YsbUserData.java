/*
 * Keeps one user record as a process-wide singleton and persists it to shared preferences in
 * encrypted form. saveUserInfo serializes the singleton and derives a key from a digest of that
 * serialized text. It encrypts the text with AES under that key and stores key and ciphertext side
 * by side. getUserDataInSP reverses this on first use and falls back to an empty record from
 * getInstance when nothing is restored. Callers fill the record through setters and must call
 * saveUserInfo for changes to outlast the process.
 */
package com.albeza.albeza_v2.api;

import com.albeza.common.lib.encrypt.AesUtil;
import com.albeza.common.lib.encrypt.EncryptUtils;
import com.albeza.common.lib.utils.SerializeUtil;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.albeza_v2.bean.PubDataInfo;

import com.orhanobut.logger.Logger;

import java.io.Serializable;

/**
 * Serializable so SerializeUtil can turn the whole record into the string that saveUserInfo
 * encrypts, and rebuild it in getUserDataInSP.
 */
public final class YsbUserData implements Serializable{

    /**
     * The one shared record. It is volatile so that the unlocked first check in getInstance sees a
     * record published by another thread.
     */
    private static volatile YsbUserData instance = null;
    /**
     * Preference key for the encrypted record; the key that decrypts it is stored separately under
     * "l_a_p".
     */
    private static final String USER_INFO = "agent_info";


    /**
     * 从SP读取用户信息
     * @return
     */
    public static synchronized YsbUserData getUserDataInSP(){
        // Storage is read only while instance is null. Once getInstance or an earlier call has set
        // it, later calls return that object without looking at preferences, until removeUserInfo
        // clears it.
        if (instance == null){
            // localAndPublicKey receives the ciphertext saved under USER_INFO, and localKey the
            // key saved under l_a_p; both have to come from the same saveUserInfo call.
            String localAndPublicKey = SpUtils.getString(USER_INFO);
            String localKey = SpUtils.getString("l_a_p");
            // The stored key decrypts the stored data, and the result is deserialized back into
            // the singleton. This assignment is made under the lock used by getInstance.
            instance = (YsbUserData) SerializeUtil.deserialize(AesUtil.decrypt(localKey, localAndPublicKey));

            if (instance == null){
                getInstance();
            }
        }
        return instance;
    }

    /**
     * Double-checked locking: the outer test skips the lock once instance exists, and the inner
     * test under the lock keeps two racing threads from each creating a record.
     */
    public static YsbUserData getInstance() {
        if (instance == null){
            synchronized (YsbUserData.class){
                if (instance == null){
                    instance = new YsbUserData();
                }
            }
        }
        return instance;
    }
    /**
     * Private, so records come only from getInstance or from deserialization in getUserDataInSP.
     */
    private YsbUserData(){}

    /**
     * Every String field starts as "" so getters on a fresh record return empty text rather than
     * null, unless a setter later stores null.
     */
    private String id = "";
    private String user_id = "";
    private String user_name = "";
    private String merchantName = "";
    private String triplePhotoMsg = "";
    /**
     * Boolean flags start false on a fresh record.
     */
    private boolean updateMerchantNameSwitch = false;
    private String mobilephone = "";
    private String update_pwd_time = "";
    private String team_id = "";
    private String create_time = "";
    private String email = "";
    private String manage_pwd = "";
    private String second_user_node = "";
    private String register_code = "";
    private String wrong_password_count = "";
    private String lock_time = "";
    private String user_name_cipher = "";
    private String mobilephone_cipher = "";
    private String email_cipher = "";
    private String entity_id = "";
    private String merchantNo = "";
    private String status = "";
    private String manage = "";
    private String vipYxShow = "";
    private String agentControl = "";
    private String showService = "";
    private String showVipScore = "";
    private String luckShow = "";
    private boolean pay_pwd = false;
    private boolean showSurveyMenu = false;
    private boolean showSurveyRedDot = false;
    private String businessNo = "";
    private String vipScoreKey = "";
    private boolean showVipScoreGuide = false;
    private String spillOverStatus = "";
    private String showLocation = "";
    private String ocrFailNumber = "";
    private String token = "";
    private String short_token = "";
    private String long_token = "";
    private String authCode = "";
    /**
     * agreementStatus and isReexamineTip start at "0", unlike the other strings, which start
     * empty.
     */
    private String agreementStatus = "0";
    private String agreementUrl = "";
    private String agreementDate = "";
    private String agentServicePhone = "";
    private String merStatus = "";
    private String isReexamineTip = "0";
    private String reexamineTipMsg = "";
    private String bp_type = "";
    private String merchantStatus = "";
    private String agent_no = "";
    private String bpId = "";
    private String idCardNo = "";
    private String lawyer = "";
    private String one_agent_no = "";
    private String riskControl = "";
    private String merchantType = "";

    /**
     * pubDataBean has no initial value and stays null until setPubDataBean assigns it.
     */
    private PubDataInfo.DataBean pubDataBean;

    /**
     * Getters read only the in-memory record; stored values appear here only after getUserDataInSP
     * has loaded them into the singleton.
     */
    public String getId() {
        return id;
    }


    /**
     * Setters change only memory, and nothing reaches preferences until saveUserInfo runs.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    public String getUpdate_pwd_time() {
        return update_pwd_time;
    }

    public void setUpdate_pwd_time(String update_pwd_time) {
        this.update_pwd_time = update_pwd_time;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getManage_pwd() {
        return manage_pwd;
    }

    public void setManage_pwd(String manage_pwd) {
        this.manage_pwd = manage_pwd;
    }

    public String getSecond_user_node() {
        return second_user_node;
    }

    public void setSecond_user_node(String second_user_node) {
        this.second_user_node = second_user_node;
    }

    public String getRegister_code() {
        return register_code;
    }

    public void setRegister_code(String register_code) {
        this.register_code = register_code;
    }

    public String getWrong_password_count() {
        return wrong_password_count;
    }

    public void setWrong_password_count(String wrong_password_count) {
        this.wrong_password_count = wrong_password_count;
    }

    public String getLock_time() {
        return lock_time;
    }

    public void setLock_time(String lock_time) {
        this.lock_time = lock_time;
    }

    public String getUser_name_cipher() {
        return user_name_cipher;
    }

    public void setUser_name_cipher(String user_name_cipher) {
        this.user_name_cipher = user_name_cipher;
    }

    public String getMobilephone_cipher() {
        return mobilephone_cipher;
    }

    public void setMobilephone_cipher(String mobilephone_cipher) {
        this.mobilephone_cipher = mobilephone_cipher;
    }

    public String getEmail_cipher() {
        return email_cipher;
    }

    public void setEmail_cipher(String email_cipher) {
        this.email_cipher = email_cipher;
    }

    public String getEntity_id() {
        return entity_id;
    }

    public void setEntity_id(String entity_id) {
        this.entity_id = entity_id;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getManage() {
        return manage;
    }

    public void setManage(String manage) {
        this.manage = manage;
    }

    public String getVipYxShow() {
        return vipYxShow;
    }

    public void setVipYxShow(String vipYxShow) {
        this.vipYxShow = vipYxShow;
    }

    public String getAgentControl() {
        return agentControl;
    }

    public void setAgentControl(String agentControl) {
        this.agentControl = agentControl;
    }

    public String getShowService() {
        return showService;
    }

    public void setShowService(String showService) {
        this.showService = showService;
    }

    public String getShowVipScore() {
        return showVipScore;
    }

    public void setShowVipScore(String showVipScore) {
        this.showVipScore = showVipScore;
    }

    public String getLuckShow() {
        return luckShow;
    }

    public void setLuckShow(String luckShow) {
        this.luckShow = luckShow;
    }

    public boolean isPay_pwd() {
        return pay_pwd;
    }

    public void setPay_pwd(boolean pay_pwd) {
        this.pay_pwd = pay_pwd;
    }

    public boolean isShowSurveyMenu() {
        return showSurveyMenu;
    }

    public void setShowSurveyMenu(boolean showSurveyMenu) {
        this.showSurveyMenu = showSurveyMenu;
    }

    public boolean isShowSurveyRedDot() {
        return showSurveyRedDot;
    }

    public void setShowSurveyRedDot(boolean showSurveyRedDot) {
        this.showSurveyRedDot = showSurveyRedDot;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getVipScoreKey() {
        return vipScoreKey;
    }

    public void setVipScoreKey(String vipScoreKey) {
        this.vipScoreKey = vipScoreKey;
    }

    public boolean isShowVipScoreGuide() {
        return showVipScoreGuide;
    }

    public void setShowVipScoreGuide(boolean showVipScoreGuide) {
        this.showVipScoreGuide = showVipScoreGuide;
    }

    public String getSpillOverStatus() {
        return spillOverStatus;
    }

    public void setSpillOverStatus(String spillOverStatus) {
        this.spillOverStatus = spillOverStatus;
    }

    public String getShowLocation() {
        return showLocation;
    }

    public void setShowLocation(String showLocation) {
        this.showLocation = showLocation;
    }

    public String getOcrFailNumber() {
        return ocrFailNumber;
    }

    public void setOcrFailNumber(String ocrFailNumber) {
        this.ocrFailNumber = ocrFailNumber;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getShort_token() {
        return short_token;
    }

    public void setShort_token(String short_token) {
        this.short_token = short_token;
    }

    public String getLong_token() {
        return long_token;
    }

    public void setLong_token(String long_token) {
        this.long_token = long_token;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    /**
     * Returns "0" on a record that has not had setAgreementStatus called.
     */
    public String getAgreementStatus() {
        return agreementStatus;
    }

    public void setAgreementStatus(String agreementStatus) {
        this.agreementStatus = agreementStatus;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public String getAgreementDate() {
        return agreementDate;
    }

    public void setAgreementDate(String agreementDate) {
        this.agreementDate = agreementDate;
    }

    public String getAgentServicePhone() {
        return agentServicePhone;
    }

    public void setAgentServicePhone(String agentServicePhone) {
        this.agentServicePhone = agentServicePhone;
    }

    /**
     * Can return null, since pubDataBean starts unset.
     */
    public PubDataInfo.DataBean getPubDataBean() {
        return pubDataBean;
    }

    public void setPubDataBean(PubDataInfo.DataBean pubDataBean) {
        this.pubDataBean = pubDataBean;
    }

    public String getMerStatus() {
        return merStatus;
    }

    public void setMerStatus(String merStatus) {
        this.merStatus = merStatus;
    }

    /**
     * Returns "0" until setIsReexamineTip stores another value.
     */
    public String getIsReexamineTip() {
        return isReexamineTip;
    }

    public void setIsReexamineTip(String isReexamineTip) {
        this.isReexamineTip = isReexamineTip;
    }

    public String getReexamineTipMsg() {
        return reexamineTipMsg;
    }

    public void setReexamineTipMsg(String reexamineTipMsg) {
        this.reexamineTipMsg = reexamineTipMsg;
    }

    public String getBp_type() {
        return bp_type;
    }

    public void setBp_type(String bp_type) {
        this.bp_type = bp_type;
    }

    public String getMerchantStatus() {
        return merchantStatus;
    }

    public void setMerchantStatus(String merchantStatus) {
        this.merchantStatus = merchantStatus;
    }

    public String getAgent_no() {
        return agent_no;
    }

    public void setAgent_no(String agent_no) {
        this.agent_no = agent_no;
    }

    public String getBpId() {
        return bpId;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getLawyer() {
        return lawyer;
    }

    public void setLawyer(String lawyer) {
        this.lawyer = lawyer;
    }

    public String getOne_agent_no() {
        return one_agent_no;
    }

    public void setOne_agent_no(String one_agent_no) {
        this.one_agent_no = one_agent_no;
    }

    public String getRiskControl() {
        return riskControl;
    }

    public void setRiskControl(String riskControl) {
        this.riskControl = riskControl;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public String getTriplePhotoMsg() {
        return triplePhotoMsg;
    }

    public void setTriplePhotoMsg(String triplePhotoMsg) {
        this.triplePhotoMsg = triplePhotoMsg;
    }

    public boolean isUpdateMerchantNameSwitch() {
        return updateMerchantNameSwitch;
    }

    public void setUpdateMerchantNameSwitch(boolean updateMerchantNameSwitch) {
        this.updateMerchantNameSwitch = updateMerchantNameSwitch;
    }

    /**
     * Writes the whole singleton, with every field set so far, as one encrypted entry plus its
     * key; call it after the setters for the values to survive a restart.
     */
    public void saveUserInfo(){

        // Serializes the static instance, not this. These are the same object whenever the caller
        // got it from getInstance or getUserDataInSP. After removeUserInfo, a call through an old
        // reference finds instance null and only logs.
        if (instance != null){
            String dataStr = SerializeUtil.serialize(instance);

            // The key material is a digest of the serialized text plus a fixed suffix, so any
            // change to the data yields a different key.
            String localKey = EncryptUtils.digest(dataStr) + "key=SALT_PLACEHOLDER";
            // 加盐加密生成密钥
            String miKey = EncryptUtils.encrypt(localKey);
            // 使用AES加密
            String data = AesUtil.encrypt(miKey, dataStr);
            // Key and ciphertext are written as a pair, and getUserDataInSP can decrypt the data
            // only with the key from the same save.
            SpUtils.putString("l_a_p", miKey);
            SpUtils.putString(USER_INFO, data);
        } else {
            // Nothing is written when there is no instance.
            Logger.d("保存用户信息失败");
        }
    }

    /**
     * Clears the shared record and its stored data, so the next getInstance call builds a fresh
     * empty record.
     */
    public void removeUserInfo(){
        // References that callers still hold keep pointing at the old object, which is no longer
        // the singleton.
        instance = null;
        // Only the USER_INFO entry is removed; the key stored under l_a_p stays in preferences.
        SpUtils.remove(USER_INFO);
    }



}
