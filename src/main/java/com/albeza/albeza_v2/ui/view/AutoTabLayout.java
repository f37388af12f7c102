package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.albeza.albeza_v2_ysb.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * 标题标签栏：setTitle 按标题逐个建立标签，每个标签的自定义视图是一个 id 为 tab_text 的文字
 */
public class AutoTabLayout extends TabLayout {

    public AutoTabLayout(Context context) {
        super(context);
    }

    public AutoTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 用这些标题替换现有的标签
     */
    public void setTitle(List<String> titles) {
        removeAllTabs();
        if (titles == null) {
            return;
        }
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (String title : titles) {
            TextView textView = new TextView(getContext());
            textView.setId(R.id.tab_text);
            textView.setText(title);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(padding, padding / 2, padding, padding / 2);
            addTab(newTab().setCustomView(textView));
        }
    }
}
