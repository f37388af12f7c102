/*
 * Builds a rounded white alert dialog entirely in code: a title, a message, a divider line and a
 * row of two equal-width buttons, all created in the constructor. The title, the buttons and the
 * divider between the buttons stay hidden until they are set; this class never hides the message.
 * The setters return the self-typed generic parameter, so chained calls keep a subclass's type.
 * Each button setter binds text and a click handler, then recomputes whether the divider shows.
 * The window is 80% of the screen width.
 */
package com.albeza.common.lib.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.common.lib.utils.DensityUtils;

/**
 * 提示对话框：标题、内容、取消/确定按钮（或只有一个按钮）。
 * 各 set 方法返回对话框自身（子类为子类类型），可以链式调用。
 * 按钮点击后先关闭对话框（setDismissOnclick(false) 时不关闭，未设置监听的按钮总是关闭），再回调监听。
 */
public class CustomDialog<T extends CustomDialog<T>> extends Dialog {

    /**
     * Protected so that subclasses can restyle or fill these views directly after construction.
     */
    protected final TextView titleView;
    protected final TextView messageView;
    protected final TextView negativeView;
    protected final TextView positiveView;
    private final View buttonDivider;
    /**
     * Read at click time, so calling setDismissOnclick before or after the button setters gives
     * the same result.
     */
    private boolean dismissOnClick = true;

    public CustomDialog(Context context) {
        super(context);
        // Must come before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        // The corner radius is in pixels, so 8 dp is converted first.
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(dp(16), dp(18), dp(16), 0);
        // Stays hidden until setTitles receives non-empty text.
        titleView.setVisibility(View.GONE);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        messageView = new TextView(context);
        messageView.setTextColor(Color.parseColor("#666666"));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(dp(20), dp(16), dp(20), dp(20));
        root.addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // A 1-pixel-high line separates the message from the button row.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        negativeView = makeButton(context, Color.parseColor("#666666"));
        positiveView = makeButton(context, Color.parseColor("#1677FF"));
        buttonDivider = new View(context);
        buttonDivider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // Width 0 with weight 1 on both buttons splits the row equally; when one button is GONE,
        // the other takes the whole row.
        buttons.addView(negativeView, new LinearLayout.LayoutParams(0, dp(48), 1));
        buttons.addView(buttonDivider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(positiveView, new LinearLayout.LayoutParams(0, dp(48), 1));
        negativeView.setVisibility(View.GONE);
        positiveView.setVisibility(View.GONE);
        buttonDivider.setVisibility(View.GONE);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the GradientDrawable's rounded corners show
            // instead of the window's own background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // For example, a 1080-pixel-wide screen gives an 864-pixel-wide dialog; the height
            // follows the content.
            window.setLayout((int) (dm.widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView makeButton(Context context, int color) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(color);
        return button;
    }

    protected int dp(float value) {
        return DensityUtils.dp2px(value, getContext());
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    public T setTitles(String title) {
        titleView.setText(title);
        // Null or empty text hides the title row, so the message moves to the top.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return self();
    }

    public T setMessage(CharSequence message) {
        messageView.setText(message);
        return self();
    }

    public T setMsgGravity(int gravity) {
        messageView.setGravity(gravity);
        return self();
    }

    /**
     * 内容区的最小高度（px）
     */
    public T setRelativeHeight(int height) {
        // This is only a minimum: longer text still makes the view taller.
        messageView.setMinHeight(height);
        return self();
    }

    /**
     * Values are in pixels and replace the padding set in the constructor.
     */
    public T setMessagePadding(int left, int top, int right, int bottom) {
        messageView.setPadding(left, top, right, bottom);
        return self();
    }

    /**
     * 按钮点击后是否关闭对话框
     */
    public T setDismissOnclick(boolean dismiss) {
        this.dismissOnClick = dismiss;
        return self();
    }

    public T setNegativeButton(String text, View.OnClickListener listener) {
        bindButton(negativeView, text, listener);
        updateDivider();
        return self();
    }

    public T setPositiveButton(String text, View.OnClickListener listener) {
        bindButton(positiveView, text, listener);
        updateDivider();
        return self();
    }

    /**
     * 只显示一个按钮
     */
    public T setOneButton(String text, View.OnClickListener listener) {
        // Hides the negative button, but a later setNegativeButton call shows it again.
        negativeView.setVisibility(View.GONE);
        bindButton(positiveView, text, listener);
        updateDivider();
        return self();
    }

    /**
     * Returns the left button view, which stays hidden unless a button setter has shown it.
     */
    public TextView getCtbCancleTextView() {
        return negativeView;
    }

    public TextView getCtbOkTextView() {
        return positiveView;
    }

    public TextView getMessageTextView() {
        return messageView;
    }

    /**
     * Each call replaces the view's previous click handler, so setting a button twice keeps only
     * the last listener.
     */
    private void bindButton(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            // A button without a listener always dismisses, whatever setDismissOnclick says.
            if (listener == null || dismissOnClick) {
                dismiss();
            }
            // The listener runs after dismiss(), so it cannot rely on the dialog still being
            // shown.
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    private void updateDivider() {
        // The divider shows only when both buttons are visible; for example, after setOneButton
        // only the positive button is visible, so the divider hides.
        boolean both = negativeView.getVisibility() == View.VISIBLE && positiveView.getVisibility() == View.VISIBLE;
        buttonDivider.setVisibility(both ? View.VISIBLE : View.GONE);
    }

}
