/*
 * Binds a purchase order record into a list row. The row shows the buyer name and invite code in
 * bold, the order number, the goods image and name, the unit price, the quantity, the total, the
 * creation time and a status label. Tapping the invite code copies it to the clipboard. Several
 * fields are written only when the bean holds a non-empty value, so an empty value leaves that
 * view as the layout or an earlier binding left it. The total and its unit depend on the cash
 * mode, and the status text comes from a numeric order status.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.ClipboardUtils;
import com.albeza.albeza_v2_ysb.R;
import com.bumptech.glide.Glide;
import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class PurchaseOrderAdapter extends SuperAdapter<PurchaseOrdeInfo.DataBean> {

    private Context context;

    public PurchaseOrderAdapter(Context context) {
        super(context, null, R.layout.item_subord_list_purchase_order_directly);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final PurchaseOrdeInfo.DataBean bean) {
        // A null bean leaves the whole row unbound.
        if (bean == null) {
            return;
        }
        String status = "";
        TextView mNameView = (TextView) holder.findViewById(R.id.stv_name);
        // setFakeBoldText makes the paint draw the text bold without needing a bold font.
        mNameView.getPaint().setFakeBoldText(true);
        mNameView.setText(bean.getBuyerUserName());

        final TextView mCodeView = (TextView) holder.findViewById(R.id.tv_code);
        mCodeView.getPaint().setFakeBoldText(true);
        mCodeView.setText(bean.getInviteCode());
        // The text is read from the view at tap time rather than from the bean, so the copied
        // value is whatever the view currently shows.
        mCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtils.copyText(context, mCodeView.getText().toString());
            }
        });


        TextView mOrderNoView = (TextView) holder.findViewById(R.id.stv_order_no);
        TextView mOrderStsView = (TextView) holder.findViewById(R.id.tv_order_no_status);

        CustomRoundAngleImageView mDeviceImageView = (CustomRoundAngleImageView) holder.findViewById(R.id.iv_order_device);
        TextView mOrderContentView = (TextView) holder.findViewById(R.id.tv_order_content);
        TextView mOrderPriceView = (TextView) holder.findViewById(R.id.tv_order_price);
        TextView mOrderAmountView = (TextView) holder.findViewById(R.id.tv_order_amount);
        TextView mOrderPriceCountView = (TextView) holder.findViewById(R.id.tv_order_price_count);
        TextView mOrderPriceTimeView = (TextView) holder.findViewById(R.id.tv_order_price_time);

        Button mOrderCoinCleanBtn = (Button) holder.findViewById(R.id.btn_clean);
        Button mOrderCoinConfirmBtn = (Button) holder.findViewById(R.id.btn_confirm);

        TextView mOrderIconView = (TextView) holder.findViewById(R.id.tv_order_price_count_icon);
        TextView mOrderPriceIntegralView = (TextView) holder.findViewById(R.id.tv_order_price_integral);


        if (!TextUtils.isEmpty(bean.getOrderNo())) {
            mOrderNoView.setText("订单编号：" + bean.getOrderNo());
        }

        if (!TextUtils.isEmpty(bean.getMainImg())) {
            // The bundled device image is shown while loading and after a failed load. With no
            // URL, Glide is not called at all.
            Glide.with(context)
                    .load(bean.getMainImg())
                    .placeholder(R.mipmap.item_dev_img)
                    .error(R.mipmap.item_dev_img)
                    .into(mDeviceImageView);
        }

        if (!TextUtils.isEmpty(bean.getGoodsName())) {
            mOrderContentView.setText(bean.getGoodsName());
        }

        if (!TextUtils.isEmpty(bean.getPrice())) {
            mOrderPriceView.setText(bean.getPrice());
        }

        // The quantity is always written with an "x" prefix, e.g. 3 gives "x3".
        mOrderAmountView.setText("x" + bean.getNum());

        //支付模式 2：积分支付
        if ("2".equals(bean.getCashMode())) {
            // In mode "2" the total is getTotalIntegral as given. The currency icon is hidden with
            // INVISIBLE, so it keeps its space, and the unit label reads 积分.
            mOrderPriceCountView.setText(bean.getTotalIntegral());

            mOrderIconView.setVisibility(View.INVISIBLE);

            mOrderPriceIntegralView.setText("积分");
            mOrderPriceIntegralView.setVisibility(View.VISIBLE);
        } else {

            // For other modes the total is derived from quantity and unit price through
            // AmountUtils.multiply, and it is only set when a price is present.
            if (!TextUtils.isEmpty(bean.getPrice())) {
                mOrderPriceCountView.setText(AmountUtils.multiply(bean.getNum(), bean.getPrice(), 2));
            }

            // Every other mode shows the currency icon and hides the points label, also clearing
            // its text.
            mOrderIconView.setVisibility(View.VISIBLE);

            mOrderPriceIntegralView.setText("");
            mOrderPriceIntegralView.setVisibility(View.INVISIBLE);
        }


        if (!TextUtils.isEmpty(bean.getCreateTime())) {
            mOrderPriceTimeView.setText(bean.getCreateTime());
        }
        // A null status stops binding here, so the status view keeps its previous text.
        if (bean.getOrderStatus() == null) {
            return;
        }
        // Codes 0 to 5 each map to a label. Any other code shows an empty status.
        Integer stsInt = Integer.valueOf(bean.getOrderStatus());
        switch (stsInt) {
            case 0:
                status = "待付款";
                //待付款
                break;
            case 1:
                status = "待发货";
                //待发货
                break;
            case 2:
                status = "待收货";
                //待收货
                break;
            case 3:
                status = "已收货";
                //已收货
                break;
            case 4:
                status = "已关闭";
                //已关闭
                break;
            case 5:
                status = "已取消";
                //已取消
                break;
            default:
                status = "";
                break;
        }
        mOrderStsView.setText(status);

    }
}
