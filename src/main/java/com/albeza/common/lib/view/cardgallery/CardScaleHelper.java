/*
 * Turns a RecyclerView into a one-card-at-a-time gallery. A LinearSnapHelper centres the nearest
 * card, and a scroll listener shrinks every visible card except the snapped one to 90% height on
 * each scroll step. The snapped card's position is saved when scrolling stops. Calling
 * setCurrentItemPos before attachToRecyclerView chooses the card shown first.
 */
package com.albeza.common.lib.view.cardgallery;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 卡片画廊的滑动：一次停在一张卡片上（居中），记录当前卡片的位置，两侧卡片缩小显示
 */
public class CardScaleHelper {

    private static final float SCALE = 0.9f;

    private RecyclerView recyclerView;
    private int currentItemPos;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = snapHelper.findSnapView(rv.getLayoutManager());
                    if (snapView != null) {
                        // Updated only when scrolling comes to rest, so during a fling
                        // getCurrentItemPos still returns the previous card.
                        currentItemPos = rv.getLayoutManager().getPosition(snapView);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                updateScale();
            }
        });
        // Posted so it runs after the first layout, when the list has children to scroll to and
        // scale; setting the position after this only stores it and does not scroll.
        recyclerView.post(() -> {
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(currentItemPos, 0);
            }
            updateScale();
        });
    }

    private void updateScale() {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(recyclerView.getLayoutManager());
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            float scale = child == snapView ? 1f : SCALE;
            // Only the vertical scale changes, so side cards keep their full width.
            child.setScaleY(scale);
        }
    }

    public int getCurrentItemPos() {
        return currentItemPos;
    }

    public void setCurrentItemPos(int currentItemPos) {
        this.currentItemPos = currentItemPos;
    }
}
