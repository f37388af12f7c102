package com.albeza.common.lib.view._tab;

/**
 * 标签数据：标题和选中/未选中图标（资源 id，0 表示无图标）
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
