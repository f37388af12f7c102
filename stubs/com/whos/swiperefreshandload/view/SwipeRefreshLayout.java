// Stand-in for the SwipeRefreshLayout of com.whos.swiperefreshandload (a local pull-to-refresh-and-load
// module, not served by any registry). Pull down refreshes (androidx SwipeRefreshLayout); in the modes that
// pull from the end, scrolling the list inside to its last row asks the OnLoadListener for more (once, until
// the list's row count changes).
package com.whos.swiperefreshandload.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

public class SwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {

    public enum Mode {
        PULL_FROM_START, PULL_FROM_END, BOTH, DISABLED
    }

    public interface OnRefreshListener extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    }

    public interface OnLoadListener {
        void onLoad();
    }

    private Mode mode = Mode.PULL_FROM_START;
    private OnLoadListener loadListener;
    private boolean loading;
    private int countAtLoad;
    private boolean loadNoFull;
    private AbsListView watchedList;

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.loadListener = listener;
    }

    /** Colour resource ids of the refresh spinner. */
    public void setColor(int... colorResIds) {
        setColorSchemeResources(colorResIds);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        setEnabled(mode == Mode.PULL_FROM_START || mode == Mode.BOTH);
    }

    /** Whether a list shorter than the screen may load more too. */
    public void setLoadNoFull(boolean loadNoFull) {
        this.loadNoFull = loadNoFull;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (watchedList == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof AbsListView) {
                    watch((AbsListView) child);
                    break;
                }
            }
        }
    }

    private void watch(AbsListView list) {
        watchedList = list;
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (loading && totalItemCount != countAtLoad) {
                    // the list changed: the load is over
                    loading = false;
                }
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    boolean full = visibleItemCount < totalItemCount || firstVisibleItem > 0;
                    maybeLoad(full);
                }
            }
        });
    }

    private void maybeLoad(boolean listFillsScreen) {
        int total = watchedList.getCount();
        boolean fromEnd = mode == Mode.PULL_FROM_END || mode == Mode.BOTH;
        if (!fromEnd || loading || isRefreshing() || loadListener == null) {
            return;
        }
        if (!listFillsScreen && !loadNoFull) {
            return;
        }
        loading = true;
        countAtLoad = total;
        loadListener.onLoad();
    }
}
