package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.albeza.common.lib.utils.InputFormatUtils;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

import d.e.a.d_2;
import d.e.a.m_2;
import m.a.a.q_2;
import m.a.a.r;

public class BankCardAdapter2 extends q_2<BankCardInfo.DataBean> {

    private Context context;
    public BankCardAdapter2(Context mContext, List<BankCardInfo.DataBean> data, int mLayoutId) {
        super(mContext, data, mLayoutId);
        this.context = mContext;
    }

    /**
     * Keeps the last four characters, e.g. "6222021234" gives "1234". Strings of four or fewer
     * characters come back unchanged, and null would throw.
     */
    private String getLastFourDigits(String accountNo) {
        if (accountNo.length() > 4) {
            return accountNo.substring(accountNo.length() - 4);
        }
        return accountNo;
    }

    @Override
    public void d(r holder, int itemViewType, int position, BankCardInfo.DataBean data) {
        // Row text is bank name, account name, then the tail of the account number from
        // InputFormatUtils.
        holder.e(R.id.tv_account_info, data.getBankName() + " " + data.getAccountName() + "(尾号:" + InputFormatUtils.lastFourDigits(data.getAccountNo()) + ")");
        holder.l(R.id.iv_select, data.isSelected() ? View.VISIBLE : View.GONE);

        ImageView iv = (ImageView) holder.A(R.id.iv_bank_icon);
        // 加载银行图标，无地址时显示默认图标
        if (!TextUtils.isEmpty(data.getIconUrl())) {
            ((m_2) d_2.D(context)
                    .r(data.getIconUrl())
                    .x0(R.mipmap.ic_bank_default))
                    .j1(iv);
        } else {
            iv.setImageResource(R.mipmap.ic_bank_default);
        }
    }
}
