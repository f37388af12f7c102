/*
 * Shows one title per item, built from a fixed label plus the item's layout position; the string
 * values are never shown, so only the list size affects what appears.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2_ysb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class MemberTitleAdapter extends SuperAdapter<String> {

    public MemberTitleAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final String bean) {
        // e.g. the item at position 3 shows the label followed by 3.
        holder.setText(R.id.tv_title,"优秀会员"+ layoutPosition);
    }
}
