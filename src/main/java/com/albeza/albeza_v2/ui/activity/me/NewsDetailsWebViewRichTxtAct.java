package com.albeza.albeza_v2.ui.activity.me;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.ui.activity.WebViewRichTxtAct;

/**
 * 公告详情：与 WebViewRichTxtAct 是同一富文本页（bundle 的 "canps_query"、"title"、"contentType"），
 * 以 /me/NewsDetailsWebViewRichTxtAct 打开。
 */
@Route(path = "/me/NewsDetailsWebViewRichTxtAct")
public class NewsDetailsWebViewRichTxtAct extends WebViewRichTxtAct {
}
