/*
 * Base activity for screens that show a TabLayout bound to a ViewPager of fragments, with
 * presenter wiring, an optional toolbar, ARouter navigation helpers and one shared wait dialog.
 * onCreate runs a fixed order: register in the activity stack, set the layout, bind views, create
 * the presenter delegate, set up the toolbar if a title is given, then call the subclass hooks
 * initView, eventOnClick and initData, and finally initTab. initTab builds the pager adapter from
 * the subclass's fragment list and title array. showLoading, showWaitDialog and hideLoading share
 * the single waitDialog field, which onDestroy dismisses before tearing down the presenters and
 * leaving the stack.
 */
package com.albeza.common.lib.mvp.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.R;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.core.mvp.presenter.MvpDelegate;
import com.albeza.common.lib.core.mvp.presenter.PresenterProviders;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.utils.ViewUtils;
import com.albeza.common.lib.view._tab.BaseTabViewPageStateAdapter;
import com.albeza.common.lib.view.dialog.DialogHelper;
import com.albeza.common.lib.view.viewbyid.InjectUtils;
import com.google.android.material.tabs.TabLayout;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 基于 MVP 的 TabLayout + ViewPager Activity 基类
 */

public abstract class BaseMvpTabLayoutActivity<P extends BasePresenter> extends RxAppCompatActivity implements BaseView {

    /**
     * ViewPager keeps this many pages alive on each side of the current one, so with 2 up to five
     * fragments stay attached.
     */
    private static final int defaultPageLimit = 2;//默认两页

    protected Toolbar toolbar;
    protected TextView titleView;
    protected TextView backView;          //后退
    protected TextView rightTitleView;    //标题右边功能

    protected Context context;
    private ProgressDialog waitDialog;

    private Unbinder unbinder;
    /**
     * Used as the log tag for every Logger call in this class.
     */
    protected final String tag = getClass().getSimpleName();

    //MVP 相关
    private MvpDelegate mvpDelegate;
    private PresenterProviders presenterProviders;

    /**
     * Returns the first presenter held by presenterProviders; presenterProviders is only set
     * inside onCreate, so calling this earlier throws a NullPointerException.
     */
    protected P getPresenter() {
        return presenterProviders.get(0);
    }


    public PresenterProviders getPresenterProviders() {
        return presenterProviders;
    }


    protected TabLayout tabLayout;
    protected ViewPager viewPager;

    protected BaseTabViewPageStateAdapter tabAdapter;
    protected List<RxFragment> fragmentList;

    /**
     * ViewPager 缓存页数。
     */
    private int offscreenPageLimit = defaultPageLimit;


    /**
     * Runs last in onCreate, after initData, so getFragmentTabList and getTitleArray can rely on
     * data loaded there.
     */
    public void initTab() {

        fragmentList = getFragmentTabList();

        tabAdapter = new BaseTabViewPageStateAdapter(getSupportFragmentManager());
        tabAdapter.setListFragments(fragmentList);
        tabAdapter.setTitles(getTitleArray());

        tabLayout = getViewById(getTabLayoutID());
        viewPager = getViewById(getViewPagerID());
        // The adapter must be on the pager before setupWithViewPager, because TabLayout builds its
        // tabs from the pager's current adapter.
        viewPager.setAdapter(tabAdapter);
        viewPager.setOffscreenPageLimit(offscreenPageLimit);
        tabLayout.setupWithViewPager(viewPager);
        // GRAVITY_FILL with MODE_FIXED splits the width equally among all tabs with no scrolling.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }


    protected abstract void initData();

    protected abstract List<RxFragment> getFragmentTabList();

    protected abstract int getViewPagerID();

    protected abstract int getTabLayoutID();

    protected abstract String[] getTitleArray();


    /**
     * AutoDispose，在页面销毁时自动解除订阅
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Streams converted with this are disposed when the lifecycle reaches ON_DESTROY.
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackManager.getInstance().add(this);

        context = this;

        // Window features must be requested before setContentView adds content, otherwise Android
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(getContentView());
        // Binding needs the views from setContentView, so it must follow that call.
        unbinder = ButterKnife.bind(this);

        InjectUtils.getInstance().inject(this);

        ViewUtils.setupRootView(findViewById(android.R.id.content));

        // getPresenter only works from this point on.
        presenterProviders = PresenterProviders.create(this);
        mvpDelegate = new MvpDelegate(presenterProviders);
        mvpDelegate.create(this, this);
        mvpDelegate.onCreate(savedInstanceState);
        setStatusBarTextLight(true);
        // An empty or null title skips the toolbar entirely, so toolbar stays null and initBgBar
        // is not called.
        if (!TextUtils.isEmpty(setTitle())) {
            initToolBar(setTitle());
            initBgBar(R.color.unify_bg);
        }
        initView();
        eventOnClick();
        initData();
        initTab();
    }

    /**
     * 在 Android 6.0 以后可以动态控制状态栏字体颜色。
     *
     * @param isLight true 为浅色字体，false 为深色字体
     */
    protected void setStatusBarTextLight(boolean isLight) {
        if (Build.VERSION.SDK_INT >= 23) {
            // With true only LAYOUT_STABLE and LAYOUT_FULLSCREEN are set, giving light status-bar
            // icons; false adds LIGHT_STATUS_BAR for dark icons. LAYOUT_FULLSCREEN lets content
            // draw under the status bar, which is why setHeight pads the toolbar.
            getWindow().getDecorView().setSystemUiVisibility((isLight ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    protected abstract int getContentView();

    protected abstract String setTitle();  //返回空时不初始化标题栏

    protected abstract void initView();

    protected abstract void eventOnClick();

    public <T extends View> T getViewById(@IdRes int id) {
        return findViewById(id);
    }

    @CallSuper
    protected void initBgBar(@ColorRes int idColor) {
        // On API 19 and up the toolbar is stretched to cover the status bar area drawn over by the
        // fullscreen layout flag.
        if (Build.VERSION.SDK_INT >= 19) {
            setHeight(toolbar);
        }

        if (toolbar != null) {
            toolbar.setBackgroundColor(getResources().getColor(idColor));
        }
        if (Build.VERSION.SDK_INT >= 21) {
            // The navigation bar color is fixed here regardless of the toolbar color passed in.
            getWindow().setNavigationBarColor(Color.parseColor("#333333"));
        }
    }

    protected void initBgBarImage(@DrawableRes int resid) {
        if (toolbar != null) {
            toolbar.setBackgroundResource(resid);
        }
    }

    // 获取状态栏的高度
    private double getStatusBarHeight(Context context) {
        double statusBarHeight = 0;
        // Looks up the platform's own status bar dimension; when it is not found the id is 0 and
        // the height stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }
    // 设置toolbar的高度
    private void setHeight(View toolbar) {
        if (toolbar == null) {
            return;
        }

        //获取theme对应type标签的样式值
        int[] abAttrValue = new int[]{android.R.attr.actionBarSize};
        // Reads actionBarSize from the current theme; getDimension falls back to 0 if the theme
        // does not define it.
        TypedArray typedArray = obtainStyledAttributes(abAttrValue);
        //对应type标签的下标
        int index = 0;
        //获取对应的尺寸值
        float height = typedArray.getDimension(index, 0);
        typedArray.recycle();

        //获取当前view下的布局参数
        ViewGroup.MarginLayoutParams linearParams = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        double statusBarHeight = getStatusBarHeight(this);
        // The height grows by the status bar and the same amount becomes top padding, e.g.
        // actionBarSize 168px and status bar 72px give a 240px toolbar whose content still has
        // 168px below the status bar.
        linearParams.height = (int) (height + statusBarHeight);
        toolbar.setPadding(0, (int) statusBarHeight, 0, 0);
        //设置参数
        this.toolbar.setLayoutParams(linearParams);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the delegate store presenter state in the same bundle after the framework has
        // written its own.
        mvpDelegate.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Views are unbound first so no callback touches them after teardown.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Dismissing here keeps a visible dialog from outliving its window.
        if (waitDialog != null) {
            waitDialog.dismiss();
            waitDialog = null;
        }
        // Presenters are destroyed and detached before the activity leaves the stack, and
        // super.onDestroy runs last.
        mvpDelegate.destroy();
        mvpDelegate.detach();
        ActivityStackManager.getInstance().remove(this);
        super.onDestroy();
    }


    /**
     * Empty titles are ignored; titleView is only set when initToolBar found a toolbar containing
     * tv_title.
     */
    public void setTitle(String titleMsg) {
        if (!TextUtils.isEmpty(titleMsg)) {
            titleView.setText(titleMsg);
        }
    }


    protected void initToolBar(String titleMsg) {
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {

            setSupportActionBar(toolbar);
            // The built-in action bar title is cleared so only the custom tv_title text shows.
            getSupportActionBar().setTitle("");

            titleView = findViewById(R.id.tv_title);
            if (!TextUtils.isEmpty(titleMsg) && titleView != null) {
                titleView.setText(titleMsg);
            } else {
                // Reached when the title is empty or the layout has no tv_title: the toolbar is
                // hidden and status-bar icons switch to dark.
                toolbar.setVisibility(View.GONE);
                setStatusBarTextLight(false);//无标题时状态栏使用深色字体
            }
            backView = findViewById(R.id.iv_back);
            rightTitleView = findViewById(R.id.tv_rightTitle);

            if (backView != null) {
                // The back view simply finishes this activity.
                backView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        } else {
            Logger.d(tag, "mToolbar 控件为空");
        }
    }

    /**
     * 设置是否显示左边返回按钮
     * @param isShow true为显示，false为不显示
     */
    public void isShowBack(boolean isShow) {
        // Needs backView, which exists only if initToolBar ran and the layout has iv_back.
        if(isShow) backView.setVisibility(View.VISIBLE);
        else backView.setVisibility(View.GONE);
    }

    /**
     * 启动新的 activity
     * 可以用来携带 bundle 跳转了
     *
     * @param path
     * @param bundle
     */
    protected void goActivity(@NonNull final String path, @Nullable Bundle bundle) {
        // Every goActivity overload funnels into the four-argument version; a flags value of 0
        // adds no Intent flags.
        goActivity(path, bundle, 0);
    }

    protected void goActivity(@NonNull final String path) {
        goActivity(path, null, 0);
    }

    protected void goActivity(@NonNull final String path, int added) {
        goActivity(path, null, added);
    }

    protected void goActivity(@NonNull final String path, @Nullable Bundle bundle, int added) {
        goActivity(path, bundle, added, null);
    }

    protected void goActivity(@NonNull final String path, @NonNull NavigationCallback callback) {
        goActivity(path, null, 0, callback);
    }

    protected void goActivity(@NonNull final String path, @Nullable Bundle bundle, int added, @NonNull NavigationCallback callback) {
        // Each route gets the same slide-in and slide-out transition and is started from the
        // context field set in onCreate.
        ARouter.getInstance().build(path).with(bundle).withFlags(added)
                .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)                          //动画
                .navigation(context, callback);
    }

    protected void goTopActivity(@NonNull final String path, @Nullable Bundle bundle) {
        // CLEAR_TOP brings an existing instance of the target to the top and finishes the
        // activities above it.
        goActivity(path, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    protected void goTopActivity(@NonNull final String path) {
        goTopActivity(path, null);
    }


    protected void goActivityForResult(@NonNull final String path, int requestCode) {
        goActivityForResult(path, null, requestCode);
    }

    protected void goActivityForResult(@NonNull final String path, @Nullable Bundle bundle, int requestCode) {
        // Navigating with this activity and a request code delivers the result back to this
        // activity's onActivityResult; no Intent flags are added.
        ARouter.getInstance().build(path).with(bundle)
                .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                .navigation(this, requestCode);
    }

    @Override
    public void showLoading() {
        showWaitDialog(getString(R.string.loading));
    }

    @UiThread
    @Override
    public void showError(String msg) {
        // Empty messages are dropped silently; others are both logged and shown as a toast.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Logger.d(tag, msg);
        ToastUtils.show(msg);
    }

    @UiThread
    @Override
    public void showNetworkError(int code, String msg) {
    }

    @UiThread
    @Override
    public void hideLoading() {
        // Skipped while finishing, since onDestroy will dismiss the dialog anyway.
        if (!isFinishing()) {
            if (waitDialog != null) {
                try {
                    waitDialog.dismiss();
                    // The reference is cleared so the next showWaitDialog creates a fresh dialog;
                    // exceptions from dismiss are only printed.
                    waitDialog = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions with this activity as receiver so its permission
        // callbacks are dispatched.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @UiThread
    public ProgressDialog showWaitDialog(String msg) {
        // Returns null instead of showing a dialog on a finishing activity.
        if (isFinishing()) {
            return null;
        }
        // The dialog is created once and reused; each call updates its message, so a second call
        // only changes the text of the visible dialog.
        if (waitDialog == null) {
            waitDialog = DialogHelper.getProgressDialog(this, msg);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        if (waitDialog != null) {
            waitDialog.setMessage(msg);
            waitDialog.show();
        }
        return waitDialog;
    }

}
