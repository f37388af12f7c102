package com.albeza.common.lib.view._tab;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 等宽排列的标签栏：每个标签有标题和可选的选中/未选中图标，点击切换并回调 OnTabSelectListener
 */
public class CommonTabLayout extends LinearLayout {

    private static final int COLOR_SELECTED = 0xFF3F7BF6;
    private static final int COLOR_UNSELECTED = 0xFF666666;

    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private int currentTab;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> data) {
        tabEntities.clear();
        if (data != null) {
            tabEntities.addAll(data);
        }
        removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            addView(createTab(i), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (currentTab >= tabEntities.size()) {
            currentTab = 0;
        }
        updateTabs();
    }

    private View createTab(final int position) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(getContext());
        int size = (int) (22 * getResources().getDisplayMetrics().density);
        tab.addView(icon, new LayoutParams(size, size));
        TextView title = new TextView(getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setGravity(Gravity.CENTER);
        title.setText(tabEntities.get(position).getTabTitle());
        tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tab.setOnClickListener(v -> {
            if (currentTab == position) {
                if (listener != null) {
                    listener.onTabReselect(position);
                }
            } else {
                setCurrentTab(position);
                if (listener != null) {
                    listener.onTabSelect(position);
                }
            }
        });
        return tab;
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            ImageView icon = (ImageView) tab.getChildAt(0);
            TextView title = (TextView) tab.getChildAt(1);
            CustomTabEntity entity = tabEntities.get(i);
            boolean selected = i == currentTab;
            int iconId = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            if (iconId != 0) {
                icon.setImageResource(iconId);
                icon.setVisibility(VISIBLE);
            } else {
                icon.setVisibility(GONE);
            }
            title.setTextColor(selected ? COLOR_SELECTED : COLOR_UNSELECTED);
        }
    }

    public void setCurrentTab(int position) {
        if (position < 0 || position >= tabEntities.size()) {
            return;
        }
        currentTab = position;
        updateTabs();
    }

    public void updateTabTitle(int position, String title) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        TextView titleView = (TextView) ((LinearLayout) getChildAt(position)).getChildAt(1);
        titleView.setText(title);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
