package com.albeza.albeza_v2.ui.activity.me;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 消息中心（代理商“我的”入口）：与 MessageCenterDataAct 是同一消息列表，以 /me/NewsCenterDataAct 打开。
 */
@Route(path = "/me/NewsCenterDataAct")
public class NewsCenterDataAct extends MessageCenterDataAct {
}
