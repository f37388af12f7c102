/*
 * Lists transaction records grouped by day: each BodyBean is a group with a date header and its
 * ListCountBean entries as child rows, and no group has a footer. setList replaces the backing
 * list, addAll appends to it and clear empties it, and each call notifies the adapter so the
 * counts and bind methods read the new contents. Child rows pick an icon from the payment method
 * code and show badges only when their flags are set.
 */
package com.albeza.albeza_v2.adapter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.albeza_v2.bean.RecordInfo;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.DateUtils;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;
import java.util.List;

public class RecordAdapter extends GroupedRecyclerViewAdapter {

    /**
     * The single backing list for groups; group positions index straight into it, so it must only
     * change through the methods that also notify the adapter.
     */
    private ArrayList<RecordInfo.BodyBean> items = new ArrayList<>();
    /**
     * Both getters hand out the live list itself, so a caller that edits it must call
     * notifyDataSetChanged afterwards.
     */
    public ArrayList<RecordInfo.BodyBean> getItems() {
        return items;
    }
    public ArrayList<RecordInfo.BodyBean> getItemList() {
        return items;
    }

    /**
     * Public and null until setCallback runs.
     */
    public RecordCallback callback;
    public RecordCallback getCallback() {
        return callback;
    }

    public void setCallback(RecordCallback callback) {
        this.callback = callback;
    }

    public RecordAdapter(Context context) {
        super(context);
    }

    /**
     * A null argument is ignored and triggers no refresh.
     */
    public void addAll(List<RecordInfo.BodyBean> subDatas) {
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
        // A group whose child list is null counts as having no children, so onBindChildViewHolder
        // is not asked to bind any row for it.
        List<RecordInfo.BodyBean.ListCountBean> listCount = items.get(groupPosition).getListCount();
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
        // Every group has a header and none has a footer, so of the three layouts below only the
        // header and child ones take part.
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
        return R.layout.item_record;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder baseViewHolder, final int groupPosition) {
        RecordInfo.BodyBean bean = items.get(groupPosition);
        baseViewHolder.setText(R.id.tv_date, bean.getTrans_date());
        // Example: settlement method "0" gives "T0收款¥" followed by the amount as formatted by
        // AmountUtils.formatAmount.
        baseViewHolder.setText(R.id.tv_t0, String.format("T%s收款¥%s",bean.getSettlement_method(),AmountUtils.formatAmount(bean.getT0Money())));
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder baseViewHolder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder baseViewHolder, final int groupPosition, final int childPosition) {

        // Reads the child list without a null check, which relies on getChildrenCount having
        // reported a row at this position.
        final RecordInfo.BodyBean.ListCountBean bean = items.get(groupPosition).getListCount().get(childPosition);
        String pay_method = bean.getPay_method();
        // TextUtils.equals is null-safe, so a null pay method falls through every branch to the
        // default icon; codes 2 and 7 share one icon, as do 3 and 6.
        if (TextUtils.equals(pay_method, "2") || TextUtils.equals(pay_method, "7")) {
            baseViewHolder.setImageResource(R.id.iv_head, R.mipmap.alipay);
        } else if (TextUtils.equals(pay_method, "3") || TextUtils.equals(pay_method, "6")) {
            baseViewHolder.setImageResource(R.id.iv_head, R.mipmap.wechat_pay);
        } else if (TextUtils.equals(pay_method, "5")) {
            baseViewHolder.setImageResource(R.id.iv_head, R.mipmap.two_dimension);
        } else if (TextUtils.equals(pay_method, "1")) {
            baseViewHolder.setImageResource(R.id.iv_head, R.mipmap.swiping_card);
        } else if (TextUtils.equals(pay_method, "4")) {
            baseViewHolder.setImageResource(R.id.iv_head, R.mipmap.quick_img);
        } else {
            baseViewHolder.setImageResource(R.id.iv_head, R.mipmap.default_img);
        }

        // Example: settlement method "1" and a settle status text give "T1-" followed by that
        // text.
        baseViewHolder.setText(R.id.tv_item_record_name, String.format("T%s-%s",bean.getSettlement_method(),bean.getSettle_status_n()));
        baseViewHolder.setText(R.id.tv_item_record_time, DateUtils.formatMillis(bean.getTrans_time(),"yyyy-MM-dd HH:mm:ss"));

        // Each badge is set to VISIBLE or GONE on every bind, so it takes no space when its flag
        // is off; "1".equals also treats a null flag as off.
        baseViewHolder.setVisible(R.id.stv_bysafe, bean.getIsZJX()==1?View.VISIBLE:View.GONE);
        baseViewHolder.setVisible(R.id.stv_llfwf, "1".equals(bean.getVasStatus()) ?View.VISIBLE:View.GONE);
        baseViewHolder.setVisible(R.id.stv_qrcodediscount, "1".equals(bean.getMarketingAccount()) ?View.VISIBLE:View.GONE);


        baseViewHolder.setText(R.id.tv_item_record_amount, String.format("¥%s", AmountUtils.formatAmount(bean.getTrans_amount())));

        // A non-empty remark is written to the view, otherwise the view is cleared.
        if (!TextUtils.isEmpty(bean.getRemark())){
            baseViewHolder.setText(R.id.tv_item_record_dealsources,bean.getRemark());
        } else {
            // Setting empty text explicitly keeps a remark from an earlier bind of this view from
            // staying on screen.
            baseViewHolder.setText(R.id.tv_item_record_dealsources, "");
        }
    }

    /**
     * Unlike clear, a null argument leaves the current groups untouched.
     */
    public void setList(List<RecordInfo.BodyBean> subDatas) {
        if (subDatas != null) {
            items.clear();
            items.addAll(subDatas);
            notifyDataSetChanged();
        }
    }
    /**
     * Receives the child entry of a record row.
     */
    public interface RecordCallback {
        void onRecordClick(RecordInfo.BodyBean.ListCountBean bean);
    }
}
