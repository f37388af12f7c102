/*
 * A UserInfoPresenter object performs the query and delivers a LoginInfo: its header decides the
 * outcome, and its body feeds the shared YsbUserData instance field by field. The view sees one of
 * three results. It gets the failure message, or only a hidden indicator when the header reports
 * no success, or onLoginSucceed after the data is stored and the device SDK level is written to
 * preferences.
 */
package com.albeza.albeza_v2.i.login;

import android.os.Build;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.h.login.UserInfoPresenter;
import com.albeza.albeza_v2.api2.MerchantApi;

/**
 * Presenter whose loadUserInfo() fetches the user's info, copies it into the YsbUserData singleton,
 * saves it, and only then reports login success to the view.
 */
public class LoginPresenter extends BasePresenter<LoginView> implements MerchantApi.DismissAction {

    private static final String TAG = "LoginPresenter";

    /**
     * Holds the query object from the latest loadUserInfo call; each call builds a new one bound
     * to the view.
     */
    private UserInfoPresenter loginRequest;

    @Override
    public void loadUserInfo() {
        // Without an attached view the method returns before any query is made.
        if(!isViewAttached())
            return;
        loginRequest = new UserInfoPresenter(mView);
        loginRequest.queryUserInfo(new ApiCallbacks.ResultCallback<LoginInfo>() {
            @Override
            public void onFailure(String tag, String msg) {
                // Failure hides the indicator and passes the message through unchanged; this code
                // leaves YsbUserData as it was.
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSucceed(String tag, LoginInfo respData) {
                // The indicator is hidden before the header is checked, so it goes away whatever
                // the outcome.
                mView.hideLoading();
                // A null reply, or a header that does not report success, ends here with no view
                // call beyond hideLoading; the && order keeps getHeader from being called on null.
                if (respData != null
                        && respData.getHeader().isSucceed()) {
                    // Each body field is copied by its own setter onto the instance from
                    // getInstance; a field added to the reply needs a matching setter call here to
                    // be kept.
                    YsbUserData userData = YsbUserData.getInstance();
                    userData.setId(respData.getBody().getId());
                    userData.setUser_id(respData.getBody().getUser_id());
                    userData.setUser_name(respData.getBody().getUser_name());

                    userData.setMobilephone(respData.getBody().getMobilephone());
                    userData.setUpdate_pwd_time(respData.getBody().getUpdate_pwd_time());
                    userData.setTeam_id(respData.getBody().getTeam_id());
                    userData.setCreate_time(respData.getBody().getCreate_time());
                    userData.setEmail(respData.getBody().getEmail());
                    userData.setManage_pwd(respData.getBody().getManage_pwd());
                    userData.setSecond_user_node(respData.getBody().getSecond_user_node());
                    userData.setRegister_code(respData.getBody().getRegister_code());

                    userData.setWrong_password_count(respData.getBody().getWrong_password_count());
                    userData.setLock_time(respData.getBody().getLock_time());
                    userData.setUser_name(respData.getBody().getUser_name());
                    userData.setMobilephone_cipher(respData.getBody().getMobilephone_cipher());
                    userData.setEmail_cipher(respData.getBody().getEmail_cipher());
                    userData.setEntity_id(respData.getBody().getEntity_id());
                    userData.setStatus(respData.getBody().getStatus());
                    userData.setManage(respData.getBody().getManage());
                    userData.setVipYxShow(respData.getBody().getVipYxShow());
                    userData.setAgentControl(respData.getBody().getAgentControl());
                    userData.setShowService(respData.getBody().getShowService());
                    userData.setShowVipScore(respData.getBody().getShowVipScore());
                    userData.setLuckShow(respData.getBody().getLuckShow());
                    userData.setPay_pwd(respData.getBody().isPay_pwd());
                    userData.setShowSurveyMenu(respData.getBody().isShowSurveyMenu());
                    userData.setShowSurveyRedDot(respData.getBody().isShowSurveyRedDot());
                    userData.setBusinessNo(respData.getBody().getBusinessNo());
                    userData.setVipScoreKey(respData.getBody().getVipScoreKey());
                    userData.setShowVipScoreGuide(respData.getBody().isShowVipScoreGuide());
                    userData.setSpillOverStatus(respData.getBody().getSpillOverStatus());
                    userData.setShowLocation(respData.getBody().getShowLocation());
                    userData.setOcrFailNumber(respData.getBody().getOcrFailNumber());

                    // The token is read from the header, unlike the short and long tokens just
                    // below, which come from the body.
                    userData.setToken(respData.getHeader().getErrMsg());
                    userData.setShort_token(respData.getBody().getShort_token());
                    userData.setLong_token(respData.getBody().getLong_token());
                    userData.setAuthCode(respData.getBody().getAuthCode());
                    userData.setMerStatus(respData.getBody().getMerStatus());
                    userData.setIsReexamineTip(respData.getBody().getIsReexamineTip());
                    userData.setReexamineTipMsg(respData.getBody().getReexamineTipMsg());
                    userData.setBp_type(respData.getBody().getBp_type());
                    userData.setMerchantStatus(respData.getBody().getMerchantStatus());
                    userData.setAgent_no(respData.getBody().getAgent_no());
                    userData.setOne_agent_no(respData.getBody().getOne_agent_no());
                    userData.setRiskControl(respData.getBody().getRiskControl());
                    // Called after every setter, so whatever it saves reflects all the copied
                    // fields.
                    userData.saveUserInfo();

                    //保存上次android系统版本
                    String androidVersionKey = "a_v_k";
                    // Stores the current SDK_INT as an int under the fixed key string before the
                    // view is told of success.
                    SpUtils.putInt(androidVersionKey, Build.VERSION.SDK_INT);
                    //这里才是登录成功要回调的地方
                    mView.onLoginSucceed(respData);
                }
            }
        });

    }
}
