package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.SubBankInfo;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

import m.a.a.q_2;
import m.a.a.r;

public class SubBankBranchAdapter extends q_2<SubBankInfo.DataBean> {
    /**
     * The caller supplies items and the layout. That layout must contain tv_select_branch for the
     * bank name.
     */
    public SubBankBranchAdapter(Context context, List<SubBankInfo.DataBean> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void d(r holder, int viewType, int layoutPosition, SubBankInfo.DataBean item) {
        holder.e(R.id.tv_select_branch, item.getBank_name());
    }
}
