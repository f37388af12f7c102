package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.adapter.AutoSelectGridAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;

import java.util.List;
import java.util.Map;

/**
 * 排行榜筛选（底部弹出）：排序、统计周期、排行范围三组单选。
 * 选中位置以字符串写入调用方的 listMap（"devTypePostion"、"scopePostion"、"teamPostion"），
 * 确定时回调 onPopupOnClick("trend_ranking_popup", listMap)，重置回到 0、0、1。
 */
public class PopupRankingSearch {

    private static final String TYPE = "trend_ranking_popup";

    private final Context mContext;
    private final Map<String, Object> listMap;
    private final List<AutoSelectItem> sortList;
    private final List<AutoSelectItem> timeRangeList;
    private final List<AutoSelectItem> scopeList;
    private final OnOnClickListener onClickListener;
    private Dialog dialog;
    private AutoSelectGridAdapter sortAdapter;
    private AutoSelectGridAdapter timeRangeAdapter;
    private AutoSelectGridAdapter scopeAdapter;

    public PopupRankingSearch(Context context, Map<String, Object> listMap, List<AutoSelectItem> sortList,
                              List<AutoSelectItem> timeRangeList, List<AutoSelectItem> scopeList,
                              OnOnClickListener onClickListener) {
        this.mContext = context;
        this.listMap = listMap;
        this.sortList = sortList;
        this.timeRangeList = timeRangeList;
        this.scopeList = scopeList;
        this.onClickListener = onClickListener;
    }

    private int dp(float value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    private AutoSelectGridAdapter addGroup(LinearLayout root, String title, List<AutoSelectItem> items, final String key) {
        TextView titleView = new TextView(mContext);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setPadding(dp(16), dp(12), dp(16), dp(8));
        root.addView(titleView);
        final AutoSelectGridAdapter adapter = new AutoSelectGridAdapter(mContext, items);
        adapter.setSelectedPosition(Integer.valueOf(listMap.get(key).toString()));
        MyGridView gridView = new MyGridView(mContext);
        gridView.setNumColumns(3);
        gridView.setHorizontalSpacing(dp(10));
        gridView.setVerticalSpacing(dp(10));
        gridView.setPadding(dp(16), 0, dp(16), 0);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            adapter.setSelectedPosition(position);
            listMap.put(key, position + "");
        });
        root.addView(gridView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return adapter;
    }

    public PopupRankingSearch builder() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setMinimumWidth(mContext.getResources().getDisplayMetrics().widthPixels);
        sortAdapter = addGroup(root, "排序", sortList, "devTypePostion");
        timeRangeAdapter = addGroup(root, "统计周期", timeRangeList, "scopePostion");
        scopeAdapter = addGroup(root, "排行范围", scopeList, "teamPostion");

        LinearLayout buttons = new LinearLayout(mContext);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(dp(16), dp(16), dp(16), dp(16));
        Button reset = new Button(mContext);
        reset.setText("重置");
        Button confirm = new Button(mContext);
        confirm.setText("确定");
        buttons.addView(reset, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        reset.setOnClickListener(v -> cleanPopupData());
        confirm.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onPopupOnClick(TYPE, listMap);
            }
            dismiss();
        });

        dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(lp);
        }
        return this;
    }

    private void cleanPopupData() {
        sortAdapter.setSelectedPosition(0);
        timeRangeAdapter.setSelectedPosition(0);
        scopeAdapter.setSelectedPosition(1);
        listMap.put("devTypePostion", "0");
        listMap.put("scopePostion", "0");
        listMap.put("teamPostion", "1");
    }

    public PopupRankingSearch setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public PopupRankingSearch setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 确定时回调弹窗类型和选择结果
     */
    public interface OnOnClickListener {
        void onPopupOnClick(String type, Map<String, Object> listMap);
    }
}
