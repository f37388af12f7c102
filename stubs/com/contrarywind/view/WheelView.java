// Stand-in for WheelView's com.contrarywind.view.WheelView (contrarywind wheelview, not served by any registry).
// A vertical wheel of items: drag or fling it, it settles on the nearest item and reports the selection.
// Its handler takes the messages the app's app.wheel.scroll helpers send (1000 redraw, 2000 settle,
// 3000 stopped).
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Draws items as evenly spaced flat rows, seven rows tall, unlike the library, which lays them on
 * a curved cylinder that shrinks items toward the top and bottom edges.
 */
public class WheelView extends View {

    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private static final int MSG_INVALIDATE = 1000;
    private static final int MSG_SMOOTH_SCROLL = 2000;
    private static final int MSG_SELECTED = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INVALIDATE:
                    invalidate();
                    break;
                case MSG_SMOOTH_SCROLL:
                    smoothScroll(ACTION.FLING);
                    break;
                case MSG_SELECTED:
                    onItemSelected();
                    break;
                default:
                    break;
            }
        }
    };

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final GestureDetector gestures;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean loop;
    private String label;
    private boolean centerLabelOnly = true;
    private DividerType dividerType = DividerType.FILL;
    private float lineSpacingMultiplier = 1.6f;
    private final int itemsVisible = 7;

    private int initPosition;
    private int selectedItem;
    private float totalScrollY;
    private boolean flinging;
    private boolean settling;
    private float settleTarget;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        paintOuter.setTextSize(textSize);
        paintOuter.setColor(0xFFA8A8A8);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextSize(textSize);
        paintCenter.setColor(0xFF2A2A2A);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTypeface(Typeface.DEFAULT_BOLD);
        paintDivider.setColor(0xFFD5D5D5);
        paintDivider.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        paintDivider.setStyle(Paint.Style.STROKE);
        scroller = new Scroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                cancelFuture();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                setTotalScrollY(clamp(totalScrollY + distanceY));
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int min = loop ? Integer.MIN_VALUE / 2 : Math.round(minScroll());
                int max = loop ? Integer.MAX_VALUE / 2 : Math.round(maxScroll());
                // Flings through the Scroller, unlike the library, which decelerates the wheel in
                // its own repeating scheduled task.
                scroller.fling(0, Math.round(totalScrollY), 0, Math.round(-velocityY), 0, 0, min, max);
                flinging = true;
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int steps = Math.round((e.getY() - getHeight() / 2f) / getItemHeight());
                if (steps != 0) {
                    startSettle(clamp(nearestItemScroll() + steps * getItemHeight()));
                }
                return true;
            }
        });
    }

    // ---- setup ----

    public final void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        cancelFuture();
        initPosition = 0;
        selectedItem = 0;
        totalScrollY = 0;
        requestLayout();
        invalidate();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public final void setCyclic(boolean cyclic) {
        this.loop = cyclic;
        invalidate();
    }

    public boolean isLoop() {
        return loop;
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** true: the label follows the centre item only; false: every item. */
    public void isCenterLabel(boolean centerOnly) {
        this.centerLabelOnly = centerOnly;
        invalidate();
    }

    public final void setTextSize(float sizeSp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics());
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        paintOuter.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
        invalidate();
    }

    public void setDividerType(DividerType type) {
        this.dividerType = type;
        invalidate();
    }

    /**
     * Keeps any positive multiplier and ignores zero or negative ones, unlike the library, which
     * clamps the multiplier to the range 1.0 through 4.0.
     */
    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            this.lineSpacingMultiplier = multiplier;
            requestLayout();
        }
    }

    // ---- selection ----

    public final void setCurrentItem(int index) {
        cancelFuture();
        int count = getItemsCount();
        initPosition = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        selectedItem = initPosition;
        totalScrollY = 0;
        invalidate();
    }

    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        return Math.max(0, Math.min(selectedItem, count - 1));
    }

    /** The wheel stopped: fix the selected index and tell the listener. */
    public final void onItemSelected() {
        cancelFuture();
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int index = initPosition + Math.round(totalScrollY / getItemHeight());
        index = loop ? Math.floorMod(index, count) : Math.max(0, Math.min(index, count - 1));
        selectedItem = index;
        // re-base so the offset stays small (same picture)
        initPosition = index;
        totalScrollY = 0;
        invalidate();
        // The listener is called at once, unlike the library, which posts the call about 200 ms
        // later.
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(index);
        }
    }

    // ---- scrolling state (also used by app.wheel.scroll) ----

    @Override
    public Handler getHandler() {
        return handler;
    }

    public void cancelFuture() {
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        flinging = false;
        settling = false;
    }

    /** Moves to the nearest whole item, then reports the selection. */
    public void smoothScroll(ACTION action) {
        // Always settles to the nearest whole item whatever the action, animated by a 200 ms
        // Scroller through computeScroll, unlike the library, which drives settling from tasks on
        // a scheduled executor.
        cancelFuture();
        startSettle(nearestItemScroll());
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public float getItemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        return Math.max(1f, (fm.descent - fm.ascent) * lineSpacingMultiplier);
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float nearestItemScroll() {
        float h = getItemHeight();
        return clamp(Math.round(totalScrollY / h) * h);
    }

    private float minScroll() {
        return -initPosition * getItemHeight();
    }

    private float maxScroll() {
        return (getItemsCount() - 1 - initPosition) * getItemHeight();
    }

    private float clamp(float scroll) {
        if (loop || getItemsCount() == 0) {
            return scroll;
        }
        return Math.max(minScroll(), Math.min(maxScroll(), scroll));
    }

    private void startSettle(float target) {
        settleTarget = target;
        int from = Math.round(totalScrollY);
        int delta = Math.round(target) - from;
        if (delta == 0) {
            totalScrollY = target;
            handler.sendEmptyMessage(MSG_SELECTED);
            return;
        }
        scroller.startScroll(0, from, 0, delta, 200);
        settling = true;
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            totalScrollY = scroller.getCurrY();
            postInvalidateOnAnimation();
            return;
        }
        if (flinging) {
            flinging = false;
            handler.sendEmptyMessage(MSG_SMOOTH_SCROLL);
        } else if (settling) {
            settling = false;
            totalScrollY = settleTarget;
            handler.sendEmptyMessage(MSG_SELECTED);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !flinging && !settling) {
            smoothScroll(ACTION.DAGGLE);
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return handled || super.onTouchEvent(event);
    }

    // ---- drawing ----

    private String textOf(int index, boolean center) {
        Object item = adapter.getItem(index);
        String text = item == null ? "" : item instanceof IPickerViewData
                ? ((IPickerViewData) item).getPickerViewText() : item.toString();
        return label == null || (centerLabelOnly && !center) ? text : text + label;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedHeight = Math.round(getItemHeight() * itemsVisible) + getPaddingTop() + getPaddingBottom();
        int wantedWidth = getPaddingLeft() + getPaddingRight();
        for (int i = 0; i < getItemsCount(); i++) {
            wantedWidth = Math.max(wantedWidth, Math.round(paintCenter.measureText(textOf(i, true))) + getPaddingLeft() + getPaddingRight());
        }
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float h = getItemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        if (count > 0) {
            float pos = initPosition + totalScrollY / h;
            int base = (int) Math.floor(pos);
            float frac = pos - base;
            int half = itemsVisible / 2 + 1;
            for (int k = -half; k <= half; k++) {
                int index = base + k;
                if (loop) {
                    index = Math.floorMod(index, count);
                } else if (index < 0 || index >= count) {
                    continue;
                }
                float offset = k - frac;
                float y = centerY + offset * h;
                boolean center = Math.abs(offset) < 0.5f;
                Paint paint = center ? paintCenter : paintOuter;
                Paint.FontMetrics fm = paint.getFontMetrics();
                canvas.drawText(textOf(index, center), centerX, y - (fm.ascent + fm.descent) / 2f, paint);
            }
        }
        float top = centerY - h / 2f;
        float bottom = centerY + h / 2f;
        if (dividerType == DividerType.CIRCLE) {
            canvas.drawCircle(centerX, centerY, h / 2f, paintDivider);
        } else {
            float left = 0;
            float right = getWidth();
            if (dividerType == DividerType.WRAP && count > 0) {
                float w = paintCenter.measureText(textOf(getCurrentItem(), true)) + h;
                left = Math.max(0, centerX - w / 2f);
                right = Math.min(getWidth(), centerX + w / 2f);
            }
            canvas.drawLine(left, top, right, top, paintDivider);
            canvas.drawLine(left, bottom, right, bottom, paintDivider);
        }
    }
}
