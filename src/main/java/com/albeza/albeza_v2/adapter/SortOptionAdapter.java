/*
 * Lists sort options, showing each name and marking one as chosen with a highlight color and a
 * visible check icon. The choice is a single position held here, starting at 0.
 * setSelectedPosition moves it and redraws.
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
 * 选项类型适配器
 *
 */
public class SortOptionAdapter extends SuperAdapter<OptionTypeInfo> {
    /**
     * Starts at 0, so the first option is marked before any choice is made.
     */
    private int selectedPosition = 0;
    public SortOptionAdapter(Context mContext, List<OptionTypeInfo> data, int mLayoutId) {
        super(mContext, data, mLayoutId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int itemViewType, int position, OptionTypeInfo data) {
        TextView tv_dataName = (TextView) holder.findViewById(R.id.tv_dataName);
        ImageView iv_teammanager_sort_checked = (ImageView) holder.findViewById(R.id.iv_teammanager_sort_checked);

        tv_dataName.setText(data.getValue());
        if(selectedPosition == position){
            tv_dataName.setTextColor(getContext().getResources().getColor(R.color.unify_bg));
            iv_teammanager_sort_checked.setVisibility(View.VISIBLE);
        }else{
            tv_dataName.setTextColor(getContext().getResources().getColor(R.color.unify_txt_normal));
            // INVISIBLE keeps the icon's space, so names stay aligned across rows.
            iv_teammanager_sort_checked.setVisibility(View.INVISIBLE);
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged(); // 刷新适配器以更新样式
    }
}
