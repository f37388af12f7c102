/*
 * Binds terminal rows in a device-selection list: each row shows model, serial and activity name,
 * a copy icon puts the serial on the clipboard, and tapping the name area reports the row to an
 * OnItemCheckListener. Which rows appear checked depends only on the checkedSns list passed
 * through setCheckedSns. The checkbox has no listener of its own here, so a check change shows
 * only after an updated list is handed back through setCheckedSns.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.util.ClipboardUtils;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择机具
 */
public class DevMachineListAdapter extends org.byteam.superadapter.SuperAdapter<TerminalListByChangeDataRsBean.DataBean> {

    private Context context;
    /**
     * Serial numbers drawn as checked; it starts empty and is replaced by reference, not copied,
     * in setCheckedSns.
     */
    private List<String> checkedSns = new ArrayList<>();
    private OnItemCheckListener listener;


    public DevMachineListAdapter(Context context) {
        super(context, null, R.layout.item_dev_machine_list_layout);
        this.context = context;
    }

    @Override
    public void onBind(org.byteam.superadapter.SuperViewHolder holder, int itemViewType, final int position, final TerminalListByChangeDataRsBean.DataBean bean) {
        final CheckBox cb_item_devactives_check = (CheckBox) holder.findViewById(R.id.cb_item_devactives_check);
        final ImageView iv_devno_tocopy = (ImageView) holder.findViewById(R.id.iv_devno_tocopy);
        TextView dev_typeValue = (TextView) holder.findViewById(R.id.tv_dev_name_type);
        // A null or empty model becomes "" so a recycled row never keeps the previous item's text;
        // the serial and activity name below follow the same rule.
        dev_typeValue.setText(!TextUtils.isEmpty(bean.getHardwareModel()) ? bean.getHardwareModel() : "");
        final TextView snView = (TextView) holder.findViewById(R.id.tv_dev_no_value);
        final String sn = bean.getSn();
        snView.setText(!TextUtils.isEmpty(bean.getSn()) ? bean.getSn() : "");
        TextView active_nameValue = (TextView) holder.findViewById(R.id.tv_dev_actives_name);
        active_nameValue.setText(!TextUtils.isEmpty(bean.getActivityName()) ? bean.getActivityName() : "");
        iv_devno_tocopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the text currently shown in snView, which is "" when the bean's serial
                // was empty.
                ClipboardUtils.copyText(context, snView.getText().toString());
            }
        });
        final LinearLayout layout = (LinearLayout) holder.findViewById(R.id.ll_dev_name_container);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after binding still receives
                // clicks; with no listener the tap is ignored.
                if (listener != null) {
                    listener.onItemCheck(layout, position, bean);
                }
            }
        });
        // Every path sets the checked state explicitly because recycled views keep their old
        // state. With checkedSns ["A1"], a row with serial "A1" is checked and one with "B2" is
        // unchecked; an empty list unchecks all rows.
        if (checkedSns.size() > 0) {
            if (checkedSns.contains(sn)) {
                cb_item_devactives_check.setChecked(true);
            } else {
                cb_item_devactives_check.setChecked(false);
            }
        } else {
            cb_item_devactives_check.setChecked(false);
        }

    }

    /**
     * Keeps the caller's list object itself, so later changes to it appear on the next bind; the
     * list must not be null because onBind calls size() on it. notifyDataSetHasChanged rebinds the
     * rows so the new checks show.
     */
    public void setCheckedSns(List<String> checkSnList) {
        this.checkedSns = checkSnList;
        notifyDataSetHasChanged();
    }

    public void setOnItemCheckListener(OnItemCheckListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for taps on a row's name area, receiving the tapped layout, its position and its
     * bean.
     */
    public  interface OnItemCheckListener {
         void onItemCheck(View v, int position, TerminalListByChangeDataRsBean.DataBean bean);
    }
}
