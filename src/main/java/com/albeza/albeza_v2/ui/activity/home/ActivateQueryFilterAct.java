package com.albeza.albeza_v2.ui.activity.home;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.ui.activity.limit.ActivateQueryNewlyFilterAct;

/**
 * 激活查询的筛选（ActivateQueryAct 打开）：与 ActivateQueryNewlyFilterAct 相同的筛选项和返回值
 */
@Route(path = "/home/ActivateQueryFilterAct")
public class ActivateQueryFilterAct extends ActivateQueryNewlyFilterAct {
}
