package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.NoticeListRsBean;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

import m.a.a.q_2;
import m.a.a.r;

/**
 * Notice rows. The caller's layout must contain tv_title, tv_date and tv_content.
 */
public class NoticeListAdapter2 extends q_2<NoticeListRsBean.DataBean> {

    public NoticeListAdapter2(Context mContext, List<NoticeListRsBean.DataBean> data, int mLayoutId) {
        super(mContext, data, mLayoutId);
    }

    @Override
    public void d(r holder, int itemViewType, int position, NoticeListRsBean.DataBean data) {
        holder.e(R.id.tv_title, data.getTitle());
        holder.e(R.id.tv_date, data.getCreateTime());
        holder.e(R.id.tv_content, data.getContent());
    }


}
