package com.albeza.albeza_v2.ui.activity.me;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 资金变动消息：与 MessageCenterDataAct 是同一消息列表（bundle 的 "type"/"title" 选择消息类型与标题），
 * 以 /me/NewsFoundChangeDataAct 打开。
 */
@Route(path = "/me/NewsFoundChangeDataAct")
public class NewsFoundChangeDataAct extends MessageCenterDataAct {
}
