/*
 * Backs a list of help-center entries, the type nested in GoodsDetailsInfo. setItems swaps in the
 * list and asks the view to redraw, and getView fills a recycled or newly inflated
 * item_help_center row with that entry's title and content.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情“常见问题”列表：每条显示问题标题和解答
 */
public class HelpCenterAdapter extends BaseAdapter {

    private final Context context;
    private List<GoodsDetailsInfo.DataBean.HelpInfoBean.HelpCentersBean> items = new ArrayList<>();

    public HelpCenterAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<GoodsDetailsInfo.DataBean.HelpInfoBean.HelpCentersBean> items) {
        // The caller's list object is kept as is, not copied, so changes made to it later appear
        // after the next notifyDataSetChanged; null becomes an empty list, so getCount returns 0
        // instead of throwing.
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public GoodsDetailsInfo.DataBean.HelpInfoBean.HelpCentersBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflate only when no recycled row is offered; both texts are rewritten below on every
        // call, so a reused row never shows the previous entry.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_help_center, parent, false);
        }
        GoodsDetailsInfo.DataBean.HelpInfoBean.HelpCentersBean item = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_help_title)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_help_content)).setText(item.getContent());
        return convertView;
    }
}
