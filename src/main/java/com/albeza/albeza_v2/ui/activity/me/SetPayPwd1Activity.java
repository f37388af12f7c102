/*
 * First step of setting or changing the payment password: an OfoKeyboard is attached to a
 * GridPasswordView, and once six characters are entered they are encrypted with EncryptUtils and
 * sent through the presenter. On onNextStep the entered value, launch flags, phone number and
 * captcha are forwarded to SetPayPwd2Activity. On onPasswordError the grid and the stored value
 * are cleared for another try. A text view opens the "/resterpwd/modifypwd_sms_act" route, passing
 * the same launch flag.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.shop.config.log.LogUtils;
import com.albeza.common.lib.encrypt.EncryptUtils;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.presenter.paypwd.SetPayPwdPresenter;
import com.albeza.albeza_v2.presenter.paypwd.SetPayPwdView;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.OfoKeyboard;
import com.gridpasswordview.GridPasswordView;

/**
 *
 * 设置支付密码-第一步
 */
@Route(path = "/me/SetPayPwd1Activity")
@PresenterBinding(presenter = SetPayPwdPresenter.class)
public class SetPayPwd1Activity extends BaseMvpActivity implements SetPayPwdView{
	@InjectPresenter SetPayPwdPresenter presenter;
	@BindView(R.id.iv_back)
	TextView ivBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_rightCenterTitle)
	TextView tvRightCenterTitle;
	@BindView(R.id.tv_rightTitle)
	TextView tvRightTitle;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	private String flagType;
	private TextView hintView;
	private GridPasswordView passwordView;
	private TextView findPwdView;
	private String mobileNo = "";
	private String captcha = "";
	private String activityFlag = "";
	/**
	 * Plain text of the six characters last entered, passed on to the next screen as "oldPwd".
	 */
	private String oldPwd = ""; // 旧密码

	@Override
	protected void eventOnClick() {
		// Uses passwordView and findPwdView, which are assigned in initView, so initView must have
		// run first.
		passwordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {

			@Override
			public void onChanged(String psw) {
				LogUtils.log("password changed");
			}

			@Override
			public void onMaxLength(String psw) {
				// onMaxLength fires when the grid is full; the explicit length check means only a
				// six-character entry is submitted.
				if(psw.length() == 6){
					oldPwd = psw;
					presenter.submitPassword(EncryptUtils.encrypt(oldPwd));
				}
			}
		});

		//实例化安全键盘
		OfoKeyboard easysafeKeyboard = new OfoKeyboard(this);
		//绑定到输入框上
		easysafeKeyboard.attachTo(passwordView, true);

		findPwdView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bundle = new Bundle();
				bundle.putString("intent_flag", "type_set_pay_pwd");
				bundle.putString("intent_activity", activityFlag);
				goActivity("/resterpwd/modifypwd_sms_act", bundle);
			}
		});
	}

	@Override
	protected void initData() {
		// The phone number and captcha are not used on this screen; they are carried through to
		// SetPayPwd2Activity in onNextStep.
		mobileNo = bundle.getString("mobileNo");
		captcha = bundle.getString("captcha");
	}

	@Override
	protected void initView() {
		// A missing intent_flag defaults to "type_set_pay_pwd", which picks the set-password title
		// below; any other value picks the change-password title.
		flagType = bundle.getString("intent_flag", "type_set_pay_pwd");
		activityFlag = bundle.getString("intent_activity");
		hintView = (TextView)getViewById(R.id.tv_hint);
		passwordView = (GridPasswordView)getViewById(R.id.pswView);
		findPwdView = (TextView)getViewById(R.id.tv_find_pwd);
		if ("type_set_pay_pwd".equals(flagType)){
			tvTitle.setText("设置支付密码");
		}else {
			tvTitle.setText("修改支付密码");
		}
	}

	@Override
	protected int getContentView() {
		return R.layout.activity_set_pay_pwd1;
	}

	@Override
	protected String setTitle() {
		return "修改支付密码";
	}

	@Override
	public void onNextStep(String msg) {
		// Builds a fresh bundle for the next step instead of reusing the launch bundle.
		bundle = new Bundle();
		bundle.putString("intent_flag", flagType);
		bundle.putString("intent_activity", activityFlag);
		bundle.putString("oldPwd", oldPwd);
		bundle.putString("mobileNo", mobileNo);
		bundle.putString("captcha", captcha);
		goActivity("/me/SetPayPwd2Activity", bundle);
	}

	@Override
	public void onPasswordError(String msg) {
		showError(msg);
		// Clearing both the grid and oldPwd keeps the rejected entry from reaching onNextStep
		// later.
		passwordView.setPassword("");
		oldPwd = "";
	}
}
