package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

import m.a.a.q_2;
import m.a.a.r;

/**
 * 通用弹框筛单个选按钮
 */

public class OptionTypeAdapter2 extends q_2<OptionTypeInfo> {


    public OptionTypeAdapter2(Context context, List<OptionTypeInfo> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void d(r holder, int viewType, final int layoutPosition, final OptionTypeInfo bean) {
        boolean isClick = bean.isChecked();
        TextView tv_dataName = (TextView) holder.A(R.id.tv_dataName);
        tv_dataName.setText(bean.getValue());
        ImageView iv_data_icon = (ImageView) holder.A(R.id.iv_data_icon);
        // Both branches set colour and icon visibility, so a recycled row never keeps the previous
        // item's checked look. Checked gives blue text and a shown icon; unchecked gives grey text
        // and a GONE icon.
        if (isClick){
            holder.o(R.id.tv_dataName,D().getResources().getColor(R.color.color_0182FF));
            iv_data_icon.setVisibility(View.VISIBLE);

        }else {
            holder.o(R.id.tv_dataName,D().getResources().getColor(R.color.color_9197A6));
            iv_data_icon.setVisibility(View.GONE);

        }
    }
}
