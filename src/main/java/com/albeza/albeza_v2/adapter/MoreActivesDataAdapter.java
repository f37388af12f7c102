package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.ModelDescListRsBean;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_ysb.R;

import m.a.a.q_2;
import m.a.a.r;

/**
 * One row per description entry: a title and a content image.
 */
public class MoreActivesDataAdapter extends q_2<ModelDescListRsBean.DataBean> {
    private Context context;
    public MoreActivesDataAdapter(Context context) {
        super(context, null, R.layout.item_moreactives_data);
        this.context = context;
    }

    @Override
    public void d(r holder, int viewType, int layoutPosition, final ModelDescListRsBean.DataBean bean) {
        holder.e(R.id.tv_desc,bean.getTitle());
        // The image path goes on as is, with no empty check, unlike the purchase order adapter.
        String imgpath= bean.getContentImg();
        CustomRoundAngleImageView criv_content_img = (CustomRoundAngleImageView) holder.C(R.id.criv_content_img);

        d.e.a.d_2.D(context)
                .r(imgpath)
                .x0(R.mipmap.icon_default_banner)
                .y(R.mipmap.icon_default_banner)
                .j1(criv_content_img);

    }
}
