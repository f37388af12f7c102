/*
 * Declares where BoundTerminalPresenter delivers a successful BoundTerminalInfo; loading and error
 * calls come from BaseView.
 */
package com.albeza.albeza_v2.presenter.merchant3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BoundTerminalInfo;

/**
 * @描述 获取绑定终端
 */
public interface BoundTerminalView extends BaseView {

    void showBoundTerminal(BoundTerminalInfo boundTerminalInfo);
}
