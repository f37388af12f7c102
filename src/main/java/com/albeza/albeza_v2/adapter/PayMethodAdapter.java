/*
 * Lists payment methods for a purchase, each row with an icon chosen by pay type, a name, an
 * available balance line and a check box. One selection is kept in checkedPosition;
 * setCheckedPosition refreshes the whole list, and convert marks the matching row checked with
 * darker text. The purchase amount from the constructor is compared with each cash balance to
 * change the check box background when funds are short.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;

import app.shop.adapter.BaseListAdapter;
import app.shop.adapter.ViewHolder;

public class PayMethodAdapter extends BaseListAdapter<BuyingGoodsInfo.DataBean.SupportPayMethodBean> {
    /**
     * Purchase amount as a decimal string; it is parsed with Double.valueOf on each bind of a cash
     * method, so it must be numeric.
     */
    private String money = "0.00";
    public PayMethodAdapter(Context context, String money) {
        super(context);
        this.money = money;
    }



    @Override
    public void convert(ViewHolder holder, BuyingGoodsInfo.DataBean.SupportPayMethodBean model, int position) {
        CheckBox cb_select_check = holder.findView(R.id.cb_select_check);
        ImageView iv_move_type = holder.findView(R.id.iv_move_type);
        TextView tv_move_title = holder.findView(R.id.tv_move_title);
        TextView tv_move_pay = holder.findView(R.id.tv_move_pay);
        // The check box's first background is saved once in a tag on the view. Later binds of a
        // reused row restore it, so a low-balance background set for an earlier item does not
        // carry over. The array wrapper lets a null background still count as saved.
        Object savedBackground = cb_select_check.getTag(R.id.cb_select_check);
        if (savedBackground == null) {
            cb_select_check.setTag(R.id.cb_select_check, new Drawable[]{cb_select_check.getBackground()});
        } else {
            cb_select_check.setBackground(((Drawable[]) savedBackground)[0]);
        }
        tv_move_title.setText(model.getPayName());
        // The two H5 wallet types show no balance, the integral type shows points, and every other
        // type shows a yuan balance.
        if ("wxH5".equals(model.getPayType()) || "zfbH5".equals(model.getPayType())){
            tv_move_pay.setText("");
        }else if ("integral".equals(model.getPayType())){
            tv_move_pay.setText("可用"+ AmountUtils.format(model.getBalance())+"积分");
        }
        else {
            tv_move_pay.setText("可用"+AmountUtils.format(model.getBalance())+"元");
            // e.g. a balance whose plain amount is 50.00 against money "99.90" gives 50.0 < 99.9,
            // so the not-selected tick background is shown.
            if (Double.valueOf(AmountFormatter.toPlainAmount(model.getBalance())) < Double.valueOf(money)){
                cb_select_check.setBackgroundResource(R.mipmap.bankcard_tick_nor);
            }
        }


        //根据类型显示
        if ("1003".equals(model.getPayType())){
            iv_move_type.setImageResource(R.mipmap.share_pay);
        }else if ("1004".equals(model.getPayType())){
            iv_move_type.setImageResource(R.mipmap.share_pay);
        }else if ("wxH5".equals(model.getPayType())){
            iv_move_type.setImageResource(R.mipmap.wechat_pay);
        }else if ("zfbH5".equals(model.getPayType())){
            iv_move_type.setImageResource(R.mipmap.alipay);
        }else if ("integral".equals(model.getPayType())){
            iv_move_type.setImageResource(R.mipmap.icon_integral_pay);
        }else if ("1007".equals(model.getPayType())){
            iv_move_type.setImageResource(R.mipmap.icon_paymode_yyzx);
        }
        else {
            iv_move_type.setImageResource(R.mipmap.move_pay);
        }
        // Only the row at checkedPosition is checked and darkened; with the starting value of -1,
        // no row is.
        if (position == checkedPosition) {
            cb_select_check.setChecked(true);
            tv_move_title.setTextColor(context.getResources().getColor(R.color.color_48526A));
            tv_move_pay.setTextColor(context.getResources().getColor(R.color.color_48526A));

        } else {
            cb_select_check.setChecked(false);
            tv_move_title.setTextColor(context.getResources().getColor(R.color.color_9197A6));
            tv_move_pay.setTextColor(context.getResources().getColor(R.color.color_9197A6));

        }
    }

    /**
     * -1 means no method is selected.
     */
    private int checkedPosition = -1;
    public int getCheckedPosition(){

            return checkedPosition;
    }
    /**
     * Refreshes the full list so the row that was checked before is rebound and cleared too.
     */
    public void setCheckedPosition(int tempItem) {
        this.checkedPosition = tempItem;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pay_mote;
    }
}
