/*
 * Shows up to four configured message entries, each with a title, a subtitle and an image that
 * Glide loads from the record's image address.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

import com.bumptech.glide.Glide;
import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class CustomMsgAdapter extends SuperAdapter<AppCustomConfigDescRsBean.DataBean> {

    private Context context;

    public CustomMsgAdapter(Context mContext, List<AppCustomConfigDescRsBean.DataBean> data, int mLayoutId) {
        super(mContext, data, mLayoutId);
        this.context = mContext;
    }

    @Override
    public void onBind(SuperViewHolder holder, int itemViewType, int position, AppCustomConfigDescRsBean.DataBean data) {
        holder.setText(R.id.tv_title, data.getTitle());
        holder.setText(R.id.tv_des, data.getSubTitle());
        ImageView civ_msg = (ImageView) holder.findViewById(R.id.civ_msg);
        Glide.with(context).load(data.getShowImg()).into(civ_msg);
    }

    // 最多显示4条
    @Override
    public int getCount() {
        // Caps the reported row count while leaving the backing list untouched: 7 items report 4,
        // and 3 items report 3.
        if (super.getCount() > 4) {
            return 4;
        }
        return super.getCount();
    }
}
