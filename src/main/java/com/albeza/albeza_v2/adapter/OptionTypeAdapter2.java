/*
 * Renders single-choice options for a filter dialog: each row shows the option's value. A checked
 * option uses the highlight colour with its icon visible, and the others use grey with the icon
 * gone. Selection lives in each OptionTypeInfo, so callers change the checked flag and then
 * rebind.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 通用弹框筛单个选按钮
 */

public class OptionTypeAdapter2 extends SuperAdapter<OptionTypeInfo> {


    public OptionTypeAdapter2(Context context, List<OptionTypeInfo> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final OptionTypeInfo bean) {
        boolean isClick = bean.isChecked();
        TextView tv_dataName = (TextView) holder.findViewById(R.id.tv_dataName);
        tv_dataName.setText(bean.getValue());
        ImageView iv_data_icon = (ImageView) holder.findViewById(R.id.iv_data_icon);
        // Both branches set the colour and the icon visibility, so reused rows never keep the
        // previous item's look.
        if (isClick){
            holder.setTextColor(R.id.tv_dataName,getContext().getResources().getColor(R.color.color_0182FF));
            iv_data_icon.setVisibility(View.VISIBLE);

        }else {
            holder.setTextColor(R.id.tv_dataName,getContext().getResources().getColor(R.color.color_9197A6));
            iv_data_icon.setVisibility(View.GONE);

        }
    }
}
