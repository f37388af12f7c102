/*
 * Connects FeedbackActivity's content input, type label and photo grid to the layout. It also
 * routes taps on the type row and the submit button to onViewClicked, which tells them apart by
 * view id. Those two views are bound only for their listeners and are not stored in the activity,
 * so the binding keeps them itself in order to detach the listeners in unbind. unbind may run
 * once; a second call throws.
 */
package com.albeza.albeza_v2.ui.activity.ysb;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.AutoGridView;
import com.albeza.albeza_v2_ysb.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * References kept only so unbind can remove the click listeners; the activity has no field for
   * these views.
   */
  private View feedbackTypeClickView;

  private View submitClickView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.etContentInput = Utils.findRequiredViewAsType(source, R.id.et_content_input, "field 'etContentInput'", EditText.class);
    target.tvFeedbackType = Utils.findRequiredViewAsType(source, R.id.tv_feedback_type, "field 'tvFeedbackType'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", AutoGridView.class);
    // Looked up only for its listener, so the description names just the method. The lookup throws
    // if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.rl_feedback_type, "method 'onViewClicked'");
    feedbackTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toupdate, "method 'onViewClicked'");
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied locally before this.target is cleared, so the fields can still be nulled.
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContentInput = null;
    target.tvFeedbackType = null;
    target.gridView = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    feedbackTypeClickView.setOnClickListener(null);
    feedbackTypeClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
