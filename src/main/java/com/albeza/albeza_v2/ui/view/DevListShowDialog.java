/*
 * One-button dialog titled 发货机具 that shows the given order number; setCloseListener changes the
 * button's callback by calling setOneButton again with the same label.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.view.View;

import com.albeza.common.lib.view.dialog.CustomDialog;

/**
 * 订单发货机具说明对话框：显示订单号，"关闭"时先关闭再回调关闭监听（可为 null）
 */
public class DevListShowDialog extends CustomDialog<DevListShowDialog> {

    public DevListShowDialog(Context context, String orderNo) {
        super(context);
        setTitles("发货机具");
        // A null orderNo is printed as the text null after the label.
        setMessage("订单号：" + orderNo);
        setOneButton("关闭", null);
    }

    public DevListShowDialog setCloseListener(View.OnClickListener listener) {
        return setOneButton("关闭", listener);
    }
}
