/*
 * Keeps the signed-in user's profile as one process-wide UserData object and persists it through
 * SpUtils. getUserDataInSP is the loading entry point: on first use it decrypts the stored text
 * with the stored key and deserializes it, or falls back to an empty object. Callers change fields
 * with the setters and then call saveUserInfo, which serializes and AES-encrypts the whole object;
 * removeUserInfo drops both the in-memory object and the stored text. RetrofitManager reads the
 * login token from here on every signed request, so the cached instance is shared between login
 * screens and the network layer.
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
 * desc :用户信息
 */
public final class UserData implements Serializable {


     
	/**用户相关信息 保存到内存中
	*/
    private String userNo = ""; // 用户编号
    private String userRole = ""; // 用户角色
    private String status = ""; // 用户状态
    /**
     * Empty until set; RetrofitManager.signInfo then leaves it out of the digest, while
     * getAppDeviceInfo still sends the empty value.
     */
    private String loginToken = "";
    private String mobileNo = "";//用户手机（登录帐号）
    private String allianceNo = "";//用户联盟
    private String inviteCode = "";//邀请码
    private String parentUserNo = "";//上级用户ID
    private String userNode = "";//节点关系
    private String level = "";//用户等级
    private String createTime = "";//注册时间
    private String beRealAuth = "";//是否实名认证
    private String headImg = "";//头像
    private String idCardNo = "";//身份证号码
    private String lastUpdateTime = "";//最后修改时间
    private String levelValidity = "";//等级有效期
    private String nickName = "";//昵称
    private String userLevel = "";//用户级别
    private String userName = "";//用户名
    private String vipLevel = "";//是否为Vip用户



    /**
     * Like the fields above, these start as empty strings, so getters return "" until set; id
     * further down is the only String field with no default and starts as null.
     */
    private String vipLevelText = "";
    private String homeData = "";
    private String levelModel = "";
    private String allianceName = "";
    private String userCommonName = "";

    /**
     * Part of the serialized state, so a saved true survives a restart only if saveUserInfo ran
     * after setLogin(true).
     */
    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    /**
     * False for a fresh instance, including the empty fallback that getUserDataInSP creates when
     * nothing can be loaded.
     */
    private boolean isLogin = false;


    private String rateShowName = "";
    private String fastVipLevelText = "";
    private String fastVipRateShow = "";

    /**
     * Stored and returned as plain strings; nothing in this class interprets or validates them.
     */
    private String protectValidityTime = "";
    private String needPop = "";
    private String changeColor = "";

    private String supportTeamConfig = "";

    private String teamLeaderFlag = ""; // 团队长标识

    private String wxSubscribeExplain = ""; // 是否关注公众号 说明
    private String wxSubscribeFlag = ""; // 是否关注公众号

    private String wxAppletAccount = "";//小程序关联公众号申请账号
    private String publicOpenid = "";//公众号openID
    private String jumpAppletUrl = "";//跳转到小程序的URL
    private String appletOpenid = "";//小程序openID

    private String h5ArticleUrl = "";


    private static final String USER_INFO = "agent_user_info"; // its own name: YsbUserData keeps the merchant login under "agent_info"
    /**
     * volatile so a thread that sees instance non-null in getInstance's unlocked check also sees a
     * fully constructed object.
     */
    private static volatile UserData instance;

    /**
     * Not transient, so it belongs to the object that saveUserInfo serializes and getUserDataInSP
     * restores.
     */
    private PubDataInfo.DataBean pubDataBean;

    public PubDataInfo.DataBean getPubDataBean() {
        return pubDataBean;
    }

    public void setPubDataBean(PubDataInfo.DataBean pubDataBean) {
        this.pubDataBean = pubDataBean;
    }

    /**
     * Private, so instances come only from getInstance or from deserialization in getUserDataInSP.
     */
    private UserData() {
    }

    /**
     * Double-checked locking on UserData.class, the same monitor getUserDataInSP holds. Calling
     * this before getUserDataInSP leaves an empty object in instance, and getUserDataInSP then
     * returns it without reading storage, so the load order matters.
     */
    public static UserData getInstance() {
        if (instance == null) {
            synchronized (UserData.class) {
                if (instance == null) {
                    instance = new UserData();
                }
            }
        }
        return instance;
    }

    /**
     * Serializes the whole instance, derives an AES key from a hash of that text plus KEY_VALUE,
     * and stores the key under "agent_l_a_p" and the ciphertext under USER_INFO. The key changes
     * whenever any field changes, so both entries must be written together, or the stored data no
     * longer decrypts. Setters only change memory, and nothing is persisted until this runs.
     */
    public void saveUserInfo() {

        // Persists the shared instance, not necessarily this object; between removeUserInfo and
        // the next load instance is null, so only a log line results.
        if (instance != null) {
            String objString = SerializeUtil.serialize(instance);

            String l_key = EncryptUtils.digest(objString);

            // The key comes from two digests: objString gives l_key, then l_key with KEY_VALUE
            // appended gives saveKey; only saveKey is stored, never l_key.
            String saveKey = EncryptUtils.digest(l_key + KEY_VALUE);

            String encrypt = AesUtil.encrypt(saveKey, objString);

            SpUtils.putString("agent_l_a_p", saveKey);

            // USER_INFO holds only the ciphertext; the plain serialized text is never written to
            // storage.
            SpUtils.putString(USER_INFO, encrypt);

        } else {
            // No exception is thrown, so callers can't tell a skipped save from a completed one.
            Logger.d("保存用户信息失败");
        }
    }


    /**
     * 从SP中读取用户信息，读取不到时创建新的实例
     */
    public static synchronized UserData getUserDataInSP() {

        // Only the first call, or the first after removeUserInfo, reads storage; later calls
        // return the cached object.
        if (instance == null) {
            String encrypt = SpUtils.getString(USER_INFO);

            String decrypt = AesUtil.decrypt(SpUtils.getString("agent_l_a_p"), encrypt);
            // When decryption or deserialization yields no object, instance stays null and the
            // fallback below runs.
            instance = (UserData) SerializeUtil.deserialize(decrypt);
            if (instance == null) {
                // getInstance assigns instance itself, so its return value is not needed; the
                // monitor is re-entrant, so its nested synchronized block does not block this
                // thread.
                getInstance();
            }
        }
        return instance;
    }

    /**
     * Only USER_INFO is removed, and the key under "agent_l_a_p" is kept. Clearing instance makes the
     * next getUserDataInSP reload from SharedPreferences, while callers that still hold the old
     * object keep seeing its data.
     */
    public void removeUserInfo() {
        instance = null;//清空内存中的用户信息
        SpUtils.remove(USER_INFO);//清空掉sp中的数据
    }


    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getParentUserNo() {
        return parentUserNo;
    }

    public void setParentUserNo(String parentUserNo) {
        this.parentUserNo = parentUserNo;
    }

    public String getUserNode() {
        return userNode;
    }

    public void setUserNode(String userNode) {
        this.userNode = userNode;
    }

    public String getBeRealAuth() {
        return beRealAuth;
    }

    public void setBeRealAuth(String beRealAuth) {
        this.beRealAuth = beRealAuth;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getLevelValidity() {
        return levelValidity;
    }

    public void setLevelValidity(String levelValidity) {
        this.levelValidity = levelValidity;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getVipLevelText() {
        return vipLevelText;
    }

    public void setVipLevelText(String vipLevelText) {
        this.vipLevelText = vipLevelText;
    }

    public String getHomeData() {
        return homeData;
    }

    public void setHomeData(String homeData) {
        this.homeData = homeData;
    }

    public String getLevelModel() {
        return levelModel;
    }

    public void setLevelModel(String levelModel) {
        this.levelModel = levelModel;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Read by RetrofitManager.signInfo and getAppDeviceInfo for each signed request.
     */
    public String getLoginToken() {
        return loginToken;
    }

    /**
     * New requests use the new token at once because RetrofitManager reads the shared instance,
     * but a restart loses it unless saveUserInfo runs afterwards.
     */
    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAllianceNo() {
        return allianceNo;
    }

    public void setAllianceNo(String allianceNo) {
        this.allianceNo = allianceNo;
    }

    public String getAllianceName() {
        return allianceName;
    }

    public void setAllianceName(String allianceName) {
        this.allianceName = allianceName;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getUserCommonName() {
        return userCommonName;
    }

    public void setUserCommonName(String userCommonName) {
        this.userCommonName = userCommonName;
    }

    public String getRateShowName() {
        return rateShowName;
    }

    public void setRateShowName(String rateShowName) {
        this.rateShowName = rateShowName;
    }

    public String getFastVipLevelText() {
        return fastVipLevelText;
    }

    public void setFastVipLevelText(String fastVipLevelText) {
        this.fastVipLevelText = fastVipLevelText;
    }

    public String getFastVipRateShow() {
        return fastVipRateShow;
    }

    public void setFastVipRateShow(String fastVipRateShow) {
        this.fastVipRateShow = fastVipRateShow;
    }

    /**
     * Can return null, because id is the only String field here without an empty-string default.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;

    public String getProtectValidityTime() {
        return protectValidityTime;
    }

    public void setProtectValidityTime(String protectValidityTime) {
        this.protectValidityTime = protectValidityTime;
    }

    public String getNeedPop() {
        return this.needPop;
    }


    public void setNeedPop(String needPop) {
        this.needPop = needPop;
    }

    public String getChangeColor()
    {
        return changeColor;
    }

    public void setChangeColor(String changeColor)
    {
        this.changeColor = changeColor;
    }

    public String getSupportTeamConfig() {
        return supportTeamConfig;
    }

    public void setSupportTeamConfig(String supportTeamConfig) {
        this.supportTeamConfig = supportTeamConfig;
    }

    /**
     * Because the derived key itself is stored, changing this value affects only later saves. Data
     * saved earlier still decrypts with the key in "agent_l_a_p".
     */
    private static final String KEY_VALUE = "key=YOUR_SIGN_KEY";



    public String getTeamLeaderFlag() {
        return teamLeaderFlag;
    }

    public void setTeamLeaderFlag(String teamLeaderFlag) {
        this.teamLeaderFlag = teamLeaderFlag;
    }

    public String getWxSubscribeExplain() {
        return wxSubscribeExplain;
    }

    public void setWxSubscribeExplain(String wxSubscribeExplain) {
        this.wxSubscribeExplain = wxSubscribeExplain;
    }

    public String getWxSubscribeFlag() {
        return wxSubscribeFlag;
    }

    public void setWxSubscribeFlag(String wxSubscribeFlag) {
        this.wxSubscribeFlag = wxSubscribeFlag;
    }

    /**
     * The applet and public-account values below are passed through unchanged; no method here
     * reads or checks them.
     */
    public String getWxAppletAccount() {
        return wxAppletAccount;
    }

    public void setWxAppletAccount(String wxAppletAccount) {
        this.wxAppletAccount = wxAppletAccount;
    }

    public String getPublicOpenid() {
        return publicOpenid;
    }

    public void setPublicOpenid(String publicOpenid) {
        this.publicOpenid = publicOpenid;
    }

    public String getJumpAppletUrl() {
        return jumpAppletUrl;
    }

    public void setJumpAppletUrl(String jumpAppletUrl) {
        this.jumpAppletUrl = jumpAppletUrl;
    }

    public String getAppletOpenid() {
        return appletOpenid;
    }

    public void setAppletOpenid(String appletOpenid) {
        this.appletOpenid = appletOpenid;
    }

    /**
     * Kept with the rest of the profile in memory and stored encrypted with it when saveUserInfo
     * runs.
     */
    public String getH5ArticleUrl() {
        return h5ArticleUrl;
    }

    public void setH5ArticleUrl(String h5ArticleUrl) {
        this.h5ArticleUrl = h5ArticleUrl;
    }
}
