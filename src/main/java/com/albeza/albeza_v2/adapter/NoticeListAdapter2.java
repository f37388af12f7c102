/*
 * Binds notice records to rows showing title, creation date and content, with the data and the
 * layout supplied by the caller.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.NoticeListRsBean;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class NoticeListAdapter2 extends SuperAdapter<NoticeListRsBean.DataBean> {

    public NoticeListAdapter2(Context mContext, List<NoticeListRsBean.DataBean> data, int mLayoutId) {
        super(mContext, data, mLayoutId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int itemViewType, int position, NoticeListRsBean.DataBean data) {
        // All three texts are set on every bind, so a reused row never keeps the previous record's
        // text.
        holder.setText(R.id.tv_title, data.getTitle());
        holder.setText(R.id.tv_date, data.getCreateTime());
        holder.setText(R.id.tv_content, data.getContent());
    }


}
