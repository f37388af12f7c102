package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播文字（公告）：startScroll 后每 3 秒换下一条，循环；点击回调当前条目的下标
 */
public class AutoScrollTextView extends AppCompatTextView {

    private static final long INTERVAL = 3000;

    private final List<String> textList = new ArrayList<>();
    private int currentIndex;
    private boolean scrolling;
    private ItemClickLisener clickLisener;

    private final Runnable nextRunnable = new Runnable() {
        @Override
        public void run() {
            if (!scrolling || textList.isEmpty()) {
                return;
            }
            currentIndex = (currentIndex + 1) % textList.size();
            setText(textList.get(currentIndex));
            postDelayed(this, INTERVAL);
        }
    };

    public AutoScrollTextView(Context context) {
        this(context, null);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> {
            if (clickLisener != null) {
                clickLisener.onClick(currentIndex);
            }
        });
    }

    public void setList(List<String> list) {
        textList.clear();
        if (list != null) {
            textList.addAll(list);
        }
        currentIndex = 0;
    }

    public void startScroll() {
        scrolling = true;
        removeCallbacks(nextRunnable);
        postDelayed(nextRunnable, INTERVAL);
    }

    public void stopScroll() {
        scrolling = false;
        removeCallbacks(nextRunnable);
    }

    public void setClickLisener(ItemClickLisener lisener) {
        this.clickLisener = lisener;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextRunnable);
        super.onDetachedFromWindow();
    }

    public interface ItemClickLisener {
        void onClick(int position);
    }
}
