/*
 * Puts a horizontal gap between the items of a two-column RecyclerView. The gap is given in
 * pixels, or in dp with the Context constructor.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SpaceItemDecoration(int space) {
        this.spacing = space;
    }

    public SpaceItemDecoration(int space, Context mContext) {
        this.spacing = dpToPx(space, mContext);
    }

    public int dpToPx(float dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel. For example, 10dp at density 2.75 gives 27.5 + 0.5, which
        // is 28.
        return (int) ((dp * density) + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        int childPosition = parent.getChildAdapterPosition(view);
        parent.getAdapter().getItemCount();
        // Two columns: the gap is split between the left and right item
        if (childPosition % 2 == 0) {
            outRect.left = 0;
            outRect.right = spacing / 2;
        } else {
            outRect.left = spacing / 2;
            outRect.right = 0;
        }
    }
}
