/*
 * Hosts a two-tab screen whose bottom navigation bar swaps between a home fragment and a mine
 * fragment, both fetched by route path. initView finds the bar, resizes its icons and sets its
 * colors. initData relies on that bar, so initView has to run first. initData then builds the
 * fragment list, shows tab 0, tints the status bar, wires the tab listener and asks the presenter
 * for user-center data. The reply arrives in showUserCenter, which may put a red dot on the mine
 * tab, and the back key opens a logout confirmation instead of leaving.
 */
package com.albeza.albeza_v2.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.UserCenterRsBean;
import com.albeza.albeza_v2.mvp.UserCenterPresenter;
import com.albeza.albeza_v2.mvp.UserCenterView;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2_ysb.R;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import app.shop.config.log.LogUtils;


import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述: 主页activity
 */
@PresenterBinding(presenter = UserCenterPresenter.class)
@Route(path = "/config/path/main")
public class MainAutoActivity extends BaseMvpActivity implements UserCenterView {

    public static boolean isForeground = false;
    @BindView(R.id.ll_frameLayout)
    FrameLayout llFrameLayout;
    /**
     * Index in fragments of the fragment now shown; it starts at 0, so the first switchFragment(0)
     * hides and then shows the same fragment.
     */
    private int currentPosition;
    private BottomNavigationMenuView navigationMenuView;

    /**
     * Last tab picked in the listener: 0 for home, 1 for mine, matching the order fragments are
     * added in initFragments.
     */
    private int tabIndex = 0;
    BottomNavigationView bottomNavigation;
    private ArrayList<Fragment> fragments=null;
    @InjectPresenter
    private UserCenterPresenter presenter;
    /**
     * Third child of the mine tab's item view, used as the red dot; showRedDot reads it again on
     * each call.
     */
    private View redDotView;

    /**
     * 调整界面icon大小
     */
    private void applyIconSize(BottomNavigationView navigation) {
        // Takes the bar's first child to be its menu view, whose children are the per-tab item
        // views.
        BottomNavigationMenuView topBottomNavigationMenuView = (BottomNavigationMenuView) navigation.getChildAt(0);
        for (int position = 0; position < topBottomNavigationMenuView.getChildCount(); position++) {
            View iconImageView = topBottomNavigationMenuView.getChildAt(position).findViewById(R.id.icon);
            ViewGroup.LayoutParams layoutParams = iconImageView.getLayoutParams();
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // 设置宽高
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 21, displayMetrics);
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 21, displayMetrics);
            iconImageView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 去除item选中后字体放大效果
     */
    @SuppressLint("RestrictedApi")
    public static void disableShiftMode(BottomNavigationView view) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            // Sets the menu view's private mShiftingMode field by reflection; when the class has
            // no such field, NoSuchFieldException is logged and the per-item refresh below is
            // skipped.
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                // set once again checked value, so view will be updated
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {
            LogUtils.log("Unable to get shift mode field");
        } catch (IllegalAccessException e) {
            LogUtils.log("Unable to change value of shift mode");
        }
    }

    /**
     * 设置底部点击选中颜色
     */
    private void setupNavigationColors(){
        //设置底边栏的选中无效时的颜色
        //设置底边栏的选中有效时的颜色
        int[][] states = new int[][] {
                new int[]{android.R.attr.state_checked,android.R.attr.state_checked},
                new int[] {}
        };

        // Each color lines up by index with the states row above: the theme color for checked
        // tabs, the normal color for all others.
        int[] colors = new int[] {
                ColorUtils.getThemeColor(mContext),
                getResources().getColor(R.color.bottom_navigation_normal)
        };
        ColorStateList stateList = new ColorStateList(states, colors);
        bottomNavigation.setItemTextColor(stateList);
        bottomNavigation.setItemIconTintList(stateList);
    }

    private void requestUserCenter() {
        Map<String, Object> params = new HashMap<String, Object>();
        // The merchant number comes from the user data kept in shared preferences; the reply
        // reaches showUserCenter.
        params.put("merchantNo", YsbUserData.getUserDataInSP().getEntity_id());
        presenter.reqUserCenter(params);
    }

    @Override
    protected void initData() {
        initFragments();
        switchFragment(0);
        StatusBarCompat.setStatusBarColor(this, ColorUtils.getThemeColor(mContext), false);
        setupNavigation();
        requestUserCenter();
    }
    /**
     * Hides the fragment now shown, adds the target to the frame layout if it was never added,
     * then shows it, all in one transaction.
     */
    private void switchFragment(int cur) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragments.get(cur);
        // The old position is read before currentPosition is overwritten, so the right fragment
        // gets hidden.
        Fragment currentFragment = fragments.get(currentPosition);
        currentPosition = cur;
        transaction.hide(currentFragment);
        if (!fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            transaction.add(R.id.ll_frameLayout, fragment);
        }
        transaction.show(fragment);
        // Allowing state loss keeps the commit from throwing after the activity state is saved;
        // such a change may be lost on restore.
        transaction.commitAllowingStateLoss();
    }
    /**
     * The order of adds fixes the indices: 0 is home and 1 is mine, which switchFragment and the
     * tab listener both depend on.
     */
    protected void initFragments() {
        fragments = new ArrayList();
        Fragment homeFragment = (Fragment) ARouter.getInstance().build("/home/IndexFragment").navigation();
        Fragment mineFragment = (Fragment) ARouter.getInstance().build("/home/MineFragment").navigation();

        fragments.add(homeFragment);
        fragments.add(mineFragment);

    }
    /**
     * 底部菜单
     */
    public void setupNavigation(){
       // Returning true marks the tapped item as selected. Ids other than the two tabs change
       // nothing but still return true.
       bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_home:
                        //首页
                        tabIndex = 0;
                        StatusBarCompat.setStatusBarColor(MainAutoActivity.this,ColorUtils.getThemeColor(mContext),false);
                        switchFragment(tabIndex);
                        break;
                    case R.id.menu_my:
                        //我的
                        tabIndex = 1;
                        // The mine tab switches to a white status bar with the light flag set to
                        // true, while home goes back to the theme color with it set to false.
                        StatusBarCompat.setStatusBarColor(MainAutoActivity.this,ContextCompat.getColor(mContext, R.color.white),true);
                        switchFragment(tabIndex);
                        break;
                }
                return true;
            }
        });
        disableShiftMode(bottomNavigation);
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) bottomNavigation.getChildAt(0);
    }
    @Override
    protected void initView() {
        // This field is not bound by ButterKnife, so it is looked up here and must be set before
        // setupNavigationColors or setupNavigation runs.
        bottomNavigation = findViewById(R.id.bottom_navigation);
        applyIconSize(bottomNavigation);
        setupNavigationColors();
    }


    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main_auto;
    }

    @Override
    public void showUserCenter(UserCenterRsBean mUserCenterRsBean) {
        // Gson serializes a null bean as "null", so logging before the null check does not throw.
        Logger.d("===============showUserCenter:" + new Gson().toJson(mUserCenterRsBean));
        if (null == mUserCenterRsBean) {
            return;
        }

        if (mUserCenterRsBean.getHeader().getSucceed()){// 成功
            UserCenterRsBean.BodyBean body = mUserCenterRsBean.getBody();
            if (null != body){
                // 我的菜单红点
                String hlfActivityMerchantRewardMenuStatus = body.getHlfActivityMerchantRewardMenuStatus();
                // 活动页面红点
                String hlfActivityMerchantRewardLightStatus = body.getHlfActivityMerchantRewardLightStatus();
                // Both flags must equal "1". Comparing from the literal side means a null flag
                // just fails the test. Nothing here hides a dot that is already shown.
                if ("1".equals(hlfActivityMerchantRewardMenuStatus)
                        &&"1".equals(hlfActivityMerchantRewardLightStatus)){
                    showRedDot(true);
                }
            }
        }
    }

    public void showRedDot(boolean isShow){
        try {
            BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) bottomNavigation.getChildAt(0);
            BottomNavigationItemView mineItemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(1);
            // getChildAt returns null when the item has only two children, which means no dot has
            // been added yet.
            redDotView = mineItemView.getChildAt(2);
            if (isShow) {
                if (redDotView == null){
                    redDotView = LayoutInflater.from(this).inflate(R.layout.layout_navigation_bottom_red,bottomNavigationMenuView,false);
                    // Inserting at index 2 puts the dot in the slot that the line above reads, so
                    // repeated calls do not add a second dot.
                    mineItemView.addView(redDotView,2);
                }
            }else {
                if (redDotView != null){
                    mineItemView.removeViewAt(2);
                }
            }
        }catch (Exception e){}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only the key-down action is consumed. Back therefore never reaches the default
                // handling that would finish the activity, and leaving goes through the dialog.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    showExitDialog();
                    return true;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showExitDialog() {
        Dialog dialog = CommonCustomDialog.with(mContext)
                .setTitles(mContext.getResources().getString(R.string.dialog_title))//标题
                .setMessage("您确定要退出吗？")//提示语
                .setNegativeButton("取消", new View.OnClickListener() {//取消
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButton("确定", new View.OnClickListener() {//确定
                    @Override
                    public void onClick(View v) {
                        // Clears stored bank info and the user record, sets a preference flag,
                        // routes to the login screen, then closes this activity.
                        SpUtils.remove("bankInfoList");
                        SpUtils.put("data_opt_olume_total",true);
                        YsbUserData.getInstance().removeUserInfo();
                        goTopActivity("/login/loginapp_act");
                        ActivityStackManager.getInstance().finishActivity(LoginAppAct.class);
                        finish();
                    }
                });
        // A non-cancelable dialog cannot be dismissed with the back key, so only its two buttons
        // close it.
        dialog.setCancelable(false);
        if (!dialog.isShowing()) {
            dialog.show();
        }

    }
}
