/*
 * Shows used vouchers, one row per entry; it follows the expired-voucher list except that the left
 * amount shows the used count instead of the balance and the row layout differs.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.albeza_v2.bean.CouponEnterListInfo;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class UsedCouponAdapter extends SuperAdapter<CouponEnterListInfo.Body.ListInfo> {


    private Context context;

    public UsedCouponAdapter(Context context) {
        super(context,null, R.layout.item_prefere_used);

        this.context=context;
    }


    @Override
    public void onBind(SuperViewHolder holder, int itemViewType, final int itemPosition, final CouponEnterListInfo.Body.ListInfo data) {
        TextView tv_left_amount = holder.findViewById(R.id.tv_left_amount);//代金卷余额
        TextView tv_right_amount = holder.findViewById(R.id.tv_right_amount);//代金卷名称
        TextView tv_right_deas = holder.findViewById(R.id.tv_right_deas);//代金卷描述
        TextView tv_right_time = holder.findViewById(R.id.tv_right_time);//结束时间

        tv_left_amount.setText(AmountFormatter.format(data.getUsedCount()));
        tv_right_amount.setText(data.getCouponName());

        // Both branches set visibility because rows are reused: an empty or null explanation hides
        // the view, otherwise it is shown again and filled.
        if (TextUtils.isEmpty(data.getCouponExplain())) {
            tv_right_deas.setVisibility(View.GONE);
        }else {
            tv_right_deas.setVisibility(View.VISIBLE);
            tv_right_deas.setText(data.getCouponExplain());
        }
        // A null end time is appended as the text "null".
        tv_right_time.setText("有效期至"+data.getEndTime());

    }



}
