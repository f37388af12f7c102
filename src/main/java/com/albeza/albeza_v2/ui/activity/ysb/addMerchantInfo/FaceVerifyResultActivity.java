/*
 * Screen for a face-verification result, opened by its route path, with a fixed title and a layout
 * holding a hint icon, a status text and a confirm button. The view binding fills these three
 * fields, but this class sets none of them, and its click, setup and permission callbacks are
 * empty.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.base.BaseActivity;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.albeza_v2.address.MerProductPresenter;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

/**
 * 意愿核身
 */
@Route(path = "/ysb/addMerchantInfo/FaceVerifyResultActivity")
@PresenterBinding(presenter = {MerProductPresenter.class})
public class FaceVerifyResultActivity extends BaseActivity {
    @BindView(R.id.icon_image_hint)
    ImageView iconImageHint;
    @BindView(R.id.txt_status)
    TextView txtStatus;
    @BindView(R.id.btn_confirm)
    CustomButton btnConfirm;

    @Override
    public int getLayoutId() {
        // The layout must contain icon_image_hint, txt_status and btn_confirm, since the binding
        // requires all three.
        return R.layout.activity_faceverify;
    }

    @Override
    protected int getBarColorId() {
        // Returns 0 rather than a color resource id.
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    protected String setTitle() {
        return "意愿核身";
    }

    // Permission results are received and ignored, so a denied request changes nothing on this
    // screen.
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void eventOnClick() {

    }
}
