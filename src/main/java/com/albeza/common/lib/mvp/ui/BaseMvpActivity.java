/*
 * Base Activity that ties together page setup, the presenter lifecycle, navigation and loading
 * dialogs. onCreate registers the page with ActivityStackManager, inflates the layout, builds the
 * presenter providers and MvpDelegate, then runs the subclass hooks. onSaveInstanceState and
 * onDestroy forward to the same delegate, and onDestroy also unregisters the page. Presenters call
 * back into the page through the BaseView methods, and all ARouter navigation uses a shared slide
 * transition.
 */
package com.albeza.common.lib.mvp.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.R;
import com.albeza.common.lib.core.mvp.presenter.MvpDelegate;
import com.albeza.common.lib.core.mvp.presenter.PresenterProviders;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.dialog.DialogHelper;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * 基于 MVP 的 Activity 基类
 * <p>
 * 页面类上的 @PresenterBinding 声明的 Presenter 在 onCreate 里创建并绑定到本页面，
 * 标注 @InjectPresenter 的字段被赋值；onDestroy 时解绑。
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends RxAppCompatActivity implements BaseView {

    /**
     * Evaluated per instance, so it holds the concrete subclass's simple name, used as a log
     * prefix.
     */
    protected final String TAG = getClass().getSimpleName();

    protected Context mContext;
    /**
     * 打开本页面时带来的参数（没有时为空 Bundle），也可用来给下一个页面传参
     */
    protected Bundle bundle;

    protected View toolbar;
    protected TextView titleView;
    protected View mBack;                 //后退
    protected TextView rightTitleView;    //标题右边功能

    private ProgressDialog waitDialog;
    private Unbinder unbinder;

    //MVP 相关
    private MvpDelegate mvpDelegate;
    private PresenterProviders presenterProviders;

    /**
     * presenterProviders is assigned in onCreate, so a call before that throws
     * NullPointerException; it returns the providers' entry at index 0.
     */
    protected P getPresenter() {
        return presenterProviders.get(0);
    }

    /**
     * 顺序：参数 -> setContentView 前的设置 -> 布局和 ButterKnife -> Presenter -> 标题栏 -> initView、eventOnClick、initData
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackManager.getInstance().add(this);
        mContext = this;

        // Missing extras are replaced by an empty Bundle, so subclasses can read bundle without
        // null checks.
        bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }

        // Orientation is requested before the layout is set, so a subclass overriding
        // setContentViewBefore must set the orientation itself or call super to keep portrait.
        initSystemDataBeforeView();
        setContentViewBefore();
        setContentView(getContentView());
        // ButterKnife must bind after setContentView, because it looks up views in the layout that
        // was just set.
        unbinder = ButterKnife.bind(this);

        // Presenter setup comes after view binding and before the subclass hooks, so initView,
        // eventOnClick and initData can already use getPresenter.
        presenterProviders = PresenterProviders.create(this);
        mvpDelegate = new MvpDelegate(presenterProviders);
        mvpDelegate.create(this, this);
        mvpDelegate.onCreate(savedInstanceState);

        // This calls the abstract no-argument String hook, not Activity.setTitle(CharSequence).
        String title = setTitle();
        if (!TextUtils.isEmpty(title)) {
            initToolBar(title);
        }
        initView();
        eventOnClick();
        initData();
    }

    /**
     * 在 setContentView 之前、读取布局之前调用
     */
    protected void initSystemDataBeforeView() {
    }

    /**
     * setContentView 之前调用，默认竖屏
     */
    protected void setContentViewBefore() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * @param landscape true 为横屏，false 为竖屏
     */
    protected void setLandscape(boolean landscape) {
        setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    protected abstract int getContentView();

    protected abstract String setTitle();  //返回空时不初始化标题栏

    protected abstract void initView();

    protected abstract void eventOnClick();

    protected abstract void initData();

    /**
     * 标题栏：toolbar 里的 tv_title 显示标题，iv_back 关闭页面
     */
    protected void initToolBar(String titleMsg) {
        // Each lookup returns null when the layout lacks that id. Only titleView and mBack are
        // guarded, and the log fires when both toolbar and titleView are missing.
        toolbar = findViewById(R.id.toolbar);
        titleView = findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(titleMsg);
        }
        mBack = findViewById(R.id.iv_back);
        rightTitleView = findViewById(R.id.tv_rightTitle);
        if (mBack != null) {
            mBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Back closes this page directly, without going through onBackPressed.
                    finish();
                }
            });
        }
        if (toolbar == null && titleView == null) {
            Logger.d(TAG + ": 标题栏控件为空");
        }
    }

    public <T extends View> T getViewById(@IdRes int id) {
        // The generic return lets callers assign without a cast; a wrong target type fails with
        // ClassCastException at the assignment.
        return findViewById(id);
    }

    public int getResColor(@ColorRes int id) {
        return ContextCompat.getColor(this, id);
    }

    /**
     * AutoDispose，在页面销毁时自动解除订阅
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Streams that apply this converter are disposed when this Activity reaches ON_DESTROY.
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mvpDelegate != null) {
            mvpDelegate.onSaveInstanceState(outState);
        }
    }

    /**
     * 先解绑控件、销毁并解绑 Presenter，再 super.onDestroy
     */
    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            // Unbinding comes first, clearing ButterKnife's view references before the presenters
            // are torn down.
            unbinder.unbind();
        }
        if (mvpDelegate != null) {
            mvpDelegate.destroy();
            mvpDelegate.detach();
        }
        if (waitDialog != null && waitDialog.isShowing()) {
            // hideLoading does nothing while the page is finishing, so a dialog still showing is
            // dismissed here instead.
            waitDialog.dismiss();
        }
        // Removing here keeps ActivityStackManager's stack limited to live pages; a page that the
        // manager's own finish already removed is simply not found.
        ActivityStackManager.getInstance().remove(this);
        super.onDestroy();
    }

    /**
     * 启动新的 activity，可以携带 bundle
     */
    protected void goActivity(@NonNull final String path, @Nullable Bundle bundle) {
        goActivity(path, bundle, 0);
    }

    protected void goActivity(@NonNull final String path) {
        goActivity(path, null, 0);
    }

    /**
     * @param flags Intent 的 flags，0 为不加
     */
    protected void goActivity(@NonNull final String path, @Nullable Bundle bundle, int flags) {
        goActivity(path, bundle, flags, null);
    }

    protected void goActivity(@NonNull final String path, @Nullable Bundle bundle, int flags, @Nullable NavigationCallback callback) {
        // Every goActivity and goTopActivity overload ends here with the same slide transition;
        // callback may be null.
        ARouter.getInstance().build(path).with(bundle).withFlags(flags)
                .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                .navigation(this, callback);
    }

    /**
     * CLEAR_TOP：目标页面已在栈中时回到它并关闭其上的页面
     */
    protected void goTopActivity(@NonNull final String path, @Nullable Bundle bundle) {
        goActivity(path, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    protected void goTopActivity(@NonNull final String path) {
        goTopActivity(path, null);
    }

    protected void goActivityForResult(@NonNull final String path, int requestCode) {
        goActivityForResult(path, null, requestCode);
    }

    /**
     * 结果回到本页面的 onActivityResult
     */
    protected void goActivityForResult(@NonNull final String path, @Nullable Bundle bundle, int requestCode) {
        // Unlike goActivity, no flags or callback are set here.
        ARouter.getInstance().build(path).with(bundle)
                .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                .navigation(this, requestCode);
    }

    @Override
    public void showLoading() {
        showWaitDialog(getString(R.string.loading));
    }

    public void showLoadingDialog(String msg) {
        showWaitDialog(msg);
    }

    @UiThread
    @Override
    public void showError(String msg) {
        // Null or empty messages are dropped, so nothing is logged or shown.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Logger.d(TAG + ": " + msg);
        ToastUtils.show(msg);
    }

    @UiThread
    @Override
    public void showNetworkError(int code, String msg) {
        // The code is ignored, so network errors look the same as other errors.
        showError(msg);
    }

    @UiThread
    @Override
    public void hideLoading() {
        // While the page is finishing, the dialog is left alone here and onDestroy dismisses it
        // instead.
        if (!isFinishing() && waitDialog != null) {
            try {
                waitDialog.dismiss();
                // Clearing the field makes the next showWaitDialog build a fresh dialog rather
                // than reuse this one.
                waitDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 同一个加载框重复使用，再次调用只更新提示语；点击外部不消失。页面关闭中时返回 null
     */
    @UiThread
    public ProgressDialog showWaitDialog(String msg) {
        if (isFinishing()) {
            return null;
        }
        if (waitDialog == null) {
            waitDialog = DialogHelper.getProgressDialog(this, msg);
            // Touch-outside dismissal is turned off once, at creation; the message is refreshed on
            // every call.
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.setMessage(msg);
        waitDialog.show();
        return waitDialog;
    }
}
