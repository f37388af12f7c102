/*
 * Builds the option and filter panels shown inside a DropDownView, and hands the user's choices
 * back through two callback interfaces. Each public method inflates a layout, wires list or grid
 * adapters and buttons, and calls setExpandedView, then toggles the dropdown: an open one
 * collapses and a closed one expands. The three single-choice popups build OptionTypeInfo rows
 * from stored merchant parameters or string arrays, and report one tapped row through
 * OnOptionSelectedListener. The filter popups gather values in a Map<String, Object> and pass it
 * to OnFilterConfirmedListener on confirm. That map is either one the popup creates and clears
 * after the callback, or the caller's own map edited in place.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.DateUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.adapter.AutoSelectGridAdapter2;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter3;
import com.albeza.albeza_v2.adapter.AutoSelectGridAdapter;
import com.albeza.albeza_v2.adapter.OptionTypeAdapter;
import com.albeza.albeza_v2.api.MerchantPatamsInfoData;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.MerchantParamsInfo;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;

import app.shop.config.log.LogUtils;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 抽取弹窗展示工具类
 */

public final class DropDownPopups2 {
    /**
     * 搜索类型选择popup
     */
    public static void showSearchTypePopup(final Context context, final SuperTextView sl_saleinfo_type
            , final DropDownView dc_saleinfo_type, final String key, final OnOptionSelectedListener listener) {
        // The row view is inflated before the merchant data check. When that data is missing, the
        // method returns with nothing attached, and the dropdown is neither expanded nor
        // collapsed.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_down, null, false);
        ListView lv_data = (ListView) view.findViewById(R.id.lv_data);
        MerchantParamsInfo.DataBean dataBean = MerchantPatamsInfoData.getMerchantPatamsInfoDataInSP().getMerchantParamsInfoBean();
        // A null DataBean from MerchantPatamsInfoData ends the call early, so the icon listener
        // below is not replaced either.
        if (dataBean == null) {
            return;
        }
        List<MerchantParamsInfo.DataBean.SearchTypesBean> list = dataBean.getSearchTypes();
        // The list is sized to the number of search types, so building it never grows the backing
        // array.
        List<OptionTypeInfo> data1 = new ArrayList<OptionTypeInfo>(list.size());
        for (int i = 0; i < list.size(); i++) {
            MerchantParamsInfo.DataBean.SearchTypesBean bean = list.get(i);
            // Each search type becomes one row, marked selected when its key equals the current
            // key. TextUtils.equals treats two nulls as equal, so a null key matches a type whose
            // key is null. Example: key "2" over types "1", "2", "3" marks only the middle row.
            // Duplicate keys would mark every match.
            data1.add(new OptionTypeInfo(bean.getKey(),bean.getValue(),bean.getDescription(),TextUtils.equals(key,bean.getKey())));
        }
        // Rows use popu_item_team_manager_data here, while the two sort popups use popu_item_data.
        OptionTypeAdapter adapter = new OptionTypeAdapter(context,data1,R.layout.popu_item_team_manager_data);
        lv_data.setAdapter(adapter);
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dropdown is collapsed before the listener runs. position is the tapped row
                // index, which follows the order of getSearchTypes, and the option is the
                // adapter's item at that row.
                dc_saleinfo_type.collapseDropDown();
                OptionTypeInfo option = (OptionTypeInfo)parent.getAdapter().getItem(position);
                if (listener != null) {
                    listener.onOptionSelected(position,option);
                }
            }
        });
        // The expanded view is replaced on every call, even when the toggle below ends up
        // collapsing. The rows therefore always reflect the key passed in the latest call.
        dc_saleinfo_type.setExpandedView(view);
        // The listener replaces any earlier one on this DropDownView, so only the icon behavior of
        // the most recently shown popup applies to it.
        dc_saleinfo_type.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
                // Here setLeftTvDrawableRight follows the open state, while setRightTvDrawableRight gets down_gary on both events. The sort
                // popup swaps these two roles.
                sl_saleinfo_type.setLeftTvDrawableRight(context.getResources().getDrawable(R.mipmap.up_gary));
                sl_saleinfo_type.setRightTvDrawableRight(context.getResources().getDrawable(R.mipmap.down_gary));
            }
            @Override
            public void onCollapseDropDown() {
                sl_saleinfo_type.setLeftTvDrawableRight(context.getResources().getDrawable(R.mipmap.down_gary));
                sl_saleinfo_type.setRightTvDrawableRight(context.getResources().getDrawable(R.mipmap.down_gary));
            }
        });
        // Acts as a toggle: calling the method twice in a row opens and then closes the same
        // panel. The caller cannot choose the direction.
        if (dc_saleinfo_type.isExpanded()) {
            dc_saleinfo_type.collapseDropDown();
        } else {
            dc_saleinfo_type.expandDropDown();
        }
    }

    /**
     * 搜索 排序  popup
     */
    public static void showSortTypePopup(final Context context, final SuperTextView sl_saleinfo_type, final DropDownView dc_saleinfo_type, final String key, final OnOptionSelectedListener listener) {
        // Follows the search popup step by step, but reads getSortTypes and uses the
        // popu_item_data row layout.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_down, null, false);
        ListView lv_data = (ListView) view.findViewById(R.id.lv_data);
        MerchantParamsInfo.DataBean dataBean = MerchantPatamsInfoData.getMerchantPatamsInfoDataInSP().getMerchantParamsInfoBean();
        // With no stored merchant data, the method returns before the view, the listeners or the
        // toggle are applied.
        if (dataBean == null) {
            return;
        }
        List<MerchantParamsInfo.DataBean.SortTypesBean> list = dataBean.getSortTypes();
        List<OptionTypeInfo> data1 = new ArrayList<OptionTypeInfo>(list.size());
        for (int i = 0; i < list.size(); i++) {
            MerchantParamsInfo.DataBean.SortTypesBean bean = list.get(i);
            // A row is pre-selected when its sort key equals key, compared with TextUtils.equals,
            // so a null key matches only a null sort key.
            data1.add(new OptionTypeInfo(bean.getKey(),bean.getValue(),bean.getDescription(),TextUtils.equals(key,bean.getKey())));
        }
        OptionTypeAdapter adapter = new OptionTypeAdapter(context,data1,R.layout.popu_item_data);
        lv_data.setAdapter(adapter);
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Collapses first, then reports the tapped row index and its OptionTypeInfo to the
                // listener, if one was given.
                dc_saleinfo_type.collapseDropDown();
                OptionTypeInfo option = (OptionTypeInfo)parent.getAdapter().getItem(position);
                if (listener != null) {
                    listener.onOptionSelected(position,option);
                }
            }
        });
        // Replacing the expanded view and the icon listener on each call lets one DropDownView be
        // shared with the search popup. Whichever method ran last decides its content and its
        // icons.
        dc_saleinfo_type.setExpandedView(view);
        dc_saleinfo_type.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
                // The roles are swapped compared with the search popup: setRightTvDrawableRight follows the open state,
                // while setLeftTvDrawableRight stays on down_gary.
                sl_saleinfo_type.setRightTvDrawableRight(context.getResources().getDrawable(R.mipmap.up_gary));
                sl_saleinfo_type.setLeftTvDrawableRight(context.getResources().getDrawable(R.mipmap.down_gary));
            }
            @Override
            public void onCollapseDropDown() {
                sl_saleinfo_type.setRightTvDrawableRight(context.getResources().getDrawable(R.mipmap.down_gary));
                sl_saleinfo_type.setLeftTvDrawableRight(context.getResources().getDrawable(R.mipmap.down_gary));
            }
        });
        // Same toggle as the other popups: the current expanded state decides whether this call
        // opens or closes the panel.
        if (dc_saleinfo_type.isExpanded()) {
            dc_saleinfo_type.collapseDropDown();
        } else {
            dc_saleinfo_type.expandDropDown();
        }
    }

    /**
     * 三种数据展示页面  排序类型 popup
     */
    public static void showThreeDatasSortPopup(final Context context, final SuperTextView sl_saleinfo_type, final DropDownView dc_saleinfo_type, final String key, final OnOptionSelectedListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_down, null, false);
        ListView lv_data = (ListView) view.findViewById(R.id.lv_data);
        // Keys come from threeDatasSortType and labels from threeDatasSortTypeName, matched by
        // index. The loop runs over the key array, so the label array must be at least as long, or
        // the lookup throws ArrayIndexOutOfBoundsException.
        String[] types = context.getResources().getStringArray(R.array.threeDatasSortType);
        String[] typesValue = context.getResources().getStringArray(R.array.threeDatasSortTypeName);
        List<OptionTypeInfo> data1 = new ArrayList<OptionTypeInfo>(typesValue.length);
        for (int i = 0; i < types.length; i++) {
            // These rows carry an empty description. Selection follows the same key match as the
            // merchant-based popups, e.g. key equal to types[1] marks only the second row.
            data1.add(new OptionTypeInfo(types[i],typesValue[i],"", TextUtils.equals(key,types[i])));
        }
        OptionTypeAdapter adapter = new OptionTypeAdapter(context,data1,R.layout.popu_item_data);
        lv_data.setAdapter(adapter);
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The panel closes before the listener receives the row index and the adapter's
                // item at that index.
                dc_saleinfo_type.collapseDropDown();
                OptionTypeInfo option = (OptionTypeInfo)parent.getAdapter().getItem(position);
                if (listener != null) {
                    listener.onOptionSelected(position,option);
                }
            }
        });
        dc_saleinfo_type.setExpandedView(view);
        dc_saleinfo_type.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
                // Only setCenterTvDrawableRight changes with the open state in this popup.
                sl_saleinfo_type.setCenterTvDrawableRight(context.getResources().getDrawable(R.mipmap.up_gary));
            }
            @Override
            public void onCollapseDropDown() {
                sl_saleinfo_type.setCenterTvDrawableRight(context.getResources().getDrawable(R.mipmap.down_gary));
            }
        });
        // No null check on merchant data is needed here, because rows come only from resources, so
        // this popup always reaches the toggle.
        if (dc_saleinfo_type.isExpanded()) {
            dc_saleinfo_type.collapseDropDown();
        } else {
            dc_saleinfo_type.expandDropDown();
        }
    }

    /**
     * 展示 团队 所有条件搜索 popup
     */
    public static void showTeamFilterPopup(final Context context, final DropDownView dc_saleinfo_type, List<AutoSelectItem> fenrunTypeList, List<AutoSelectItem> jylTypeList
            , List<AutoSelectItem> teamNumsTypeList, List<AutoSelectItem> authTypeList, List<AutoSelectItem> memberTypeList, final OnFilterConfirmedListener onFilterConfirmedListener) {

        View view = LayoutInflater.from(context).inflate(R.layout.popup_team_filter, null, false);
        // Both buttons are cast to CustomButton, so these ids must point to that view type in
        // popup_team_filter, or the cast throws.
        Button btn_cancel = (CustomButton) view.findViewById(R.id.ctb_cancel);
        Button btn_ok = (CustomButton) view.findViewById(R.id.ctb_ok);
        EditText et_input = (EditText) view.findViewById(R.id.et_input);
        GridView gv_fenrun_type = (MyGridView) view.findViewById(R.id.gv_fenrun_type);
        GridView gv_teamnums_type = (MyGridView) view.findViewById(R.id.gv_teamnums_type);
        GridView gv_isauth_type = (MyGridView) view.findViewById(R.id.gv_isauth_type);
        GridView gv_teammember_type = (MyGridView) view.findViewById(R.id.gv_teammember_type);

        // The map starts with all six keys set to empty strings so none is missing. Each grid's
        // initial selection then overwrites its own key below.
        final Map<String, Object> params = new HashMap<>();
        params.put("inputSearch", "");
        params.put("fenrunType", "");
        params.put("jylType", "");
        params.put("teamNumsType", "");
        params.put("authType", "");
        params.put("memberType", "");
        //分润
        final AutoSelectAdapter3 adapter_fenrun_type = new AutoSelectAdapter3(context, fenrunTypeList);
        gv_fenrun_type.setAdapter(adapter_fenrun_type);
        gv_fenrun_type.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Seeds fenrunType with whatever the adapter already reports as selected in the passed
        // list.
        params.put("fenrunType", adapter_fenrun_type.getSelectedValues());
        gv_fenrun_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int postion, long id) {
                // toggleItem flips the tapped cell. The map is updated only when some cell remains
                // selected, so clearing the last cell leaves the old value in the map until
                // confirm recomputes it.
                adapter_fenrun_type.toggleItem(postion);
                String selectedValues = adapter_fenrun_type.getSelectedValues();
                if (!TextUtils.isEmpty(selectedValues)) {
                    params.put("fenrunType", selectedValues);
                }
            }
        });
        //团队人数
        final AutoSelectAdapter3 adapter_teamNumsType = new AutoSelectAdapter3(context, teamNumsTypeList);
        gv_teamnums_type.setAdapter(adapter_teamNumsType);
        gv_teamnums_type.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Seeds teamNumsType from the adapter's initial selection, in the same way as fenrunType.
        params.put("teamNumsType", adapter_teamNumsType.getSelectedValues());
        gv_teamnums_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int postion, long id) {
                // Same toggle-then-update rule as the first grid: an empty selection does not
                // overwrite the key.
                adapter_teamNumsType.toggleItem(postion);
                String selectedValues = adapter_teamNumsType.getSelectedValues();
                if (!TextUtils.isEmpty(selectedValues)) {
                    params.put("teamNumsType", selectedValues);
                }
            }
        });
        //是否实名状态
        final AutoSelectAdapter3 adapter_authType = new AutoSelectAdapter3(context, authTypeList);
        gv_isauth_type.setAdapter(adapter_authType);
        gv_isauth_type.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Seeds authType from its adapter's starting selection.
        params.put("authType", adapter_authType.getSelectedValues());
        gv_isauth_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int postion, long id) {
                adapter_authType.toggleItem(postion);
                String selectedValues = adapter_authType.getSelectedValues();
                if (!TextUtils.isEmpty(selectedValues)) {
                    params.put("authType", selectedValues);
                }
            }
        });
        //团队成员(会员类型)
        final AutoSelectAdapter3 adapter_team_member_type = new AutoSelectAdapter3(context, memberTypeList);
        gv_teammember_type.setAdapter(adapter_team_member_type);
        gv_teammember_type.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Seeds memberType from its adapter's starting selection.
        params.put("memberType", adapter_team_member_type.getSelectedValues());
        gv_teammember_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int postion, long id) {
                adapter_team_member_type.toggleItem(postion);
                String selectedValues = adapter_team_member_type.getSelectedValues();
                if (!TextUtils.isEmpty(selectedValues)) {
                    params.put("memberType", selectedValues);
                }
            }
        });
        //重置
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset clears all four grids, the search text and every key, and also blanks
                // type. It neither collapses the panel nor calls the listener, so the user can
                // pick again before confirming.
                adapter_fenrun_type.clearSelection();
                adapter_teamNumsType.clearSelection();
                adapter_authType.clearSelection();
                adapter_team_member_type.clearSelection();


                et_input.setText("");
                params.put("inputSearch", "");
                params.put("fenrunType", "");
                params.put("jylType", "");
                params.put("teamNumsType", "");
                params.put("authType", "");
                params.put("memberType", "");

                adapter_fenrun_type.clearSelection();
                params.put("type", "");

            }
        });
        //确认
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm rebuilds the map from the current screen state. It reads the typed text
                // first, then blanks each type key and refills it from its adapter, which discards
                // any stale value left by the item clicks.
                String inputSearch = et_input.getText().toString();
                params.put("inputSearch", inputSearch);

                // jylType has no grid in this panel, so it always goes out as an empty string.
                params.put("fenrunType", "");
                params.put("jylType", "");
                params.put("teamNumsType", "");
                params.put("authType", "");
                params.put("memberType", "");

                String str_fenrunType = adapter_fenrun_type.getSelectedValues();
                if (!TextUtils.isEmpty(str_fenrunType)) {
                    params.put("fenrunType", str_fenrunType);
                } else {
                    params.put("fenrunType", "");
                }
                // teamNumsType has no else branch, but the blanking just above already leaves it
                // empty when nothing is selected.
                String str_teamNumsType = adapter_teamNumsType.getSelectedValues();
                if (!TextUtils.isEmpty(str_teamNumsType)) {
                    params.put("teamNumsType", str_teamNumsType);
                }
                String str_authType = adapter_authType.getSelectedValues();
                if (!TextUtils.isEmpty(str_authType)) {
                    params.put("authType", str_authType);
                } else {
                    params.put("authType", "");
                }
                String str_team_member_type = adapter_team_member_type.getSelectedValues();
                if (!TextUtils.isEmpty(str_team_member_type)) {
                    params.put("memberType", str_team_member_type);
                } else {
                    params.put("memberType", "");
                }

                // The map is serialized with Gson here only to write it to the log.
                LogUtils.log("==onPopupWindowOnClick" + new Gson().toJson(params));
                dc_saleinfo_type.collapseDropDown();
                // type repeats the fenrunType selection, so the listener can read the same value
                // under either key.
                String selectedValues = adapter_fenrun_type.getSelectedValues();
                if (!TextUtils.isEmpty(selectedValues)) {
                    params.put("type", selectedValues);
                } else {
                    params.put("type", "");
                }
                LogUtils.log("==onPopupWindowOnClick" + new Gson().toJson(params));
                // The listener receives the popup's own map, and the map is cleared right after
                // the call returns, so anything needed later must be copied inside
                // onFilterConfirmed. With a null listener, the map is left filled.
                if (onFilterConfirmedListener != null) {
                    onFilterConfirmedListener.onFilterConfirmed(params);
                    params.clear();
                }
            }
        });
        dc_saleinfo_type.setExpandedView(view);
        if (dc_saleinfo_type.isExpanded()) {
            dc_saleinfo_type.collapseDropDown();
        } else {
            dc_saleinfo_type.expandDropDown();
        }
    }

    /**
     * 展示分润明细筛选项popup
     */
    public static void showProfitDetailsPopup(final Context context, final DropDownView dc_saleinfo_type
            , List<AutoSelectItem> list, List<AutoSelectItem> list2, String createTimeBegin, String createTimeEnd
            , final OnFilterConfirmedListener onFilterConfirmedListener) {

        View view = LayoutInflater.from(context).inflate(R.layout.popup_profit_detils, null, false);
        RelativeLayout rl_begin_time = (RelativeLayout) view.findViewById(R.id.rl_begin_time);
        RelativeLayout rl_end_time = (RelativeLayout) view.findViewById(R.id.rl_end_time);
        TextView begin_time_tv = (TextView) view.findViewById(R.id.tv_begin_time);
        TextView end_time_tv = (TextView) view.findViewById(R.id.tv_end_time);
        GridView gv_type = (MyGridView) view.findViewById(R.id.gv_type);
        Button btn_reset = (Button) view.findViewById(R.id.btn_reset);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        GridView gv_profit_type = (MyGridView) view.findViewById(R.id.gv_type_transType);  //交易类型

        final Map<String, Object> params = new HashMap<>();
        params.put("type", "");
        // Concatenating with "" turns a null begin or end time into the text "null", which then
        // appears both in the map and on screen.
        params.put("beginTime", "" + createTimeBegin);
        params.put("endTime", "" + createTimeEnd);
        params.put("transType", "");
        begin_time_tv.setText("" + createTimeBegin);
        end_time_tv.setText("" + createTimeEnd);
        // list2 feeds the transaction type grid and list feeds the type grid. Each key is first
        // filled from its adapter's initial selection.
        final AutoSelectAdapter3 adapter_profit = new AutoSelectAdapter3(context, list2);
        gv_profit_type.setAdapter(adapter_profit);
        gv_profit_type.setSelector(new ColorDrawable(Color.TRANSPARENT));
        params.put("transType", adapter_profit.getSelectedValues());
        gv_profit_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                // Grid taps only toggle the adapter. type and transType are read from the adapters
                // when confirm is pressed.
                adapter_profit.toggleItem(postion);
            }
        });

        final AutoSelectAdapter3 adapter2 = new AutoSelectAdapter3(context, list);
        gv_type.setAdapter(adapter2);
        gv_type.setSelector(new ColorDrawable(Color.TRANSPARENT));
        params.put("type", adapter2.getSelectedValues());
        gv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                adapter2.toggleItem(postion);

            }
        });
        rl_begin_time.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The picked day is formatted as yyyy-MM-dd and written to both the label and the
                // map, so beginTime changes at once, without waiting for confirm.
                DateUtils.showDatePicker(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String dateStr = DateUtils.formatDate(date, "yyyy-MM-dd");
                        begin_time_tv.setText(dateStr);
                        if (!TextUtils.isEmpty(dateStr)) {
                            params.put("beginTime", dateStr);
                        } else {
                            params.put("beginTime", "");
                        }
                    }
                });
            }
        });
        rl_end_time.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DateUtils.showDatePicker(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The end date follows the same rule and goes straight into endTime. No
                        // check compares it with beginTime.
                        String dateStr = DateUtils.formatDate(date, "yyyy-MM-dd");
                        end_time_tv.setText(dateStr);
                        if (!TextUtils.isEmpty(dateStr)) {
                            params.put("endTime", dateStr);
                        } else {
                            params.put("endTime", "");
                        }
                    }
                });
            }
        });
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset blanks both date labels, both grids and all four keys. The panel stays
                // open.
                begin_time_tv.setText("");
                end_time_tv.setText("");
                adapter2.clearSelection();
                adapter_profit.clearSelection();
                params.put("type", "");
                params.put("beginTime", "");
                params.put("endTime", "");
                params.put("transType", "");
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //1...获取类型
                String str_profit = adapter_profit.getSelectedValues();
                if (!TextUtils.isEmpty(str_profit)) {
                    params.put("transType", str_profit);
                } else {
                    params.put("transType", "");
                }
                String selectedValues = adapter2.getSelectedValues();
                if (!TextUtils.isEmpty(selectedValues)) {
                    params.put("type", selectedValues);
                } else {
                    params.put("type", "");
                }
                //2.关闭popwindow
                LogUtils.log("==onPopupWindowOnClick" + new Gson().toJson(params));
                // The panel collapses before the callback, so the listener runs with the dropdown
                // already closed.
                dc_saleinfo_type.collapseDropDown();
                //3.接口回调
                if (onFilterConfirmedListener != null) {
                    // As in the team filter, the map is cleared once the listener returns. A later
                    // confirm in the same panel puts type and transType back, but the dates only
                    // if they are picked or reset again.
                    onFilterConfirmedListener.onFilterConfirmed(params);
                    params.clear();
                }
            }
        });
        dc_saleinfo_type.setExpandedView(view);
        if (dc_saleinfo_type.isExpanded()) {
            dc_saleinfo_type.collapseDropDown();
        } else {
            dc_saleinfo_type.expandDropDown();
        }
    }

    /**
     * 激活统计页面 popup
     * @param type 统计日期类型  天[DAY]，其余按月
     */
    public static void showActivationStatisPopup(final Context context, final String type, final Map<String, Object> map, DropDownView dc_saleinfo_type, List<AutoSelectItem> list, final OnFilterConfirmedListener onPopupWindowOnClickListener) {

        View view = LayoutInflater.from(context).inflate(R.layout.popup_activation_statis_detils, null, false);
        LinearLayout ll_begin_time = (LinearLayout) view.findViewById(R.id.ll_begin_time);
        RelativeLayout rl_begin_time = (RelativeLayout) view.findViewById(R.id.rl_begin_time);
        final TextView begin_time_tv = (TextView) view.findViewById(R.id.tv_begin_time);
        GridView gv_type = (MyGridView) view.findViewById(R.id.gv_type);
        Button btn_reset = (Button) view.findViewById(R.id.btn_reset);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        // The caller's map must already hold query_time and a trans_number_postion whose text
        // parses as an integer. A missing key throws NullPointerException, and non-numeric text
        // throws NumberFormatException.
        begin_time_tv.setText(map.get("query_time").toString());
        // This grid uses AutoSelectGridAdapter2 with a single selected position restored from the
        // map, rather than the multi-toggle adapter of the filter popups.
        final AutoSelectGridAdapter2 adapter = new AutoSelectGridAdapter2(context, list);
        adapter.setSelectedPosition(Integer.valueOf(map.get("trans_number_postion").toString()));
        gv_type.setAdapter(adapter);
        gv_type.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                // A tap writes the position into the caller's map at once, as a string. The change
                // therefore stays even if the panel is closed without confirm.
                adapter.setSelectedPosition(postion);
                map.put("trans_number_postion", postion + "");
            }
        });
        rl_begin_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type must be non-null. "DAY" opens a day picker formatted yyyy-MM-dd, and any
                // other value opens a month picker formatted yyyy-MM.
                if (type.equals("DAY")) {
                    DateUtils.showDatePicker(context, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String dateStr = DateUtils.formatDate(date, "yyyy-MM-dd");
                            // The picked date only changes the label. query_time is taken from the
                            // label text when confirm is pressed.
                            begin_time_tv.setText(dateStr);
                        }
                    });
                } else {
                    DateUtils.showMonthPicker(context, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String dateStr = DateUtils.formatDate(date, "yyyy-MM");
                            begin_time_tv.setText(dateStr);
                        }
                    });
                }
            }
        });
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                begin_time_tv.setText("");
                // Reset clears the highlight with -1 but stores "0" in the map, so a later call
                // with this map passes 0 to setSelectedPosition.
                adapter.setSelectedPosition(-1);
                map.put("trans_number_postion", "0");
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //1...获取时间
                String str_time = begin_time_tv.getText().toString().trim();
                // The trimmed label becomes query_time. After a reset with no new pick, this is an
                // empty string.
                map.put("query_time", str_time);
                LogUtils.log("==onPopupWindowOnClick" + new Gson().toJson(map));
                //3.接口回调
                if (onPopupWindowOnClickListener != null) {
                    // The listener gets the caller's map itself, not cleared afterwards, and here
                    // it runs before the panel collapses.
                    onPopupWindowOnClickListener.onFilterConfirmed(map);
                }
                //2.关闭popwindow
                dc_saleinfo_type.collapseDropDown();
            }
        });
        dc_saleinfo_type.setExpandedView(view);
        if (dc_saleinfo_type.isExpanded()) {
            dc_saleinfo_type.collapseDropDown();
        } else {
            dc_saleinfo_type.expandDropDown();
        }
    }

    /**
     * 分润统计页面 popup
     * @param type 统计日期类型  天[DAY]，其余按月
     */
    public static void showProfitStatisPopup(final Context context, final String type, final Map<String, Object> map
            , List<AutoSelectItem> list, DropDownView dc_saleinfo_type, final OnFilterConfirmedListener onPopupWindowOnClickListener) {

        // Same flow as the activation popup, but the grid uses AutoSelectGridAdapter, and the map
        // needs the same query_time and trans_number_postion keys.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_profit_statis_detils, null, false);
        RelativeLayout rl_begin_time = (RelativeLayout) view.findViewById(R.id.rl_begin_time);
        TextView begin_time_tv = (TextView) view.findViewById(R.id.tv_begin_time);
        GridView gv_type = (MyGridView) view.findViewById(R.id.gv_type);
        Button btn_reset = (Button) view.findViewById(R.id.btn_reset);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        // query_time must be present, or toString throws a NullPointerException before the panel
        // is built.
        begin_time_tv.setText(map.get("query_time").toString());
        final AutoSelectGridAdapter adapter = new AutoSelectGridAdapter(context, list);
        adapter.setSelectedPosition(Integer.valueOf(map.get("trans_number_postion").toString()));
        gv_type.setAdapter(adapter);
        gv_type.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                adapter.setSelectedPosition(postion);
                // The tapped position goes into the caller's map as a string right away, whether
                // or not confirm follows.
                map.put("trans_number_postion", postion + "");
            }
        });
        rl_begin_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "DAY" selects a day picker with yyyy-MM-dd. Anything else selects a month picker
                // with yyyy-MM, and the result only updates the label.
                if (type.equals("DAY")) {
                    DateUtils.showDatePicker(context, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String dateStr = DateUtils.formatDate(date, "yyyy-MM-dd");
                            begin_time_tv.setText(dateStr);
                        }
                    });
                } else {
                    DateUtils.showMonthPicker(context, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String dateStr = DateUtils.formatDate(date, "yyyy-MM");
                            begin_time_tv.setText(dateStr);
                        }
                    });
                }
            }
        });
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                begin_time_tv.setText("");
                adapter.setSelectedPosition(-1);
                // Reset stores "0" for the position while the grid shows no highlight, the same
                // convention as the activation popup.
                map.put("trans_number_postion", "0");
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //1...获取时间
                String str_type = begin_time_tv.getText().toString().trim();
                //2.更新
                map.put("query_time", str_type);
                // query_time has just been replaced by the trimmed label text. The map is logged,
                // and then the caller's map goes to the listener before the panel collapses.
                LogUtils.log("==onPopupWindowOnClick" + new Gson().toJson(map));
                LogUtils.log("==onPopupWindowOnClick" + new Gson().toJson(map));
                //3.接口回调
                if (onPopupWindowOnClickListener != null) {
                    onPopupWindowOnClickListener.onFilterConfirmed(map);
                }
                dc_saleinfo_type.collapseDropDown();
            }
        });
        dc_saleinfo_type.setExpandedView(view);
        if (dc_saleinfo_type.isExpanded()) {
            dc_saleinfo_type.collapseDropDown();
        } else {
            dc_saleinfo_type.expandDropDown();
        }
    }

    /**
     * 标准机 统计页面 popup
     * @param type 统计日期类型 天[DAY]，其余按月
     */
    public static void showStandardStatisPopup(final Context context, final Map<String, Object> map, final String type
            , DropDownView dc_saleinfo_type, List<AutoSelectItem> list, final List<ComHardwareTypeListRsBean.DataBean> mComHardwareTypeList
            , List<AutoSelectItem> list2, final OnFilterConfirmedListener onPopupWindowOnClickListener) {

        View view = LayoutInflater.from(context).inflate(R.layout.popup_sandard_statis_detils, null, false);
        RelativeLayout rl_begin_time = (RelativeLayout) view.findViewById(R.id.rl_begin_time);
        final TextView begin_time_tv = (TextView) view.findViewById(R.id.tv_begin_time);
        ImageView iv_begin_time = (ImageView) view.findViewById(R.id.iv_begin_time);
        GridView gv_type = (MyGridView) view.findViewById(R.id.gv_type);
        RelativeLayout rl_activitaion_name = (RelativeLayout) view.findViewById(R.id.rl_activitaion_name);
        final TextView tv_activitaion_name = (TextView) view.findViewById(R.id.tv_activitaion_name);
        ImageView iv_activitaion_name = (ImageView) view.findViewById(R.id.iv_activitaion_name);
        GridView gv_move_time = (MyGridView) view.findViewById(R.id.gv_move_time);
        Button btn_reset = (Button) view.findViewById(R.id.btn_reset);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        // Requires searchDate, activityName, trans_number_postion and team_member_postion in the
        // map. Both positions are read through toString, so either an Integer or a numeric String
        // parses.
        begin_time_tv.setText(map.get("searchDate").toString());
        final AutoSelectGridAdapter adapter = new AutoSelectGridAdapter(context, list);
        adapter.setSelectedPosition(Integer.valueOf(map.get("trans_number_postion").toString()));
        gv_type.setAdapter(adapter);
        gv_type.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                adapter.setSelectedPosition(postion);
                // Stores the position as an Integer, while reset stores the String "0". Both forms
                // parse in the reads below.
                map.put("trans_number_postion", postion);
            }
        });
        tv_activitaion_name.setText(map.get("activityName").toString());
        rl_activitaion_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Grid position 0 counts as no hardware chosen and shows a toast. Any other
                // position k maps to mComHardwareTypeList index k - 1: tapping the fourth cell,
                // position 3, loads entry 2.
                int position = Integer.valueOf(map.get("trans_number_postion").toString());
                if (position == 0) {
                    ToastUtils.showToast("\u8bf7\u5148\u9009\u62e9\u673a\u5177\u540d\u79f0");
                    return;
                }
                position--;
                List<ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean> activeConfigList = mComHardwareTypeList.get(position).getActiveConfigList();
                // A null or empty activity list stops here with a toast instead of opening an
                // empty picker.
                if (activeConfigList == null || activeConfigList.isEmpty()
                        || activeConfigList.size() == 0) {
                    ToastUtils.showToast("\u6b64\u673a\u5177\u79cd\u7c7b\u65e0\u5bf9\u5e94\u673a\u5177\u6d3b\u52a8");
                    return;
                }
                // Each activity becomes a name and number pair, so the picker can show the name
                // while the selection stores both.
                List<NameValueGroup> list = new ArrayList<>();
                for (ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean bean : activeConfigList) {
                    list.add(new NameValueGroup(bean.getActivityName(), bean.getActivityNo()));
                }
                // The picker is anchored to the activity label. A choice writes activityName and
                // activityNo into the map immediately, without waiting for confirm.
                ItemSelectPopup.with(context)
                        .setItems(list)
                        .build()
                        .show(tv_activitaion_name, new ItemSelectPopup.OnItemSelectedListener() {
                            @Override
                            public void onSelected(NameValueGroup item) {
                                String name = item.getName();
                                String value = item.getValue();
                                tv_activitaion_name.setText(name);
                                map.put("activityName", name);
                                map.put("activityNo", value);
                            }
                        });
            }
        });

        final AutoSelectGridAdapter adapter2 = new AutoSelectGridAdapter(context, list2);
        // The second grid keeps its own position under team_member_postion, independent of the
        // hardware grid.
        adapter2.setSelectedPosition(Integer.valueOf(map.get("team_member_postion").toString()));
        gv_move_time.setAdapter(adapter2);
        gv_move_time.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gv_move_time.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                adapter2.setSelectedPosition(postion);
                map.put("team_member_postion", postion);
            }
        });
        rl_begin_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other statistics popups, the picked date is also written to
                // searchDate at once, besides the label. "DAY" gives yyyy-MM-dd, and any other
                // type gives yyyy-MM.
                if (type.equals("DAY")) {
                    DateUtils.showDatePicker(context, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String dateStr = DateUtils.formatDate(date, "yyyy-MM-dd");
                            begin_time_tv.setText(dateStr);
                            map.put("searchDate", dateStr);
                        }
                    });
                } else {
                    DateUtils.showMonthPicker(context, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String dateStr = DateUtils.formatDate(date, "yyyy-MM");
                            begin_time_tv.setText(dateStr);
                            map.put("searchDate", dateStr);
                        }
                    });
                }
            }
        });
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reset clears both labels, both highlights and the activity pair, and stores "0"
                // for both positions. searchDate is not touched here.
                begin_time_tv.setText("");
                tv_activitaion_name.setText("");
                adapter.setSelectedPosition(-1);
                adapter2.setSelectedPosition(-1);
                map.put("trans_number_postion", "0");
                map.put("activityName", "");
                map.put("activityNo", "");
                map.put("team_member_postion", "0");
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //1...获取时间
                String str_type = begin_time_tv.getText().toString().trim();
                //2.更新
                map.put("query_time", str_type);
                // The map now carries the date under two keys: searchDate from the last pick or
                // the initial value, and query_time from the label text just read.
                LogUtils.log("==onPopupWindowOnClick" + new Gson().toJson(map));
                //3.接口回调
                if (onPopupWindowOnClickListener != null) {
                    onPopupWindowOnClickListener.onFilterConfirmed(map);
                }
                dc_saleinfo_type.collapseDropDown();
            }
        });
        dc_saleinfo_type.setExpandedView(view);
        // Toggles like every other popup here: the current expanded state decides whether this
        // call opens or closes the panel.
        if (dc_saleinfo_type.isExpanded()) {
            dc_saleinfo_type.collapseDropDown();
        } else {
            dc_saleinfo_type.expandDropDown();
        }
    }

    /**
     * 筛选条件确认后回调
     */
    public interface OnFilterConfirmedListener {
        /**
         * Receives the popup's working map. For the team and profit detail filters, the popup
         * creates the map and clears it as soon as this returns, so values must be copied here.
         * For the statistics popups, it is the caller's own map, edited in place.
         */
        void onFilterConfirmed(Map<String, Object> map);
    }

    /**
     * 某个单独的选项被选择后回调
     */
    public interface OnOptionSelectedListener {
        /**
         * position is the tapped row index, in the same order as the source list. optionTypeInfo
         * is the adapter's item at that row, built with the key, label, description and selected
         * flag of the call that showed the popup.
         */
        void onOptionSelected(int position,OptionTypeInfo optionTypeInfo);
    }

}
