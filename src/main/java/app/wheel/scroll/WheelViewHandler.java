/*
 * Relays scroll messages to a WheelView on this handler's looper thread, so work posted by the
 * timer-run SmoothScrollTask touches the view there. MSG_INVALIDATE redraws, MSG_FLING starts a
 * fling scroll, and MSG_STOP_SCROLL reports the selected item.
 */
package app.wheel.scroll;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

/**
 * WheelView 滚动消息处理 Handler
 */
public final class WheelViewHandler extends Handler {

    public static final int MSG_INVALIDATE = 1000; // 重绘视图
    public static final int MSG_FLING = 2000; // 惯性滚动
    public static final int MSG_STOP_SCROLL = 3000; // 停止滚动

    private final WheelView wheelView;

    public WheelViewHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Any other what code is ignored.
        switch (msg.what) {
            case MSG_INVALIDATE:
                wheelView.invalidate();
                break;

            case MSG_FLING:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;

            case MSG_STOP_SCROLL:
                wheelView.onItemSelected();
                break;
        }
    }

}
