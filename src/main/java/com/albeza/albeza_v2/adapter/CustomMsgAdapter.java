package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

import d.e.a.d_2;
import m.a.a.q_2;
import m.a.a.r;

public class CustomMsgAdapter extends q_2<AppCustomConfigDescRsBean.DataBean> {

    private Context context;

    public CustomMsgAdapter(Context mContext, List<AppCustomConfigDescRsBean.DataBean> data, int mLayoutId) {
        super(mContext, data, mLayoutId);
        this.context = mContext;
    }

    @Override
    public void d(r holder, int itemViewType, int position, AppCustomConfigDescRsBean.DataBean data) {
        holder.e(R.id.tv_title, data.getTitle());
        holder.e(R.id.tv_des, data.getSubTitle());
        ImageView civ_msg = (ImageView) holder.C(R.id.civ_msg);
        // The image comes from showImg for each row.
        d_2.D(context).r(data.getShowImg()).j1(civ_msg);
    }

    // 最多显示4条
    @Override
    public int getCount() {
        // The count is capped, e.g. 7 items give 4 rows and 3 items give 3. Items past the fourth
        // stay in the data but are never shown.
        if (super.getCount() > 4) {
            return 4;
        }
        return super.getCount();
    }
}
