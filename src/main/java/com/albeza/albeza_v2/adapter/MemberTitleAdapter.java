package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2_ysb.R;

import java.util.List;

import m.a.a.q_2;
import m.a.a.r;

public class MemberTitleAdapter extends q_2<String> {

    public MemberTitleAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void d(r holder, int viewType, final int layoutPosition, final String bean) {
        // The bean is ignored; position 0 shows "优秀会员0" and position 1 shows "优秀会员1".
        holder.e(R.id.tv_title,"优秀会员"+ layoutPosition);
    }
}
