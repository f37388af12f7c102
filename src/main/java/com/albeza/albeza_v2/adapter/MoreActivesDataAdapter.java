/*
 * Shows a list of titled images, one item_moreactives_data row per entry, with the title as text
 * and the content image loaded by Glide into a rounded image view.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.ModelDescListRsBean;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class MoreActivesDataAdapter extends SuperAdapter<ModelDescListRsBean.DataBean> {
    private Context context;
    public MoreActivesDataAdapter(Context context) {
        super(context, null, R.layout.item_moreactives_data);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final ModelDescListRsBean.DataBean bean) {
        holder.setText(R.id.tv_desc,bean.getTitle());
        String imgpath= bean.getContentImg();
        CustomRoundAngleImageView criv_content_img = (CustomRoundAngleImageView) holder.findViewById(R.id.criv_content_img);

        // The default banner serves as both placeholder and error image, so a slow, failed or
        // missing URL still leaves a picture in the view.
        com.bumptech.glide.Glide.with(context)
                .load(imgpath)
                .placeholder(R.mipmap.icon_default_banner)
                .error(R.mipmap.icon_default_banner)
                .into(criv_content_img);

    }
}
