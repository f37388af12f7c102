package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

import d.e.a.d_2;
import m.a.a.q_2;
import m.a.a.r;

public class CustomConfigAdapter extends q_2<AppCustomConfigDescRsBean.DataBean> {

    private Context context;
    /**
     * Only 1 caps the list; 0, the default, and any other value show every item.
     */
    private int limitType = 0;
    public CustomConfigAdapter(Context context, List<AppCustomConfigDescRsBean.DataBean> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    public void d(r holder, int viewType, int layoutPosition, AppCustomConfigDescRsBean.DataBean dataBean) {
        holder.e(R.id.tv_excellent_title, dataBean.getTitle());
        d_2.D(context).r(dataBean.getShowImg())
                .x0(R.mipmap.icon_default_load)
                .y(R.mipmap.icon_default_load)
                .j1((ImageView) holder.C(R.id.iv_excellent));
    }

    public CustomConfigAdapter(Context context, int limitType, List<AppCustomConfigDescRsBean.DataBean> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
        this.limitType = limitType;
    }

    /**
     * Changes only the cap; nothing here refreshes the list.
     */
    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    /**
     * With limitType 1 at most four items show, e.g. ten items give 4 and three give 3;
     * getItemCount below keeps the same cap.
     */
    @Override
    public int getCount() {
        if (1==limitType && super.getCount()>4){
            return 4;
        }else{
            return super.getCount();
        }
    }

    @Override
    public int getItemCount() {
        if (1==limitType){
            if (super.getItemCount()>4){
                return 4;
            }else{
                return super.getItemCount();
            }
        }else{
            return super.getItemCount();
        }
    }
}
