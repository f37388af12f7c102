package com.albeza.common.lib.view._tab.listener;

/**
 * 标签选中回调
 */
public interface OnTabSelectListener {
    /** 切换到第 position 个标签 */
    void onTabSelect(int position);

    /** 再次点击当前标签 */
    void onTabReselect(int position);
}
