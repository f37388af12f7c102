package com.albeza.albeza_v2.ui.activity.me;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 账户余额：与 BalanceAllActivity 是同一页面（同样读取 bundle 的 "newMyAccount"），以 /me/BalanceActivity 打开。
 */
@Route(path = "/me/BalanceActivity")
public class BalanceActivity extends BalanceAllActivity {
}
