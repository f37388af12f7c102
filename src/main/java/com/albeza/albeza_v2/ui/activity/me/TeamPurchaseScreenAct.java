/*
 * Filter screen for team purchase orders, opened for a result. initData restores earlier filter
 * values from the incoming bundle and shows them in the views. The user edits text, picks dates
 * and an order status, or taps the machine-type row; that asks the hardware presenter for a list,
 * which comes back through showComHardwareTypes and opens a drop-down. Confirm packs the filters
 * into a result bundle under the keys initData reads and finishes with RESULT_OK. Switching to tab
 * 0 or 1 returns only the tab index, and every finish goes through exitScreen.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.utils.DateUtils;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.adapter.StringGridAdapter;
import com.albeza.albeza_v2.api2.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.api2.hardware.HardwareTypeView;
import com.albeza.albeza_v2.api2.purchase.TeamPurchasePresenter;
import com.albeza.albeza_v2.api2.purchase.TeamPurchaseView;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.DevPickerinfo;
import com.albeza.albeza_v2.bean.HardwareTypeListRsBean;
import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2.util.OptionPicker;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

@PresenterBinding(presenter = {HardwareTypePresenter.class, TeamPurchasePresenter.class})
@Route(path = "/me/TeamPurchaseScreenAct")
public class TeamPurchaseScreenAct extends AbstractCommonTabLayout3 implements HardwareTypeView, TeamPurchaseView {
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.et_commodity_title)
    EditText etCommodityTitle;
    @BindView(R.id.rl_dev_type)
    RelativeLayout rlDevType;
    @BindView(R.id.tv_dev_type)
    TextView tvDevType;
    @BindView(R.id.iv_dev_type)
    ImageView ivDevType;
    @BindView(R.id.et_purchase_number)
    EditText etPurchaseNumber;
    @BindView(R.id.et_purchase_phone)
    EditText etPurchasePhone;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.iv_begin_time)
    ImageView ivBeginTime;
    @BindView(R.id.rl_begin_time)
    RelativeLayout rlBeginTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_end_time)
    ImageView ivEndTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.tv_dev_state)
    TextView tvDevState;
    @BindView(R.id.iv_dev_state)
    ImageView ivDevState;
    @BindView(R.id.rl_dev_state)
    RelativeLayout rlDevState;
    @BindView(R.id.ll_dev_state)
    LinearLayout llDevState;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.gv_dev_role)
    MyGridView gvDevRole;

    // Filled in initView, and both icon-id getters return int arrays of its length whose entries
    // are all zero.
    private String[] tabTitles = new String[0];
    private String[] orderStatusNames = new String[0];
    // Status labels in resource order. Picker index n maps to devState "" for 0 and to n-1 as a
    // string for 1 to 5, and initData reads up to index 5.
    private ArrayList<String> orderStatusList = new ArrayList<>();
    private List<String> roleNames = new ArrayList<>();
    private StringGridAdapter roleAdapter = null;

    private String  commodityTitle  = "";//商品标题
    private String  devTypeId       = "";//机具类型ID
    private String  devTypeName       = "";//机具类型name
    private String  purchaseNumber  = "";//采购编号
    private String  purchasePhone   = "";//手机
    private String  beginTime       = "";//开始时间
    private String  endTime         = "";//结束时间
    private int     roleIndex       = -1;//0全部 1为联盟采购 2运营中心采购
    // Set from the role grid: position 1 gives "1", position 2 gives "0", and any other position
    // gives "".
    private String roleCode         = "";//1联盟 0运营中心
    // Empty means every status; otherwise it is "0" to "4", one less than the status picker index.
    private String  devState        = "";//状态
    // Comes from the incoming bundle and is used as the initial tab. When it is 1, the status
    // section is hidden and confirm sends devState "1".
    private int tabIndex            = 0;//tab索引
    private OptionsPickerView pickerView;
    // The two level lists are parallel: the inner list at index i holds the children of
    // first-level entry i, as formatDevType indexes them.
    private ArrayList<DevPickerinfo> devTypeFirstLevel;
    private ArrayList<ArrayList<DevPickerinfo>> devTypeSecondLevel;
    private ArrayList<DevPickerinfo> devPickerItems;

    // Rebuilt on each showHardwareSelector call from the latest presenter response.
    private List<NameValueGroup> hardwareItems = new ArrayList<>();

    @InjectPresenter
    TeamPurchasePresenter teamPresenter;
    @InjectPresenter
    HardwareTypePresenter devTypePresenter;

    // Finishes with no transition animation; onDestroy suppresses the animation again.
    private void exitScreen() {
        finish();
        overridePendingTransition(0, 0);
    }

    // Builds a new picker on each call. On selection, formatDevType writes "first-second" to the
    // type view and sets devTypeId as a side effect.
    private void showDevTypePicker() {
        pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是二个级别的选中位置
                String tx = formatDevType(options1, options2);
                tvDevType.setText(tx);
            }
        })
                .setDividerColor(mContext.getResources().getColor(R.color.color_EFEFEF))
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(Color.BLACK)
                .setTitleBgColor(mContext.getResources().getColor(R.color.unify_title_bg))
                .setCancelColor(mContext.getResources().getColor(R.color.unify_text_02))
                .setSubmitColor(Color.WHITE)
                .setCyclic(false)
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2.5f)
                .isCenterLabel(true)
                .isDialog(false)
                .build();

        // Both level lists must already be filled and aligned by index, or the picker and
        // formatDevType disagree.
        pickerView.setPicker(devTypeFirstLevel, devTypeSecondLevel);
        pickerView.show();
    }

    private void showDevStatePicker() {
        pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String key = orderStatusList.get(options1);
                tvDevState.setText(key);
                // Index 0 clears the filter and index n from 1 to 5 stores n-1, so index 3 gives
                // "2". An index above 5 leaves devState as it was while the label still changes.
                if (options1 == 0) {
                    devState = "";  //状态
                } else if (1 == options1) {
                    devState = "0";  //状态
                } else if (2 == options1) {
                    devState = "1";
                } else if (3 == options1) {
                    devState = "2";
                } else if (4 == options1) {
                    devState = "3";
                } else if (5 == options1) {
                    devState = "4";
                }
            }
        })
                .setDividerColor(mContext.getResources().getColor(R.color.color_EFEFEF))
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(Color.BLACK)
                .setTitleBgColor(mContext.getResources().getColor(R.color.unify_title_bg))
                .setCancelColor(mContext.getResources().getColor(R.color.unify_text_02))
                .setSubmitColor(Color.WHITE)
                .setCyclic(false)
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2.5f)
                .isCenterLabel(true)
                .isDialog(false)
                .build();
        pickerView.setPicker(orderStatusList);
        pickerView.show();
    }

    // Turns each returned bean into a NameValueGroup and shows a drop-down anchored on the given
    // view. A selection writes the item's name to the anchor and stores its value as devTypeId and
    // its name as devTypeName, which confirm later sends.
    private void showHardwareSelector(final TextView anchor, List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        // Cleared first so repeated taps on the type row do not pile up entries from earlier
        // responses.
        hardwareItems.clear();
        NameValueGroup devHard;
        for (ComHardwareTypeListRsBean.DataBean devBean : dataBeans) {
            devHard = new NameValueGroup(devBean.getHardwareModel(), devBean.getHardwareNo(),
                    devBean.getCompanyName(), devBean.getCompanyNo(), "", devBean.getHaveDeposit());
            hardwareItems.add(devHard);
        }

        OptionPicker.builder(mContext)
                .setItems(hardwareItems)
                .build()
                .show(anchor, new OptionPicker.OnSelectedListener() {
                    @Override
                    public void onSelected(NameValueGroup item) {
                        String name = item.getName();
                        String value = item.getValue();

                        String secondName = item.getSecondName();
                        String secondValue = item.getSecondValue();

                        String thirdValue = item.getThirdValue();

                        anchor.setText("" + name);
                        devTypeId = value;
                        devTypeName = name;
                    }
                });
    }

    // Joins the two picker labels with a hyphen, so "A" and "B" give "A-B", and sets devTypeId to
    // the second-level entry's id. devTypeName is not set here; confirm reads the name back from
    // the view text.
    public String formatDevType(int options1, int option2) {
        StringBuffer tx = new StringBuffer(devTypeFirstLevel.get(options1).getPickerViewText())
                .append("-")
                .append(devTypeSecondLevel.get(options1).get(option2).getPickerViewText());
        devTypeId = devTypeSecondLevel.get(options1).get(option2).getId();
        return tx.toString();
    }

    // Both branches keep the label as it was read, so the result is the first-level entry's picker
    // text.
    public String getFirstLevelText(int options1) {
        String devTypeName = devTypeFirstLevel.get(options1).getPickerViewText();
        if (devTypeName.length() > 1) {
            devTypeName = devTypeName;
        } else {
            devTypeName = devTypeFirstLevel.get(options1).getPickerViewText();
        }
        return devTypeName;
    }


    @Override
    protected void eventOnClick() {
    }

    @Override
    protected String setTitle() {
        return "团队采购订单";
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_team_purchase_screen;
    }

    @Override
    protected void onTabChanged(int currentTab) {
        tabIndex = currentTab;
        // Tabs 0 and 1 return at once with result code 0, the platform's RESULT_CANCELED value,
        // carrying only the tab index, so the caller gets none of the edited filters.
        if (currentTab == 0 || currentTab == 1) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("tabLayoutIndex", tabIndex);//tab类型
            intent.putExtras(bundle);
            setResult(0, intent);

            exitScreen();
        }
    }

    @Override
    protected int[] getIconSelectIds() {
        return new int[tabTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[tabTitles.length];
    }

    @Override
    protected String[] getTitles() {
        return tabTitles;
    }

    @Override
    protected void initData() {
        // getString yields null for a missing key. TextUtils.isEmpty treats null as empty, so such
        // views keep their layout text.
        commodityTitle  = bundle.getString("commodityTitle");//商品标题
        devTypeId       = bundle.getString("devType");//机具类型ID
        devTypeName     = bundle.getString("devTypeName");//机具类型name
        purchaseNumber  = bundle.getString("purchaseNumber");//采购编号
        purchasePhone   = bundle.getString("purchasePhone");//手机
        beginTime       = bundle.getString("beginTime");//开始时间
        endTime         = bundle.getString("endTime");//结束时间
        devState = bundle.getString("devState");//状态
        tabIndex = bundle.getInt("tabLayoutIndex");//tab类型
        // Tab 1 hides the status section because confirm fixes devState to "1" for that tab.
        if (tabIndex == 1) {
            llDevState.setVisibility(View.GONE);
        } else {
            llDevState.setVisibility(View.VISIBLE);
        }

        // Appended to the list already in place, so this method is expected to run once per
        // screen.
        orderStatusNames = getResources().getStringArray(R.array.team_screen_order_status);
        for (int i = 0; i < orderStatusNames.length; i++) {
            orderStatusList.add(orderStatusNames[i]);
        }

        roleNames.add("全部");
        roleNames.add("联盟");
        roleNames.add("运营中心");
        roleAdapter = new StringGridAdapter(mContext, roleNames);
        gvDevRole.setAdapter(roleAdapter);
        gvDevRole.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                roleAdapter.setSelectedPosition(position);
                roleIndex = position;

                // Position 0, the "all" role, and any unexpected position clear the code.
                if (1 == position) {
                    roleCode = "1";
                } else if (2 == position) {
                    roleCode = "0";
                } else {
                    roleCode = "";
                }
            }
        });

        if (!TextUtils.isEmpty(commodityTitle)) {
            etCommodityTitle.setText(commodityTitle);//商品标题
        }
        if (!TextUtils.isEmpty(devTypeName)) {
            tvDevType.setText(devTypeName);//机具类型name
        }
        if (!TextUtils.isEmpty(purchaseNumber)) {
            etPurchaseNumber.setText(purchaseNumber);//采购编号
        }
        if (!TextUtils.isEmpty(purchasePhone)) {
            etPurchasePhone.setText(purchasePhone);//手机
        }
        if (!TextUtils.isEmpty(beginTime)) {
            tvBeginTime.setText(beginTime);//开始时间
        }
        if (!TextUtils.isEmpty(endTime)) {
            tvEndTime.setText(endTime);//结束时间
        }

        String strDevState = "";
        // Maps the stored code back to its label. A null devState, from a missing key, matches no
        // branch, so the status view is set to "".
        if ("".equals(devState)) {
            strDevState = orderStatusList.get(0);  // 状态
        } else if ("0".equals(devState)) {
            strDevState = orderStatusList.get(1);  // 状态
        } else if ("1".equals(devState)) {
            strDevState = orderStatusList.get(2);  // 状态
        } else if ("2".equals(devState)) {
            strDevState = orderStatusList.get(3);  // 状态
        } else if ("3".equals(devState)) {
            strDevState = orderStatusList.get(4);  // 状态
        } else if ("4".equals(devState)) {
            strDevState = orderStatusList.get(5);  // 状态
        }
        tvDevState.setText(strDevState);  // 状态
    }

    @Override
    protected void initView() {
        // Titles are loaded here, and getTitles and both icon getters depend on them.
        tabTitles = getResources().getStringArray(R.array.team_order_status);
    }

    @Override
    public void showComHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        // A null or empty response opens nothing and leaves the current type unchanged.
        if (dataBeans != null && !dataBeans.isEmpty()) {
            showHardwareSelector(tvDevType, dataBeans);
        }
    }

    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
    }

    @Override
    protected int getInitialTab() {
        // Returns the tab read in initData, which is 0 when the bundle has no tab index.
        return tabIndex;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //覆盖activity面之间的跳转效果
        overridePendingTransition(0, 0);
    }

    /**
     * 监听系统按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press exits; auto-repeated back events fall through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exitScreen();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick({R.id.btn_confirm, R.id.btn_reset, R.id.ll_select, R.id.iv_back,
            R.id.rl_dev_type, R.id.rl_begin_time, R.id.rl_end_time, R.id.rl_dev_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:  // 确认
                // Text fields are read again here so typed edits take effect, while devTypeId and
                // devState come from the pickers rather than from the views.
                commodityTitle = etCommodityTitle.getText().toString();//商品标题
                // Trimmed because the picker or drop-down writes this view and the caller shows it
                // again on return.
                devTypeName = tvDevType.getText().toString().trim();//机具类型name
                purchaseNumber = etPurchaseNumber.getText().toString();//采购编号
                purchasePhone = etPurchasePhone.getText().toString();//手机
                beginTime = tvBeginTime.getText().toString();//开始时间
                endTime = tvEndTime.getText().toString();//结束时间
                //创建意图
                Intent intent = new Intent();
                //创建bundle
                Bundle bundle = new Bundle();
                //加入数据
                bundle.putString("commodityTitle", commodityTitle);//商品标题
                bundle.putString("devType", devTypeId);//机具类型ID
                bundle.putString("devTypeName", devTypeName);//机具类型name
                bundle.putString("purchaseNumber", purchaseNumber);//采购编号
                bundle.putString("purchasePhone", purchasePhone);//手机
                bundle.putString("beginTime", beginTime);//开始时间
                bundle.putString("endTime", endTime);//结束时间
                // The tab 1 list always filters on status "1", whatever the picker holds.
                if (tabIndex == 1) {
                    bundle.putString("devState", "1");
                } else {
                    bundle.putString("devState", devState);// 状态
                }
                bundle.putInt("tabLayoutIndex", tabIndex);//tab类型

                //把数据设置到意图，
                intent.putExtras(bundle);
                //第一个参数为int型resultCode - 表明某些结果代码。通常是RESULT_OK或者RESULT_CANCELED,这个是必须的，
                setResult(RESULT_OK, intent);
                exitScreen();
                break;
            // Clears the stored values and the views but keeps the screen open; nothing is
            // returned until confirm or an exit.
            case R.id.btn_reset:  // 重置
                commodityTitle = "";//商品标题
                devTypeId = "";//机具类型ID
                devTypeName = "";//机具类型name
                purchaseNumber = "";//采购编号
                purchasePhone = "";//手机
                beginTime = "";//开始时间
                endTime = "";//结束时间
                devState = "";//状态
                etCommodityTitle.setText("");
                tvDevType.setText("");
                etPurchaseNumber.setText("");
                etPurchasePhone.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                tvDevState.setText("");
                break;
            // The select row and the back view share the plain exit, with no result set here.
            case R.id.ll_select:  // 选择
            case R.id.iv_back:
                exitScreen();
                break;
            case R.id.rl_dev_type:  // 机具类型
                // Sends an empty parameter map, and the list arrives through showComHardwareTypes.
                HashMap<String, Object> map = new HashMap<>();
                devTypePresenter.getComHardwareTypeList(map);
                break;
            case R.id.rl_begin_time:  // 开始时间
                DateUtils.showTimePicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Only the day is kept, in year-month-day form, and confirm sends this
                        // text unchanged.
                        beginTime = DateUtils.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time:  // 结束时间
                DateUtils.showTimePicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Set on its own; no check keeps the end date after the begin date.
                        endTime = DateUtils.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
            case R.id.rl_dev_state:  // 状态
                // Builds a new status picker each time from orderStatusList.
                showDevStatePicker();
                break;
        }
    }
}
