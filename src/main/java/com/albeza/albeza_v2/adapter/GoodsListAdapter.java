/*
 * Binds goods entries into list rows through BaseListAdapter's getLayoutId and convert pair. Each
 * row shows a bold name, the formatted sell price, the main image loaded with Glide, a subtitle,
 * and two labels shown only when the goods support changing activity or rate.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_ysb.R;

import com.bumptech.glide.Glide;
import app.shop.adapter.BaseListAdapter;
import app.shop.adapter.ViewHolder;

public class GoodsListAdapter extends BaseListAdapter<BaseGoodsInfo.DataBean.GoodsInfosBean> {


    public GoodsListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dev_dates;
    }

    @Override
    public void convert(final ViewHolder holder, final BaseGoodsInfo.DataBean.GoodsInfosBean data, final int position) {
        TextView supplyName = (TextView) holder.findView(R.id.name);
        TextPaint tp = supplyName.getPaint();
        // Fake bold is set on the text view's own paint, so only the name view is emboldened.
        tp.setFakeBoldText(true);
        holder.setText(R.id.name, data.getGoodsName());
        holder.setText(R.id.money, AmountFormatter.formatPrice(data.getSellPrice()));


        // The found view is cast to CustomRoundAngleImageView, so the layout must use that class
        // for R.id.icon or a ClassCastException follows.
        AppCompatImageView ivIcon = (CustomRoundAngleImageView) holder.findView(R.id.icon);
        // A null or empty image URL skips Glide and shows the default image directly. Otherwise
        // the same image serves as the placeholder while Glide loads.
        if (!TextUtils.isEmpty(data.getMainImg())) {
            (Glide.with(context).load(data.getMainImg()).placeholder(R.mipmap.item_dev_img)).into(ivIcon);
        }else {
            ivIcon.setImageResource(R.mipmap.item_dev_img);
        }

        TextView tvInstructions = (TextView) holder.findView(R.id.tv_date_subtitle);   // 描述
        tvInstructions.setText(data.getGoodsSubtitle());

        TextView supportChangeActivityFlag = (TextView) holder.findView(R.id.tv_support_change_actives_flag);
        // Both branches set visibility explicitly, so if a row view is reused for another item it
        // never keeps the previous item's label.
        if (data.isChangeActivity()){//支持更换活动标签
            supportChangeActivityFlag.setVisibility(View.VISIBLE);
        }else{
            supportChangeActivityFlag.setVisibility(View.GONE);
        }

        TextView supportChangeRateFlag = (TextView) holder.findView(R.id.tv_support_change_rate_flag);
        if (data.isChangeRate()){//支持更换费率标签
            supportChangeRateFlag.setVisibility(View.VISIBLE);
        }else{
            supportChangeRateFlag.setVisibility(View.GONE);
        }
    }
}
