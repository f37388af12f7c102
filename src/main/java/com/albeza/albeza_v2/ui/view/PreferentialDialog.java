/*
 * Shows a centred message dialog with an optional title, a plain, HTML or clickable-span message,
 * and either a two-button row or a single button. The layout is inflated in the constructor, so
 * the chainable setters can fill the views before the dialog is shown. onCreate, which runs when
 * the dialog is first shown, installs the view and sizes the window by mode. In that sizing, mode
 * 0 gives 80% of the screen width, mode 1 gives 60%, mode 2 gives a fixed 110dp, and any other
 * value keeps the theme's width.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.albeza_v2_ysb.R;

/**
 * 选择优惠方案弹窗
 *
 */
public class PreferentialDialog extends Dialog {

  
    /**
     * Inflated once per instance; every setter edits this tree, which becomes the content view
     * only in onCreate.
     */
    private View _view;
  
    private TextView title;
   
    private TextView message;

    private View line_b_view;
   
    private LinearLayout messageGroup;
    
    private CustomButton ctb_ok;
   
    private CustomButton ctb_cancel;
    
    private LinearLayout ctbGroup;
 
    private CustomButton ctb_one_ok;
    
    private LinearLayout ctb_one_group;

    private  Context mContext= null;

    /**
     * 弹窗模式
     * 0-屏幕宽度的百分之80（默认）
     * 1-屏幕百分之60
     * 2-固定110dp宽度
     */
    private int mode;

    /**
     * Read by the positive and negative handlers after the caller's listener runs; while true they
     * close the dialog.
     */
    private boolean isDismissOnclick=true;

    public PreferentialDialog(Context context) {
        // Uses mode 0, which is 80% of the screen width.
        this(context,0);
    }

    public PreferentialDialog(Context context,int mode) {
        this(context, R.style.dialog_custom_style,mode);
    }
   
    
    /**
     * The mode is only stored here; it is applied to the window in onCreate.
     */
    public PreferentialDialog(Context context, int theme,int mode) {
        super(context, theme);
        this.mContext= context;
        this.mode= mode;
   
        _view = LayoutInflater.from(context).inflate(R.layout.dialog_preferential_layout, null);
    
        title = (TextView) _view.findViewById(com.albeza.albeza_v2_ysb.R.id.title);
        // Draws the title with synthetic bold on its existing typeface, without changing the font.
        title.getPaint().setFakeBoldText(true);
       
        message=(TextView) _view.findViewById(R.id.message);
        
        line_b_view=_view.findViewById(R.id.line_b_view);

        messageGroup = (LinearLayout) _view.findViewById(R.id.messageGroup);
  
        ctb_ok = (CustomButton) _view.findViewById(R.id.ctb_ok);
     
        ctb_cancel = (CustomButton) _view.findViewById(R.id.ctb_cancel);
       
        ctbGroup = (LinearLayout) _view.findViewById(R.id.ctbGroup);

        ctb_one_ok = (CustomButton) _view.findViewById(R.id.ctb_one_ok);
       
        ctb_one_group = (LinearLayout) _view.findViewById(R.id.ctb_one_group);

    }
    
    
    /**
     * Reveals the two-button row. Each two-button setter calls it, so setting only one of those
     * buttons still shows the row.
     */
    private void showView()
    {
        ctbGroup.setVisibility(View.VISIBLE);
    }

    public static PreferentialDialog with(Context context){

        return  new PreferentialDialog(context);
    }

    public PreferentialDialog setTitles(CharSequence text)
    {
        title.setText(text);
        title.setVisibility(View.VISIBLE);

        return this;
    }
    /**
     * The gravity positions the text inside the title view, for example Gravity.START for
     * left-aligned text.
     */
    public PreferentialDialog setTitles(CharSequence text,int gravity)
    {
        title.setText(text);
        title.setGravity(gravity);
        title.setVisibility(View.VISIBLE);
        return this;
    }

    public  LinearLayout  getMessageGroup(){
        return  messageGroup;
    }

    public TextView getMessageTextView(){
        return  message;
    }

    /**
     * A plain String such as "<div>Hi</div>" goes through Html.fromHtml, while a SpannableString
     * with the same text is shown as is.
     */
    public   PreferentialDialog setMessage(CharSequence text)
    {
        messageGroup.setVisibility(View.VISIBLE);
        message.setVisibility(View.VISIBLE);
        // Unstyled text containing a "<div" tag is parsed as HTML. Null text throws.
        if(!(text instanceof Spanned) && text.toString().contains("<div")){
            message.setText(Html.fromHtml(text.toString()));
        }else {
            message.setText(text);
        }
        return this;
    }




    /**
     * Java picks this overload only when the argument's static type is SpannableStringBuilder. It
     * enables LinkMovementMethod so ClickableSpans react to taps.
     */
    public PreferentialDialog setMessage(SpannableStringBuilder text){
        messageGroup.setVisibility(View.VISIBLE);
        message.setVisibility(View.VISIBLE);
        message.setText(text);
        message.setMovementMethod(LinkMovementMethod.getInstance());
        message.setMovementMethod(LinkMovementMethod.getInstance());//加clickspan点击事件需要此方法
        if(mContext!=null){
            // Replaces the default tap highlight on clicked spans with the trans_all_color
            // resource.
            message.setHighlightColor(ContextCompat.getColor(mContext, R.color.trans_all_color));//消除背景色
        }
        return  this;
    }



    /**
     * Sets the text without the HTML check that the single-argument overload applies.
     */
    public PreferentialDialog setMessage(CharSequence text ,int color)
    {
        messageGroup.setVisibility(View.VISIBLE);
        message.setVisibility(View.VISIBLE);
        message.setText(text);
        message.setTextColor(color);
        return this;
    }
    public PreferentialDialog setMsgGravity(int gravity)
    {
        message.setGravity(gravity);
        return this;
    }
    
    public PreferentialDialog setPositiveButton(CharSequence text, final View.OnClickListener listener) {
        ctb_ok.setVisibility(View.VISIBLE);
        ctb_ok.setText(text);
        // The dialog is stored as the button's tag, so a listener can reach it with v.getTag().
        ctb_ok.setTag(this);
    
        showView();
        ctb_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; the button then only closes the dialog.
                if (listener != null) {
                    listener.onClick(v);
                }
  
                if(isDismissOnclick){
                    dismiss();
                }
            }
        });
        return this;
    }
    public PreferentialDialog setNegativeButton(CharSequence text, final View.OnClickListener listener) {
        ctb_cancel.setVisibility(View.VISIBLE);
        ctb_cancel.setText(text);
     
        ctb_cancel.setTag(this);
     
        showView();
        ctb_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              
                if (listener != null) {
                    listener.onClick(v);
                }
            
                if(isDismissOnclick){
                    dismiss();
                }
          
            }
        });
        return this;
    }
    
    /**
     * Hides the two-button row in favour of the single button. This handler never dismisses, so
     * the listener must close the dialog itself if needed.
     */
    public PreferentialDialog setOneButton(CharSequence text, final View.OnClickListener listener) {

        ctbGroup.setVisibility(View.GONE);
        ctb_one_group.setVisibility(View.VISIBLE);
        ctb_one_ok.setVisibility(View.VISIBLE);
        ctb_one_ok.setText(text);
        
        ctb_one_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return this;
    }
   
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(_view);
        // Set in onCreate, which runs at the first show, so it overrides any earlier
        // setCanceledOnTouchOutside(true) call.
        setCanceledOnTouchOutside(false);
        Window win = getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        win.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        // On a 1080-pixel-wide screen, mode 0 gives a width of 864 and mode 1 gives 648.
        switch (mode){
            case 0:
                lp.width = (int) (screenWidth * 0.8f);
                break;
            case 1:
                lp.width = (int) (screenWidth * 0.6f);
                break;
            case 2:
                // A density-based width that stays the same in dp whatever the screen size.
                lp.width =DensityUtils.dp2px(110.0F,getContext());
                break;
            default:
                break;
        }
        getWindow().setAttributes(lp);
    }
}
