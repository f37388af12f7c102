/*
 * Runs the device-management screen: two tabs switch between the user's own devices and team
 * devices, and each switch asks DevManagePresenter for terminal counts for that tab. The counts
 * come back through showTerminalNumInfo, which fills four counters and, on the own-devices tab,
 * rewrites the label of the 0X007 menu entry. initView must build the menu grid (initDevMenu)
 * before any count result arrives, because the relabel indexes into shopInfos from its end. Menu
 * taps dispatch on each entry's code, and the four counter containers open a detail screen. Which
 * detail screen opens depends on currentTab.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.albeza_v2.adapter.ShopAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.api2.devmanage.BindTerminalNumView;
import com.albeza.albeza_v2.api2.devmanage.DevManagePresenter;
import com.albeza.albeza_v2.api2.terminal.ShowTerminalNumPresenter;
import com.albeza.albeza_v2.api2.terminal.ShowTerminalNumView;
import com.albeza.albeza_v2.bean.BindTerminalNumRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.bean.ShowTerminalNumRsBean;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;
import java.util.List;

/**
* @Description: 机具管理界面
*/
@PresenterBinding(presenter = {ShowTerminalNumPresenter.class, DevManagePresenter.class})
@Route(path = "/home/DevManageAct")
public class DevManageAct extends AbstractCommonTabLayout3 implements ShowTerminalNumView, BindTerminalNumView, AdapterView.OnItemClickListener {
    @InjectPresenter
    ShowTerminalNumPresenter showTerminalNumPresenter;
    @InjectPresenter
    DevManagePresenter devManagePresenter;

    @BindView(R.id.gv_dev_menu)
    ScrollGridView gvDevMenu;
    @BindView(R.id.ll_dev_top_coantainer)
    LinearLayout llDevTopCoantainer;
    @BindView(R.id.ll_menu_container)
    LinearLayout llMenuContainer;
    @BindView(R.id.tv_devall_total_value)
    TextView tvDevallTotalValue;
    @BindView(R.id.dev_djh_value)
    TextView devDjhValue;
    @BindView(R.id.dev_dbkhz_number)
    TextView devDbkhzNumber;
    @BindView(R.id.dev_khje_number)
    TextView devKhjeNumber;
    @BindView(R.id.scrollView_layout)
    ScrollView scrollViewLayout;
    @BindView(R.id.ll_dev_all_container)
    LinearLayout llDevAllContainer;
    @BindView(R.id.rl_dev_beactives_container)
    RelativeLayout rlDevBeactivesContainer;
    @BindView(R.id.rl_dev_underass_container)
    RelativeLayout rlDevUnderassContainer;
    @BindView(R.id.rl_dev_overass_container)
    RelativeLayout rlDevOverassContainer;
    @BindView(R.id.tv_menu_title)
    TextView tvMenuTitle;
    @BindView(R.id.iv_back)
    TextView ivBack;

    // Order matters: index 0 is the own-devices tab and index 1 the team tab, and both
    // onTabChanged and goDevDetail branch on these positions.
    private String[] titles = {"我的机具", "团队机具"};
    private int currentTab = 0;
    private List<ShopInfo> shopInfos = new ArrayList<>();
    private ShopAdapter adapter;
    private String beRealAuth = "";//是否实名认证，1已认证
    // Value passed to getTerminalNum: "2" for tab 0 and "1" for tab 1; showTerminalNumInfo
    // rewrites the menu label only while it is "2".
    private String tabType = "2";// 我的机具
    private String intentFlag = "";
    // Holds the last count received in showTerminalNumInfo, which is also shown in devKhjeNumber.
    private String standatdEndNum = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_devmanage;
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int[] getIconUnselectIds() {
        // One entry per title so the icon array length matches the tab count; the entries are left
        // at zero.
        return new int[titles.length];
    }

    @Override
    protected int[] getIconSelectIds() {
        return new int[titles.length];
    }

    @Override
    protected String[] getTitles() {
        return titles;
    }

    @Override
    protected int getInitialTab() {
        return currentTab;
    }

    @Override
    protected void eventOnClick() {
        // Registering any listener makes the top container clickable, so taps on it are consumed
        // here instead of reaching views behind it.
        llDevTopCoantainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击事件的拦截
            }
        });
    }
    // Builds the grid in a fixed order: two fixed entries, up to three entries switched on by
    // flags from the stored public data (all off when that data is null), 0X006, 0X007, then 0X008
    // only for role "itoc". As a result 0X007 is always last or second to last.
    private void initDevMenu() {
        boolean isShowChangeActive = false;
        boolean isShowChangeActiveLog = false;
        boolean isShowChangeRateLog = false;
        PubDataInfo.DataBean pubDataBean = UserData.getUserDataInSP().getPubDataBean();
        if(pubDataBean !=null){
            isShowChangeActive = pubDataBean.isShowChangeActive();
            isShowChangeActiveLog = pubDataBean.isShowChangeActiveLog();
            isShowChangeRateLog = pubDataBean.isShowChangeRateLog();
        }
        adapter = new ShopAdapter(mContext, null, R.layout.item_devmenu_girdview);
        // Clearing first keeps a second call from duplicating entries.
        shopInfos.clear();
        shopInfos.add(new ShopInfo("机具划拨", "0X001", R.mipmap.icon_dev_transfer));
        shopInfos.add(new ShopInfo("划拨记录", "0X002", R.mipmap.icon_dev_trans_recore));

        if (isShowChangeActive) {
            shopInfos.add(new ShopInfo("更改活动", "0X003", R.mipmap.icon_change_actives));
        }
        if (isShowChangeActiveLog) {
            shopInfos.add(new ShopInfo("更改活动记录", "0X004", R.mipmap.icon_change_actives_record));
        }
        if (isShowChangeRateLog) {
            shopInfos.add(new ShopInfo("更改费率记录", "0X005", R.mipmap.icon_change_rete));
        }
        shopInfos.add(new ShopInfo("领取记录", "0X006", R.mipmap.icon_devmenu_lqjl));
        shopInfos.add(new ShopInfo("下级领取待收", "0X007", R.mipmap.icon_devmenu_zscgds));
        if(UserData.getUserDataInSP().getUserRole()!=null && "itoc".equals(UserData.getUserDataInSP().getUserRole())){
            shopInfos.add(new ShopInfo("团队采购订单", "0X008", R.mipmap.icon_devmenu_tdcgdd));
        }
        adapter.replaceAll(shopInfos);
        gvDevMenu.setAdapter(adapter);
        // A transparent selector removes the grid's default press highlight.
        gvDevMenu.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // onItemClick dispatches on the entry code rather than position, since the optional
        // entries shift positions.
        gvDevMenu.setOnItemClickListener(this);
    }
    @Override
    protected void onTabChanged(int position) {
        currentTab = position;
        if (position == 0) {
            //我的机具
            llDevTopCoantainer.setVisibility(View.VISIBLE);
            llMenuContainer.setVisibility(View.VISIBLE);
            tabType = "2";
            loadDevData();
        } else if (position == 1) {
            //团队机具
            llDevTopCoantainer.setVisibility(View.VISIBLE);
            llMenuContainer.setVisibility(View.GONE);
            tabType = "1";
            loadDevData();
        }
    }

    private void loadDevData() {
        // Asynchronous request whose result arrives in showTerminalNumInfo; tabType must be set
        // before calling.
        devManagePresenter.getTerminalNum(tabType);
    }
    @Override
    protected void initData() {
        UserData.getUserDataInSP().getPubDataBean();
        // onResume also calls loadDevData, so counts are requested again whenever the screen comes
        // back to the front.
        loadDevData();
    }

    @Override
    protected void initView() {
        if(bundle !=null){
            // A missing extra leaves the flag as an empty string rather than null.
            intentFlag = bundle.getString("intent_flag","");
        }
        tvDevallTotalValue.getPaint().setFakeBoldText(true);
        devDjhValue.getPaint().setFakeBoldText(true);
        devDbkhzNumber.getPaint().setFakeBoldText(true);
        devKhjeNumber.getPaint().setFakeBoldText(true);
        tvMenuTitle.getPaint().setFakeBoldText(true);
        // Posting defers the scroll until after layout, so fullScroll acts on measured content and
        // the page opens at its top.
        scrollViewLayout.post(new Runnable() {
            public void run() {
                scrollViewLayout.fullScroll(ScrollView.FOCUS_UP);//滚动到顶部
            }
        });
        initDevMenu();
    }

    // Returns true only when the stored flag is exactly "1"; null or any other value shows a
    // one-button dialog whose button opens the authentication screen, and returns false.
    private boolean checkRealNameAuth() {
        boolean isRealAuth = true;
        beRealAuth = UserData.getUserDataInSP().getBeRealAuth();
        if (!"1".equals(beRealAuth)) {
            isRealAuth = false;
            Dialog dialog = DialogFactory.buildOneButtonDialog(mContext, "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！", "去认证", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goActivity("/me/AuthBindCardAct");
                }
            });
            // The isShowing check avoids showing the same dialog twice.
            if (null != dialog && !dialog.isShowing()) {
                dialog.show();
            }
        }
        return isRealAuth;
    }

    @OnClick({R.id.ll_dev_all_container, R.id.rl_dev_beactives_container, R.id.rl_dev_overass_container, R.id.rl_dev_underass_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_dev_all_container:
                //点击进入全部机具
                Bundle bundle = new Bundle();
                bundle.putInt("selectTab", 0);
                goDevDetail(bundle);
                break;
            case R.id.rl_dev_beactives_container:
                //点击进入待激活
                Bundle bundle1 = new Bundle();
                bundle1.putInt("selectTab", 1);
                goDevDetail(bundle1);
                break;
            case R.id.rl_dev_overass_container:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("selectTab", 3);
                goDevDetail(bundle2);
                break;
            case R.id.rl_dev_underass_container:
                Bundle bundle3 = new Bundle();
                bundle3.putInt("selectTab", 2);
                goDevDetail(bundle3);
                break;
        }
    }
    // Tab 0 opens the own-devices list; any other tab opens the team list, with the same bundle.
    private void goDevDetail(Bundle mBundel) {
        if (currentTab == 0) {
            goActivity("/dev/DevMineAllAct", mBundel);
        } else {
            goActivity("/dev/DevTeamAllAct", mBundel);
        }
    }

    @Override
    public void showTerminalNumInfo(ShowTerminalNumRsBean.DataBean response, int flag) {
        if (null == response) {
            return;
        }
        String totalValue = response.getTotal();
        String devDjhValueStr = response.getWaitActiveNum();
        String devDbkhzNumberStr = response.getStandatdingNum();
        standatdEndNum = response.getStandatdEndNum();
        String purchaseNum;
        // A null or empty value becomes "0", so the label reads "(0)" instead of "()".
        if(TextUtils.isEmpty(response.getDirectlyPurchaseNum())){
            purchaseNum = "0";
        }else{
            purchaseNum = response.getDirectlyPurchaseNum();
        }

        tvDevallTotalValue.setText(totalValue);
        devDjhValue.setText(devDjhValueStr);
        devDbkhzNumber.setText(devDbkhzNumberStr);
        devKhjeNumber.setText(standatdEndNum);
        // Worked case: with role "itoc" and no optional flags the list holds five entries, so
        // size() - 2 = 3 selects 0X007 ahead of the trailing 0X008; without that role 0X007 is
        // last. Resetting the adapter redraws the grid with the new name.
        if(tabType.equals("2")){
            if(UserData.getUserDataInSP().getUserRole()!=null && "itoc".equals(UserData.getUserDataInSP().getUserRole())){
                shopInfos.get(shopInfos.size() - 2).setName("下级领取待收(" + purchaseNum + ")");
                adapter.replaceAll(shopInfos);
                gvDevMenu.setAdapter(adapter);
            }else{
                shopInfos.get(shopInfos.size() - 1).setName("下级领取待收(" + purchaseNum + ")");
                adapter.replaceAll(shopInfos);
                gvDevMenu.setAdapter(adapter);
            }
        }
    }

    @Override
    public void showBindTerminalNum(BindTerminalNumRsBean.DataBean data) {
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        ShopInfo shopInfo = (ShopInfo) adapterView.getAdapter().getItem(i);
        if (null == shopInfo) {
            return;
        }
        String nameCode = shopInfo.getNameCode();
        switch (nameCode) {
            case "0X001":
                Bundle devListBundle = new Bundle();
                devListBundle.putString("TYPE", "1");
                goActivity("/dev/DevMachineListAct", devListBundle);
                break;
            case "0X002":
                goActivity("/transfer/TransferRecordAct");
                break;
            case "0X003":
                Bundle devListBundle1 = new Bundle();
                devListBundle1.putString("TYPE", "2");
                goActivity("/dev/DevMachineListAct", devListBundle1);
                break;
            case "0X004":
                goActivity("/transfer/DevChangeActivesRecordAct");
                break;
            case "0X005":
                goActivity("/transfer/DevChangeMRateRecordAct");
                break;
            case "0X006":
                goActivity("/home/PurchaseOrderActs");
                break;
            case "0X007":
                goActivity("/home/DirectProcurementOrderAct");
                break;
            case "0X008":
                if (!checkRealNameAuth()) {
                    return;
                }
                goActivity("/me/TeamPurchaseOrderAct");
                break;
        }
    }

    @Override
    protected String setTitle() {
        return "机具管理";
    }

    @Override
    protected void onResume() {
        // Reloads with the tabType of the tab currently shown, so returning from a detail screen
        // refreshes its counts.
        super.onResume();
        loadDevData();
    }
}
