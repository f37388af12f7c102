package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;

/**
 * Connects the commitment-letter signing screen's layout views to fields on the activity and sends
 * the cancel and next button clicks to its onClick. The activity reference is cleared by unbind
 * and doubles as the guard against a second unbind.
 */
public class AddCommitmentLetterSignActivity_ViewBinding implements Unbinder {
  private AddCommitmentLetterSignActivity activity;
  /**
   * The raw clickable views are kept here so unbind can detach their listeners after the
   * activity's own fields have been nulled.
   */
  private View cancelButton;
  private View nextButton;

  @UiThread
  public AddCommitmentLetterSignActivity_ViewBinding(AddCommitmentLetterSignActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCommitmentLetterSignActivity_ViewBinding(final AddCommitmentLetterSignActivity target, View source) {
    this.activity = target;

    // Each required lookup throws IllegalStateException, with the quoted field text in its
    // message, if the id is absent from the layout or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.writeLayout = Utils.findRequiredViewAsType(source, R.id.writeLayout, "field 'writeLayout'", LinearLayout.class);
    target.tvSignHint = Utils.findRequiredViewAsType(source, R.id.tv_sign_hint, "field 'tvSignHint'", TextView.class);
    // The view is found once as a plain View and then cast, so the same object receives both the
    // activity field and the click listener.
    View view = Utils.findRequiredView(source, R.id.ctb_cancel, "field 'ctbCancel' and method 'onClick'");
    target.ctbCancel = Utils.castView(view, R.id.ctb_cancel, "field 'ctbCancel'", CustomButton.class);
    cancelButton = view;
    // The debouncing listener drops rapid repeat clicks, and both buttons forward to one onClick,
    // which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctb_next, "field 'ctbNext' and method 'onClick'");
    target.ctbNext = Utils.castView(view, R.id.ctb_next, "field 'ctbNext'", CustomButton.class);
    nextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'tvContent'", TextView.class);
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AddCommitmentLetterSignActivity target = this.activity;
    // A second unbind finds the reference already null and fails here instead of touching views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.toolbar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.viewLine = null;
    target.writeLayout = null;
    target.tvSignHint = null;
    target.ctbCancel = null;
    target.ctbNext = null;
    target.txt_title = null;
    target.tvContent = null;
    target.lineView = null;
    target.scrollView = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the activity, reachable.
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}
