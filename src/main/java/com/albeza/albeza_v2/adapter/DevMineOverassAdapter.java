/*
 * Fills one row per terminal device with its model, stock-in time, activation time, formatted
 * cumulative transaction count, serial number, assessment period and assessment result, and lets
 * the user copy the serial number. The SuperAdapter base gets no initial list and a fixed row
 * layout; onBind binds rows one bean at a time. Raw codes are turned into labels here or through
 * StatusUtils, and "-" or an empty string is shown when nothing maps.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.TerminalListPersonStandardEndRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.ClipboardUtils;
import com.albeza.albeza_v2.util.StatusUtils;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class DevMineOverassAdapter extends SuperAdapter<TerminalListPersonStandardEndRsBean.DataBean> {
    /**
     * Kept for the clipboard call made by the copy button's listener.
     */
    private Context context;
    public DevMineOverassAdapter(Context context) {
        super(context, null, R.layout.item_dev_mine_overass_layout);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final TerminalListPersonStandardEndRsBean.DataBean bean) {
        // A null bean leaves the row's views exactly as they were.
        if (bean == null)
            return;
        TextView tv_dev_no = (TextView) holder.findViewById(R.id.tv_dev_no);
        TextView tv_dev_no_value = (TextView) holder.findViewById(R.id.tv_dev_no_value);
        TextPaint tp = tv_dev_no.getPaint();
        // Fake bold thickens the drawn glyphs through the Paint, so no bold font is needed.
        tp.setFakeBoldText(true);
        tv_dev_no_value.getPaint().setFakeBoldText(true);
        AutoHorizontalItemView auto_dev_name = (AutoHorizontalItemView)holder.findViewById(R.id.auto_dev_name);
        AutoHorizontalItemView auto_dev_rksj = (AutoHorizontalItemView)holder.findViewById(R.id.auto_dev_rksj);
        AutoHorizontalItemView auto_dev_jhsj = (AutoHorizontalItemView)holder.findViewById(R.id.auto_dev_jhsj);
        AutoHorizontalItemView auto_dev_ljjyl = (AutoHorizontalItemView)holder.findViewById(R.id.auto_dev_ljjyl);
        AutoHorizontalItemView auto_dev_khjsdq = (AutoHorizontalItemView)holder.findViewById(R.id.auto_dev_khjsdq);
        AutoHorizontalItemView auto_dev_khjg = (AutoHorizontalItemView)holder.findViewById(R.id.auto_dev_khjg);
        //机具类型
        auto_dev_name.setRightText(bean.getHardwareModel());
        //入库时间
        String receiveTime = "-";
        auto_dev_rksj.setRightText(TextUtils.isEmpty(bean.getReceiveTime())?receiveTime:bean.getReceiveTime());
        //激活时间
        auto_dev_jhsj.setRightText(bean.getActiveTime());
        //累计交易量
        String transcount = AmountUtils.formatAmount(bean.getTransCount());
        auto_dev_ljjyl.setRightText(transcount+"");
        //sn号
        tv_dev_no_value.setText(bean.getSn());
        //考核期数
        String khqs = "";
        // Null becomes "" so the switch is safe; periods "1" to "4" map to ordinal labels, e.g.
        // "3" gives 第三期, and any other value gives an empty label.
        switch(bean.getExamineCycle() == null ? "" : bean.getExamineCycle()){
            case "1":
                khqs = "第一期";
                break;
            case "2":
                khqs = "第二期";
                break;
            case "3":
                khqs = "第三期";
                break;
            case "4":
                khqs = "第四期";
                break;
            default:
                khqs = "";
                break;
        }
        auto_dev_khjsdq.setRightText(khqs);
        //考核结果
        String khjgStr = "-";
        String khjg = StatusUtils.getAuditStatus(bean.getStandardStatus());
        // Codes that StatusUtils maps to null or to an empty string are shown as "-".
        auto_dev_khjg.setRightText(TextUtils.isEmpty(khjg)?khjgStr:khjg);
        //copy
        ImageView iv_devno_tocopy = (ImageView) holder.findViewById(R.id.iv_devno_tocopy);
        // The listener captures the bean of this bind, so a recycled row copies the serial number
        // of the record it currently shows.
        iv_devno_tocopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardUtils.copyText(context,bean.getSn());
            }
        });
    }
}
