/*
 * Sizes and spaces gallery cards in a RecyclerView. onCreateViewHolder narrows each item so that
 * its neighbours peek in at both sides, and onBindViewHolder sets horizontal margins by position.
 * Both edit the item's existing RecyclerView.LayoutParams, so items must already carry that type.
 */
package com.albeza.common.lib.view.cardgallery;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.albeza.common.lib.utils.DensityUtils;

/**
 * 卡片画廊的条目尺寸：每张卡片宽度为列表宽度减去两侧露出的邻卡宽度，首尾卡片留出边距以便居中
 */
public class CardAdapterHelper {

    /** 卡片之间的间距（dp） */
    private static final int PAGE_PADDING = 15;
    /** 两侧露出的邻卡宽度（dp） */
    private static final int SHOW_LEFT_CARD_WIDTH = 15;

    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // The parent's width is 0 before its first layout, so the screen width is used instead.
        int width = parent.getWidth() > 0 ? parent.getWidth() : parent.getResources().getDisplayMetrics().widthPixels;
        lp.width = width - 2 * DensityUtils.dp2px(PAGE_PADDING + SHOW_LEFT_CARD_WIDTH, itemView.getContext());
        itemView.setLayoutParams(lp);
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int padding = DensityUtils.dp2px(PAGE_PADDING, itemView.getContext());
        int edge = padding + DensityUtils.dp2px(SHOW_LEFT_CARD_WIDTH, itemView.getContext());
        // Inner edges get half a gap, so two neighbours add up to one full gap; the first and last
        // cards get the gap plus the peek width, and a single card gets that on both sides.
        int leftMargin = position == 0 ? edge : padding / 2;
        int rightMargin = position == itemCount - 1 ? edge : padding / 2;
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        lp.setMargins(leftMargin, 0, rightMargin, 0);
        itemView.setLayoutParams(lp);
    }
}
