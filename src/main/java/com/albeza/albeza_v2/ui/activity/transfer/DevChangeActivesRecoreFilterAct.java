package com.albeza.albeza_v2.ui.activity.transfer;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 更改机具活动记录的筛选：与更改费率记录的筛选（DevChangeMRateRecoreFilterAct）是同一个页面，
 * 读取和带回的参数相同（devType、devTypeName、devSnNo、beginTime、endTime、devStatus*）
 */
@Route(path = "/transfer/DevChangeActivesRecoreFilterAct")
public class DevChangeActivesRecoreFilterAct extends DevChangeMRateRecoreFilterAct {
}
