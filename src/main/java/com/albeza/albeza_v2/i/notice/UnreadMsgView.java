/*
 * Adds the unread count display and an error call that receives the numeric code with the message.
 */
package com.albeza.albeza_v2.i.notice;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CountUnReadMsgRsBean;

public interface UnreadMsgView extends BaseView {
    public void showUnreadCount(CountUnReadMsgRsBean.DataBean data);
    public void showUnreadError(int errCode, String errMsg);
}
