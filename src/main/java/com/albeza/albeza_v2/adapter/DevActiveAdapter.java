/*
 * Binds one terminal record per row, showing its serial number, hardware model and receive time,
 * with a copy icon that puts the shown serial on the clipboard. SuperAdapter calls onBind for each
 * visible row with the bean at that position. The stored context is kept for the clipboard call
 * made from the click handler.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.TerminalListPersonalActiveRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.util.ClipboardUtils;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**机具列表的adapter
 *
 */
public class DevActiveAdapter extends SuperAdapter<TerminalListPersonalActiveRsBean.DataBean>{

    private Context context;

    public DevActiveAdapter(Context context) {
        // No initial list is passed, and every row inflates the same layout.
        super(context, null, R.layout.item_dev_mine_beactives_layout);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewtype, int position, TerminalListPersonalActiveRsBean.DataBean bean) {
        // A null item is skipped, so the row's views keep whatever they showed before.
        if (bean == null) {
            return;
        }
        TextView tv_dev_no = (TextView) holder.findViewById(R.id.tv_dev_no);
        final TextView tv_dev_no_value = (TextView) holder.findViewById(R.id.tv_dev_no_value);
        tv_dev_no.getPaint().setFakeBoldText(true);
        tv_dev_no_value.getPaint().setFakeBoldText(true);
        AutoHorizontalItemView auto_dev_name = (AutoHorizontalItemView) holder.findViewById(R.id.auto_dev_name);
        AutoHorizontalItemView auto_dev_rksj = (AutoHorizontalItemView) holder.findViewById(R.id.auto_dev_rksj);
         ImageView iv_devno_tocopy= (ImageView) holder.findViewById(R.id.iv_devno_tocopy);
        //点击拷贝到剪切板
        iv_devno_tocopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is attached before the serial is set, but it reads the view's text
                // only at click time, so it copies the serial set below.
                ClipboardUtils.copyText(context, tv_dev_no_value.getText().toString());
            }
        });
        tv_dev_no_value.setText(bean.getSn());
        auto_dev_name.setRightText(bean.getHardwareModel());
        // A null or empty receive time shows "-" instead of a blank value.
        auto_dev_rksj.setRightText(TextUtils.isEmpty(bean.getReceiveTime())?"-":bean.getReceiveTime());
    }
}
