/*
 * Binds bank card records to rows that show bank name, account name and the card's tail digits,
 * plus a check mark when the record is marked selected. The bank icon is loaded with Glide.
 * Selection state lives on each record, so the adapter only reflects it.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.albeza.common.lib.utils.InputFormatUtils;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

import com.bumptech.glide.Glide;
import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class BankCardAdapter2 extends SuperAdapter<BankCardInfo.DataBean> {

    private Context context;
    public BankCardAdapter2(Context mContext, List<BankCardInfo.DataBean> data, int mLayoutId) {
        super(mContext, data, mLayoutId);
        this.context = mContext;
    }

    /**
     * Returns the last four characters, or the whole string when it has four or fewer. For example
     * "6222001234" gives "1234" and "123" stays "123"; a null accountNo throws.
     */
    private String getLastFourDigits(String accountNo) {
        if (accountNo.length() > 4) {
            return accountNo.substring(accountNo.length() - 4);
        }
        return accountNo;
    }

    @Override
    public void onBind(SuperViewHolder holder, int itemViewType, int position, BankCardInfo.DataBean data) {
        holder.setText(R.id.tv_account_info, data.getBankName() + " " + data.getAccountName() + "(尾号:" + InputFormatUtils.lastFourDigits(data.getAccountNo()) + ")");
        // GONE rather than INVISIBLE, so unselected rows reserve no space for the check mark.
        holder.setVisibility(R.id.iv_select, data.isSelected() ? View.VISIBLE : View.GONE);

        ImageView iv = (ImageView) holder.findViewById(R.id.iv_bank_icon);
        // 加载银行图标，无地址时显示默认图标
        if (!TextUtils.isEmpty(data.getIconUrl())) {
            (Glide.with(context)
                    .load(data.getIconUrl())
                    .placeholder(R.mipmap.ic_bank_default))
                    .into(iv);
        } else {
            // An empty or null URL is not handed to Glide; the default icon is set directly
            // instead.
            iv.setImageResource(R.mipmap.ic_bank_default);
        }
    }
}
