/*
 * Binds custom-config entries to a list layout: each row gets its title text and an image loaded
 * with Glide. The number of rows shown can be capped. When limitType is 1, getCount and
 * getItemCount both report at most four rows, so the list shows a short preview of a longer list.
 * Any other value shows every item.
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

public class CustomConfigAdapter extends SuperAdapter<AppCustomConfigDescRsBean.DataBean> {

    private Context context;
    /**
     * Only the value 1 turns on the four-row cap. It defaults to 0 and can be set in the
     * constructor or later through setLimitType.
     */
    private int limitType = 0;
    public CustomConfigAdapter(Context context, List<AppCustomConfigDescRsBean.DataBean> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AppCustomConfigDescRsBean.DataBean dataBean) {
        holder.setText(R.id.tv_excellent_title, dataBean.getTitle());
        // The same default image is used while loading and when the load fails, so the view is
        // never left blank.
        Glide.with(context).load(dataBean.getShowImg())
                .placeholder(R.mipmap.icon_default_load)
                .error(R.mipmap.icon_default_load)
                .into((ImageView) holder.findViewById(R.id.iv_excellent));
    }

    public CustomConfigAdapter(Context context, int limitType, List<AppCustomConfigDescRsBean.DataBean> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
        this.limitType = limitType;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    @Override
    public int getCount() {
        // Example: with limitType 1 and 10 items this returns 4, with 3 items it returns 3, and
        // with limitType 0 it returns 10.
        if (1==limitType && super.getCount()>4){
            return 4;
        }else{
            return super.getCount();
        }
    }

    @Override
    public int getItemCount() {
        // Applies the same cap as getCount to the count this method reports, so both counts agree.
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
