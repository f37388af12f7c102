/*
 * Binds each terminal (device) record in the personal list to one card. The card shows the serial
 * number in bold, plus model, receive time, acquisition method, activation time, activation status
 * and a transaction total in labelled AutoHorizontalItemView rows. A copy icon puts the displayed
 * serial number on the clipboard.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.TerminalListPersonalAllRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.ClipboardUtils;
import com.albeza.albeza_v2.util.StatusUtils;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class DevMineAllAdapter extends SuperAdapter<TerminalListPersonalAllRsBean.DataBean> {
    private Context context;

    public DevMineAllAdapter(Context context) {
        super(context, null, R.layout.item_dev_mine_all_layout);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, TerminalListPersonalAllRsBean.DataBean bean) {
        if (bean == null) return;

        TextView tvDevNo = (TextView) holder.findViewById(R.id.tv_dev_no);
        ImageView ivSevenDateExpire = (ImageView) holder.findViewById(R.id.iv_seven_date_expire);
        // This view is final so that the anonymous click listener below can capture it.
        final TextView tvDevNoValue = (TextView) holder.findViewById(R.id.tv_dev_no_value);
        // Fake bold is set on the paint, not through a typeface, so the existing font is kept.
        tvDevNo.getPaint().setFakeBoldText(true);

        tvDevNoValue.getPaint().setFakeBoldText(true);
        ImageView ivDevnoToCopy = (ImageView) holder.findViewById(R.id.iv_devno_tocopy);
        AutoHorizontalItemView autoDevName = (AutoHorizontalItemView) holder.findViewById(R.id.auto_dev_name);
        AutoHorizontalItemView autoDevRksj = (AutoHorizontalItemView) holder.findViewById(R.id.auto_dev_rksj);
        AutoHorizontalItemView autoDevCgfs = (AutoHorizontalItemView) holder.findViewById(R.id.auto_dev_cgfs);
        AutoHorizontalItemView autoDevJhsj = (AutoHorizontalItemView) holder.findViewById(R.id.auto_dev_jhsj);
        AutoHorizontalItemView autoDevJhzt = (AutoHorizontalItemView) holder.findViewById(R.id.auto_dev_jhzt);
        AutoHorizontalItemView autoDevTotalAmount = (AutoHorizontalItemView) holder.findViewById(R.id.auto_dev_total_amount);

        // A new listener is attached on every bind and replaces the one from the previous item. It
        // reads the TextView's text at click time, so it copies whatever serial number is
        // currently bound.
        ivDevnoToCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //复制到剪贴板
                ClipboardUtils.copy(context, tvDevNoValue.getText().toString());
            }
        });

        tvDevNoValue.setText(bean.getSn());
        autoDevName.setRightText(bean.getHardwareModel());//机具型号
        // An empty or null receive time is shown as "-". The activation time below follows the
        // same rule.
        autoDevRksj.setRightText(!TextUtils.isEmpty(bean.getReceiveTime()) ? bean.getReceiveTime() : "-");
        // The text is cleared first so that a recycled card shows nothing for any sourceType other
        // than "1" or "2". Without this, it would keep the previous item's label.
        autoDevCgfs.setRightText("");
        if ("1".equals(bean.getSourceType())) {//sourceType
            autoDevCgfs.setRightText("线下划拨");
        } else if ("2".equals(bean.getSourceType())) {
            autoDevCgfs.setRightText("线上购买");
        }
        autoDevJhsj.setRightText(!TextUtils.isEmpty(bean.getActiveTime()) ? bean.getActiveTime() : "-");
        autoDevJhzt.setRightText(StatusUtils.getActivationStatus(bean.getActiveStatus()));
        // A non-empty transCount goes through toAmount and then formatWithSeparator. An empty or
        // null value is shown directly as "0.00", with neither helper called.
        autoDevTotalAmount.setRightText(!TextUtils.isEmpty(bean.getTransCount()) ? AmountUtils.formatWithSeparator(AmountUtils.toAmount(bean.getTransCount())) : "0.00");


    }

}
