/*
 * Shows the detail pages of one equipment item, taken from a serialized GoodsDetailsInfo.DataBean
 * in the bundle under "goods_details_info". One page is built for each non-null section, in a
 * fixed order, and the tab strip is hidden when there is at most one page. The share button
 * appears only when a share link exists. Both sharing and ordering can require the user's
 * real-name status to be "1". Ordering opens the submit-order route, carrying goodsInfo.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.ui.fragment.DevDatesAppDownloadFragment;
import com.albeza.albeza_v2.ui.fragment.DevDatesCommodityFragment;
import com.albeza.albeza_v2.ui.fragment.DevDatesQuestionsFragment;
import com.albeza.albeza_v2.ui.fragment.DevDatesRewardFragment;
import com.albeza.albeza_v2.ui.fragment.DevDatesVideoFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.util.ClickGuard;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2.util.ShareUtils;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 机具商品详情页
 */
@Route(path = "/home/DevPurchaseDetailsActivity")
public class DevPurchaseDetailsActivity extends BaseMvpActivity implements OnTabSelectListener {

    /**
     * Created once in initData and reads the fragments and tabTitles fields directly.
     */
    private DetailsPagerAdapter pagerAdapter;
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
    @BindView(R.id.details_tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.btn_receive)
    Button btnReceive;
    //标题
    private String[] tabTitles = null;
    /**
     * Index-aligned with tabTitles; page i of the adapter is shown under tabTitles[i].
     */
    private ArrayList<Fragment> fragments;
    /**
     * Kept in a field so the commodity page built in initData stays referenced.
     */
    private DevDatesCommodityFragment commodityFragment;
    private GoodsDetailsInfo.DataBean goodsDetails = null;
    private GoodsDetailsInfo.DataBean.GoodsInfoBean goodsInfo = null;
    private GoodsDetailsInfo.DataBean.RewardInfoBean rewardInfo = null;
    private GoodsDetailsInfo.DataBean.VideoInfoBean videoInfo = null;
    private GoodsDetailsInfo.DataBean.HelpInfoBean helpInfo = null;
    private GoodsDetailsInfo.DataBean.AppInfoBean appInfo = null;
    /**
     * Decides both whether the share button is visible and whether a share click does anything.
     */
    private String shareLink = "";
    // 用户的实名认证状态
    private String realAuth = "";
    // 是否需要实名认证才可以订货
    private String needRealAuth = "";

    @Override
    protected void initView() {
        // This screen has no right-hand title action, so the view is hidden.
        tvRightTitle.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // The bundle must contain this entry; if it is missing, goodsDetails is null and the next
        // line throws NullPointerException.
        goodsDetails = (GoodsDetailsInfo.DataBean) bundle.getSerializable("goods_details_info");
        goodsInfo = goodsDetails.getGoodsInfo();
        rewardInfo = goodsDetails.getRewardInfo();
        helpInfo = goodsDetails.getHelpInfo();
        videoInfo = goodsDetails.getVideoInfo();
        appInfo = goodsDetails.getAppInfo();
        shareLink = goodsDetails.getShareLink();
        // 是否需要实名认证才可以订货
        needRealAuth = goodsDetails.getNeedRealAuthToBuyGoods();

        if(TextUtils.isEmpty(shareLink)) {
            btnShare.setVisibility(View.GONE);
        } else {
            btnShare.setVisibility(View.VISIBLE);
        }

        //标题
        List<String> tabs = new ArrayList<>();
        // Tabs follow a fixed order, and null sections are skipped. For example, with only
        // goodsInfo and videoInfo present, the titles are 商品说明 and 视频教程, giving two pages with the
        // strip visible.
        if(goodsInfo != null) {
            tabs.add("商品说明");
        }
        if(rewardInfo != null) {
            tabs.add("奖励说明");
        }
        if(videoInfo != null) {
            tabs.add("视频教程");
        }
        if(helpInfo != null) {
            tabs.add("常见问题");
        }
        if(appInfo != null) {
            tabs.add("APP下载");
        }
        tabTitles = new String[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            tabTitles[i] = tabs.get(i);
        }
        // With zero or one title there is nothing to switch between, so the strip is hidden.
        if (tabTitles.length <= 1) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }

        fragments = new ArrayList<>(tabTitles.length);
        // Each title is mapped back to its fragment by exact string match, so these strings must
        // equal the ones added above.
        for (int i = 0; i < tabTitles.length; i++) {
            String tabTitle = tabTitles[i];
            if("商品说明".equals(tabTitle)) {
                // The last argument is 1 when the commodity page is the only page and 0 otherwise.
                if(tabTitles.length <= 1) {
                    commodityFragment = DevDatesCommodityFragment.newInstance(goodsInfo, shareLink, 1);
                } else {
                    commodityFragment = DevDatesCommodityFragment.newInstance(goodsInfo, shareLink, 0);
                }
                fragments.add(commodityFragment);
            }else if("奖励说明".equals(tabTitle)) {
                fragments.add(DevDatesRewardFragment.newInstance(rewardInfo));
            }else if("视频教程".equals(tabTitle)) {
                fragments.add(DevDatesVideoFragment.newInstance(videoInfo));
            }else if("常见问题".equals(tabTitle)) {
                fragments.add(DevDatesQuestionsFragment.newInstance(helpInfo));
            }else if("APP下载".equals(tabTitle)) {
                fragments.add(DevDatesAppDownloadFragment.newInstance(appInfo));
            }

        }
        // The adapter is set before the strip binds to the pager so the strip has pages to show.
        pagerAdapter = new DetailsPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewpager);
        tabLayout.setOnTabSelectListener(this);
    }

    @OnClick({R.id.btn_share, R.id.btn_receive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_share:
                // A click that ClickGuard rejects is ignored before any checks run.
                if (!ClickGuard.isAllowed()) {
                    return;
                }
                // 检测实名认证状态
                if(!checkRealAuth()) {
                    return;
                }

                if(!TextUtils.isEmpty(shareLink)) {
                    ShareUtils.handleShareUrl(mContext, btnShare, shareLink);
                }
                break;
            case R.id.btn_receive:
                // Only needRealAuth "0" skips the check; any other value, including null or empty,
                // requires it. Both branches send the same goodsInfo to the same route.
                if (!TextUtils.isEmpty(needRealAuth) && "0".equals(needRealAuth)) {
                    // Without goodsInfo there is nothing to order, so the click is dropped
                    // silently.
                    if(goodsInfo == null) {
                        return;
                    }
                    bundle = new Bundle();
                    bundle.putSerializable("goodsInfo",goodsInfo);
                    goActivity("/home/DevPurDetSubmitOrderV3Act",bundle);
                } else {
                    // 检测实名认证状态
                    if(!checkRealAuth()) {
                        return;
                    }
                    if(goodsInfo == null) {
                        return;
                    }
                    bundle = new Bundle();
                    bundle.putSerializable("goodsInfo",goodsInfo);
                    goActivity("/home/DevPurDetSubmitOrderV3Act",bundle);
                }
                break;
        }
    }

    // 检测实名认证状态
    private boolean checkRealAuth() {
        // Re-read from stored user data on each call, so a status changed after the screen opened
        // is seen.
        realAuth = UserData.getUserDataInSP().getBeRealAuth();
        // Any value other than "1", including null, fails the check: a one-button dialog offers
        // the authentication route and the method returns false.
        if(!"1".equals(realAuth)) {
            Dialog dialog = DialogFactory.buildOneButtonDialog(mContext, "温馨提示",
                    "实名认证后才可以使用该功能，请先进行实名认证！", "去认证", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //跳转到绑卡页面
                            goActivity("/me/AuthBindCardAct");
                        }
                    });
            // The dialog is shown only if it was built and is not already showing.
            if(null !=dialog&& !dialog.isShowing()){
                dialog.show();
            }
            return false;
        }
        return true;
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "商品详情";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_purchase_details;
    }

    @Override
    public void onTabSelect(int index) {

    }

    @Override
    public void onTabReselect(int index) {

    }

    /**
     * Reads the shared fragments and tabTitles fields, so they must keep the same length.
     */
    private class DetailsPagerAdapter extends FragmentPagerAdapter {

        public DetailsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
