/*
 * Shows a dialog with two limit amount texts, a close icon and a confirm button. The constructors
 * inflate the layout and look up its views at once, so the chained setters can fill texts and
 * listeners before the dialog is shown. onCreate then attaches the view and sizes the window by
 * mode: 0 gives 80% of screen width, 1 gives 60%, 2 a fixed 110dp, and any other value leaves the
 * theme width. Each button runs its listener first and then dismisses the dialog.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.albeza_v2_ysb.R;

/**
 * <pre>
 *     desc   : 单笔/单日限额弹窗
 * </pre>
 */
public class CommonServerLinmitDialog extends Dialog {

  private Context mContext = null;
  /**
   * Set to true and not changed in this class, so both button handlers dismiss after their
   * listener.
   */
  private boolean isDismissOnclick = true; //标记是否是点击button之后dismiss dialog
  private View _view;
  private int mode;
  private ImageView ivClose;
  private TextView  tv_single_count_amount;
  private TextView  tv_single_day_amount;
  private TextView  ctb_ok;


  public CommonServerLinmitDialog(Context context) {
    // Defaults to mode 0, the 80%-width layout.
    this(context, 0);
  }



  public static CommonServerLinmitDialog with(Context context) {
    return new CommonServerLinmitDialog(context);
  }

  public CommonServerLinmitDialog(Context context, int mode) {
    this(context, R.style.dialog_custom_style, mode);
  }

  public CommonServerLinmitDialog(Context context, int themeResId, int mode) {
    super(context, themeResId);
    this.mContext = context;
    this.mode = mode;
    // Inflated without a parent; it is only attached as content later in onCreate.
    _view = LayoutInflater.from(context).inflate(R.layout.dialog_common_server_linmit_layout, null);
    ivClose = _view.findViewById(R.id.iv_clone);
    tv_single_count_amount = _view.findViewById(R.id.tv_single_count_amount);
    tv_single_day_amount = _view.findViewById(R.id.tv_single_day_amount);
    ctb_ok = _view.findViewById(R.id.ctb_ok);
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(_view);

    // Touching outside the dialog does not close it, so only the buttons or a back press can.
    setCanceledOnTouchOutside(false);

    //获取屏幕宽度
    Window dialogWindow = getWindow();
    DisplayMetrics outMetrics = new DisplayMetrics();
    dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
    int screenWidth = outMetrics.widthPixels;//屏幕的宽度

    //获取对话框当前的参数值
    WindowManager.LayoutParams p = getWindow().getAttributes();
    switch (mode) {
      case 0:
        // With a 1080 px wide screen this gives (int)(1080*0.80f) = 864 px; mode 1 would give 648
        // px.
        p.width = (int) (screenWidth * 0.80f);
        break;

      case 1:
        p.width = (int) (screenWidth * 0.60f);
        break;
      case 2:
        // Converts 110dp to pixels for the current display density, independent of screen width.
        p.width = DensityUtils.dp2px(110.0f,getContext());
        break;
    }
    getWindow().setAttributes(p); //设置生效
  }


  public CommonServerLinmitDialog setCloseButton( final View.OnClickListener listener){
    ivClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A null listener is allowed; the click then only dismisses.
        if (listener != null) {
          listener.onClick(v);
        }
        if (isDismissOnclick) {
          CommonServerLinmitDialog.this.dismiss();
        }
      }
    });
    return this;
  }


  public CommonServerLinmitDialog setSingleCountAmount(CharSequence amountText){
    tv_single_count_amount.setText(amountText);
    return this;
  }

  public CommonServerLinmitDialog setSingleDayAmount(CharSequence amountText){
    tv_single_day_amount.setText(amountText);
    return this;
  }

  public CommonServerLinmitDialog setPositiveButton(final View.OnClickListener listener) {
    // Stores the dialog on the button so a listener can get it back via v.getTag().
    ctb_ok.setTag(this);
    ctb_ok.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onClick(v);
        }
        if (isDismissOnclick) {
          CommonServerLinmitDialog.this.dismiss();
        }
      }
    });
    return this;
  }
}
