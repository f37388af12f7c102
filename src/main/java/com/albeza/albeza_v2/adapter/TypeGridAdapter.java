package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.QueryGroupCodeInfo;
import com.albeza.albeza_v2_ysb.R;

import app.shop.adapter.a_2;
import app.shop.adapter.b_2;

/**
 * Grid of group names where only one cell is highlighted.
 */
public class TypeGridAdapter extends a_2<QueryGroupCodeInfo.DataBean> {

    public TypeGridAdapter(Context context) {
        super(context);
    }

    @Override
    public int f() {
        return R.layout.item_type_gird;
    }

    @Override
    public void d(b_2 holder, QueryGroupCodeInfo.DataBean data, int position) {
        TextView tv= (TextView) holder.e(R.id.tv_gv_item);
        TextView tv_line = (TextView) holder.e(R.id.tv_gv_item_line);
        tv.setText(data.getGroup_name());
        // The cell whose holder.c() equals g() gets 16sp, dark text and a coloured line. The
        // others go back to 14sp, grey and white. Both branches set all three values, so recycled
        // cells never keep the highlight.
        if(holder.c() == g()){
            tv.setTextSize(16.0f);
            tv.setTextColor(b.getResources().getColor(R.color.color_333333));
            tv_line.setBackgroundColor(b.getResources().getColor(R.color.unify_text_color10));
        }else{
            tv.setTextSize(14.0f);
            tv.setTextColor(b.getResources().getColor(R.color.color_666666));
            tv_line.setBackgroundColor(b.getResources().getColor(R.color.white));
        }

    }
}
