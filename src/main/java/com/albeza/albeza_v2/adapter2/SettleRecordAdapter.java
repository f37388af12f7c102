/*
 * Lists settlement records grouped by date: each BodyBean is a group with a header showing the
 * date and total credited, and its ListCountBean entries are child rows with no footers. setList,
 * addAll and clear change the backing list and notify the adapter so the counts and bind methods
 * see the change. Each child row picks its icon and label from the same settle type code.
 */
package com.albeza.albeza_v2.adapter2;

import android.content.Context;
import android.text.TextUtils;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.albeza_v2.bean.QuerySettleInfo;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.DateUtils;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 结算记录
 */
public class SettleRecordAdapter extends GroupedRecyclerViewAdapter {

    /**
     * The single backing list for groups; group positions index into it directly.
     */
    private ArrayList<QuerySettleInfo.BodyBean> items = new ArrayList<>();
    /**
     * Both getters return the live list, so outside edits need a notifyDataSetChanged call to show
     * up.
     */
    public ArrayList<QuerySettleInfo.BodyBean> getItems() {
        return items;
    }
    public ArrayList<QuerySettleInfo.BodyBean> getItemList() {
        return items;
    }

    public SettleRecordAdapter(Context context) {
        super(context);
    }

    /**
     * Appends after any existing groups; a null argument is ignored and triggers no refresh.
     */
    public void addAll(List<QuerySettleInfo.BodyBean> subDatas) {
        if (subDatas != null) {
            items.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null child list counts as zero rows, which keeps onBindChildViewHolder from ever
        // reaching that group's list.
        List<QuerySettleInfo.BodyBean.ListCountBean> listCount = items.get(groupPosition).getListCount();
        if (listCount == null) {
            return 0;
        }
        return listCount.size();
    }

    @Override
    public int getGroupCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets a header and none a footer, so only the header and child layouts take
        // part.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_record_title;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.layout_nodata_recycle_foot;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_settle_record;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder baseViewHolder, final int groupPosition) {
        QuerySettleInfo.BodyBean bean = items.get(groupPosition);
        baseViewHolder.setText(R.id.tv_date, bean.getTrans_date());
        // The header text is "到账总额" followed by a space and "¥" with the money value as formatted
        // by AmountUtils.formatMoney.
        baseViewHolder.setText(R.id.tv_t0, String.format("%s %s","到账总额",String.format("¥%s", AmountUtils.formatMoney(bean.getMoney()))));
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder baseViewHolder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder baseViewHolder, final int groupPosition, final int childPosition) {
        // Indexing the child list without a null check relies on getChildrenCount having reported
        // rows for this group.
        QuerySettleInfo.BodyBean.ListCountBean bean = items.get(groupPosition).getListCount().get(childPosition);
        String settle_type = bean.getSettle_type();
        /**
         * 1: T0到账
         * 2: 手工提现
         * 8: T0合并到账
         * 其他: T1到账
         * */
        if (TextUtils.equals(settle_type,"1")){
            baseViewHolder.setImageResource(R.id.iv_head, R.mipmap.t0);
        }else if (TextUtils.equals(settle_type,"2")){
            baseViewHolder.setImageResource(R.id.iv_head, R.mipmap.tx_big_img);
        }else if (TextUtils.equals(settle_type,"8")){
            baseViewHolder.setImageResource(R.id.iv_head, R.mipmap.t0);
        }else{
            baseViewHolder.setImageResource(R.id.iv_head, R.mipmap.t1);
        }
        // The label is chosen by the same codes as the icon above, so a new settle type has to be
        // added in both places to keep them in step.
        baseViewHolder.setText(R.id.tv_item_record_name, String.format("%s",
                TextUtils.equals(settle_type,"1") ? "T0到账":
                TextUtils.equals(settle_type,"2") ? "手工提现":
                TextUtils.equals(settle_type,"8") ? "T0合并到账": "T1到账"));
        baseViewHolder.setText(R.id.tv_item_record_time, DateUtils.formatMillis(bean.getCreate_time(),"yyyy-MM-dd HH:mm:ss"));
        // Amounts here go through formatMoney, the same formatter as the header total.
        baseViewHolder.setText(R.id.tv_item_record_amount, String.format("¥%s", AmountUtils.formatMoney(bean.getOut_amount())));
    }

    /**
     * Replaces every group at once; a null argument leaves the current list and display unchanged.
     */
    public void setList(List<QuerySettleInfo.BodyBean> subDatas) {
        if (subDatas != null) {
            items.clear();
            items.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

}
