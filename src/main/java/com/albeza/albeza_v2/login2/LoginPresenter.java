/*
 * Sends a username and password to a login call and, on success, loads the account into the app's
 * session. submitContact rejects an empty password, encrypts it with CryptoUtils, shows loading
 * and hands the login to a new request object from the login package; its callback hides loading
 * on both outcomes. A successful response is copied field by field into the YsbUserData singleton
 * and persisted. Several SpUtils writes follow before the view receives onLoginSuccess.
 * Validation, encryption and server failures all end in showError.
 */
package com.albeza.albeza_v2.login2;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.albeza.common.lib.crypto.CryptoUtils;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.api2.MerchantApi;

/**
 * Implements MerchantApi.SubmitContactRequest; each call builds its own request, so the presenter
 * keeps no login state beyond the latest request reference.
 */
public class LoginPresenter extends BasePresenter<LoginView> implements MerchantApi.SubmitContactRequest {
    private static final String TAG = "LoginPresenter";
    /**
     * Replaced on every submitContact call, so it only ever refers to the most recent login
     * attempt.
     */
    private com.albeza.albeza_v2.login.LoginPresenter loginRequest;

    @Override
    public void submitContact(@NonNull final String username, @NonNull final String password,
                                @NonNull String agreementType, @NonNull String device_id) {
        // With no view attached the call returns without feedback, because every outcome is
        // reported through mView.
        if (!isViewAttached())
            return;
        // Only the password is checked here; the username goes to the request unchanged.
        if (TextUtils.isEmpty(password)) {
            mView.showError("请输入密码");
            return;
        }
        String password_str = "";
        // Encryption runs before showLoading, so when it fails the method returns with no loading
        // indicator to dismiss.
        try {
            password_str = CryptoUtils.encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
            mView.showError("加密异常.");
            return;
        }
        // Both callbacks call hideLoading first, which balances this call on every server outcome.
        mView.showLoading();
        // The request receives TAG and the same view, and is given the encrypted password rather
        // than the raw one.
        loginRequest = new com.albeza.albeza_v2.login.LoginPresenter(TAG, mView);
        loginRequest.login(username, password_str, agreementType, device_id, new ApiCallbacks.ResultCallback<LoginInfo>() {

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSuccess(String tag, LoginInfo loginInfo) {
                mView.hideLoading();
                // A null response goes straight to the else branch; otherwise the header's succeed
                // flag decides between storing the session and showing the header's message.
                if (loginInfo != null && loginInfo.getHeader().isSucceed()) {
                    // Each setter copies one body field into the singleton. MerchantNo is filled
                    // from the entity id, and the token further down comes from the header's
                    // errMsg rather than from the body.
                    YsbUserData.getInstance().setId(loginInfo.getBody().getId());
                    YsbUserData.getInstance().setUser_id(loginInfo.getBody().getUser_id());
                    YsbUserData.getInstance().setUser_name(loginInfo.getBody().getUser_name());
                    YsbUserData.getInstance().setMobilephone(loginInfo.getBody().getMobilephone());
                    YsbUserData.getInstance().setUpdate_pwd_time(loginInfo.getBody().getUpdate_pwd_time());
                    YsbUserData.getInstance().setTeam_id(loginInfo.getBody().getTeam_id());
                    YsbUserData.getInstance().setCreate_time(loginInfo.getBody().getCreate_time());
                    YsbUserData.getInstance().setEmail(loginInfo.getBody().getEmail());
                    YsbUserData.getInstance().setManage_pwd(loginInfo.getBody().getManage_pwd());
                    YsbUserData.getInstance().setSecond_user_node(loginInfo.getBody().getSecond_user_node());
                    YsbUserData.getInstance().setRegister_code(loginInfo.getBody().getRegister_code());
                    YsbUserData.getInstance().setWrong_password_count(loginInfo.getBody().getWrong_password_count());
                    YsbUserData.getInstance().setLock_time(loginInfo.getBody().getLock_time());
                    YsbUserData.getInstance().setUser_name(loginInfo.getBody().getUser_name());
                    YsbUserData.getInstance().setMerchantName(loginInfo.getBody().getMerchantName());
                    YsbUserData.getInstance().setMobilephone_cipher(loginInfo.getBody().getMobilephone_cipher());
                    YsbUserData.getInstance().setEmail_cipher(loginInfo.getBody().getEmail_cipher());
                    YsbUserData.getInstance().setEntity_id(loginInfo.getBody().getEntity_id());
                    YsbUserData.getInstance().setMerchantNo(loginInfo.getBody().getEntity_id());
                    YsbUserData.getInstance().setStatus(loginInfo.getBody().getStatus());
                    YsbUserData.getInstance().setManage(loginInfo.getBody().getManage());
                    YsbUserData.getInstance().setVipYxShow(loginInfo.getBody().getVipYxShow());
                    YsbUserData.getInstance().setAgentControl(loginInfo.getBody().getAgentControl());
                    YsbUserData.getInstance().setShowService(loginInfo.getBody().getShowService());
                    YsbUserData.getInstance().setShowVipScore(loginInfo.getBody().getShowVipScore());
                    YsbUserData.getInstance().setLuckShow(loginInfo.getBody().getLuckShow());
                    YsbUserData.getInstance().setPay_pwd(loginInfo.getBody().isPay_pwd());
                    YsbUserData.getInstance().setShowSurveyMenu(loginInfo.getBody().isShowSurveyMenu());
                    YsbUserData.getInstance().setShowSurveyRedDot(loginInfo.getBody().isShowSurveyRedDot());
                    YsbUserData.getInstance().setBusinessNo(loginInfo.getBody().getBusinessNo());
                    YsbUserData.getInstance().setVipScoreKey(loginInfo.getBody().getVipScoreKey());
                    YsbUserData.getInstance().setShowVipScoreGuide(loginInfo.getBody().isShowVipScoreGuide());
                    YsbUserData.getInstance().setSpillOverStatus(loginInfo.getBody().getSpillOverStatus());
                    YsbUserData.getInstance().setShowLocation(loginInfo.getBody().getShowLocation());
                    YsbUserData.getInstance().setOcrFailNumber(loginInfo.getBody().getOcrFailNumber());
                    YsbUserData.getInstance().setToken(loginInfo.getHeader().getErrMsg());
                    YsbUserData.getInstance().setShort_token(loginInfo.getBody().getShort_token());
                    YsbUserData.getInstance().setLong_token(loginInfo.getBody().getLong_token());
                    YsbUserData.getInstance().setAuthCode(loginInfo.getBody().getAuthCode());
                    YsbUserData.getInstance().setMerStatus(loginInfo.getBody().getMerStatus());
                    YsbUserData.getInstance().setIsReexamineTip(loginInfo.getBody().getIsReexamineTip());
                    YsbUserData.getInstance().setReexamineTipMsg(loginInfo.getBody().getReexamineTipMsg());
                    YsbUserData.getInstance().setBp_type(loginInfo.getBody().getBp_type());
                    YsbUserData.getInstance().setMerchantStatus(loginInfo.getBody().getMerchantStatus());
                    YsbUserData.getInstance().setAgent_no(loginInfo.getBody().getAgent_no());
                    YsbUserData.getInstance().setOne_agent_no(loginInfo.getBody().getOne_agent_no());
                    YsbUserData.getInstance().setRiskControl(loginInfo.getBody().getRiskControl());
                    // Must run before the preference writes below, because the pop_code key is
                    // built from the user id read back through getUserDataInSP.
                    YsbUserData.getInstance().saveUserInfo();

                    //保存登录账户名
                    SpUtils.putString("L_M", username);

                    //清除 status_code
                    SpUtils.remove("status_code");
                    //置为 0
                    SpUtils.putString("pop_code" + YsbUserData.getUserDataInSP().getUser_id(), "0");

                    SpUtils.getString("l_a_p", "");

                    // Records the device's SDK level at the time of this login under its own key.
                    SpUtils.putInt("a_v_k", Build.VERSION.SDK_INT);
                    // Reached only after the session and preference writes, so the view can rely
                    // on stored user data when it reacts.
                    mView.onLoginSuccess("登录成功");
                } else {
                    // A null response gets a fixed failure text; otherwise the server's errMsg is
                    // shown.
                    mView.showError(loginInfo == null ? "登录失败" : loginInfo.getHeader().getErrMsg());
                }
            }
        });
    }
}
