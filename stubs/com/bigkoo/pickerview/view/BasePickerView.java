// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.BasePickerView (Bigkoo Android-PickerView,
// not served by any registry). A bottom panel with a title bar (cancel, title, confirm) over the wheels,
// shown over the activity's content (or in a dialog when isDialog).
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {

    protected final PickerOptions options;
    protected final Context context;
    protected final LinearLayout wheelsContainer;
    private final LinearLayout panel;
    private FrameLayout overlay;
    private Dialog dialog;
    private boolean showing;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        this.context = options.context;
        int pad = dp(12);

        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(options.bgColorWheel);
        panel.setClickable(true);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(options.bgColorTitle);
        Button cancel = button(options.textContentCancel, options.textColorCancel, "cancel");
        // Cancel only dismisses, unlike the library, which first calls the cancel listener held in
        // its options when one is set.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView title = new TextView(context);
        title.setText(options.textContentTitle);
        title.setTextColor(options.textColorTitle);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        final Button submit = button(options.textContentConfirm, options.textColorConfirm, "submit");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData(v);
                dismiss();
            }
        });
        titleBar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        titleBar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        panel.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        wheelsContainer = new LinearLayout(context);
        wheelsContainer.setOrientation(LinearLayout.HORIZONTAL);
        wheelsContainer.setPadding(pad, pad / 2, pad, pad / 2);
        panel.addView(wheelsContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Called when the user confirms; v is the confirm button. */
    protected abstract void returnData(View v);

    protected WheelView newWheel() {
        WheelView wheel = new WheelView(context);
        wheel.setTextSize(options.textSizeContent);
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setTextColorOut(options.textColorOut);
        wheel.setDividerColor(options.dividerColor);
        wheel.setDividerType(options.dividerType);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        wheel.setCyclic(options.cyclic);
        wheel.isCenterLabel(options.isCenterLabel);
        wheelsContainer.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /**
     * Attaches the panel at once with no slide-in, unlike the library, whose show animates the
     * panel up from the bottom.
     */
    public void show() {
        if (showing) {
            return;
        }
        if (options.isDialog) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(panel);
            dialog.setCancelable(options.cancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialog.setOnDismissListener(d -> showing = false);
            dialog.show();
        } else {
            Activity activity = activity(context);
            if (activity == null) {
                throw new IllegalStateException("the picker needs an Activity context");
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            overlay = new FrameLayout(context);
            overlay.setBackgroundColor(0x60000000);
            overlay.setClickable(true);
            overlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (options.cancelable) {
                        dismiss();
                    }
                }
            });
            overlay.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        showing = true;
    }

    /**
     * Detaches the panel immediately, unlike the library, which plays a slide-out animation before
     * removing it.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (overlay != null) {
            overlay.removeView(panel);
            ViewGroup parent = (ViewGroup) overlay.getParent();
            if (parent != null) {
                parent.removeView(overlay);
            }
            overlay = null;
        }
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    private Button button(String text, int color, String tag) {
        Button b = new Button(context);
        b.setText(text);
        b.setTextColor(color);
        b.setTag(tag);
        b.setBackground(null);
        b.setAllCaps(false);
        return b;
    }

    private int dp(int v) {
        return Math.round(v * context.getResources().getDisplayMetrics().density);
    }

    private static Activity activity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
