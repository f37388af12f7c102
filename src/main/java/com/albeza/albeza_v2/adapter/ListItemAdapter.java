package com.albeza.albeza_v2.adapter;

/**
 * 列表条目 adapter 的回调类型（RecipientAdapter 持有其监听）
 */
public class ListItemAdapter {

    public interface OnItemListener {
    }
}
