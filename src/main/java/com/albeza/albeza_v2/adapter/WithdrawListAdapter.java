/*
 * Binds one withdrawal record per row: account-type icon and name, account holder, bank name,
 * account tail, formatted amount, creation time and a coloured status label. The result-message
 * view is cleared and hidden on every bind, and is shown again only for a failed withdrawal, so
 * recycled rows never carry a stale message. Status strings "0" and "1" both show the in-progress
 * label.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.albeza_v2.bean.WithdrawllistRsBean;
import com.albeza.albeza_v2.util.StatusUtils;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 提现 记录 adapter
 */
public class WithdrawListAdapter extends SuperAdapter<WithdrawllistRsBean.DataBean.ListBean>{

    private Context context;

    public WithdrawListAdapter(Context context) {
        super(context, null, R.layout.item_tixian);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, final WithdrawllistRsBean.DataBean.ListBean data) {
        // 获取控件，并给数值
        holder.setImageResource(R.id.iv_account_tx, StatusUtils.getAccountTypeIcon(data.getAccountTypeValue()));
        holder.setText(R.id.tv_account_tx, data.getAccountTypeName());//账户名称
        holder.setText(R.id.tv_name_tx, data.getAccName());//开户名
        String bankName = data.getBankName();
        // Names longer than 10 characters are cut to their first 9 characters plus "...". Example:
        // a 12-character name becomes 9 characters followed by "...", while a 10-character name is
        // shown unchanged.
        if (!TextUtils.isEmpty(bankName) && bankName.length() > 10) {
            bankName = bankName.substring(0, 9) + "...";
        }
        holder.setText(R.id.tv_bank_name_tx, bankName);//银行名称
        // The account number is placed inside the brackets as given, so a null value shows as
        // "null".
        holder.setText(R.id.tv_bank_accno_tx, "(尾号:" + data.getAccNo() + ")");//尾号
        holder.setText(R.id.tv_money_tx, AmountFormatter.formatAmount(data.getAmount()));//提现金额
        holder.setText(R.id.tv_time, data.getCreateTime());//提现时间

        // 提现结果信息
        TextView tv_tixian_resultmsg = (TextView) holder.findViewById(R.id.tv_tixian_resultmsg);
        // Reset before the status check, because only the failure branch shows this view again.
        tv_tixian_resultmsg.setText("");
        tv_tixian_resultmsg.setVisibility(View.GONE);


        // Statuses other than "0" to "3" leave the status label's text and colour untouched, so a
        // recycled row keeps the label of its previous record.
        if ("0".equals(data.getStatus())){   // 0-提现中
            holder.setText(R.id.tv_tixian_type, "提现中");
            ((TextView)holder.findViewById(R.id.tv_tixian_type)).setTextColor(context.getResources().getColor(R.color.color_019CFF));

        }else if ("1".equals(data.getStatus())){  // 1-提现中

            holder.setText(R.id.tv_tixian_type, "提现中");
            ((TextView)holder.findViewById(R.id.tv_tixian_type)).setTextColor(context.getResources().getColor(R.color.color_019CFF));
        }else if ("2".equals(data.getStatus())){   // 2-提现成功（成功）
            holder.setText(R.id.tv_tixian_type, "提现成功");
            ((TextView)holder.findViewById(R.id.tv_tixian_type)).setTextColor(context.getResources().getColor(R.color.unify_txt_gravy));

        }else if ("3".equals(data.getStatus())){  //  3-提现失败 （失败）
            holder.setText(R.id.tv_tixian_type, "提现失败");
            ((TextView)holder.findViewById(R.id.tv_tixian_type)).setTextColor(context.getResources().getColor(R.color.color_ED4244));
            tv_tixian_resultmsg.setVisibility(View.VISIBLE);
            // The failure reason comes straight from the record's result message.
            tv_tixian_resultmsg.setText(data.getResultMsg());
        }
    }
}
