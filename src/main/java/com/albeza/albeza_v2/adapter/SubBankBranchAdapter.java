/*
 * Shows bank branch entries from a list and layout supplied by the caller, writing each branch's
 * bank name into tv_select_branch, which the given layout must contain.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.SubBankInfo;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class SubBankBranchAdapter extends SuperAdapter<SubBankInfo.DataBean> {
    public SubBankBranchAdapter(Context context, List<SubBankInfo.DataBean> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, SubBankInfo.DataBean item) {
        holder.setText(R.id.tv_select_branch, item.getBank_name());
    }
}
