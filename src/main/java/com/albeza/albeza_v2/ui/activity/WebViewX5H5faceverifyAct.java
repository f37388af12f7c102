package com.albeza.albeza_v2.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 描述: 意愿核身（人脸校验入口 /config/path/WebViewX5H5faceverifyAct）
 * 与 WebViewH5faceverifyAct 同一流程：页面、核验与提交都沿用其实现。
 */
@Route(path = "/config/path/WebViewX5H5faceverifyAct")
public class WebViewX5H5faceverifyAct extends WebViewH5faceverifyAct {
}
