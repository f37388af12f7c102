// Stand-in for StatusLayoutManager's me.bakumon.statuslayoutmanager.library.StatusLayoutManager
// (bakumon StatusLayoutManager, not served by any registry).
// Swaps the content view in its parent for the empty view (and back), keeping its place and size.
// (The error layout id is accepted by the builder; no caller shows it.)
package me.bakumon.statuslayoutmanager.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class StatusLayoutManager {

    private final View contentLayout;
    private final int emptyLayoutId;
    private final int backgroundColor;
    private View emptyLayout;
    private View current;

    private StatusLayoutManager(Builder b) {
        this.contentLayout = b.contentLayout;
        this.emptyLayoutId = b.emptyLayoutId;
        this.emptyLayout = b.emptyLayout;
        this.backgroundColor = b.backgroundColor;
        this.current = contentLayout;
    }

    public void showSuccessLayout() {
        show(contentLayout);
    }

    public void showEmptyLayout() {
        show(getEmptyLayout());
    }

    /** The empty view, inflated on first use. */
    public View getEmptyLayout() {
        if (emptyLayout == null) {
            emptyLayout = inflate(emptyLayoutId);
        }
        return emptyLayout;
    }

    private View inflate(int layoutId) {
        View view;
        if (layoutId != 0) {
            view = LayoutInflater.from(contentLayout.getContext()).inflate(layoutId, null, false);
        } else {
            view = new View(contentLayout.getContext());
        }
        if (backgroundColor != 0 && view.getBackground() == null) {
            view.setBackgroundColor(backgroundColor);
        }
        return view;
    }

    private void show(View target) {
        if (target == current) {
            return;
        }
        ViewGroup parent = (ViewGroup) current.getParent();
        if (parent == null) {
            // content not attached yet: nothing to swap in place
            current = target;
            return;
        }
        int index = parent.indexOfChild(current);
        ViewGroup.LayoutParams params = current.getLayoutParams();
        parent.removeViewAt(index);
        if (target.getParent() instanceof ViewGroup) {
            ((ViewGroup) target.getParent()).removeView(target);
        }
        parent.addView(target, index, params);
        current = target;
    }

    public static final class Builder {
        private final View contentLayout;
        private int emptyLayoutId;
        private View emptyLayout;
        private int errorLayoutId;
        private int backgroundColor;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        public Builder setEmptyLayout(int emptyLayoutResId) {
            this.emptyLayoutId = emptyLayoutResId;
            this.emptyLayout = null;
            return this;
        }

        public Builder setEmptyLayout(View emptyLayout) {
            this.emptyLayout = emptyLayout;
            return this;
        }

        public Builder setErrorLayout(int errorLayoutResId) {
            this.errorLayoutId = errorLayoutResId;
            return this;
        }

        public Builder setDefaultLayoutsBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
