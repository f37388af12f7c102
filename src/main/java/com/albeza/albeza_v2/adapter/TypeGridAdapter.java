package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.QueryGroupCodeInfo;
import com.albeza.albeza_v2_ysb.R;

import app.shop.adapter.BaseListAdapter;
import app.shop.adapter.ViewHolder;

/**
 * Grid of group names where only one cell is highlighted.
 */
public class TypeGridAdapter extends BaseListAdapter<QueryGroupCodeInfo.DataBean> {

    public TypeGridAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_type_gird;
    }

    @Override
    public void convert(ViewHolder holder, QueryGroupCodeInfo.DataBean data, int position) {
        TextView tv= (TextView) holder.findView(R.id.tv_gv_item);
        TextView tv_line = (TextView) holder.findView(R.id.tv_gv_item_line);
        tv.setText(data.getGroup_name());
        // The cell whose holder.getPosition() equals getSelectedPosition() gets 16sp, dark text and a coloured line. The
        // others go back to 14sp, grey and white. Both branches set all three values, so recycled
        // cells never keep the highlight.
        if(holder.getPosition() == getSelectedPosition()){
            tv.setTextSize(16.0f);
            tv.setTextColor(context.getResources().getColor(R.color.color_333333));
            tv_line.setBackgroundColor(context.getResources().getColor(R.color.unify_text_color10));
        }else{
            tv.setTextSize(14.0f);
            tv.setTextColor(context.getResources().getColor(R.color.color_666666));
            tv_line.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

    }
}
