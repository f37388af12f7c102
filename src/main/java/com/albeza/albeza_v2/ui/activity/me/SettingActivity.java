/*
 * Settings screen that shows the app version. Its click handler opens the login-password,
 * phone-number or payment-password flow, the about page, or a logout confirmation. Changing the
 * phone number needs a merchant number in the stored user data; without one, an authorization
 * prompt is shown instead. Logout clears stored user state and returns to the login screen. An
 * injected about-us presenter can hand back data through showAboutUs, which only keeps it in a
 * field.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.albeza_v2.i.login.AboutUsPresenter;
import com.albeza.albeza_v2.i.login.AboutUsView;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.util.AppUtils;
import com.albeza.albeza_v2_ysb.R;

@PresenterBinding(
	presenter = {AboutUsPresenter.class}
)
@Route(path = "/me/Setting")
public class SettingActivity extends BaseMvpActivity implements AboutUsView {
	
	@InjectPresenter
	private AboutUsPresenter presenter;
	
	private AboutUsRsBean.DataBean aboutUsData;
	
	@BindView( R.id.tv_modify_paypwd )
	TextView tvModifyPaypwd;
	@BindView( R.id.tv_about_aboutme )
	TextView tv_about_aboutme;
	
	// Returns false after showing the authorization-required dialog when the stored merchant
	// number is null or empty, so callers only need to return.
	private boolean hasMerchantNo() {
		if ( TextUtils.isEmpty( YsbUserData.getUserDataInSP().getMerchantNo() ) ) {
			AppUtils.showAuthRequiredDialog( mContext );
			return false;
		}
		return true;
	}
	
	@Override
	protected String setTitle() {
		return "设置";
	}
	
	@Override
	protected int getContentView() {
		return R.layout.activity_setting;
	}
	
	@Override
	protected void initView() {
	
	}
	
	private void showLogoutDialog() {
		// The dialog is non-cancelable, so the user must pick one of its two buttons.
		Dialog dialog = CommonCustomDialog.with( mContext )
			.setTitles( mContext.getResources().getString( R.string.dialog_title ) )
			.setMessage( "亲爱的小主，您确定要退出登录吗？" )
			.setNegativeButton( "取消", new View.OnClickListener() {
				@Override
				public void onClick(View view) {
				
				}
			} ).setPositiveButton( "确定", new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					SpUtils.remove( "bankInfoList" );
					SpUtils.putBoolean( "data_opt_olume_total", true );
					// The key includes the current user id, so it has to be written before
					// removeUserInfo clears the user data.
					SpUtils.putString( "pop_code" + YsbUserData.getUserDataInSP().getUser_id(), "0" );
					YsbUserData.getInstance().removeUserInfo();
					goTopActivity( "/login/loginapp_act" );
					ActivityStackManager.getInstance().finishActivity( LoginAppAct.class );
					finish();
					
				}
			} );
		dialog.setCancelable( false );
		if ( !dialog.isShowing() ) {
			dialog.show();
		}
	}
	
	@Override
	public void showAboutUs( AboutUsRsBean.DataBean aboutUsData ) {
		this.aboutUsData = aboutUsData;
	}
	
	@Override
	protected void initData() {
		// The label is the fixed prefix followed by the version name from ApiUtils.
		tv_about_aboutme.setText( "版本号：" + ApiUtils.getVersionName() );
	}
	
	@Override
	protected void eventOnClick() {
	}
	
	@OnClick( {R.id.tv_tologinout, R.id.rl_modify_pwd, R.id.rl_modify_phone, R.id.rl_modify_paypwd, R.id.rl_about_aboutme} )
	public void onViewClicked( View view ) {
		switch ( view.getId() ) {
			case R.id.rl_modify_pwd:// 修改密码
				bundle = new Bundle();
				bundle.putString( "intent_flag", "UPDATE_LOGIN_PASSWORD" );
				goActivity( "/resterpwd/ChangePass1Act", bundle );
				break;
			case R.id.rl_modify_phone:// 修改手机号
				// The early return happens after the merchant check has shown its dialog, so
				// navigation only proceeds for users with a merchant number.
				if ( !hasMerchantNo() )
					return;
				bundle.putString( "intent_flag", "UPDATE_LOGIN_MOBILE_PHONE" );
				goActivity( "/resterpwd/ChangePass1Act", bundle );
				break;
			case R.id.rl_modify_paypwd:// 修改支付密码
				bundle = new Bundle();
				// These two values make SetPayPwd3Activity route back to this screen when setting
				// the password succeeds.
				bundle.putString( "intent_flag", "type_set_pay_pwd" );
				bundle.putString( "intent_activity", "set_pay_pwd_my" );
				goActivity( "/resterpwd/modifypwd_sms_act", bundle );
				break;
			case R.id.rl_about_aboutme:// 关于
				goActivity( "/apppages/AboutVerActivity" );
				break;
			case R.id.tv_tologinout:// 退出
				showLogoutDialog();
				
				break;
		}
	}
	
}
