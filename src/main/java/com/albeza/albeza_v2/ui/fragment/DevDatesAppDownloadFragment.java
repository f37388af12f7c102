/*
 * Shows an app's background image and opens its download address in whatever activity handles that
 * URL. newInstance stores the app info as a Serializable argument; initViews reads it back, loads
 * the image with Glide and wires the download button, whose handler checks the address only when
 * tapped.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.bumptech.glide.Glide;

/**
 * 商品详情“APP下载”页：背景图和下载按钮，按钮用浏览器打开下载地址
 */
public class DevDatesAppDownloadFragment extends BaseMvpFragment {

    /**
     * Null when no argument was passed; both the image load and the click handler check for that.
     */
    private GoodsDetailsInfo.DataBean.AppInfoBean appInfo;

    public static DevDatesAppDownloadFragment newInstance(GoodsDetailsInfo.DataBean.AppInfoBean appInfo) {
        Bundle args = new Bundle();
        args.putSerializable("appInfo", appInfo);
        DevDatesAppDownloadFragment fragment = new DevDatesAppDownloadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_app_download;
    }

    @Override
    protected void initViews() {
        if (getArguments() != null) {
            appInfo = (GoodsDetailsInfo.DataBean.AppInfoBean) getArguments().getSerializable("appInfo");
        }
        ImageView ivBg = getView().findViewById(R.id.iv_app_bg);
        if (appInfo != null && !TextUtils.isEmpty(appInfo.getBackgroundImg())) {
            Glide.with(this).load(appInfo.getBackgroundImg()).into(ivBg);
        }
        getView().findViewById(R.id.btn_app_download).setOnClickListener(v -> {
            if (appInfo == null || TextUtils.isEmpty(appInfo.getDownloadUrl())) {
                showError("暂无下载地址");
                return;
            }
            try {
                // With no app able to open the URI, ACTION_VIEW throws ActivityNotFoundException,
                // which is shown as an error instead of crashing.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appInfo.getDownloadUrl())));
            } catch (ActivityNotFoundException e) {
                showError("无法打开下载地址");
            }
        });
    }
}
