/*
 * Runs the team management screen: a paged, filterable list of team members, the user's inviter
 * card, phone calls to members and a dialog for setting a member's level. Member loading always
 * goes through the refresh layout. onResume and every filter change reset to page 1 and trigger an
 * auto refresh, whose callback builds the request from the filter fields and asks the member list
 * presenter. showMemberListData then fills or appends to the adapter and records in nextPageNo
 * whether load-more should advance. The level list from loadAllianceLevels feeds the filter popup
 * and must arrive before that popup can open, and calls pass through a shared phoneToCall field so
 * the number survives the asynchronous permission request.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.adapter.MemberListAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AllianceLeveListRsBean;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.bean.MyInviterRsBean;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.albeza_v2.contract.AllianceLevelPresenter;
import com.albeza.albeza_v2.contract.AllianceLevelView;
import com.albeza.albeza_v2.mvp.contract.InitPresenter;
import com.albeza.albeza_v2.mvp.contract.InviterInfoView;
import com.albeza.albeza_v2.mvp.contract.InviterView;
import com.albeza.albeza_v2.mvp.contract.LevelListPresenter;
import com.albeza.albeza_v2.contract.MemberListPresenter;
import com.albeza.albeza_v2.contract.MemberListView;
import com.albeza.albeza_v2.contract.SetLevelPresenter;
import com.albeza.albeza_v2.contract.SetLevelView;
import com.albeza.albeza_v2.mvp.contract.ShareLevelPresenter;
import com.albeza.albeza_v2.contract.TeamMemberListPresenter;
import com.albeza.albeza_v2.mvp.contract.ViplevelView;
import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2.util.DropDownPopups;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2.util.PopupFilters;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 团队管理
 */
@Route(path = "/teammanager/TeamManagerAct")
@PresenterBinding(presenter = {AllianceLevelPresenter.class, InitPresenter.class, MemberListPresenter.class,
        LevelListPresenter.class, ShareLevelPresenter.class, SetLevelPresenter.class})
public class TeamManagerAct extends BaseMvpActivity implements AllianceLevelView, InviterView, InviterInfoView, MemberListView, ViplevelView, SetLevelView, EasyPermissions.PermissionCallbacks, View.OnClickListener {
    @InjectPresenter
    TeamMemberListPresenter filterPresenter;
    @InjectPresenter
    LevelListPresenter levelListPresenter;
    @InjectPresenter
    AllianceLevelPresenter inviterPresenter;
    @InjectPresenter
    MemberListPresenter memberListPresenter;
    @InjectPresenter
    InitPresenter initPresenter;
    @InjectPresenter
    ShareLevelPresenter shareLevelPresenter;
    // Submits the chosen level; LevelConfirmClickListener reaches it through the activity.
    @InjectPresenter
    SetLevelPresenter levelPresenter;

    @BindView(R.id.tv_invite_name)
    TextView tvInviteName;
    @BindView(R.id.tv_total_peoplens)
    TextView tvTotalPeoplens;
    @BindView(R.id.tv_act_filter_data)
    TextView tvActFilterData;
    @BindView(R.id.tv_team_new_sort)
    TextView tvTeamNewSort;
    @BindView(R.id.tv_act_sort_type)
    TextView tvActSortType;
    @BindView(R.id.lv_data_team_manager)
    ListView lvDataTeamManager;
    @BindView(R.id.iv_manager_teamleader_circle)
    ImageView ivManagerTeamleaderCircle;
    @BindView(R.id.imageView)
    CircleImageView imageView;
    @BindView(R.id.refreshLayout_team)
    SmartRefreshLayout refreshLayoutTeam;
    @BindView(R.id.id_to_call)
    ImageView idToCall;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.tv_toset_share_leval)
    TextView tvTosetShareLeval;
    @BindView(R.id.ctv_mySuperior)
    ColorTextView ctvMySuperior;
    @BindView(R.id.drop_down_filter_view)
    DropDownView dropDownFilterView;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.ll_top_infor_container)
    LinearLayout llTopInforContainer;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.rl_avatar_container)
    RelativeLayout rlAvatarContainer;

    // Permission set checked and requested through EasyPermissions; request code 30 ties the
    // result callbacks back to a pending call.
    private static final String[] callPhonePermissions = new String[]{Manifest.permission.CALL_PHONE};
    private MemberListAdapter memberAdapter;
    private StatusLayoutManager emptyStateView;
    // Page currently requested; reset to 1 by refresh, onResume and every filter change, and page
    // 1 also means the rows are replaced rather than appended.
    private int pageNo = 1;
    private int pageSize = 10;
    // Page for the next load-more: -1 after a page that had data, otherwise the page that came
    // back empty.
    private int nextPageNo = 1;
    private String beRealAuthFilter = "";
    private String authFilter = "";
    private String searchKey = "";
    private String vipLevelFilter = "";
    private String teamSortFilter = "";
    // Defaults to "1", the code of the 直属 entry in directItems, and is sent as directly;
    // initSearchParams mirrors it at position 1.
    private String directlyFilter = "1";
    private String countTableType = "";
    // Last inviter shown; the id_to_call button reads its mobile number and does nothing while
    // this is null.
    private MyInviterRsBean.DataBean currentInviter;
    // Reused for each member request; requestMemberList overwrites every key first, so no value
    // from an earlier filter survives.
    Map<String, Object> requestParams = new HashMap<>();

    // Levels from loadAllianceLevels; null until they arrive, and showFilterPopup will not open
    // until this holds entries.
    private List<AllianceLeveListRsBean.DataBean> levelList;

    List<OptionTypeInfo> filterOptions = new ArrayList<>();
    List<OptionTypeInfo> filterOptionsCopy = new ArrayList<>();
    private List<String> subTypeNames = new ArrayList<>();
    View contentView;
    TextView titleView;
    TextView titleRightView;
    SuperTextView superTextView;
    LinearLayout dataLayout;
    private String selectedSubTypeName = "";
    // Code of the level last picked in showSubTypeDialog; package-visible because
    // LevelConfirmClickListener submits it.
    String selectedSubTypeCode = "";
    // Number waiting to be called, kept in a field so it is still available when the permission
    // callback fires after the system dialog.
    private String phoneToCall = "";
    List<AutoSelectItem> levelItems = new ArrayList<>();
    List<AutoSelectItem> sortItems = new ArrayList<>();
    List<AutoSelectItem> teamNumItems = new ArrayList<>();
    List<AutoSelectItem> authItems = new ArrayList<>();
    List<AutoSelectItem> directItems = new ArrayList<>();
    // Current state of the filter popup, keyed by field name plus _position entries for the
    // selected row; passed in each time the popup opens and replaced by its result on confirm.
    Map<Object, String> filterValues = new HashMap<>();

    // Dials the number directly with ACTION_CALL, or sends the user to the app's system settings
    // page when the call permission is not granted; blank input does nothing.
    private void dialPhone(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            return;
        }
        String withoutSpaces = phoneNum.replaceAll(" ", "");
        // With a hyphen present both spaces and hyphens are stripped, so "138 0000-1111" is
        // dialled as "13800001111".
        if (withoutSpaces.contains("-")) {
            phoneNum = withoutSpaces.replaceAll("-", "").trim();
        }
        // 0 is PackageManager.PERMISSION_GRANTED, so any other result shows an error and opens the
        // settings screen instead of calling.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != 0) {
            showError("请先设置拨打电话权限");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", "com.albeza.albeza_v2_ysb", null);
            intent.setData(uri);
            startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
            mContext.startActivity(intent);
        }
    }

    // Rebuilds the option lists for the filter popup from scratch on each opening, so repeated
    // openings do not duplicate entries. Every list starts with 全部 mapped to an empty code, which
    // leaves that filter unset in the request. Needs levelList to be non-null, which
    // showFilterPopup checks first.
    private void initSelectData() {
        levelItems.clear();
        levelItems.add(new AutoSelectItem("全部", ""));
        // Each level item shows its rate name and carries its vipLevel as the code.
        for (AllianceLeveListRsBean.DataBean bean : levelList) {
            levelItems.add(new AutoSelectItem(bean.getRateShowName(), bean.getVipLevel()));
        }
        sortItems.clear();
        sortItems.add(new AutoSelectItem("全部", ""));
        sortItems.add(new AutoSelectItem("本月交易量从低到高", "4"));
        sortItems.add(new AutoSelectItem("本月交易量从高到低", "3"));
        sortItems.add(new AutoSelectItem("累计交易量从低到高", "5"));
        sortItems.add(new AutoSelectItem("累计交易量从高到低", "6"));
        sortItems.add(new AutoSelectItem("团队人数从低到高", "2"));
        sortItems.add(new AutoSelectItem("团队人数从高到底", "1"));
        authItems.clear();
        authItems.add(new AutoSelectItem("全部", ""));
        authItems.add(new AutoSelectItem("未实名认证", "0"));
        authItems.add(new AutoSelectItem("已实名认证", "1"));
        directItems.clear();
        directItems.add(new AutoSelectItem("全部", ""));
        directItems.add(new AutoSelectItem("直属", "1"));
    }

    @Override
    public void showAllianceLevels(List<AllianceLeveListRsBean.DataBean> mdatas, int totalCount) {
        // A null or empty response is ignored, keeping any list loaded earlier.
        if (mdatas == null || mdatas.isEmpty()) {
            return;
        }
        levelList = mdatas;
    }

    // Seeds the popup state with every filter empty at position 0, matching the 全部 entries that
    // head each option list, except member type, which starts at position 1 with directlyFilter's
    // value.
    private void initSearchParams() {
        filterValues.put("inputSearch", "");
        filterValues.put("fenrunType", "");
        filterValues.put("fenrunType_position", "0");
        filterValues.put("jylType", "");
        filterValues.put("jylType_position", "0");
        filterValues.put("teamNumsType", "");
        filterValues.put("teamNumsType_position", "0");
        filterValues.put("authType", "");
        filterValues.put("authType_position", "0");
        filterValues.put("memberType", directlyFilter);
        filterValues.put("memberType_position", "1");
    }

    // Pull-to-refresh and load-more both end in requestMemberList; they differ only in the pageNo
    // they set first.
    private void initRefreshLayout() {
        refreshLayoutTeam.setEnableRefresh(true);
        refreshLayoutTeam.setEnableLoadMore(true);
        // 下拉加载监听
        refreshLayoutTeam.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Example: page 1 returns rows, nextPageNo becomes -1 and load-more asks for page
                // 2; if page 2 is empty nextPageNo becomes 2, and the next pull asks for page 2
                // again instead of page 3.
                if (nextPageNo == -1) {
                    pageNo++;
                } else {
                    pageNo = nextPageNo;
                }
                requestMemberList();
                // The animation closes after one second whatever the response, without waiting for
                // showMemberListData.
                refreshLayoutTeam.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNo = 1;
                requestMemberList();
                refreshlayout.finishRefresh(1000);
            }
        });
    }

    // Starts the refresh animation after 500 ms, which fires onRefresh and so reloads page 1.
    private void refreshData() {
        refreshLayoutTeam.autoRefresh(500);
    }

    @Override
    protected void eventOnClick() {
        initRefreshLayout();
        // The title opens the member info screen without a user number; the other views route to
        // this activity's onClick.
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity("/teammanager/MemberInfoAct");
            }
        });
        tvActSortType.setOnClickListener(this);
        tvActFilterData.setOnClickListener(this);
        imageView.setOnClickListener(this);
        idToCall.setOnClickListener(this);
        tvTofilter.setOnClickListener(this);
        tvTeamNewSort.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Requests the initial data before the list and its listeners are set up.
        initPresenter.reqInitData();
        initSearchParams();
        memberAdapter = new MemberListAdapter(mContext);
        // Blocks focus on row children so taps on a row still reach the ListView's item click
        // listener.
        lvDataTeamManager.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        lvDataTeamManager.setAdapter(memberAdapter);
        lvDataTeamManager.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MemberListRsBean.DataBean bean = memberAdapter.getItem(position);
                // A null item ends the tap without navigating.
                if (bean == null) {
                    return;
                }
                Bundle b = new Bundle();
                // The member's user number travels to the member info screen under the key
                // singleString.
                b.putString("singleString", bean.getUserNo());
                goActivity("/teammanager/MemberInfoAct", b);
            }
        });
        // The adapter's call button only records the number and takes the same permission path as
        // the inviter call button; an empty number is ignored.
        memberAdapter.setOnCallClickListener(new MemberListAdapter.OnCallClickListener() {
            @Override
            public void onCallClick(int position, String tellNo) {
                phoneToCall = tellNo;
                if (TextUtils.isEmpty(phoneToCall)) {
                    return;
                }
                checkCallPermission();
            }
        });
    }

    // Requests CALL_PHONE with code 30 when it is missing, leaving onPermissionsGranted to show
    // the dialog later; otherwise the confirm dialog opens at once.
    private void checkCallPermission() {
        if (!EasyPermissions.hasPermissions(mContext, callPhonePermissions)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_call_phone_title),
                    30, callPhonePermissions);
        } else {
            showCallDialog(phoneToCall);
        }
    }

    // Confirmation before dialling; the negative button does nothing, and dialPhone receives the
    // same number shown in the message.
    private void showCallDialog(String phoneTmp) {
        CommomDialog.with(mContext).setTitleVisible(false)
                .setMessage("是否拨打电话:" + phoneTmp)
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        dialPhone(phoneTmp);
                    }

                    @Override
                    public void onNegativeClick(View v) {
                    }
                })
                .show();
    }

    @Override
    protected void initView() {
        // Wraps the list in the empty-state manager that showMemberListData switches between empty
        // and success layouts.
        emptyStateView = createEmptyView(lvDataTeamManager, getResources().getString(R.string.status_empty_teammanager_msg));
        // The share-level entry is shown and made clickable only for level model "0"; otherwise it
        // keeps the layout's visibility.
        if ("0".equals(UserData.getUserDataInSP().getLevelModel())) {
            tvTosetShareLeval.setVisibility(View.VISIBLE);
            tvTosetShareLeval.setOnClickListener(this);
        }
        // Users with the role itoc get no top information container.
        if (UserData.getUserDataInSP() != null && UserData.getUserDataInSP().getUserRole() != null && "itoc".equals(UserData.getUserDataInSP().getUserRole())) {
            llTopInforContainer.setVisibility(View.GONE);
        } else {
            llTopInforContainer.setVisibility(View.VISIBLE);
        }
        loadTeamInfo();
    }

    // Loads the alliance levels; the result lands in showAllianceLevels.
    private void loadTeamInfo() {
        inviterPresenter.loadAllianceLevels();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_team_manager;
    }

    @Override
    protected String setTitle() {
        return "团队管理";
    }

    // Shows the bottom picker for level choices. Selecting an entry writes its name into the given
    // text view in black and keeps both name and code on the activity, where
    // LevelConfirmClickListener reads the code.
    final void showSubTypeDialog(final TextView textView, List<NameValueGroup> nameValueGroups) {
        CommomTeamButtomDialog.with(mContext)
                .setSelectDatas(nameValueGroups)
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {

                    @Override
                    public void onSelected(NameValueGroup nameValueGroup) {
                        selectedSubTypeName = nameValueGroup.getName();
                        selectedSubTypeCode = nameValueGroup.getValue();
                        textView.setText(selectedSubTypeName);
                        textView.setTextColor(getResColor(R.color.black));
                    }
                }).show();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        // Only request code 30, the call permission, is handled; the number pending in phoneToCall
        // is then offered for dialling.
        if (requestCode == 30) {
            showCallDialog(phoneToCall);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        // A refusal for code 30 shows a dialog pointing the user to the app settings, with the app
        // name filled into the hint text.
        if (requestCode == 30) {
            DialogFactory.showSettingsDialog(mContext, getString(R.string.permission_call_phone_title),
                    String.format(getString(R.string.permission_ccall_phone_hint), getString(com.albeza.albeza_v2_ysb.R.string.app_name)));
        }
    }

    // Stores the inviter for the call button and fills the inviter card: name, avatar with a
    // fallback icon while loading and on failure, and the leader badge only when teamLeaderFlag is
    // "1".
    @Override
    public void showInviterData(MyInviterRsBean.DataBean myInviterRsBean, int totalCount) {
        if (myInviterRsBean == null) {
            return;
        }
        currentInviter = myInviterRsBean;
        // Appending to an empty string shows a null user name as "null" instead of passing null.
        tvInviteName.setText("" + myInviterRsBean.getUserName());
        Glide.with(mContext).load(myInviterRsBean.getHeadImg()).placeholder(R.mipmap.icon_personal2).error(R.mipmap.icon_personal2).into(imageView);
        if ("1".equals(myInviterRsBean.getTeamLeaderFlag())) {
            ivManagerTeamleaderCircle.setVisibility(View.VISIBLE);
        } else {
            ivManagerTeamleaderCircle.setVisibility(View.GONE);
        }
    }

    private int teamTotal = 0;

    // Row last chosen in the sort drop-down, handed back to the popup on its next opening.
    private int sortPosition = 0;

    // Handles one page of members for the current pageNo. An empty page records pageNo as
    // nextPageNo so load-more retries it, and shows the full empty state only on page 1; later
    // empty pages keep existing rows and pass the adapter to EmptyViewUtils.setNoDataView.
    @Override
    public void showMemberListData(List<MemberListRsBean.DataBean> mdatas, int totalCount) {
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(mdatas));
        // Only page 1 refreshes the total label and the adapter's directly type, so both stay
        // fixed while further pages load.
        if (pageNo == 1) {
            tvTotalPeoplens.setText("合计: " + totalCount + "人");
            teamTotal = totalCount;
            if (memberAdapter != null) {
                Logger.d("==============setDirecly");
                memberAdapter.setDirectlyType(directlyFilter);
            }
        }
        if (mdatas == null || mdatas.isEmpty()) {
            nextPageNo = pageNo;
            if (nextPageNo == 1) {
                emptyStateView.showEmptyLayout();
            } else {
                EmptyViewUtils.setNoDataView(memberAdapter);
            }
            return;
        }
        emptyStateView.showSuccessLayout();
        // -1 tells onLoadMore to move on to the next page.
        nextPageNo = -1;
        if (pageNo == 1) {
            // Page 1 replaces the rows, clearing results from a previous filter; later pages
            // append.
            memberAdapter.replaceAll(mdatas);
            lvDataTeamManager.setAdapter(memberAdapter);
        } else {
            memberAdapter.addAll(mdatas);
        }


    }

    // Both sort labels open the same sort drop-down; the share-level entry requests share-level
    // data with an empty parameter map.
    @Override
    public void onClick(View v) {
        Map<String, Object> params;
        switch (v.getId()) {
            case R.id.id_to_call:
                // No inviter loaded yet means there is no number to call.
                if (currentInviter == null) {
                    return;
                }
                phoneToCall = currentInviter.getMobileNo();
                checkCallPermission();
                break;
            case R.id.tv_toset_share_leval:
                params = new HashMap<>();
                shareLevelPresenter.reqShareLevelData(params);
                break;
            case R.id.tv_act_filter_data:
                showFilterDropDown();
                break;
            case R.id.tv_team_new_sort:
                showSortDropDown();
                break;
            case R.id.tv_tofilter:
                showFilterPopup();
                break;
            case R.id.tv_act_sort_type:
                showSortDropDown();
                break;
        }

    }

    // Reloads from page 1 each time the screen returns to the foreground, for example after the
    // member info screen closes.
    @Override
    protected void onResume() {
        super.onResume();
        pageNo = 1;
        refreshData();
    }

    // Offers the three real-name states; the chosen key ("" for all, "0" or "1") becomes
    // authFilter, its label replaces the drop-down text and the list reloads from page 1.
    private void showFilterDropDown() {
        filterOptionsCopy.clear();
        filterOptionsCopy.add(new OptionTypeInfo("", "全部", "", true));
        filterOptionsCopy.add(new OptionTypeInfo("0", "未实名认证", "", false));
        filterOptionsCopy.add(new OptionTypeInfo("1", "已实名认证", "", false));
        DropDownPopups.showTeamManagerPopup(mContext, tvActFilterData, dropDownView,
                filterOptionsCopy, new DropDownPopups.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(int position, OptionTypeInfo dataInfo) {
                        String value = dataInfo.getKey();
                        String showName = dataInfo.getValue();
                        authFilter = value;
                        tvActFilterData.setText(showName);
                        pageNo = 1;
                        refreshData();
                    }
                });
    }

    private void showSortDropDown() {
        // Closes the filter popup first so the two panels are not open at once.
        if (dropDownFilterView != null && dropDownFilterView.isExpanded()) {
            dropDownFilterView.collapseDropDown();
        }
        filterOptions.clear();
        // Keys are the teamSort codes sent with the request: choosing 累计交易量降序 at position 4 sets
        // teamSortFilter to "6" and sortPosition to 4.
        filterOptions.add(new OptionTypeInfo("", "默认排序", "", true));
        filterOptions.add(new OptionTypeInfo("4", "本月交易量升序", "", false));
        filterOptions.add(new OptionTypeInfo("3", "本月交易量降序", "", false));
        filterOptions.add(new OptionTypeInfo("5", "累计交易量升序", "", false));
        filterOptions.add(new OptionTypeInfo("6", "累计交易量降序", "", false));
        filterOptions.add(new OptionTypeInfo("2", "团队人数升序", "", false));
        filterOptions.add(new OptionTypeInfo("1", "团队人数降序", "", false));
        DropDownPopups.showTeamManagerSortPopup(mContext, tvTeamNewSort, dropDownView,
                filterOptions, sortPosition, new DropDownPopups.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(int position, OptionTypeInfo dataInfo) {
                        sortPosition = position;
                        String value = dataInfo.getKey();
                        String showName = dataInfo.getValue();
                        teamSortFilter = value;
                        tvTeamNewSort.setText(showName);
                        pageNo = 1;
                        refreshData();
                    }
                });
    }

    // Copies the current filter fields and page into requestParams and asks the presenter for that
    // page; the response arrives in showMemberListData.
    private void requestMemberList() {
        requestParams.put("beRealAuth", authFilter);
        requestParams.put("serchKey", searchKey);
        requestParams.put("vipLevel", vipLevelFilter);
        requestParams.put("teamSort", teamSortFilter);
        requestParams.put("directly", directlyFilter);
        requestParams.put("countTableTypeEnum", countTableType);
        // pageNo and pageSize go both into the map and as separate arguments.
        requestParams.put("pageNo", pageNo);
        requestParams.put("pageSize", pageSize);
        memberListPresenter.reqMemberListData(pageNo, pageSize, requestParams);
    }

    // Opens the full filter popup once levels are loaded; without them it only starts another
    // level load and returns, so the popup needs a second tap after they arrive. On confirm the
    // returned map becomes the new popup state, and its inputSearch, fenrunType, authType and
    // memberType entries become the search key, level, real-name and member-type filters before
    // page 1 reloads.
    private void showFilterPopup() {
        // Closes the open drop-down so only one panel shows.
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
        if (levelList == null || levelList.isEmpty()) {
            loadTeamInfo();
            return;
        }
        initSelectData();
        PopupFilters.showTeamMemberFilter(mContext, dropDownFilterView, filterValues,
                levelItems, sortItems, authItems, directItems, new PopupFilters.OnPopupConfirmListener() {
                    @Override
                    public void onConfirm(Map<Object, String> results) {
                        Logger.d("===onPopupWindowOnClick::" + new Gson().toJson(results));
                        filterValues = results;
                        searchKey = filterValues.get("inputSearch");
                        vipLevelFilter = filterValues.get("fenrunType");
                        authFilter = filterValues.get("authType");
                        directlyFilter = filterValues.get("memberType");
                        pageNo = 1;
                        refreshData();
                    }
                });
    }

    // Kept so onLoadingFinished can close the level dialog.
    CommomDialog levelDialog = null;

    // Builds the member-level dialog from the level data. Nothing is shown when the data is null
    // or its levels list is null or empty. The converted list goes to LevelDialogViewListener,
    // which hands it to the picker.
    @Override
    public void showViplevelData(ViplevelRsBean.DataBean viplevelRsBean, int resultCode) {
        if (viplevelRsBean == null) {
            return;
        }
        String initLevelText = viplevelRsBean.getInitLevelText();
        viplevelRsBean.getInitLevel();
        List<ViplevelRsBean.DataBean.LevelsBean> levels = viplevelRsBean.getLevels();
        if (levels == null || levels.isEmpty()) {
            return;
        }
        final List<NameValueGroup> nameValueGroups = new ArrayList<>();
        NameValueGroup nameValueGroup = null;
        for (ViplevelRsBean.DataBean.LevelsBean l : levels) {
            // String concatenation turns each level's text and value into strings, with null
            // becoming "null".
            nameValueGroup = new NameValueGroup("" + l.getText(), "" + l.getValue());
            nameValueGroups.add(nameValueGroup);
        }
        levelDialog = CommomDialog.with(mContext)
                .setView(R.layout.dialog_layout_memenber_level)
                .setViewListener(new LevelDialogViewListener(this, viplevelRsBean, initLevelText, nameValueGroups))
                ;
        levelDialog.show();
        // Tapping outside closes the dialog.
        levelDialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public void showInviterInfo(MyInviterRsBean.DataBean myInviterRsBean, int resultCode) {
        if (myInviterRsBean == null) {
            return;
        }
        currentInviter = myInviterRsBean;
        tvInviteName.setText("" + myInviterRsBean.getUserName());
        Glide.with(mContext).load(myInviterRsBean.getHeadImg()).placeholder(R.mipmap.icon_personal2).error(R.mipmap.icon_personal2).into(imageView);
        if ("1".equals(myInviterRsBean.getTeamLeaderFlag())) {
            ivManagerTeamleaderCircle.setVisibility(View.VISIBLE);
        } else {
            ivManagerTeamleaderCircle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadingFinished(String apiCode, String result) {
        // Closes the level dialog whenever any request finishes, whatever its apiCode, if it is
        // still showing.
        if (levelDialog != null && levelDialog.isShowing()) {
            levelDialog.dismiss();
        }
    }

    // Wraps the given view in a StatusLayoutManager with a white empty layout carrying emptyText
    // and the shared error layout. Static and built from the application context, so it needs only
    // the view to wrap.
    public static StatusLayoutManager createEmptyView(@NonNull View view, String emptyText) {
        View statusEmpty = LayoutInflater.from(SuperApplication.getContext()).inflate(R.layout.layout_empty_teammanager, null);
        TextView emptyTextView = statusEmpty.findViewById(R.id.tv_empty);
        emptyTextView.setText(emptyText);
        emptyTextView.setBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white));
        return new StatusLayoutManager.Builder(view)
                .setEmptyLayout(statusEmpty)
                .setErrorLayout(R.layout.layout_error)
                .setDefaultLayoutsBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white)).build();
    }
}
