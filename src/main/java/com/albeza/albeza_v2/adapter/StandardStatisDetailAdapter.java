/*
 * Shows detail rows of standard activations: device model, serial number, activity name, the check
 * period label and the time the standard was met. Items arrive later through the base adapter.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.PersonStandardCountDetailInfo;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class StandardStatisDetailAdapter extends SuperAdapter<PersonStandardCountDetailInfo.Data> {

    private Context context;

    public StandardStatisDetailAdapter(Context context) {
        super(context,null, R.layout.item_standard_statis_detils);

        this.context=context;
    }

    /**
     * Maps period codes "1" to "4" to their period labels; any other code, including null, yields
     * an empty string, so "3" gives 第三期 and "5" gives an empty label.
     */
    private String examineCycleName(String examineCycle) {
        String cycleName = "";
        if ("1".equals(examineCycle)) {
            cycleName = "第一期";
        }else if ("2".equals(examineCycle)) {
            cycleName = "第二期";
        }else if ("3".equals(examineCycle)) {
            cycleName = "第三期";
        }else if ("4".equals(examineCycle)) {
            cycleName = "第四期";
        }

        return cycleName;
    }

    @Override
    public void onBind(SuperViewHolder holder, int itemViewType, final int itemPosition, final PersonStandardCountDetailInfo.Data data) {
        holder.setText(R.id.tv_dev_name, data.getHardwareModel());
        holder.setText(R.id.tv_dev_no, "SN号 " + data.getActiveSn());
        holder.setText(R.id.tv_move_name,data.getActivityName());
        holder.setText(R.id.tv_standard_number,examineCycleName(data.getExamineCycle()));
        holder.setText(R.id.tv_standard_time,data.getStandardTime());
    }






}
