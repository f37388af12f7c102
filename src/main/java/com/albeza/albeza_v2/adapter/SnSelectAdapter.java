/*
 * Lists SN strings, each shown with a label and a check box whose state comes from a list of
 * checked positions. setCheckedPositions replaces that list and redraws, so check state follows
 * row positions, not SN values.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.albeza.albeza_v2_ysb.R;

import app.shop.adapter.BaseListAdapter;
import app.shop.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备发货选择提交SN参数
 * 已选中的
 */
public class SnSelectAdapter extends BaseListAdapter<String> {

    /**
     * Holds positions, not SN values. It starts empty, so nothing is checked until
     * setCheckedPositions is called.
     */
    private List<Integer> checkedPositions; // 已选中数据集合

    public SnSelectAdapter(Context context) {
        super(context);
        checkedPositions = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_send_out_sn;
    }

    @Override
    public void convert(ViewHolder holder, String model, int position) {
        CheckBox cb_item_dev_check = (CheckBox) holder.findView(R.id.cb_item_dev_check);
        // With checked positions [0, 2], rows 0 and 2 are checked and row 1 is cleared; an empty
        // list clears every row.
        if (checkedPositions.size() > 0) {
            if (checkedPositions.contains(position)) {
                cb_item_dev_check.setChecked(true);
            } else {
                cb_item_dev_check.setChecked(false);
            }
        } else {
            cb_item_dev_check.setChecked(false);
        }
        TextView tv_sn = (TextView) holder.findView(R.id.tv_sn);
        tv_sn.setText("SN：" + model);
    }

    public void setCheckedPositions(List<Integer> checkedPositions) {
        // The list is stored by reference, so later changes to it appear on the next redraw;
        // passing null makes convert throw.
        this.checkedPositions = checkedPositions;
        notifyDataSetChanged();
    }
}
