/*
 * Builds the drop-down filter panels shown inside a DropDownView. Each static show method inflates
 * one layout, binds whatever option grids, search field, date fields or checkboxes it has, and
 * wires a reset button and a confirm button. All filter state lives in a caller-owned Map<Object,
 * String>. The method reads that map to restore the last selection and writes to it as the user
 * acts, so passing the same map back reopens the panel as it was left. Grid clicks and picker
 * choices reach the map at once, but search text arrives only on confirm. Confirm collapses the
 * drop-down and then hands that same map to OnPopupConfirmListener.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.common.lib.utils.TimeUtils;
import com.albeza.common.lib.view.OnTimeSelectListener3;
import com.albeza.common.lib.view.TimePickerView3;
import com.albeza.albeza_v2.adapter.AutoSelectGridAdapter;
import com.albeza.albeza_v2.adapter.AutoSelectGridAdapter2;
import com.albeza.albeza_v2.adapter.ProfitTypeGridAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import app.shop.config.log.LogUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Holds only static panel builders and two callback interfaces, with no fields of its own. Every
 * piece of state a panel needs travels through the map and through the widgets captured by its
 * anonymous listeners.
 */
public final class PopupFilters {

    /**
     * Receives the very map the show method was given, already updated with every selection made
     * and, where the panel has a search field, its text. A listener that keeps the reference will
     * also see later edits made by the next call on the same map.
     */
    public interface OnPopupConfirmListener {
        void onConfirm(Map<Object, String> data);
    }

    /**
     * Team filter with three single-choice grids and a search field. Before the call the map must
     * hold jjmcType_postion, jjslType_postion and memberType_postion as decimal strings. Each is
     * passed straight to Integer.valueOf, which throws NumberFormatException on null or
     * non-numeric text. These keys end in _postion, while most other panels here use _position.
     * list1, list2 and list3 feed the three grids in that order, and each is indexed by the
     * clicked position.
     */
    public static void showTeamFilter(final Context context, final DropDownView dropDownView, final Map<Object, String> map, final List<AutoSelectItem> list1, final List<AutoSelectItem> list2, final List<AutoSelectItem> list3, final OnPopupConfirmListener onPopupWindowOnClickListener) {
        // Inflating with a null root and attachToRoot false gives a detached view tree. It is
        // handed to the drop-down further down through setExpandedView.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_devmanager_team_filter,null,false);
        CustomButton cancelButton = (CustomButton)contentView.findViewById(R.id.ctb_cancel);
        CustomButton confirmButton = (CustomButton)contentView.findViewById(R.id.ctb_ok);
        final EditText et_input = (EditText) contentView.findViewById(R.id.et_input);


        MyGridView gv_jjmc =  (MyGridView) contentView.findViewById(R.id.gv_jjmc);
        final AutoSelectGridAdapter devJjmcTypeAdapter = new AutoSelectGridAdapter(context, list1);
        // Restores the highlight from the previous visit. For example, a stored "2" is passed as
        // index 2, the third item of list1.
        devJjmcTypeAdapter.setSelectedPosition(Integer.valueOf(map.get("jjmcType_postion")));
        gv_jjmc.setAdapter(devJjmcTypeAdapter);
        // A transparent selector removes the GridView's own press highlight, so the only visible
        // marking is whatever the adapter draws for its selected position.
        gv_jjmc.setSelector(new ColorDrawable(Color.TRANSPARENT));
        //点击选中
        gv_jjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                // Writes both the index and the item's getValue() into the map at the moment of
                // the click, not on confirm. A choice therefore stays in the map even if the
                // drop-down closes without confirm. The index lets the next open restore the
                // highlight, and the value sits beside it under jjmcType.
                devJjmcTypeAdapter.setSelectedPosition(postion);
                map.put("jjmcType_postion",postion+"");
                map.put("jjmcType",list1.get(postion).getValue());
            }
        });
        // The field is refilled from inputSearch, but typed text reaches the map only in the
        // confirm handler. Closing without confirm leaves the old inputSearch untouched.
        et_input.setText(map.get("inputSearch"));

        MyGridView gv_jjsl =  (MyGridView) contentView.findViewById(R.id.gv_jjsl);
        final AutoSelectGridAdapter devJjslTypeAdapter = new AutoSelectGridAdapter(context, list2);
        // Same precondition as the first grid: jjslType_postion must already parse as an int.
        devJjslTypeAdapter.setSelectedPosition(Integer.valueOf(map.get("jjslType_postion")));
        gv_jjsl.setAdapter(devJjslTypeAdapter);
        gv_jjsl.setSelector(new ColorDrawable(Color.TRANSPARENT));
        //点击选中
        gv_jjsl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                // Same click handling as the first grid, applied to list2 and stored under the
                // jjslType keys.
                devJjslTypeAdapter.setSelectedPosition(postion);
                map.put("jjslType_postion",postion+"");
                map.put("jjslType",list2.get(postion).getValue());
            }
        });

        MyGridView gv_teammem_type =  (MyGridView) contentView.findViewById(R.id.gv_teammember_type);
        final AutoSelectGridAdapter devTeamMemTypeAdapter = new AutoSelectGridAdapter(context, list3);
        // The member grid starts from memberType_postion. The reset button later puts this grid on
        // index 1 instead of leaving it cleared.
        devTeamMemTypeAdapter.setSelectedPosition(Integer.valueOf(map.get("memberType_postion")));
        gv_teammem_type.setAdapter(devTeamMemTypeAdapter);
        gv_teammem_type.setSelector(new ColorDrawable(Color.TRANSPARENT));
        //点击选中
        gv_teammem_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                devTeamMemTypeAdapter.setSelectedPosition(postion);
                map.put("memberType_postion",postion+"");
                map.put("memberType",list3.get(postion).getValue());
            }
        });

        // Reset restores widget and map defaults but neither collapses the drop-down nor calls the
        // listener. Nothing is reported until confirm is pressed.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_input.setText("");
                // clearSelection runs on all three adapters first, and only then is the member
                // adapter set to position 1. With the opposite order, the clear would undo the
                // member default.
                devJjmcTypeAdapter.clearSelection();
                devJjslTypeAdapter.clearSelection();
                devTeamMemTypeAdapter.clearSelection();
                devTeamMemTypeAdapter.setSelectedPosition(1);

                // Both option position keys become "0" although their grids were just cleared, so
                // the next open passes 0 to setSelectedPosition for both. memberType is the
                // literal "1" and memberType_postion "1", matching the member highlight set above.
                map.put("inputSearch", "");
                map.put("jjmcType", "");
                map.put("jjmcType_postion", "0");
                map.put("jjslType", "");
                map.put("jjslType_postion", "0");
                map.put("memberType","1");
                map.put("memberType_postion","1");
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search text is read here, at confirm time, and stored under inputSearch
                // before the map is logged and delivered.
                String input = et_input.getText().toString();
                map.put("inputSearch",input);
                // Logs the whole map as JSON through Gson, search text included, before
                // collapsing.
                Logger.d("==onPopupWindowOnClick" + new Gson().toJson(map));
                // Collapse comes before the callback, so the map is already complete when the
                // listener runs.
                dropDownView.collapseDropDown();
                // A null listener is allowed. The panel still collapses and the map still keeps
                // the new values.
                if (onPopupWindowOnClickListener != null) {
                    onPopupWindowOnClickListener.onConfirm(map);
                }
            }
        });

        // Every call inflates a fresh content view and passes it here, so no widget from an
        // earlier call is reused. The map is the only thing carried from one open to the next.
        dropDownView.setExpandedView(contentView);
        // Installs empty expand and collapse callbacks, so this panel reacts to neither event.
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {

            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {

            }
        });

        // Toggles at the end. When the drop-down is open, the new content is set and then
        // collapsed. When it is closed, it expands showing that content. A second call on an open
        // panel therefore closes it.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }


    /**
     * Team-member filter with three grids backed by AutoSelectGridAdapter2 and a search field. The
     * map must hold fenrunType_position, authType_position and memberType_position as integer
     * strings before the call, because each goes through Integer.valueOf. The grids draw from
     * list1, list3 and list4 respectively.
     */
    public static void showTeamMemberFilter(final Context context, final DropDownView dropDownView, final Map<Object, String> map, final List<AutoSelectItem> list1, final List<AutoSelectItem> list2, final List<AutoSelectItem> list3, final List<AutoSelectItem> list4, final OnPopupConfirmListener onPopupWindowOnClickListener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_team_filter,null,false);
        CustomButton cancelButton = (CustomButton)contentView.findViewById(R.id.ctb_cancel);
        CustomButton confirmButton = (CustomButton)contentView.findViewById(R.id.ctb_ok);
        final EditText et_input = (EditText) contentView.findViewById(R.id.et_input);
        //筛选内容过滤器和Adapter对象对应
        MyGridView gv_fenrun_type =  (MyGridView) contentView.findViewById(R.id.gv_fenrun_type);
        MyGridView gv_isauth_type =  (MyGridView) contentView.findViewById(R.id.gv_isauth_type);
        MyGridView gv_teammem_type =  (MyGridView) contentView.findViewById(R.id.gv_teammember_type);
        // The search field shows the stored inputSearch. Typed text is copied back only when
        // confirm is pressed.
        et_input.setText(map.get("inputSearch"));
        final AutoSelectGridAdapter2 fenrunTypeAdapter = new AutoSelectGridAdapter2(context, list1);
        fenrunTypeAdapter.setSelectedPosition(Integer.valueOf(map.get("fenrunType_position")));
        gv_fenrun_type.setAdapter(fenrunTypeAdapter);
        gv_fenrun_type.setSelector(new ColorDrawable(Color.TRANSPARENT));
        //点击选中
        gv_fenrun_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                fenrunTypeAdapter.setSelectedPosition(postion);
                // Stores the index and then the value, both at click time. fenrunType takes the
                // getValue() of the clicked list1 item.
                map.put("fenrunType_position",postion+"");
                map.put("fenrunType",list1.get(postion).getValue());

            }
        });

        // The auth grid reads list3, and its click stores list3's value under authType.
        final AutoSelectGridAdapter2 isAuthTypeAdapter = new AutoSelectGridAdapter2(context, list3);
        isAuthTypeAdapter.setSelectedPosition(Integer.valueOf(map.get("authType_position")));
        gv_isauth_type.setAdapter(isAuthTypeAdapter);
        gv_isauth_type.setSelector(new ColorDrawable(Color.TRANSPARENT));
        //点击选中
        gv_isauth_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                isAuthTypeAdapter.setSelectedPosition(postion);
                map.put("authType_position",postion+"");
                map.put("authType",list3.get(postion).getValue());

            }
        });
        // The member grid reads list4. Its keys use the _position spelling, so a map prepared for
        // showTeamFilter, which uses memberType_postion, does not satisfy this method.
        final AutoSelectGridAdapter2 teamMemTypeAdapter = new AutoSelectGridAdapter2(context, list4);
        teamMemTypeAdapter.setSelectedPosition(Integer.valueOf(map.get("memberType_position")));
        gv_teammem_type.setAdapter(teamMemTypeAdapter);
        gv_teammem_type.setSelector(new ColorDrawable(Color.TRANSPARENT));
        //点击选中
        gv_teammem_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                teamMemTypeAdapter.setSelectedPosition(postion);
                map.put("memberType_position",postion+"");
                map.put("memberType",list4.get(postion).getValue());
            }
        });

        // Reset clears all three adapters and then sets the member grid to position 1. The map
        // defaults match: positions "0" for the cleared grids, and "1" with memberType "1" for
        // members. The drop-down stays open.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fenrunTypeAdapter.clearSelection();
                isAuthTypeAdapter.clearSelection();
                teamMemTypeAdapter.clearSelection();
                teamMemTypeAdapter.setSelectedPosition(1);
                et_input.setText("");
                map.put("inputSearch", "");
                map.put("fenrunType", "");
                map.put("fenrunType_position", "0");
                map.put("jylType", "");
                map.put("jylType_position", "0");
                map.put("authType", "");
                map.put("authType_position", "0");
                map.put("memberType","1");
                map.put("memberType_position","1");
            }
        });

        // Confirm copies the search text into inputSearch, collapses, and then calls the listener.
        // Unlike the other panels in this class, it writes no log line.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = et_input.getText().toString();
                map.put("inputSearch",input);
                dropDownView.collapseDropDown();
                if (onPopupWindowOnClickListener != null) {
                    onPopupWindowOnClickListener.onConfirm(map);

                }
            }
        });
        // This method sets no DropDownListener, so it leaves the drop-down's listener as it was.
        dropDownView.setExpandedView(contentView);
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }


    /**
     * Device-list filter with three option grids, a search field, a three-item preset range grid
     * and two date fields. The map must hold actives_times_position, jjmcType_position,
     * activesStatusType_position and purcherMthodType_position as integer strings, because
     * Integer.valueOf rejects null. beginTime, endTime and inputSearch may be absent, since
     * TextView.setText shows null as empty.
     */
    public static void showDevManagerFilter(final Context context, final DropDownView dropDownView, final Map<Object, String> map, final List<AutoSelectItem> jjmcTypeList, final List<AutoSelectItem> activesStatusTypeList, final List<AutoSelectItem> purcherMethodTypeList, final OnPopupConfirmListener onPopupWindowOnClickListener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_devmanager_mine_all_filter,null,false);
        CustomButton cancelButton = (CustomButton)contentView.findViewById(R.id.ctb_cancel);
        CustomButton confirmButton = (CustomButton)contentView.findViewById(R.id.ctb_ok);
        MyGridView gv_jjmc =  (MyGridView) contentView.findViewById(R.id.gv_jjmc);
        final EditText et_input = (EditText) contentView.findViewById(R.id.et_input);
        final MyGridView gvActiveTime = (MyGridView) contentView.findViewById(R.id.gv_active_time);
        final TextView tvBeginTime = (TextView) contentView.findViewById(R.id.tv_begin_time);
        final TextView tvEndTime = (TextView) contentView.findViewById(R.id.tv_end_time);
        // Dates appear as stored, in the yyyy-MM-dd form that the pickers below write.
        tvBeginTime.setText(map.get("beginTime"));
        tvEndTime.setText(map.get("endTime"));
        et_input.setText(map.get("inputSearch"));
        MyGridView gv_actives_status =  (MyGridView) contentView.findViewById(R.id.gv_actives_status);
        MyGridView  gv_purcherMethodTypeList=  (MyGridView) contentView.findViewById(R.id.gv_purchasingMethod_type);

        // The preset list is built locally, so its three items and their values "0", "1" and "2"
        // exist only in this popup. Their order must match the index branches in the click handler
        // below.
        List<AutoSelectItem> activeTimeList = new ArrayList<>();
        AutoSelectItem q7TianItem = new AutoSelectItem("近7天","0");
        AutoSelectItem q1MouthItem = new AutoSelectItem("近1个月","1");
        AutoSelectItem q3MouthItem = new AutoSelectItem("近3个月","2");
        activeTimeList.add(q7TianItem);
        activeTimeList.add(q1MouthItem);
        activeTimeList.add(q3MouthItem);
        final ProfitTypeGridAdapter activeTimeTypeAdapter = new ProfitTypeGridAdapter(context, activeTimeList);
        // The reset button stores "-1" under actives_times_position, and confirm stores
        // getSelectedPosition(). This key therefore holds whatever int the adapter reports,
        // negative ones included, and that value comes back here on the next open.
        activeTimeTypeAdapter.setSelectedPosition(Integer.valueOf(map.get("actives_times_position")));
        gvActiveTime.setAdapter(activeTimeTypeAdapter);
        gvActiveTime.setSelector(new ColorDrawable(Color.TRANSPARENT));
        //点击选中
        gvActiveTime.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                // A preset click fills both date fields but leaves beginTime and endTime in the
                // map unchanged. The end field becomes DateUtils.today(), and the begin field
                // depends on the index: position 1 shows DateUtils.getPreviousMonth(). Confirm
                // later copies both field texts and the preset index into the map. If the panel
                // closes without confirm, the next open shows the old stored dates again.
                activeTimeTypeAdapter.setSelectedPosition(postion);
                tvEndTime.setText(DateUtils.today());
                String beginTime = "";
                if (postion == 0) {
                    beginTime =DateUtils.getSixDaysAgo();
                } else if (1 == postion) {
                    beginTime =DateUtils.getPreviousMonth();
                } else if (2 == postion) {
                    beginTime =DateUtils.getThreeMonthsAgo();
                }
                // Any position outside 0..2 leaves beginTime empty, so the begin field is blanked
                // while the end field still shows today.
                tvBeginTime.setText(beginTime);
            }
        });

        tvBeginTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each picker choice clears the preset highlight and writes the formatted date to
                // the field and to the map straight away. Confirm then copies the same field text
                // into beginTime again.
                TimeUtils.showDatePicker(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        activeTimeTypeAdapter.clearSelection();
                        // Dates are kept here as yyyy-MM-dd text, not as timestamps, unlike the
                        // record filters further down.
                        String time = TimeUtils.format(date, "yyyy-MM-dd");
                        tvBeginTime.setText(time);
                        map.put("beginTime", time);
                    }
                });
            }
        });

        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimeUtils.showDatePicker(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Clearing the preset highlight here too means that confirm stores the
                        // adapter's cleared position as actives_times_position, next to the
                        // hand-picked end date.
                        activeTimeTypeAdapter.clearSelection();
                        String time = TimeUtils.format(date, "yyyy-MM-dd");
                        tvEndTime.setText(time);
                        map.put("endTime", time);
                    }
                });
            }
        });

        // The three option grids follow one pattern. Each restores its highlight from a _position
        // key, and a click stores both the index and the getValue() of the clicked item under the
        // matching key pair.
        final AutoSelectGridAdapter jjmcTypeAdapter = new AutoSelectGridAdapter(context, jjmcTypeList);
        jjmcTypeAdapter.setSelectedPosition(Integer.valueOf(map.get("jjmcType_position")));
        gv_jjmc.setAdapter(jjmcTypeAdapter);
        gv_jjmc.setSelector(new ColorDrawable(Color.TRANSPARENT));
        //点击选中
        gv_jjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                jjmcTypeAdapter.setSelectedPosition(postion);
                map.put("jjmcType_position",postion+"");
                map.put("jjmcType", jjmcTypeList.get(postion).getValue());
            }
        });

        final AutoSelectGridAdapter activesStatusTypeAdapter = new AutoSelectGridAdapter(context, activesStatusTypeList);
        activesStatusTypeAdapter.setSelectedPosition(Integer.valueOf(map.get("activesStatusType_position")));
        gv_actives_status.setAdapter(activesStatusTypeAdapter);
        gv_actives_status.setSelector(new ColorDrawable(Color.TRANSPARENT));
        //点击选中
        gv_actives_status.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                activesStatusTypeAdapter.setSelectedPosition(postion);
                map.put("activesStatusType_position", postion+"");
                map.put("activesStatusType", activesStatusTypeList.get(postion).getValue());
            }
        });

        final AutoSelectGridAdapter purcherMethodTypeAdapter = new AutoSelectGridAdapter(context, purcherMethodTypeList);
        // The keys are spelled purcherMthodType_position and purcherMthodType, and callers must
        // seed and read those exact spellings.
        purcherMethodTypeAdapter.setSelectedPosition(Integer.valueOf(map.get("purcherMthodType_position")));
        gv_purcherMethodTypeList.setAdapter(purcherMethodTypeAdapter);
        gv_purcherMethodTypeList.setSelector(new ColorDrawable(Color.TRANSPARENT));
        //点击选中
        gv_purcherMethodTypeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                purcherMethodTypeAdapter.setSelectedPosition(postion);
                map.put("purcherMthodType_position", postion +"");
                map.put("purcherMthodType", purcherMethodTypeList.get(postion).getValue());
            }
        });

        // Reset blanks the text widgets, clears all four adapters and then writes defaults. The
        // drop-down stays open and no callback fires.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_input.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                jjmcTypeAdapter.clearSelection();
                activesStatusTypeAdapter.clearSelection();
                purcherMethodTypeAdapter.clearSelection();
                activeTimeTypeAdapter.clearSelection();
                // The option position keys go back to "0" while actives_times_position goes to
                // "-1". On the next open those grids receive setSelectedPosition(0) and the preset
                // grid receives -1.
                map.put("jjmcType", "");
                map.put("jjmcType_position",  "0");
                map.put("inputSearch", "");
                map.put("beginTime", "");
                map.put("endTime", "");
                map.put("actives_times_position", "-1");
                map.put("activesStatusType", "");
                map.put("activesStatusType_position", "0");
                map.put("purcherMthodType", "");
                map.put("purcherMthodType_position", "0");
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm is where the search text, the preset index and both date field texts
                // enter the map. A field holds either a preset result or a picked date, whichever
                // the user set last.
                String input = et_input.getText().toString();
                map.put("inputSearch",input);
                map.put("actives_times_position", activeTimeTypeAdapter.getSelectedPosition()+"");
                String startTime = tvBeginTime.getText().toString();
                String endtTime = tvEndTime.getText().toString();
                map.put("beginTime", startTime);
                map.put("endTime", endtTime);
                // Logs the full map as JSON before collapsing.
                LogUtils.log("==onPopupWindowOnClick" + new Gson().toJson(map));
                dropDownView.collapseDropDown();
                if (onPopupWindowOnClickListener != null) {
                    onPopupWindowOnClickListener.onConfirm(map);
                }
            }
        });

        // Fresh content on each call, with empty expand and collapse callbacks.
        dropDownView.setExpandedView(contentView);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {

            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {

            }
        });

        // Same toggle as the other panels: an open drop-down closes, and a closed one opens.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * Built the same way as showDevManagerFilter: a preset range grid, two yyyy-MM-dd date fields,
     * a search field and three option grids. The required integer keys are actives_times_position,
     * jjmcType_position, assPeriodType_position and assResultsType_position. inputSearch,
     * beginTime and endTime may be absent.
     */
    public static void showOverAssFilter(final Context context, final DropDownView dropDownView, final Map<Object, String> map, final List<AutoSelectItem> jjmcTypeList, final List<AutoSelectItem> assPeriodTypeList, final List<AutoSelectItem> assResultsTypeList, final OnPopupConfirmListener onPopupWindowOnClickListener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_devmanager_mine_overass_filter,null,false);
        CustomButton cancelButton = (CustomButton)contentView.findViewById(R.id.ctb_cancel);
        CustomButton confirmButton = (CustomButton)contentView.findViewById(R.id.ctb_ok);

        MyGridView gv_jjmc =  (MyGridView) contentView.findViewById(R.id.gv_jjmc);

        final EditText et_input = (EditText) contentView.findViewById(R.id.et_input);
        final TextView tvStartTime = (TextView) contentView.findViewById(R.id.tv_begin_time);
        final TextView tvEndTime = (TextView) contentView.findViewById(R.id.tv_end_time);
        final MyGridView gvActiveTime = (MyGridView) contentView.findViewById(R.id.gv_active_time);
        et_input.setText(map.get("inputSearch"));
        tvStartTime.setText(map.get("beginTime"));
        tvEndTime.setText(map.get("endTime"));
        // The preset items and their order match showDevManagerFilter. The click handler below
        // relies on indexes 0, 1 and 2 in that order.
        List<AutoSelectItem> activeTimelist = new ArrayList<>();
        AutoSelectItem q7TianItem = new AutoSelectItem("近7天","0");
        AutoSelectItem q1MouthItem = new AutoSelectItem("近1个月","1");
        AutoSelectItem q3MouthItem = new AutoSelectItem("近3个月","2");
        activeTimelist.add(q7TianItem);
        activeTimelist.add(q1MouthItem);
        activeTimelist.add(q3MouthItem);
        final ProfitTypeGridAdapter activeTimeTypeAdapter = new ProfitTypeGridAdapter(context, activeTimelist);

        MyGridView gv_assperiod_type =  (MyGridView) contentView.findViewById(R.id.gv_assperiod_type);
        MyGridView gv_assresults_type =  (MyGridView) contentView.findViewById(R.id.gv_assresults_type);

        // Restores the preset highlight from actives_times_position, which may be "-1" after a
        // reset.
        activeTimeTypeAdapter.setSelectedPosition(Integer.valueOf(map.get("actives_times_position")));
        gvActiveTime.setAdapter(activeTimeTypeAdapter);
        gvActiveTime.setSelector(new ColorDrawable(Color.TRANSPARENT));
        //点击选中
       gvActiveTime.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                // As in the device filter, a preset click changes only the two field texts. Both
                // dates and the preset index reach the map when confirm is pressed. For example,
                // tapping index 0 shows the range from DateUtils.getSixDaysAgo() to
                // DateUtils.today().
                activeTimeTypeAdapter.setSelectedPosition(postion);
                tvEndTime.setText(DateUtils.today());
                String beginTime = "";
                if (postion == 0) {
                    beginTime =DateUtils.getSixDaysAgo();
                } else if (1 == postion) {
                    beginTime =DateUtils.getPreviousMonth();
                } else if (2 == postion) {
                    beginTime =DateUtils.getThreeMonthsAgo();
                }
                tvStartTime.setText(beginTime);
            }
        });

        // The begin field opens a date-only picker. Its choice is written to tvStartTime and to
        // beginTime at once.
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimeUtils.showDatePicker(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // As in the device filter, a hand-picked date clears the preset highlight,
                        // so confirm records no preset next to the edited dates.
                        activeTimeTypeAdapter.clearSelection();
                        String time = TimeUtils.format(date, "yyyy-MM-dd");
                        tvStartTime.setText(time);
                        map.put("beginTime", time);
                    }
                });
            }
        });

        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimeUtils.showDatePicker(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // End-date picks follow the begin-date handler and write endTime
                        // immediately.
                        activeTimeTypeAdapter.clearSelection();
                        String time = TimeUtils.format(date, "yyyy-MM-dd");
                        tvEndTime.setText(time);
                        map.put("endTime", time);
                    }
                });
            }
        });

        // Each option grid restores its highlight from its _position key and writes the index and
        // getValue() when clicked.
        final AutoSelectGridAdapter jjmcTypeAdapter = new AutoSelectGridAdapter(context, jjmcTypeList);
        jjmcTypeAdapter.setSelectedPosition(Integer.valueOf(map.get("jjmcType_position")));
        gv_jjmc.setAdapter(jjmcTypeAdapter);
        gv_jjmc.setSelector(new ColorDrawable(Color.TRANSPARENT));
        //点击选中
        gv_jjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                jjmcTypeAdapter.setSelectedPosition(postion);
                map.put("jjmcType_position",postion+"");
                map.put("jjmcType", jjmcTypeList.get(postion).getValue());
            }
        });

        final AutoSelectGridAdapter assPeriodTypeAdapter = new AutoSelectGridAdapter(context, assPeriodTypeList);
        assPeriodTypeAdapter.setSelectedPosition(Integer.valueOf(map.get("assPeriodType_position")));
        gv_assperiod_type.setAdapter(assPeriodTypeAdapter);
        gv_assperiod_type.setSelector(new ColorDrawable(Color.TRANSPARENT));
        //点击选中
        gv_assperiod_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                assPeriodTypeAdapter.setSelectedPosition(postion);
                map.put("assPeriodType_position", postion+"");
                map.put("assPeriodType", assPeriodTypeList.get(postion).getValue());
            }
        });

        // The results grid follows the same pattern, keyed by assResultsType_position and
        // assResultsType.
        final AutoSelectGridAdapter assResultsTypeAdapter = new AutoSelectGridAdapter(context, assResultsTypeList);
        assResultsTypeAdapter.setSelectedPosition(Integer.valueOf(map.get("assResultsType_position")));
        gv_assresults_type.setAdapter(assResultsTypeAdapter);
        gv_assresults_type.setSelector(new ColorDrawable(Color.TRANSPARENT));
        //点击选中
        gv_assresults_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                assResultsTypeAdapter.setSelectedPosition(postion);
                map.put("assResultsType_position", postion+"");
                map.put("assResultsType", assResultsTypeList.get(postion).getValue());
            }
        });

        // Reset blanks the search text and both dates and clears all four adapters. It then writes
        // the defaults: option positions "0", actives_times_position "-1" and empty value keys.
        // The drop-down is not collapsed.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_input.setText("");
                tvStartTime.setText("");
                tvEndTime.setText("");
                jjmcTypeAdapter.clearSelection();
                assPeriodTypeAdapter.clearSelection();
                assResultsTypeAdapter.clearSelection();
                activeTimeTypeAdapter.clearSelection();
                map.put("jjmcType", "");
                map.put("jjmcType_position",  "0");
                map.put("inputSearch", "");
                map.put("beginTime", "");
                map.put("endTime", "");
                map.put("actives_times_position", "-1");
                map.put("assPeriodType", "");
                map.put("assPeriodType_position", "0");
                map.put("assResultsType", "");
                map.put("assResultsType_position", "0");
            }
        });
        // Reads the three text widgets and then writes them, together with the preset index, into
        // the map. The delivered map therefore reflects the screen at the moment of confirm.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = et_input.getText().toString();
                String startTime = tvStartTime.getText().toString();
                String endtTime = tvEndTime.getText().toString();
                map.put("inputSearch", input);
                map.put("beginTime", startTime);
                map.put("endTime", endtTime);
                map.put("actives_times_position", activeTimeTypeAdapter.getSelectedPosition()+"");
                // Logs the whole map as JSON, then collapses before reporting.
                LogUtils.log("==onPopupWindowOnClick" + new Gson().toJson(map));
                dropDownView.collapseDropDown();
                if (onPopupWindowOnClickListener != null) {
                    onPopupWindowOnClickListener.onConfirm(map);

                }
            }
        });

        // Fresh content on each call, with empty expand and collapse callbacks.
        dropDownView.setExpandedView(contentView);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {

            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {

            }
        });

        // Toggles the drop-down: open becomes closed, closed becomes open.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * Filter with one option grid and a search field. Only jjmcType_position must be present as an
     * integer string, and inputSearch may be absent.
     */
    public static void showBeActivesFilter(final Context context, final DropDownView dropDownView, final Map<Object, String> map, final List<AutoSelectItem> list1, final OnPopupConfirmListener onPopupWindowOnClickListener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_devmanager_mine_beactives_filter,null,false);
        CustomButton cancelButton = (CustomButton)contentView.findViewById(R.id.ctb_cancel);
        CustomButton confirmButton = (CustomButton)contentView.findViewById(R.id.ctb_ok);


        MyGridView gv_jjmc =  (MyGridView) contentView.findViewById(R.id.gv_jjmc);
        final EditText et_input = (EditText) contentView.findViewById(R.id.et_input);
        et_input.setText(map.get("inputSearch"));


        final AutoSelectGridAdapter jjmcTypeAdapter = new AutoSelectGridAdapter(context, list1);
        // Restores the grid highlight from the stored index, e.g. "0" marks the first item of
        // list1.
        jjmcTypeAdapter.setSelectedPosition(Integer.valueOf(map.get("jjmcType_position")));
        gv_jjmc.setAdapter(jjmcTypeAdapter);
        gv_jjmc.setSelector(new ColorDrawable(Color.TRANSPARENT));
        //点击选中
        gv_jjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                jjmcTypeAdapter.setSelectedPosition(postion);
                map.put("jjmcType_position",postion+"");
                map.put("jjmcType", list1.get(postion).getValue());
            }
        });

        // Besides the grid and the search text, reset blanks beginTime and endTime in the map.
        // Dates left there by another panel that shares this map are therefore cleared too.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jjmcTypeAdapter.clearSelection();
                et_input.setText("");
                map.put("jjmcType", "");
                map.put("jjmcType_position",  "0");
                map.put("inputSearch", "");
                map.put("beginTime", "");
                map.put("endTime", "");
            }
        });
        // Confirm stores the search text, logs the map, collapses and reports.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = et_input.getText().toString();
                map.put("inputSearch",input);
                LogUtils.log("==onPopupWindowOnClick" + new Gson().toJson(map));
                dropDownView.collapseDropDown();
                if (onPopupWindowOnClickListener != null) {
                    onPopupWindowOnClickListener.onConfirm(map);

                }
            }
        });

        // Fresh content on each call, with empty expand and collapse callbacks.
        dropDownView.setExpandedView(contentView);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {

            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {

            }
        });

        // Toggles the drop-down open or closed.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * Transaction query filter with a search field stored under searchKey, a time field filled by
     * a day-or-month picker, a grid from jjmcTypeList and a grid from jyfsTypeList. The map must
     * hold jjmcType_position and payType_position as integer strings.
     */
    public static void showTransactionQueryFilter(final Context context, final DropDownView dropDownView, final Map<Object, String> map, final List<AutoSelectItem> jjmcTypeList, final List<AutoSelectItem> jyfsTypeList,final OnPopupConfirmListener onPopupWindowOnClickListener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_transaction_query_list_filter,null,false);
        CustomButton cancelButton = (CustomButton)contentView.findViewById(R.id.ctb_cancel);
        CustomButton confirmButton = (CustomButton)contentView.findViewById(R.id.ctb_ok);
        //筛选内容过滤器和Adapter对象对应
        final EditText et_input = (EditText) contentView.findViewById(R.id.et_input);
        GridView gv_devName =  (MyGridView) contentView.findViewById(R.id.gv_dev_name);
        GridView gv_transaction_type=  (MyGridView) contentView.findViewById(R.id.gv_transaction_type);

        final RelativeLayout rl_dev_type = (RelativeLayout) contentView.findViewById(R.id.rl_dev_type);
        final TextView tv_dev_type = (TextView) contentView.findViewById(R.id.tv_dev_type);
        // transTime is shown as stored. It holds either yyyy-MM-dd or yyyy-MM text, depending on
        // the dateType written with it.
        tv_dev_type.setText(map.get("transTime"));
        rl_dev_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker reports a type along with the date. Type 0 formats yyyy-MM-dd and
                // sets dateType to "day", and type 1 formats yyyy-MM and sets dateType to "month".
                // Any other type leaves dateType unchanged but stores an empty transTime and
                // blanks the field. For example, type 1 keeps only the year and month of the
                // picked date.
                TimeUtils.showTimePicker(context, new OnTimeSelectListener3() {
                    @Override
                    public void onTimeSelect(int type, Date date, TimePickerView3 v) {
                        Logger.d("=====onTimeSelect=type::" + type);
                        String beginTime = "";
                        if (type == 0) {
                            beginTime = TimeUtils.format(date, "yyyy-MM-dd");
                            map.put("dateType", "day");
                        } else if (1 == type) {
                            beginTime = TimeUtils.format(date, "yyyy-MM");
                            map.put("dateType", "month");
                        }
                        Logger.d("=====beginTime:" + beginTime);
                        tv_dev_type.setText(beginTime);
                        map.put("transTime", beginTime);
                    }
                });
            }
        });

        // This panel keys its search text as searchKey rather than inputSearch, so callers must
        // seed and read that key.
        et_input.setText(map.get("searchKey"));
        final AutoSelectGridAdapter devJjmcTypeAdapter = new AutoSelectGridAdapter(context, jjmcTypeList);
        gv_devName.setAdapter(devJjmcTypeAdapter);
        devJjmcTypeAdapter.setSelectedPosition(Integer.valueOf(map.get("jjmcType_position")));
        gv_devName.setSelector(new ColorDrawable(Color.TRANSPARENT));
        //点击选中
        gv_devName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                devJjmcTypeAdapter.setSelectedPosition(postion);
                map.put("jjmcType_position",postion+"");
                map.put("jjmcType", jjmcTypeList.get(postion).getValue());

            }
        });

        // The pay-type grid uses AutoSelectGridAdapter2, while the jjmc grid above uses
        // AutoSelectGridAdapter. Its click stores the index under payType_position and the value
        // under payType.
        final AutoSelectGridAdapter2 devSettleTypeAdapter = new AutoSelectGridAdapter2(context, jyfsTypeList);
        gv_transaction_type.setAdapter(devSettleTypeAdapter);
        devSettleTypeAdapter.setSelectedPosition(Integer.valueOf(map.get("payType_position")));
        gv_transaction_type.setSelector(new ColorDrawable(Color.TRANSPARENT));
        //点击选中
        gv_transaction_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                devSettleTypeAdapter.setSelectedPosition(postion);
                map.put("payType_position", postion+"");
                map.put("payType", jyfsTypeList.get(postion).getValue());
            }
        });

        // Reset puts both grids back on position 0 rather than leaving them cleared.
        // clearSelection runs first and setSelectedPosition(0) follows, the map positions become
        // "0" and the value keys "". dateType is left as it was.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.put("searchKey", "");
                et_input.setText("");
                map.put("transTime", "");
                tv_dev_type.setText("");
                devJjmcTypeAdapter.clearSelection();
                devJjmcTypeAdapter.setSelectedPosition(0);
                map.put("jjmcType_position",  "0");
                map.put("jjmcType", "");
                devSettleTypeAdapter.clearSelection();
                devSettleTypeAdapter.setSelectedPosition(0);
                map.put("payType_position", "0");
                map.put("payType", "");

            }
        });
        // Search text goes into searchKey at confirm time. Grid and time choices were already
        // stored when made.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = et_input.getText().toString();
                map.put("searchKey",input);
                LogUtils.log("==onPopupWindowOnClick" + new Gson().toJson(map));
                dropDownView.collapseDropDown();
                if (onPopupWindowOnClickListener != null) {
                    onPopupWindowOnClickListener.onConfirm(map);
                }
            }
        });
        // Fresh content on each call, with empty expand and collapse callbacks.
        dropDownView.setExpandedView(contentView);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {

            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {

            }
        });
        // Toggles the drop-down open or closed.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * Search-only filter. The map needs no integer keys, and inputSearch may be absent.
     */
    public static void showRevDevTeamFilter(final Context context, final DropDownView dropDownView, final Map<Object, String> map, final OnPopupConfirmListener onPopupWindowOnClickListener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_revdev_details_team,null,false);
        CustomButton cancelButton = (CustomButton)contentView.findViewById(R.id.ctb_cancel);
        CustomButton confirmButton = (CustomButton)contentView.findViewById(R.id.ctb_ok);

        final EditText et_input = (EditText) contentView.findViewById(R.id.et_input);
        et_input.setText(map.get("inputSearch"));
        // Reset blanks the field and inputSearch but keeps the panel open.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_input.setText("");
                map.put("inputSearch", "");
            }
        });
        // Confirm copies the field into inputSearch, logs, collapses and reports.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = et_input.getText().toString();
                map.put("inputSearch",input);
                LogUtils.log("==onPopupWindowOnClick" + new Gson().toJson(map));
                dropDownView.collapseDropDown();
                if (onPopupWindowOnClickListener != null) {
                    onPopupWindowOnClickListener.onConfirm(map);

                }
            }
        });

        // Fresh content on each call, with empty expand and collapse callbacks.
        dropDownView.setExpandedView(contentView);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {

            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {

            }
        });
        // Toggles the drop-down open or closed.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * Filter with a pay-mode grid from list1, a jjmc grid from list2 and two yyyy-MM-dd date
     * fields, but no search field. payType_position and jjmcType_position must parse as ints,
     * because Integer.parseInt throws on null just as Integer.valueOf does.
     */
    public static void showRevDevDetailsFilter(final Context context, final DropDownView dropDownView, final Map<Object, String> map, final List<AutoSelectItem> list1, final List<AutoSelectItem> list2,final OnPopupConfirmListener onPopupWindowOnClickListener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_revdev_details_mine,null,false);
        CustomButton cancelButton = (CustomButton)contentView.findViewById(R.id.ctb_cancel);
        CustomButton confirmButton = (CustomButton)contentView.findViewById(R.id.ctb_ok);

        final TextView tv_start_time = (TextView)contentView.findViewById(R.id.tv_begin_time);
        final TextView tv_end_time = (TextView)contentView.findViewById(R.id.tv_end_time);
        //筛选内容过滤器和Adapter对象对应
        MyGridView gv_purchaseorder_paymode =  (MyGridView) contentView.findViewById(R.id.gv_purchaseorder_paymode);
        MyGridView gv_jjmc =  (MyGridView) contentView.findViewById(R.id.gv_jjmc);
        final AutoSelectGridAdapter payTypeAdapter = new AutoSelectGridAdapter(context, list1);
        // Restores the pay-mode highlight from payType_position; a stored "1" marks the second
        // item of list1.
        payTypeAdapter.setSelectedPosition(Integer.parseInt(map.get("payType_position")));
        gv_purchaseorder_paymode.setAdapter(payTypeAdapter);
        gv_purchaseorder_paymode.setSelector(new ColorDrawable(Color.TRANSPARENT));
        //点击选中
        gv_purchaseorder_paymode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                payTypeAdapter.setSelectedPosition(postion);
                map.put("payType_position", ""+postion);
                map.put("payType", list1.get(postion).getValue());
            }
        });

        final AutoSelectGridAdapter jjmcTypeAdapter = new AutoSelectGridAdapter(context, list2);
        // Restores the jjmc highlight from jjmcType_position; a click stores the index and the
        // list2 value under the jjmcType keys.
        jjmcTypeAdapter.setSelectedPosition(Integer.parseInt(map.get("jjmcType_position")));
        gv_jjmc.setAdapter(jjmcTypeAdapter);
        gv_jjmc.setSelector(new ColorDrawable(Color.TRANSPARENT));

        gv_jjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                jjmcTypeAdapter.setSelectedPosition(postion);
                map.put("jjmcType_position", ""+postion);
                map.put("jjmcType", list2.get(postion).getValue());
            }
        });

        // Each date field shows the stored value and writes picker choices to the map right away,
        // so confirm has nothing to read from the widgets.
        tv_start_time.setText(map.get("beginTime"));
        tv_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker choice is formatted as yyyy-MM-dd, shown in the begin field and
                // stored under beginTime in the same step.
                TimeUtils.showDatePicker(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = TimeUtils.format(date, "yyyy-MM-dd");
                        tv_start_time.setText(time);
                        map.put("beginTime", time);
                    }
                });
            }
        });
        tv_end_time.setText(map.get("endTime"));
        tv_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimeUtils.showDatePicker(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = TimeUtils.format(date, "yyyy-MM-dd");
                        tv_end_time.setText(time);
                        map.put("endTime", time);
                    }
                });
            }
        });

        // Reset sets inputSearch to "" and blanks both dates. It sets both grids and their
        // position keys to 0, with empty value keys. Here setSelectedPosition(0) is called without
        // a preceding clearSelection.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.put("inputSearch", "");
                tv_start_time.setText("");
                map.put("beginTime", "");
                tv_end_time.setText("");
                map.put("endTime", "");
                map.put("payType_position", "0");
                map.put("payType", "");
                payTypeAdapter.setSelectedPosition(0);
                map.put("jjmcType_position", "0");
                map.put("jjmcType", "");
                jjmcTypeAdapter.setSelectedPosition(0);
            }
        });
        // Every value was stored as it changed, so confirm only logs, collapses and reports the
        // map.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.log("==onPopupWindowOnClick" + new Gson().toJson(map));
                dropDownView.collapseDropDown();
                if (onPopupWindowOnClickListener != null) {
                    onPopupWindowOnClickListener.onConfirm(map);

                }
            }
        });

        // Fresh content on each call, with empty expand and collapse callbacks.
        dropDownView.setExpandedView(contentView);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {

            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {

            }
        });

        // Toggles the drop-down open or closed.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * Record filter with one type grid, two date-time fields and a yes/no checkbox pair that is
     * shown only for some types. A missing getType_position defaults to -1. beginTime and endTime
     * hold epoch milliseconds as decimal strings rather than formatted dates.
     */
    public static void showRecodeFilterSimple(final Context context, final DropDownView dropDownView, final Map<Object, String> map, final List<AutoSelectItem> list1, final OnPopupConfirmListener onPopupWindowOnClickListener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_recode_filter2,null,false);
        Button clearAllBtn = (Button)contentView.findViewById(R.id.btn_clear_all);
        Button confirmBtn = (Button)contentView.findViewById(R.id.btn_confirm);
        final TextView startTimeView = (TextView)contentView.findViewById(R.id.tv_start_time);
        final TextView endTimeView = (TextView)contentView.findViewById(R.id.tv_end_time);
        final GridView getTypeGridView =  (MyGridView) contentView.findViewById(R.id.gv_gettype);
        final LinearLayout ll_consolidated_payment = (LinearLayout)contentView.findViewById(R.id.ll_consolidated_payment);
        final CheckBox cb_consolidated_payment_yes = (CheckBox)contentView.findViewById(R.id.cb_consolidated_payment_yes);
        final CheckBox cb_consolidated_payment_no = (CheckBox)contentView.findViewById(R.id.cb_consolidated_payment_no);

        final AutoSelectGridAdapter2 getTypeAdapter = new AutoSelectGridAdapter2(context, list1);
        // A null getType_position becomes "-1", so a fresh map opens with no type selected. A
        // stored value that is present but not numeric still makes parseInt throw.
        getTypeAdapter.setSelectedPosition(Integer.parseInt(map.get("getType_position")==null?"-1":map.get("getType_position")));
        getTypeGridView.setAdapter(getTypeAdapter);
        getTypeGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        //点击选中
        getTypeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, int postion, long id) {
                // A type click stores the index and the value, and shows the checkbox row only
                // when the new value is "1". It then always unchecks both boxes and blanks
                // consolidatedPayment, so a yes/no choice never carries over to another type.
                // Switching from value "1" to any other value hides the row and leaves
                // consolidatedPayment as "".
                getTypeAdapter.setSelectedPosition(postion);
                map.put("getType_position", ""+postion);
                map.put("getType", list1.get(postion).getValue());
                if (TextUtils.equals("1",list1.get(postion).getValue())) {
                    ll_consolidated_payment.setVisibility(View.VISIBLE);
                } else {
                    ll_consolidated_payment.setVisibility(View.GONE);
                }
                cb_consolidated_payment_yes.setChecked(false);
                cb_consolidated_payment_no.setChecked(false);
                map.put("consolidatedPayment","");
            }
        });
        // Stored times are millisecond strings, parsed with Long.parseLong and shown as yyyy-MM-dd
        // HH:mm. A null or empty value is skipped, but any other non-numeric text makes parseLong
        // throw.
        if (!TextUtils.isEmpty(map.get("beginTime"))) {
            startTimeView.setText(TimeUtils.format(new Date(Long.parseLong(map.get("beginTime"))), "yyyy-MM-dd HH:mm"));
        }
        startTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This picker includes the time of day. The field shows the formatted text while
                // the map receives date.getTime(), so the display and the stored value differ in
                // form. For example, a pick shown as "… 14:30" is stored as its millisecond count.
                TimeUtils.showDateTimePicker(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = TimeUtils.format(date, "yyyy-MM-dd HH:mm");
                        startTimeView.setText(time);
                        map.put("beginTime", date.getTime()+"");
                    }
                });
            }
        });
        if (!TextUtils.isEmpty(map.get("endTime"))) {
            endTimeView.setText(TimeUtils.format(new Date(Long.parseLong(map.get("endTime"))), "yyyy-MM-dd HH:mm"));
        }
        endTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimeUtils.showDateTimePicker(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = TimeUtils.format(date, "yyyy-MM-dd HH:mm");
                        endTimeView.setText(time);
                        map.put("endTime", date.getTime()+"");
                    }
                });
            }
        });
        // The two boxes work as a pair, driven by the clicked box's state after the click.
        // Clicking an unchecked yes checks it, unchecks no and stores "1". Clicking yes again
        // unchecks it, checks no and stores "0". Once either box has been clicked, exactly one
        // stays checked, and only a type click or clear-all unchecks both.
        cb_consolidated_payment_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isChecked = cb_consolidated_payment_yes.isChecked();
                cb_consolidated_payment_no.setChecked(!isChecked);
                map.put("consolidatedPayment",isChecked?"1":"0");
            }
        });
        // Mirrors the yes handler. A checked no stores "0" and unchecks yes, and an unchecked no
        // checks yes and stores "1".
        cb_consolidated_payment_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isChecked = cb_consolidated_payment_no.isChecked();
                cb_consolidated_payment_yes.setChecked(!isChecked);
                map.put("consolidatedPayment",isChecked?"0":"1");
            }
        });
        // Seeds the boxes from consolidatedPayment: "1" checks yes, "0" checks no, and anything
        // else, null included, leaves both unchecked. setChecked does not fire the
        // OnClickListeners above, so seeding never writes back to the map.
        String consolidatedPayment = map.get("consolidatedPayment");
        if (TextUtils.equals("1",consolidatedPayment)) {
            cb_consolidated_payment_yes.setChecked(true);
            cb_consolidated_payment_no.setChecked(false);
        } else if (TextUtils.equals("0",consolidatedPayment)){
            cb_consolidated_payment_yes.setChecked(false);
            cb_consolidated_payment_no.setChecked(true);
        } else {
            cb_consolidated_payment_yes.setChecked(false);
            cb_consolidated_payment_no.setChecked(false);
        }
        // Clear-all resets the dates, the type and the checkbox pair, and shows the checkbox row,
        // matching the visibility rule at the end of this method for an empty getType.
        // getType_position is stored as "-1" so the next open starts with no type selected.
        clearAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.put("consolidatedPayment","");
                cb_consolidated_payment_yes.setChecked(false);
                cb_consolidated_payment_no.setChecked(false);
                ll_consolidated_payment.setVisibility(View.VISIBLE);
                startTimeView.setText("");
                map.put("beginTime", "");
                endTimeView.setText("");
                map.put("endTime", "");
                map.put("getType_position", "-1");
                map.put("getType", "");
                getTypeAdapter.setSelectedPosition(-1);
            }
        });
        // Every choice was stored when made, so confirm only logs, collapses and reports.
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.log("==onPopupWindowOnClick" + new Gson().toJson(map));
                dropDownView.collapseDropDown();
                if (onPopupWindowOnClickListener != null) {
                    onPopupWindowOnClickListener.onConfirm(map);

                }
            }
        });

        // Fresh content on each call, with empty expand and collapse callbacks.
        dropDownView.setExpandedView(contentView);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {

            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {

            }
        });

        // The toggle runs before the visibility check below, so the row's visibility is set on the
        // new content whether the drop-down ends up open or closed.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }

        // Sets the row's visibility on open. It is hidden only when getType is non-empty and not
        // "1", and shown when getType is null, empty or "1". For example, getType "2" hides it and
        // getType "" shows it.
        if (map.get("getType") != null && !TextUtils.isEmpty(map.get("getType")) && !TextUtils.equals("1",map.get("getType"))) {
            ll_consolidated_payment.setVisibility(View.GONE);
        } else {
            ll_consolidated_payment.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 交易记录筛选弹出框
     */
    public static void showRecodeFilter(final Context context, final DropDownView dropDownView, final Map<Object, String> map, final List<AutoSelectItem> list1, final List<AutoSelectItem> list2,final List<AutoSelectItem> list3,final List<AutoSelectItem> list4, final OnPopupConfirmListener onPopupWindowOnClickListener) {
        // Full record filter with settle-type, trans-type and settle-status grids, two date-time
        // fields in epoch milliseconds, and the yes/no checkbox pair, which stays visible here.
        // Missing position keys default to -1. The grids draw from list1, list3 and list4.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_recode_filter,null,false);
        Button clearAllBtn = (Button)contentView.findViewById(R.id.btn_clear_all);
        Button confirmBtn = (Button)contentView.findViewById(R.id.btn_confirm);
        final TextView startTimeView = (TextView)contentView.findViewById(R.id.tv_start_time);
        final TextView endTimeView = (TextView)contentView.findViewById(R.id.tv_end_time);
        final GridView settleTypeGridView =  (MyGridView) contentView.findViewById(R.id.gv_settletype);
        final GridView transTypeGridView =  (MyGridView) contentView.findViewById(R.id.gv_transtype);
        final GridView sttlestausGridView =  (MyGridView)contentView.findViewById(R.id.gv_sttlestaus);
        final CheckBox cb_consolidated_payment_yes = (CheckBox)contentView.findViewById(R.id.cb_consolidated_payment_yes);
        final CheckBox cb_consolidated_payment_no = (CheckBox)contentView.findViewById(R.id.cb_consolidated_payment_no);

        final AutoSelectGridAdapter2 settleTransTypeAdapter = new AutoSelectGridAdapter2(context, list1);
        // A null settleType_position becomes "-1". The settle-status line below makes the same
        // null check with the ternary branches swapped, with the same result.
        settleTransTypeAdapter.setSelectedPosition(Integer.parseInt(map.get("settleType_position")==null?"-1":map.get("settleType_position")));
        settleTypeGridView.setAdapter(settleTransTypeAdapter);
        settleTypeGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        //点击选中
        settleTypeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, int postion, long id) {
                settleTransTypeAdapter.setSelectedPosition(postion);
                map.put("settleType_position", ""+postion);
                map.put("settleType", list1.get(postion).getValue());
            }
        });

        // The trans-type grid reads list3 and stores its value under transType.
        final AutoSelectGridAdapter2 transTypeAdapter = new AutoSelectGridAdapter2(context, list3);
        transTypeAdapter.setSelectedPosition(Integer.parseInt(map.get("transType_position")==null?"-1":map.get("transType_position")));
        transTypeGridView.setAdapter(transTypeAdapter);
        transTypeGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        //点击选中
        transTypeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, int postion, long id) {
                transTypeAdapter.setSelectedPosition(postion);
                map.put("transType_position", ""+postion);
                map.put("transType", list3.get(postion).getValue());
            }
        });

        final AutoSelectGridAdapter2 sttlestausAdapter = new AutoSelectGridAdapter2(context, list4);
        // A null settleStatus_position also falls back to "-1", so a fresh map opens with no
        // status selected.
        sttlestausAdapter.setSelectedPosition(Integer.parseInt(map.get("settleStatus_position")!=null?map.get("settleStatus_position"):"-1"));
        sttlestausGridView.setAdapter(sttlestausAdapter);
        sttlestausGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        //点击选中
        sttlestausGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, int postion, long id) {
                sttlestausAdapter.setSelectedPosition(postion);
                map.put("settleStatus_position", ""+postion);
                map.put("settleStatus", list4.get(postion).getValue());
            }
        });

        // Same millisecond storage and formatting as showRecodeFilterSimple. Empty values are
        // skipped, and other non-numeric text makes parseLong throw.
        if (!TextUtils.isEmpty(map.get("beginTime"))) {
            startTimeView.setText(TimeUtils.format(new Date(Long.parseLong(map.get("beginTime"))), "yyyy-MM-dd HH:mm"));
        }
        startTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field shows yyyy-MM-dd HH:mm, while beginTime receives the millisecond value
                // as a string.
                TimeUtils.showDateTimePicker(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = TimeUtils.format(date, "yyyy-MM-dd HH:mm");
                        startTimeView.setText(time);
                        map.put("beginTime", date.getTime()+"");
                    }
                });
            }
        });
        if (!TextUtils.isEmpty(map.get("endTime"))) {
            endTimeView.setText(TimeUtils.format(new Date(Long.parseLong(map.get("endTime"))), "yyyy-MM-dd HH:mm"));
        }
        endTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimeUtils.showDateTimePicker(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = TimeUtils.format(date, "yyyy-MM-dd HH:mm");
                        endTimeView.setText(time);
                        map.put("endTime", date.getTime()+"");
                    }
                });
            }
        });
        // Same paired-checkbox logic as the simple record filter. After any click exactly one box
        // is checked, and consolidatedPayment is "1" for yes or "0" for no. Grid clicks here do
        // not touch the boxes.
        cb_consolidated_payment_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isChecked = cb_consolidated_payment_yes.isChecked();
                cb_consolidated_payment_no.setChecked(!isChecked);
                map.put("consolidatedPayment",isChecked?"1":"0");
            }
        });
        cb_consolidated_payment_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isChecked = cb_consolidated_payment_no.isChecked();
                cb_consolidated_payment_yes.setChecked(!isChecked);
                map.put("consolidatedPayment",isChecked?"0":"1");
            }
        });
        // Seeds the boxes from consolidatedPayment without firing the click listeners. Any value
        // other than "1" or "0" leaves both unchecked.
        String consolidatedPayment = map.get("consolidatedPayment");
        if (TextUtils.equals("1",consolidatedPayment)) {
            cb_consolidated_payment_yes.setChecked(true);
            cb_consolidated_payment_no.setChecked(false);
        } else if (TextUtils.equals("0",consolidatedPayment)){
            cb_consolidated_payment_yes.setChecked(false);
            cb_consolidated_payment_no.setChecked(true);
        } else {
            cb_consolidated_payment_yes.setChecked(false);
            cb_consolidated_payment_no.setChecked(false);
        }
        // Clear-all writes -1 for all three grid positions and empty strings for their values,
        // both dates and consolidatedPayment, leaving nothing selected. The drop-down stays open.
        clearAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.put("consolidatedPayment","");
                cb_consolidated_payment_yes.setChecked(false);
                cb_consolidated_payment_no.setChecked(false);
                startTimeView.setText("");
                map.put("beginTime", "");
                endTimeView.setText("");
                map.put("endTime", "");
                map.put("settleType_position", "-1");
                map.put("settleType", "");
                settleTransTypeAdapter.setSelectedPosition(-1);
                map.put("transType_position", "-1");
                map.put("transType", "");
                transTypeAdapter.setSelectedPosition(-1);
                map.put("settleStatus_position", "-1");
                map.put("settleStatus", "");
                sttlestausAdapter.setSelectedPosition(-1);
            }
        });
        // Every value is already in the map, so confirm logs, collapses and reports.
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.log("==onPopupWindowOnClick" + new Gson().toJson(map));
                dropDownView.collapseDropDown();
                if (onPopupWindowOnClickListener != null) {
                    onPopupWindowOnClickListener.onConfirm(map);

                }
            }
        });

        // Fresh content on each call, with empty expand and collapse callbacks.
        dropDownView.setExpandedView(contentView);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {

            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {

            }
        });

        // Toggles the drop-down open or closed.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * Sort-and-search filter: a search field plus a two-item grid built locally with the values
     * "1" and "2". The map must hold orderBy_position as an integer string, and inputSearch may be
     * absent.
     */
    public static void showThirdDataFilter(final Context context, final DropDownView dropDownView, final Map<Object, String> map,final OnPopupConfirmListener onPopupWindowOnClickListener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_thirddata_list_filter,null,false);

        CustomButton cancelButton = (CustomButton)contentView.findViewById(R.id.ctb_cancel);
        CustomButton confirmButton = (CustomButton)contentView.findViewById(R.id.ctb_ok);

        final EditText et_input = (EditText) contentView.findViewById(R.id.et_input);
        GridView gv_trading_volume= (MyGridView) contentView.findViewById(R.id.gv_trading_volume);

        final List<AutoSelectItem> items = new ArrayList<>();
        items.clear();
        // The order matters, because the reset below assumes index 0 carries the value "1".
        items.add(new AutoSelectItem("本月交易量由高到低","1"));
        items.add(new AutoSelectItem("本月交易量由低到高","2"));

        et_input.setText(map.get("inputSearch"));

        final AutoSelectGridAdapter2 devSettleTypeAdapter = new AutoSelectGridAdapter2(context, items);
        // Integer.parseInt throws if orderBy_position is null or not numeric.
        devSettleTypeAdapter.setSelectedPosition(Integer.parseInt(map.get("orderBy_position")));
        gv_trading_volume.setAdapter(devSettleTypeAdapter);
        gv_trading_volume.setSelector(new ColorDrawable(Color.TRANSPARENT));
        //点击选中
        gv_trading_volume.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                // A click stores the index and the item's value under orderBy. With this list,
                // index 1 stores orderBy "2".
                devSettleTypeAdapter.setSelectedPosition(postion);
                map.put("orderBy_position", postion+"");
                map.put("orderBy", items.get(postion).getValue());

            }
        });

        // Reset returns to the first sort option rather than none. It stores orderBy_position "0"
        // and orderBy "1", the value of items.get(0), calls setSelectedPosition(0), and empties
        // the search text.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                et_input.setText("");
                map.put("inputSearch","");
                map.put("orderBy_position", "0");
                map.put("orderBy", "1");
                devSettleTypeAdapter.setSelectedPosition(0);

            }
        });
        // Confirm copies the search text into inputSearch, logs, collapses and reports.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = et_input.getText().toString();
                map.put("inputSearch",input);
                LogUtils.log("==onPopupWindowOnClick" + new Gson().toJson(map));
                dropDownView.collapseDropDown();
                if (onPopupWindowOnClickListener != null) {
                    onPopupWindowOnClickListener.onConfirm(map);

                }
            }
        });
        // Fresh content on each call, with empty expand and collapse callbacks.
        dropDownView.setExpandedView(contentView);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {

            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {

            }
        });
        // Toggles the drop-down open or closed.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * Callback that reports an int menu position together with the chosen OptionTypeInfo.
     */
    public interface OnOptionSelectListener{
        void onOptionSelect(int menuPosition, OptionTypeInfo optionItem);
    }
}
