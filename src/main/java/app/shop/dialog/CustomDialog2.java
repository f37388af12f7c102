/*
 * A dialog built on one inflated layout, whose parts are shown and filled by chained setters that
 * each return this. The constructors inflate the layout and look up every part, so setters can run
 * before show. onCreate then installs that view, turns off closing on outside touch and sets the
 * window width from mode. Button and list-item clicks call the optional listener first and then
 * dismiss. DialogUtils combines these setters into ready-made dialogs.
 */
package app.shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.utils.DensityUtils;

public class CustomDialog2 extends Dialog {

    private View contentView;
    /**
     * Set by the constructor; setItems builds its views with it, and setMessageSpanned only sets
     * the link highlight color when it is not null.
     */
    private Context context = null;

    // 进度条
    private TextView loadingText;

    // 标题和内容
    private TextView title;

    // 取消 确定按钮
    private TextView cancelButton;
    private TextView okButton;
    private TextView oneOkButton;

    // 提示内容
    private TextView message;

    // 覆盖内容的view
    private LinearLayout messageGroup;

    // 分割线
    private View verticalLine;

    /**
     * Hidden by the horizontal and vertical loading modes.
     */
    private View lineBView;

    // 水平加载进度条
    private LinearLayout horizontalLoadGroup;

    // 按钮区域
    private LinearLayout buttonGroup;

    // 单独显示按钮组
    private LinearLayout oneButtonGroup;

    // 竖向进度栏
    private LinearLayout verticalLoadGroup;

    //竖向加载text
    private TextView verticalLoadingText;

    /**
     * Read only in onCreate: 0 gives 80% of the screen width, 1 gives 60%, 2 a fixed 110dp, and
     * any other value keeps the theme's width.
     */
    private int mode = 0;

    public CustomDialog2(Context context) {
        // Uses mode 0, and the next constructor adds the default dialog style.
        this(context, 0);
    }

    public LinearLayout getMessageGroup() {
        return messageGroup;
    }

    public CustomDialog2 showHorizontalLoading() {
        // Only shows the loading row; loadingText keeps whatever text the layout gives it, unlike
        // showLoadingWithText.
        lineBView.setVisibility(View.GONE);
        horizontalLoadGroup.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * description:加载view和text
     *
     * @param text : 进度条的text文字
     */
    public CustomDialog2 showLoadingWithText(CharSequence text) {
        lineBView.setVisibility(View.GONE);
        horizontalLoadGroup.setVisibility(View.VISIBLE);
        loadingText.setText(text);
        return this;
    }


    /**
     * description:dialog的列表项显示
     * final CharSequence[] items :数据
     * final OnItemClickListener listener :选中监听
     */
    public CustomDialog2 setItems(final CharSequence[] items, final OnItemClickListener listener) {
        // Builds a vertical list in code: each entry is a 50dp TextView and each divider is 1dp
        // high, both matching the parent width.
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams line_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(1, getContext()));
        LinearLayout.LayoutParams btn_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(50, getContext()));

        for (int i = 0; i < items.length; i++) {
            TextView btn = new TextView(context);
            btn.setBackgroundResource(R.drawable.dialog_btn_select_bg);
            btn.setText(items[i]);
            // The view id equals the item's index, starting at 0.
            btn.setId(i);
            btn.setTextSize(15);
            btn.setTextColor(context.getResources().getColor(R.color.dialog_listview_item_textColor));
            btn.setGravity(Gravity.CENTER);
            // The loop variable changes, so the anonymous listener needs its own final copy of the
            // index.
            final int index = i;

            btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The listener gets the index and the item's text; with a null listener
                        // the tap only dismisses.
                        listener.onItemOnClick(index, items[index]);
                    }
                    dismiss();
                }
            });
            layout.addView(btn, btn_params);
            // 判断仅非最后一个htn，添加一个分割线
            if (i != items.length - 1) {
                View line = new View(context);
                line.setBackgroundColor(context.getResources().getColor(R.color.dialog_line_bg_Color));
                layout.addView(line, line_params);
            }
        }
        // setMessageView hides the plain message and appends the list, so calling setItems twice
        // stacks both lists in messageGroup.
        setMessageView(layout);
        return this;
    }


    /**
     * description:设置显示内容,gravity存在着区别
     * int gravity:文字位置
     * CharSequence message：文本内容
     */
    public CustomDialog2 setMessageWithGravity(int gravity, CharSequence message) {
        messageGroup.setVisibility(View.VISIBLE);
        this.message.setVisibility(View.VISIBLE);
        this.message.setText(message);
        this.message.setGravity(gravity);
        return this;
    }

    /**
     * description:设置显示内容 SpannableStringBuilder超链接
     * SpannableStringBuilder message：文本内容
     */
    public CustomDialog2 setMessageSpanned(SpannableStringBuilder message) {
        messageGroup.setVisibility(View.VISIBLE);
        this.message.setVisibility(View.VISIBLE);
        this.message.setText(message);
        // LinkMovementMethod makes ClickableSpans in the message react to taps.
        this.message.setMovementMethod(LinkMovementMethod.getInstance());
        this.message.setMovementMethod(LinkMovementMethod.getInstance());
        if(context!=null)
        {
            // Sets the background color drawn behind a pressed link from the trans_all_color
            // resource.
            this.message.setHighlightColor(ContextCompat.getColor(context, R.color.trans_all_color));
        }
        return this;
    }

    /**
     * description：设置显示内容
     * CharSequence message
     */
    public CustomDialog2 setMessageText(CharSequence message) {
        messageGroup.setVisibility(View.VISIBLE);
        this.message.setVisibility(View.VISIBLE);
        this.message.setText(message);
        return this;
    }

    /**
     * description:设置显示内容+颜色
     * int  color:颜色
     * CharSequence message
     */
    public CustomDialog2 setMessageWithColor(CharSequence message, int color) {
        messageGroup.setVisibility(View.VISIBLE);
        this.message.setVisibility(View.VISIBLE);
        this.message.setText(message);
        // color is a color value passed straight to the TextView, not a resource id.
        this.message.setTextColor(color);
        return this;
    }

    /**
     * description：设置gravity内容
     * int gravity 位置
     */
    public CustomDialog2 setMessageGravity(int or) {
        // Changes only the alignment; it does not make the message or its group visible.
        this.message.setGravity(or);
        return this;
    }

    /**
     * description：设置多个view内容
     * View view：覆盖view
     */
    public CustomDialog2 setMessageView(View view) {
        // Views are appended, so earlier added views stay in messageGroup.
        message.setVisibility(View.GONE);
        messageGroup.setVisibility(View.VISIBLE);
        messageGroup.addView(view);
        return this;
    }

    /**
     * description：设置取消按钮
     * CharSequence text:文本内容
     * final OnClickListener listener：点击监听事件
     */
    public CustomDialog2 setCancelButton(final CharSequence text, final View.OnClickListener listener) {
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setText(text);
        // The tag holds this dialog, so a listener can reach it through v.getTag().
        cancelButton.setTag(this);
        buttonGroup.setVisibility(View.VISIBLE);
        // 设置点击事件，关掉dialog
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
        return this;
    }

    /**
     * description：设置单个按钮
     * CharSequence text:文本内容
     * final OnClickListener listener：点击监听事件
     */
    public CustomDialog2 setOneOkButton(CharSequence text, final View.OnClickListener listener) {
        // Uses its own group, separate from buttonGroup, which holds the cancel and ok pair.
        oneOkButton.setVisibility(View.VISIBLE);
        oneButtonGroup.setVisibility(View.VISIBLE);
        oneOkButton.setText(text);
        oneOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
        return this;
    }

    /**
     * description：设置确定按钮
     * final CharSequence text：文本内容
     * final OnClickListener listener:点击事件
     */
    public CustomDialog2 setOkButton(final CharSequence text, final View.OnClickListener listener) {
        okButton.setVisibility(View.VISIBLE);
        okButton.setText(text);
        okButton.setTag(this);
        buttonGroup.setVisibility(View.VISIBLE);
        // 设置点击事件，关掉dialog
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
        return this;
    }


    /**
     * description：设置标题
     *
     * @param title:标题的文本
     */
    public CustomDialog2 setTitleText(CharSequence title) {
        this.title.setText(title);
        this.title.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * description：设置标题
     *
     * @param title:  标题的文本
     * @param gravity :文本内容位置
     */
    public CustomDialog2 setTitleWithGravity(CharSequence title, int gravity) {
        this.title.setText(title);
        this.title.setGravity(gravity);
        this.title.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * description：
     * 竖向进度加载
     */
    public CustomDialog2 showVerticalLoading() {
        // Shows the vertical loader without text; setVerticalLoadingText also shows this group and
        // sets the text, but it does not hide lineBView.
        verticalLoadGroup.setVisibility(View.VISIBLE);
        lineBView.setVisibility(View.GONE);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置view
        setContentView(contentView);
        setCanceledOnTouchOutside(false);


        //屏幕大小
        Window dialogWindow = getWindow();
        // Reads the default display's size in pixels to base the width on.
        DisplayMetrics metrics = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 设置布局
        switch (mode) {
            case 0:
                // 修改dialog宽度
                params.width = (int) (screenWidth * 0.8F);
                break;
            case 1:
                // 修改dialog宽度
                params.width = (int) (screenWidth * 0.6F);
                break;
            case 2:
                // A fixed size that ignores the screen width; DialogUtils uses mode 2 for its
                // vertical loading dialogs.
                params.width = DensityUtils.dpToPx(110, getContext());
                break;
            default:
                break;
        }

        // 应用修改后的dialog宽度
        getWindow().setAttributes(params);
    }

    public interface OnItemClickListener {
        /**
         * count is the tapped item's index in the array passed to setItems.
         */
        void onItemOnClick(int count, CharSequence title);
    }


    public CustomDialog2 setVerticalLoadingText(CharSequence msg) {
        verticalLoadGroup.setVisibility(View.VISIBLE);
        verticalLoadingText.setText(msg);
        return this;
    }

    public CustomDialog2(Context context, int mode) {
        this(context, R.style.dialog_custom_style, mode);
    }

    public CustomDialog2(Context context, int theme, int mode) {
        super(context, theme);
        this.context = context;
        this.mode = mode;
        // Inflating with a null root drops the layout's root layout params; the window width is
        // set later in onCreate instead.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_custom_layout, null);

        // 初始化界面id
        verticalLine = contentView.findViewById(R.id.vertical_line_view);
        lineBView = contentView.findViewById(R.id.line_b_view);
        title = (TextView) contentView.findViewById(R.id.title);
        message = (TextView) contentView.findViewById(R.id.message);
        cancelButton = (TextView) contentView.findViewById(R.id.tv_cancel);
        okButton = (TextView) contentView.findViewById(R.id.tv_ok);
        oneOkButton = (TextView) contentView.findViewById(R.id.tv_one_ok);
        loadingText = (TextView) contentView.findViewById(R.id.loading);
        messageGroup = (LinearLayout) contentView.findViewById(R.id.messageGroup);
        horizontalLoadGroup = (LinearLayout) contentView.findViewById(R.id.horizontal_loadGroup);
        buttonGroup = (LinearLayout) contentView.findViewById(R.id.btnGroup);
        oneButtonGroup = (LinearLayout) contentView.findViewById(R.id.btn_one);
        verticalLoadGroup = (LinearLayout) contentView.findViewById(R.id.vertical_loadGroup);
        verticalLoadingText = (TextView) contentView.findViewById(R.id.Verticalloading);
    }
}
