/*
 * Binds a list of configuration description entries to rows, showing each entry's title in the
 * tv_title view of the layout the caller passes in; the rows come from the list given to the
 * constructor.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class AppConfigDescAdapter extends SuperAdapter<AppCustomConfigDescRsBean.DataBean> {

    public AppConfigDescAdapter(Context context, List<AppCustomConfigDescRsBean.DataBean> list, int layoutResId) {
        super(context,list, layoutResId);
    }


    @Override
    public void onBind(SuperViewHolder holder, int itemViewType, int itemPosition, AppCustomConfigDescRsBean.DataBean data) {
        holder.setText(R.id.tv_title, data.getTitle());
    }

}
