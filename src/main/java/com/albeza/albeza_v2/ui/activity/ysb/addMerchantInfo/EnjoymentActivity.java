/*
 * Shows and changes a merchant's on/off setting through two presenters: a status query when the
 * screen opens, and a toggle request. initData fills the title and label from the "ushareName"
 * extra and then sends the query. The query callback sets isOpen and updates the icon, button
 * background and button text. Tapping the button sends the opposite of isOpen as isUse, and the
 * toggle callback commits that value only when the response header reports success.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.MerCancelYouXiangStatusInfo;
import com.albeza.albeza_v2.bean.MerQueryYouXiangStatusInfo;
import com.albeza.albeza_v2.presenter.merchant2.CancelYouXiangPresenter;
import com.albeza.albeza_v2.presenter.merchant2.CancelYouXiangView;
import com.albeza.albeza_v2.presenter.merchant2.QueryYouXiangStatusPresenter;
import com.albeza.albeza_v2.presenter.merchant2.QueryYouXiangStatusView;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2_ysb.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 商户专属功能设置
 */
@Route(path = "/ysb/addMerchantInfo/EnjoymentActivity")
@PresenterBinding(presenter = {QueryYouXiangStatusPresenter.class,CancelYouXiangPresenter.class})
public class EnjoymentActivity extends BaseMvpActivity implements QueryYouXiangStatusView,CancelYouXiangView{

    @InjectPresenter
    private QueryYouXiangStatusPresenter queryPresenter;

    @InjectPresenter
    private CancelYouXiangPresenter cancelPresenter;

    @BindView(R.id.rl_sw_item)
    RelativeLayout rlSwItem;
    @BindView(R.id.iv_left_youxiang)
    ImageView iv_left_youxiang;
    @BindView(R.id.tv_left_youxiang)
    TextView tv_left_youxiang;
    @BindView(R.id.bt_isopen)
    Button btIsopen;

    @BindView(R.id.iv_mer_exclusive_advert)
    ImageView ivMerExclusiveAdvert;

    // Both requests reuse this map, and each clears it first, so a leftover isUse from a toggle is
    // never sent with the status query.
    private Map<String, Object> params = new HashMap<>();
    private String title = "";  //自定义ushare名称
    // Stays true until the query answers, so a tap before then sends isUse=false.
    private boolean isOpen = true; //有享是否打开
    // State asked for by the latest toggle request.
    private boolean requestedOpen = true;
    // Holds the button label: "取消" while the setting is open and "确定" while it is closed.
    private String buttonText = "取消";

    // Builds a confirmation dialog whose positive button runs the same toggle as a direct tap; the
    // negative listener adds no action of its own.
    private void showCancelDialog() {
        Dialog dialog = CommonCustomDialog.with(mContext)
                .setTitles(mContext.getResources().getString(R.string.dialog_title))
                .setMessage("是否确认操作？")
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleYouXiangStatus();
                    }
                });
        // Because it is not cancelable, back or a touch outside cannot close it; only the two
        // buttons remain.
        dialog.setCancelable(false);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void showCancelYouXiangStatus(MerCancelYouXiangStatusInfo info) {
        // A null response is dropped with no toast and no change to state or views.
        if(info == null) return;
        if(info.getHeader().getSucceed()){
            // The request sent !isOpen, so isOpen takes the state that was asked for.
            // For example, if open, the app sends isUse=false; on success isOpen becomes false and
            // the button reads "确定".
            isOpen = requestedOpen;
            if(isOpen){
                //打开
                buttonText = "取消";
                iv_left_youxiang.setImageDrawable(getResources().getDrawable(R.mipmap.plan_true));
                btIsopen.setBackground(mContext.getResources().getDrawable(R.drawable.btn_select_grey_style));
            }else {
                //关闭
                buttonText = "确定";
                iv_left_youxiang.setImageDrawable(getResources().getDrawable(R.mipmap.plan_false));
                btIsopen.setBackground(mContext.getResources().getDrawable(R.drawable.btn_select_style));
            }
            btIsopen.setText(buttonText);
            ToastUtils.showToast("设置成功");
        }else {
            // On failure, isOpen and the views stay unchanged, so the next tap asks for the same
            // change again; the toast shows the server's message.
            ToastUtils.showToast(info.getHeader().getErrMsg());
        }
    }

    @Override
    public void showQueryYouXiangStatus(MerQueryYouXiangStatusInfo info) {
        // As with the toggle callback, a null response changes nothing.
        if(info == null) return;
        // The header's success flag alone chooses the state: success means open, and any failure
        // means closed, with no error toast.
        if(info.getHeader().getSucceed()){
            //打开
            isOpen = true;
            buttonText = "取消";
            iv_left_youxiang.setImageDrawable(getResources().getDrawable(R.mipmap.plan_true));
            btIsopen.setBackground(mContext.getResources().getDrawable(R.drawable.btn_select_grey_style));
        } else {
            //关闭
            isOpen = false;
            buttonText = "确定";
            iv_left_youxiang.setImageDrawable(getResources().getDrawable(R.mipmap.plan_false));
            btIsopen.setBackground(mContext.getResources().getDrawable(R.drawable.btn_select_style));
        }
        btIsopen.setText(buttonText);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_enjoyment;
    }

    @Override
    protected void initData() {
        // The title comes from the launching bundle; when it is empty or null, the fixed "商户专属"
        // title and the layout's own label stay.
        title = bundle.getString("ushareName");
        if(!TextUtils.isEmpty(title)){
            setTitle(title);
            tv_left_youxiang.setText(title);
        }
        // The query is sent after the title is set, and the views change only when its callback
        // arrives.
        queryYouXiangStatus();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "商户专属";
    }

    @OnClick({R.id.bt_isopen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A button tap sends the toggle at once, without the confirmation dialog.
            case R.id.bt_isopen://点击开通/取消
                toggleYouXiangStatus();
                break;
        }
    }

    public void queryYouXiangStatus() {
        params.clear();
        // The current user's entity id, sent as merNo, identifies the merchant for both requests.
        String merNo = YsbUserData.getInstance().getEntity_id();
        params.put("merNo", merNo);
        queryPresenter.reqMerQueryYouXiangStatus(params);
    }

    public void toggleYouXiangStatus() {
        params.clear();
        String merNo = YsbUserData.getInstance().getEntity_id();
        params.put("merNo", merNo);
        // The wanted state is saved before sending so the success callback knows what to commit;
        // for example, isOpen=false gives requestedOpen=true and isUse=true.
        requestedOpen = !isOpen;
        params.put("isUse", requestedOpen);
        cancelPresenter.reqMerCancelYouXiangStatus(params);
    }
}
