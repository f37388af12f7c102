/*
 * Activity base class without a presenter that fixes the startup order. It registers the activity
 * in ActivityStackManager, sets the layout from getLayoutId, binds ButterKnife views, sets up the
 * title bar, and then calls initView and eventOnClick. Views are therefore bound inside both
 * hooks. onDestroy unbinds and removes the activity from the stack. Permission results are
 * forwarded to EasyPermissions with this activity as the callback.
 */
package com.albeza.common.lib.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.albeza.common.lib.R;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 不带 Presenter 的 Activity 基类：布局、ButterKnife、标题栏、运行时权限回调
 */
public abstract class BaseActivity extends RxAppCompatActivity implements EasyPermissions.PermissionCallbacks {

    protected Context mContext;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackManager.getInstance().add(this);
        mContext = this;

        setContentView(getLayoutId());
        // Binding has to follow setContentView, because ButterKnife looks the annotated views up
        // in the inflated layout.
        unbinder = ButterKnife.bind(this);

        String title = setTitle();
        // A null or empty title skips the whole title bar setup, including the back-button
        // listener.
        if (!TextUtils.isEmpty(title)) {
            initToolBar(title, getBarColorId());
        }
        initView();
        eventOnClick();
    }

    public abstract int getLayoutId();

    protected abstract String setTitle();  //返回空时不初始化标题栏

    /**
     * @return 标题栏背景色，0 为不设置
     */
    @ColorRes
    protected abstract int getBarColorId();

    public abstract void initView();

    public abstract void eventOnClick();

    /**
     * Each view is looked up by id and skipped when the layout lacks it, so layouts without a
     * toolbar, title or back button still work.
     */
    private void initToolBar(String titleMsg, @ColorRes int barColorId) {
        TextView titleView = findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(titleMsg);
        }
        View toolbar = findViewById(R.id.toolbar);
        // A colour id of 0 leaves the toolbar background as the layout set it.
        if (toolbar != null && barColorId != 0) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, barColorId));
        }
        View backView = findViewById(R.id.iv_back);
        if (backView != null) {
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions then calls onPermissionsGranted or onPermissionsDenied. This abstract
        // class does not implement them, so concrete subclasses must.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onDestroy() {
        // unbinder is null only if onCreate stopped before binding.
        if (unbinder != null) {
            unbinder.unbind();
        }
        ActivityStackManager.getInstance().remove(this);
        super.onDestroy();
    }
}
