/*
 * Overlay panel holding two children: a full-size translucent mask and, on top of it, a clickable
 * container for the caller's content. expandDropDown and collapseDropDown change the expanded flag
 * and visibility and notify the DropDownListener. Both return early when already in the requested
 * state, so the listener hears each real change once. A click on the mask collapses the panel.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 下拉筛选面板：展开时在半透明遮罩上方显示 setExpandedView 给的内容，点击遮罩或 collapseDropDown 收起。
 * 收起时整个控件隐藏。
 */
public class DropDownView extends FrameLayout {

    /**
     * Added first, so it lies under the container.
     */
    private final View maskView;
    /**
     * Clickable so taps on empty parts of the content are consumed here and do not fall through to
     * the mask's collapse handler.
     */
    private final FrameLayout containerView;
    /**
     * Mirrors visibility: true only between expandDropDown and collapseDropDown.
     */
    private boolean expanded;
    private DropDownListener dropDownListener;

    public DropDownView(Context context) {
        this(context, null);
    }

    public DropDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskView = new View(context);
        maskView.setBackgroundColor(0x80000000);
        maskView.setOnClickListener(v -> collapseDropDown());
        addView(maskView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        containerView = new FrameLayout(context);
        containerView.setClickable(true);
        addView(containerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Starts hidden and collapsed.
        setVisibility(GONE);
    }

    /**
     * 设置展开后显示的内容（替换之前的内容）
     */
    public void setExpandedView(View view) {
        containerView.removeAllViews();
        if (view != null) {
            // A view can have only one parent, so it is detached from its old one first; addView
            // would otherwise throw.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // Passing null just clears the content.
            containerView.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setDropDownListener(DropDownListener listener) {
        this.dropDownListener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expandDropDown() {
        if (expanded) {
            return;
        }
        expanded = true;
        setVisibility(VISIBLE);
        // Moves this view above its siblings in the parent so the mask covers them.
        bringToFront();
        if (dropDownListener != null) {
            dropDownListener.onExpandDropDown();
        }
    }

    public void collapseDropDown() {
        if (!expanded) {
            return;
        }
        expanded = false;
        setVisibility(GONE);
        if (dropDownListener != null) {
            dropDownListener.onCollapseDropDown();
        }
    }

    public interface DropDownListener {
        void onExpandDropDown();

        void onCollapseDropDown();
    }
}
