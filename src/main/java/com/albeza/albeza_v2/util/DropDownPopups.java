/*
 * Builds the content of a DropDownView for several filter bars and opens or shuts it. Each static
 * method inflates a layout and fills a list or grid from caller data, app resources or stored
 * merchant parameters. It installs the view with setExpandedView, then expands the drop-down if it
 * is collapsed or collapses it if it is expanded, so a second call closes it. List popups report a
 * tapped row through OnOptionSelectListener and swap the arrow icon on the caller's tag view
 * through a DropDownListener. The three form popups read and write a caller-owned params map and
 * hand it to OnPopupClickListener on confirm.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.DateUtils;
import com.albeza.albeza_v2.adapter.AutoSelectGridAdapter2;
import com.albeza.albeza_v2.adapter.OptionTypeAdapter;
import com.albeza.albeza_v2.adapter.OptionTypeAdapter2;
import com.albeza.albeza_v2.adapter.SortOptionAdapter;
import com.albeza.albeza_v2.api.MerchantPatamsInfoData;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.MerchantParamsInfo;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import app.shop.config.log.LogUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Holds only static methods and keeps no state between calls, so anything that must survive a
 * reopen, such as the highlighted sort row, has to come back in through the arguments.
 */
public final class DropDownPopups {
    /**
     * Receives the index and the OptionTypeInfo of the tapped row in a list popup; every list
     * popup here asks the drop-down to collapse before calling it.
     */
    public interface OnOptionSelectListener {
        void onOptionSelected(int position, OptionTypeInfo option);
    }

    /**
     * Shows a sort list whose highlighted row is sortTypePosition; the caller must remember the
     * position it gets back and pass it in again, because each call builds a fresh adapter.
     */
    public static void showTeamManagerSortPopup(final Context context, final TextView stv_filter_tag, final DropDownView dropDownView,
                                                final List<OptionTypeInfo> dataInfoList, int sortTypePosition, final OnOptionSelectListener optionSelectListener) {
        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.layout_teammanager_popup_down, null, false);
        ListView lv_data = (ListView) popupWindow_view.findViewById(R.id.lv_data);
        final SortOptionAdapter adapter = new SortOptionAdapter(context, dataInfoList, R.layout.popu_item_team_manager_sort_data);
        lv_data.setAdapter(adapter);
        // The highlight lives in the adapter, so it is set after the adapter is created; for
        // example, passing 2 marks the third row.
        adapter.setSelectedPosition(sortTypePosition);
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Collapsing first means the drop-down is already closing when the listener runs,
                // so a listener that reopens a popup starts from a collapsed state.
                dropDownView.collapseDropDown();
                // Moves the highlight to the tapped row, which shows on the adapter's rows only
                // until this drop-down is rebuilt by the next call.
                adapter.setSelectedPosition(position);
                // The cast assumes the adapter's getItem returns the OptionTypeInfo at that index,
                // which is the same object the caller supplied in dataInfoList.
                OptionTypeInfo optionTypeInfo = (OptionTypeInfo) parent.getAdapter().getItem(position);
                if (optionSelectListener != null) {
                    optionSelectListener.onOptionSelected(position, optionTypeInfo);
                }
            }
        });

        // The new view replaces whatever an earlier popup put into the same DropDownView, and the
        // listener set next replaces the earlier icon callbacks.
        dropDownView.setExpandedView(popupWindow_view);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
                // Expanding shows an up-pointing triangle at the right of the tag text; collapsing
                // below restores the down-pointing one.
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_triangle_up);
                // setCompoundDrawables draws with the drawable's current bounds, so the bounds are
                // set to its minimum size first; with empty bounds the icon would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                stv_filter_tag.setCompoundDrawables(null, null, drawable, null);
            }

            @Override
            public void onCollapseDropDown() {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_triangle_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                stv_filter_tag.setCompoundDrawables(null, null, drawable, null);
            }
        });
        // Toggle: the view was installed above in both cases, so a call made while the drop-down
        // is open closes it instead of reopening.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * Shows the caller's options in a plain list with no tracked highlight and reports the tapped
     * row; icons and toggling work as in showTeamManagerSortPopup.
     */
    public static void showTeamManagerPopup(final Context context, final TextView stv_filter_tag, final DropDownView dropDownView,
                                            final List<OptionTypeInfo> dataInfoList, final OnOptionSelectListener optionSelectListener) {
        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.popup_down, null, false);
        ListView lv_data = (ListView) popupWindow_view.findViewById(R.id.lv_data);
        // Uses the same adapter class as the sort popup but a different row layout, and never
        // calls setSelectedPosition on it.
        lv_data.setAdapter(new SortOptionAdapter(context, dataInfoList, R.layout.popu_item_team_manager_data));
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closes the drop-down before reporting, as in the other list popups.
                dropDownView.collapseDropDown();
                OptionTypeInfo optionTypeInfo = (OptionTypeInfo) parent.getAdapter().getItem(position);
                if (optionSelectListener != null) {
                    optionSelectListener.onOptionSelected(position, optionTypeInfo);
                }
            }
        });

        dropDownView.setExpandedView(popupWindow_view);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_triangle_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                stv_filter_tag.setCompoundDrawables(null, null, drawable, null);
            }

            @Override
            public void onCollapseDropDown() {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_triangle_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                stv_filter_tag.setCompoundDrawables(null, null, drawable, null);
            }
        });
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * Shows a list on a SuperTextView tag, building its rows inside the method instead of taking a
     * list from the caller.
     */
    public static void showSampleOptionPopup(final Context context, final SuperTextView stv_filter_tag, final DropDownView dropDownView,
                                             String key, final OnOptionSelectListener optionSelectListener) {
        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.popup_down, null, false);
        ListView lv_data = (ListView) popupWindow_view.findViewById(R.id.lv_data);
        List<OptionTypeInfo> optionTypeInfoList = new ArrayList<>(7);
        // Adds eight identical entries built from fixed strings, each with its fourth flag set to
        // true, which the other builders here use to mark the entry matching the current key.
        for (int i = 0; i < 8; i++) {
            optionTypeInfoList.add(new OptionTypeInfo("xxxx1", "xxxx2", "xxxx3", true));
        }
        lv_data.setAdapter(new SortOptionAdapter(context, optionTypeInfoList, R.layout.popu_item_team_manager_data));
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dropDownView.collapseDropDown();
                // Position and item come from the same adapter, so the listener gets the entry at
                // that index.
                OptionTypeInfo optionTypeInfo = (OptionTypeInfo) parent.getAdapter().getItem(position);
                if (optionSelectListener != null) {
                    optionSelectListener.onOptionSelected(position, optionTypeInfo);
                }
            }
        });
        dropDownView.setExpandedView(popupWindow_view);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
                // On expand, the arrow beside the left text turns up while the arrow beside the
                // right text stays down; collapse puts both back to down.
                stv_filter_tag.setLeftTvDrawableRight(context.getResources().getDrawable(R.mipmap.up_gary));
                stv_filter_tag.setRightTvDrawableRight(context.getResources().getDrawable(R.mipmap.down_gary));
            }

            @Override
            public void onCollapseDropDown() {
                stv_filter_tag.setLeftTvDrawableRight(context.getResources().getDrawable(R.mipmap.down_gary));
                stv_filter_tag.setRightTvDrawableRight(context.getResources().getDrawable(R.mipmap.down_gary));
            }
        });
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * Shows the sort types stored in the saved merchant parameters and marks the one whose key
     * equals key.
     */
    public static void showMerchantSortPopup(final Context context, final SuperTextView stv_filter_tag, final DropDownView dropDownView,
                                             String key, final OnOptionSelectListener optionSelectListener) {
        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.popup_down, null, false);
        ListView lv_data = (ListView) popupWindow_view.findViewById(R.id.lv_data);
        // Reads the merchant parameters through MerchantPatamsInfoData; when they hold no data
        // bean the method returns before installing the view or toggling, so the drop-down stays
        // as it was.
        MerchantParamsInfo.DataBean merchantPatamsInfoBean = MerchantPatamsInfoData.getMerchantPatamsInfoDataInSP().getMerchantParamsInfoBean();
        if (merchantPatamsInfoBean == null) return;
        List<MerchantParamsInfo.DataBean.SortTypesBean> sortTypes = merchantPatamsInfoBean.getSortTypes();
        // Copies each sort type into an OptionTypeInfo, keeping list order so row indices match
        // sortTypes indices.
        List<OptionTypeInfo> optionTypeInfoList = new ArrayList<>(sortTypes.size());
        MerchantParamsInfo.DataBean.SortTypesBean sortTypesBean;
        for (int i = 0; i < sortTypes.size(); i++) {
            sortTypesBean = sortTypes.get(i);
            // TextUtils.equals treats two nulls as equal and is otherwise a plain string compare,
            // so with key "a" only the sort type whose key is "a" is marked; with several equal
            // keys all of them are marked.
            optionTypeInfoList.add(new OptionTypeInfo(sortTypesBean.getKey(), sortTypesBean.getValue(), sortTypesBean.getDescription(), TextUtils.equals(key, sortTypesBean.getKey())));
        }

        // OptionTypeAdapter renders these rows; the selection flag set above is the only marker of
        // the current choice, as no highlight position is set.
        lv_data.setAdapter(new OptionTypeAdapter(context, optionTypeInfoList, R.layout.popu_item_data));
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dropDownView.collapseDropDown();
                // The listener receives the OptionTypeInfo built above, so its key, value and
                // description come from the stored sort type.
                OptionTypeInfo optionTypeInfo = (OptionTypeInfo) parent.getAdapter().getItem(position);
                if (optionSelectListener != null) {
                    optionSelectListener.onOptionSelected(position, optionTypeInfo);
                }
            }
        });

        dropDownView.setExpandedView(popupWindow_view);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {

            @Override
            public void onExpandDropDown() {
                // This popup flips the arrow beside the right text and keeps the left one down,
                // the mirror of showSampleOptionPopup on the same kind of tag view.
                stv_filter_tag.setRightTvDrawableRight(context.getResources().getDrawable(R.mipmap.up_gary));
                stv_filter_tag.setLeftTvDrawableRight(context.getResources().getDrawable(R.mipmap.down_gary));
            }

            @Override
            public void onCollapseDropDown() {
                stv_filter_tag.setRightTvDrawableRight(context.getResources().getDrawable(R.mipmap.down_gary));
                stv_filter_tag.setLeftTvDrawableRight(context.getResources().getDrawable(R.mipmap.down_gary));
            }
        });
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * Shows a sort list built from two parallel string-array resources and marks the entry whose
     * type equals key.
     */
    public static void showThreeDataSortPopup(final Context context, final SuperTextView stv_filter_tag, final DropDownView dropDownView,
                                              String key, final OnOptionSelectListener optionSelectListener) {
        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.popup_down, null, false);
        ListView lv_data = (ListView) popupWindow_view.findViewById(R.id.lv_data);
        // The two arrays pair by index: entry i takes its key from threeDatasSortType and its
        // shown name from threeDatasSortTypeName.
        String[] threeDatasSortType = context.getResources().getStringArray(R.array.threeDatasSortType);
        String[] threeDatasSortTypeName = context.getResources().getStringArray(R.array.threeDatasSortTypeName);

        List<OptionTypeInfo> optionTypeInfoList = new ArrayList<>(threeDatasSortTypeName.length);
        // The loop runs over the type array, so the name array needs at least as many entries or
        // the lookup at index i throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < threeDatasSortType.length; i++) {
            // The description is left empty because these resources supply only a key and a name.
            optionTypeInfoList.add(new OptionTypeInfo(threeDatasSortType[i], threeDatasSortTypeName[i], "", TextUtils.equals(key, threeDatasSortType[i])));
        }

        lv_data.setAdapter(new OptionTypeAdapter(context, optionTypeInfoList, R.layout.popu_item_data));
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dropDownView.collapseDropDown();
                OptionTypeInfo optionTypeInfo = (OptionTypeInfo) parent.getAdapter().getItem(position);
                if (optionSelectListener != null) {
                    optionSelectListener.onOptionSelected(position, optionTypeInfo);
                }
            }
        });

        dropDownView.setExpandedView(popupWindow_view);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {

            @Override
            public void onExpandDropDown() {
                // Only the centre text's arrow is used by this popup: up while open, down while
                // closed.
                stv_filter_tag.setCenterTvDrawableRight(context.getResources().getDrawable(R.mipmap.up_gary));
            }

            @Override
            public void onCollapseDropDown() {
                stv_filter_tag.setCenterTvDrawableRight(context.getResources().getDrawable(R.mipmap.down_gary));
            }
        });
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * popupName tells which form was confirmed, and params is the same map the caller passed in,
     * now holding the form's values.
     */
    public interface OnPopupClickListener {
        void onPopupOnClick(String popupName, Map<String, Object> params);
    }

    /**
     * Shows a filter form with a search box, a date field and two single-choice grids. params must
     * hold non-null values for search, query_time, trans_number_postion and team_member_postion,
     * and the two position values must parse as integers, or opening throws. onOnClickListener
     * must not be null, because confirm calls it without a check.
     */
    public static void showTrendSearchPopup(final Context context, final String dateType, final Map<String, Object> params, final TextView stv_filter_tag, final DropDownView dropDownView,
                                            final List<AutoSelectItem> dataInfoList, final List<AutoSelectItem> dataScopeList, final OnPopupClickListener onOnClickListener) {
        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.view_activation_team_popup, null, false);

        final EditText searchEdit = (EditText) popupWindow_view.findViewById(R.id.et_search);
        final RelativeLayout beginTimeLayout = (RelativeLayout) popupWindow_view.findViewById(R.id.rl_begin_time);
        final TextView beginTimeText = (TextView) popupWindow_view.findViewById(R.id.tv_begin_time);
        ImageView beginTimeIcon = (ImageView) popupWindow_view.findViewById(R.id.iv_begin_time);

        GridView transNumberGrid = (MyGridView) popupWindow_view.findViewById(R.id.gv_dev_type);
        GridView dataScopeGrid = (MyGridView) popupWindow_view.findViewById(R.id.gv_data_scope);
        Button resetButton = (Button) popupWindow_view.findViewById(R.id.btn_reset);
        Button confirmButton = (Button) popupWindow_view.findViewById(R.id.btn_confirm);

        //输入框信息回显
        searchEdit.setText(params.get("search").toString());
        beginTimeText.setText(params.get("query_time").toString());

        // Tapping the date row opens a picker and writes the picked date only into the text view;
        // params gets it on confirm.
        beginTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dateType "DAY" gives a day picker formatted as year-month-day; any other value
                // gives a month picker formatted as year-month.
                if (dateType.equals("DAY")) {
                    DateUtils.showDayPicker(context, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String time = DateUtils.formatDate(date, "yyyy-MM-dd");
                            beginTimeText.setText(time);
                        }
                    });
                } else {
                    DateUtils.showMonthPicker(context, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String time = DateUtils.formatDate(date, "yyyy-MM");
                            beginTimeText.setText(time);
                        }
                    });
                }

            }
        });


        //交易笔数选择
        final AutoSelectGridAdapter2 transNumberAdapter = new AutoSelectGridAdapter2(context, dataInfoList);

        // The stored position is kept as a string, so it goes through toString and
        // Integer.valueOf; a stored "2" highlights the third cell.
        transNumberAdapter.setSelectedPosition(Integer.valueOf(params.get("trans_number_postion").toString()));
        transNumberGrid.setAdapter(transNumberAdapter);
        // A transparent selector hides the grid's own press and selection drawable, leaving the
        // adapter's selected position as the only visible choice.
        transNumberGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        transNumberGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                transNumberAdapter.setSelectedPosition(position);
                // Grid taps write into params at once, before confirm, so the caller's map keeps
                // the new position even if the drop-down is closed another way; storing position +
                // "" keeps the format that the read above expects.
                params.put("trans_number_postion", position + "");
            }
        });

        //数据范围选择
        final AutoSelectGridAdapter2 teamMemberAdapter = new AutoSelectGridAdapter2(context, dataScopeList);
        teamMemberAdapter.setSelectedPosition(Integer.valueOf(params.get("team_member_postion").toString()));
        dataScopeGrid.setAdapter(teamMemberAdapter);
        dataScopeGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        dataScopeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                teamMemberAdapter.setSelectedPosition(position);
                params.put("team_member_postion", position + "");
            }
        });

        //重置按钮
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the two text fields and sets both adapters and the stored positions
                // to their reset choices; query_time is not put here because confirm reads it back
                // from the now empty text view.
                searchEdit.setText("");
                beginTimeText.setText("");
                transNumberAdapter.setSelectedPosition(-1);
                teamMemberAdapter.setSelectedPosition(1);
                params.put("search", "");
                params.put("trans_number_postion", "0");
                // These are the same keys read when the form opens, so a reopened form shows the
                // reset choices.
                params.put("team_member_postion", "1");
            }
        });
        //确定按钮
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search text and date are trimmed before storing, so an input of only spaces is
                // sent as an empty string.
                params.put("search", searchEdit.getText().toString().trim());
                params.put("query_time", beginTimeText.getText().toString().trim());

                // Logs the whole map as JSON through Gson, which needs every value to be
                // serializable.
                LogUtils.log("==onPopupWindowOnClick" + new Gson().toJson(params));

                // The listener runs before the collapse, with the mutated map under the name
                // "trend_search_popup".
                onOnClickListener.onPopupOnClick("trend_search_popup", params);
                dropDownView.collapseDropDown();
            }
        });
        // No DropDownListener is set here, so the icon callbacks left by an earlier list popup on
        // this DropDownView stay in place.
        dropDownView.setExpandedView(popupWindow_view);
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * Same form and rules as showTrendSearchPopup, built from the standard-team layout and
     * confirmed under the name "standard_popup"; params must hold the same four non-null keys.
     */
    public static void showStandardTeamPopup(final Context context, Map<String, Object> params, final String dateType,
                                             final TextView stv_filter_tag, final DropDownView dropDownView,
                                             final List<AutoSelectItem> dataInfoList, final List<AutoSelectItem> dataScopeList,
                                             final OnPopupClickListener onOnClickListener) {
        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.view_standard_team_popup, null, false);

        final EditText searchEdit = (EditText) popupWindow_view.findViewById(R.id.et_search);
        final RelativeLayout beginTimeLayout = (RelativeLayout) popupWindow_view.findViewById(R.id.rl_begin_time);
        final TextView beginTimeText = (TextView) popupWindow_view.findViewById(R.id.tv_begin_time);
        ImageView beginTimeIcon = (ImageView) popupWindow_view.findViewById(R.id.iv_begin_time);

        GridView transNumberGrid = (MyGridView) popupWindow_view.findViewById(R.id.gv_dev_type);
        GridView dataScopeGrid = (MyGridView) popupWindow_view.findViewById(R.id.gv_data_scope);
        Button resetButton = (Button) popupWindow_view.findViewById(R.id.btn_reset);
        Button confirmButton = (Button) popupWindow_view.findViewById(R.id.btn_confirm);

        //输入框信息回显
        searchEdit.setText(params.get("search").toString());
        beginTimeText.setText(params.get("query_time").toString());

        beginTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks a day or a month by dateType, exactly as in showTrendSearchPopup, and
                // shows it without touching params.
                if (dateType.equals("DAY")) {
                    DateUtils.showDayPicker(context, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String time = DateUtils.formatDate(date, "yyyy-MM-dd");
                            beginTimeText.setText(time);
                        }
                    });
                } else {
                    DateUtils.showMonthPicker(context, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String time = DateUtils.formatDate(date, "yyyy-MM");
                            beginTimeText.setText(time);
                        }
                    });
                }

            }
        });


        //交易笔数选择
        final AutoSelectGridAdapter2 transNumberAdapter = new AutoSelectGridAdapter2(context, dataInfoList);

        // Restores the first grid's highlight from the stored string position; a value that is not
        // an integer throws NumberFormatException here.
        transNumberAdapter.setSelectedPosition(Integer.valueOf(params.get("trans_number_postion").toString()));
        transNumberGrid.setAdapter(transNumberAdapter);
        transNumberGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        transNumberGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                transNumberAdapter.setSelectedPosition(position);
                // Written straight into the caller's map, so the choice persists without confirm.
                params.put("trans_number_postion", position + "");
            }
        });

        //数据范围选择
        final AutoSelectGridAdapter2 teamMemberAdapter = new AutoSelectGridAdapter2(context, dataScopeList);
        teamMemberAdapter.setSelectedPosition(Integer.valueOf(params.get("team_member_postion").toString()));
        dataScopeGrid.setAdapter(teamMemberAdapter);
        dataScopeGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        dataScopeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                teamMemberAdapter.setSelectedPosition(position);
                params.put("team_member_postion", position + "");
            }
        });

        //重置按钮
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdit.setText("");
                beginTimeText.setText("");
                // Reset choices for both grids match those in the other two form popups.
                transNumberAdapter.setSelectedPosition(-1);
                teamMemberAdapter.setSelectedPosition(1);
                params.put("search", "");
                params.put("trans_number_postion", "0");
                params.put("team_member_postion", "1");
            }
        });
        //确定按钮
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the text fields are copied on confirm; the grid positions were stored on
                // each tap.
                params.put("search", searchEdit.getText().toString().trim());
                params.put("query_time", beginTimeText.getText().toString().trim());

                LogUtils.log("==onPopupWindowOnClick" + new Gson().toJson(params));

                // Reports under "standard_popup" and then collapses the drop-down.
                onOnClickListener.onPopupOnClick("standard_popup", params);
                dropDownView.collapseDropDown();
            }
        });
        // Installs the form and toggles, so calling again while open closes it.
        dropDownView.setExpandedView(popupWindow_view);
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * Same form and rules as showTrendSearchPopup, built from the trans-month layout.
     */
    public static void showTransMonthPopup(final Context context, final String dateType, final Map<String, Object> params,
                                           final TextView stv_filter_tag, final DropDownView dropDownView,
                                           final List<AutoSelectItem> dataInfoList, final List<AutoSelectItem> dataScopeList,
                                           final OnPopupClickListener onOnClickListener) {
        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.view_trans_month_popup, null, false);

        final EditText searchEdit = (EditText) popupWindow_view.findViewById(R.id.et_search);
        final RelativeLayout beginTimeLayout = (RelativeLayout) popupWindow_view.findViewById(R.id.rl_begin_time);
        final TextView beginTimeText = (TextView) popupWindow_view.findViewById(R.id.tv_begin_time);
        ImageView beginTimeIcon = (ImageView) popupWindow_view.findViewById(R.id.iv_begin_time);

        GridView transNumberGrid = (MyGridView) popupWindow_view.findViewById(R.id.gv_dev_type);
        GridView dataScopeGrid = (MyGridView) popupWindow_view.findViewById(R.id.gv_data_scope);
        Button resetButton = (Button) popupWindow_view.findViewById(R.id.btn_reset);
        Button confirmButton = (Button) popupWindow_view.findViewById(R.id.btn_confirm);

        //输入框信息回显
        searchEdit.setText(params.get("search").toString());
        beginTimeText.setText(params.get("query_time").toString());

        beginTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses the day or month picker from dateType and shows the formatted date in
                // the text view.
                if (dateType.equals("DAY")) {
                    DateUtils.showDayPicker(context, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String time = DateUtils.formatDate(date, "yyyy-MM-dd");
                            beginTimeText.setText(time);
                        }
                    });
                } else {
                    DateUtils.showMonthPicker(context, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String time = DateUtils.formatDate(date, "yyyy-MM");
                            beginTimeText.setText(time);
                        }
                    });
                }

            }
        });


        //交易笔数选择
        final AutoSelectGridAdapter2 transNumberAdapter = new AutoSelectGridAdapter2(context, dataInfoList);

        // Restores the first grid's highlight from params, which must hold an integer string under
        // trans_number_postion.
        transNumberAdapter.setSelectedPosition(Integer.valueOf(params.get("trans_number_postion").toString()));
        transNumberGrid.setAdapter(transNumberAdapter);
        transNumberGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        transNumberGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                transNumberAdapter.setSelectedPosition(position);
                // Each grid tap updates params immediately with the tapped index as a string.
                params.put("trans_number_postion", position + "");
            }
        });

        //数据范围选择
        final AutoSelectGridAdapter2 teamMemberAdapter = new AutoSelectGridAdapter2(context, dataScopeList);
        teamMemberAdapter.setSelectedPosition(Integer.valueOf(params.get("team_member_postion").toString()));
        dataScopeGrid.setAdapter(teamMemberAdapter);
        dataScopeGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        dataScopeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                teamMemberAdapter.setSelectedPosition(position);
                params.put("team_member_postion", position + "");
            }
        });

        //重置按钮
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the texts and restores the reset choices in both adapters and in params.
                searchEdit.setText("");
                beginTimeText.setText("");
                transNumberAdapter.setSelectedPosition(-1);
                teamMemberAdapter.setSelectedPosition(1);
                params.put("search", "");
                params.put("trans_number_postion", "0");
                params.put("team_member_postion", "1");
            }
        });
        //确定按钮
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the trimmed search and date text into params before reporting.
                params.put("search", searchEdit.getText().toString().trim());
                params.put("query_time", beginTimeText.getText().toString().trim());

                LogUtils.log("==onPopupWindowOnClick" + new Gson().toJson(params));

                // Reports under "trend_search_popup", the same name used by showTrendSearchPopup,
                // so a listener handling both receives one name for them.
                onOnClickListener.onPopupOnClick("trend_search_popup", params);
                dropDownView.collapseDropDown();
            }
        });
        // Installs the form view and then opens or closes the drop-down depending on its current
        // state.
        dropDownView.setExpandedView(popupWindow_view);
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * Shows the caller's options with OptionTypeAdapter2 and reports the tapped row; icons and
     * toggling work as in showTeamManagerPopup.
     */
    public static void showTransStatisPopup(final Context context, final TextView stv_filter_tag, final DropDownView dropDownView,
                                            final List<OptionTypeInfo> dataInfoList, final OnOptionSelectListener optionSelectListener) {
        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.popup_down, null, false);
        ListView lv_data = (ListView) popupWindow_view.findViewById(R.id.lv_data);
        // Only the adapter class and row layout differ from showTeamManagerPopup; no highlight
        // position is tracked.
        lv_data.setAdapter(new OptionTypeAdapter2(context, dataInfoList, R.layout.popu_item_trans_statis));
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Collapse comes before the listener call, as in every list popup here.
                dropDownView.collapseDropDown();
                OptionTypeInfo optionTypeInfo = (OptionTypeInfo) parent.getAdapter().getItem(position);
                if (optionSelectListener != null) {
                    optionSelectListener.onOptionSelected(position, optionTypeInfo);
                }
            }
        });

        dropDownView.setExpandedView(popupWindow_view);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_triangle_up);
                // Bounds are set before setCompoundDrawables, which draws the icon at those
                // bounds.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                stv_filter_tag.setCompoundDrawables(null, null, drawable, null);
            }

            @Override
            public void onCollapseDropDown() {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_triangle_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                stv_filter_tag.setCompoundDrawables(null, null, drawable, null);
            }
        });
        // The view is installed before this check, so a repeat call on an open drop-down closes
        // it.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }
}
