/*
 * Lists option records, coloring each name by the record's checked flag and showing the
 * description line only when it is non-empty. Checked state is read from each record, so the
 * highlighting follows the data.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 选项类型适配器
 *
 */
public class OptionTypeAdapter extends SuperAdapter<OptionTypeInfo> {
    public OptionTypeAdapter(Context mContext, List<OptionTypeInfo> data, int mLayoutId) {
        super(mContext, data, mLayoutId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int itemViewType, int position, OptionTypeInfo data) {
        boolean checked = data.isChecked();
        holder.setText(R.id.tv_dataName, data.getValue());
        // Both branches set a color, so a reused row never keeps the previous record's color.
        if (checked) {
            holder.setTextColor(R.id.tv_dataName, getContext().getResources().getColor(R.color.unify_text_color15));
        } else {
            holder.setTextColor(R.id.tv_dataName, getContext().getResources().getColor(R.color.unify_text_color4));
        }

        // A null or empty description hides the line with GONE, so the row takes no space for it.
        if (TextUtils.isEmpty(data.getDescription())) {
            holder.findViewById(R.id.tv_subDataName).setVisibility(View.GONE);
        } else {
            holder.findViewById(R.id.tv_subDataName).setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_subDataName, data.getDescription());

    }
}
