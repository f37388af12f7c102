/*
 * Binds the views of B_Activity after its layout exists and routes their clicks to it. The
 * constructor finds ten views by id under a root view, casts eight of them into the activity's
 * button fields as Button or CustomButton, and gives all ten a debouncing listener that calls
 * target.onViewClicked. The raw views are kept here so unbind can clear the activity's fields and
 * remove every listener. unbind may run only once; a second call throws IllegalStateException.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;

public class B_Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private B_Activity target;

  /**
   * Each of these holds a looked-up view only so unbind can remove its listener. This includes
   * btn_normal_two and btn_normal_one, which have no field on the activity.
   */
  private View staRoundView;
  private View redView;
  private View normalBackgroundColorView;
  private View pressedBackgroundColorView;
  private View unableBackgroundColorView;
  private View strokeTestView;
  private View strokeTest2View;
  private View greenView;
  private View normalTwoView;
  private View normalOneView;

  @UiThread
  public B_Activity_ViewBinding(B_Activity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set. Otherwise findRequiredView cannot find the ids and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public B_Activity_ViewBinding(B_Activity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception text when the id is missing or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.btn_sta_round, "field 'btnStaRound' and method 'onViewClicked'");
    target.btnStaRound = Utils.castView(view, R.id.btn_sta_round, "field 'btnStaRound'", CustomButton.class);
    staRoundView = view;
    // The debouncing listener drops further clicks until it re-enables itself on the main thread,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method, which tells the views apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_red, "field 'btnRed' and method 'onViewClicked'");
    target.btnRed = Utils.castView(view, R.id.btn_red, "field 'btnRed'", Button.class);
    redView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_normalBackgroundColor, "field 'btnNormalBackgroundColor' and method 'onViewClicked'");
    target.btnNormalBackgroundColor = Utils.castView(view, R.id.btn_normalBackgroundColor, "field 'btnNormalBackgroundColor'", Button.class);
    normalBackgroundColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pressedBackgroundColor, "field 'btnPressedBackgroundColor' and method 'onViewClicked'");
    target.btnPressedBackgroundColor = Utils.castView(view, R.id.btn_pressedBackgroundColor, "field 'btnPressedBackgroundColor'", Button.class);
    pressedBackgroundColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unableBackgroundColor, "field 'btnUnableBackgroundColor' and method 'onViewClicked'");
    target.btnUnableBackgroundColor = Utils.castView(view, R.id.btn_unableBackgroundColor, "field 'btnUnableBackgroundColor'", Button.class);
    unableBackgroundColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stroke_test, "field 'stroke_test' and method 'onViewClicked'");
    target.stroke_test = Utils.castView(view, R.id.stroke_test, "field 'stroke_test'", CustomButton.class);
    strokeTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stroke_test2, "field 'stroke_test2' and method 'onViewClicked'");
    target.stroke_test2 = Utils.castView(view, R.id.stroke_test2, "field 'stroke_test2'", CustomButton.class);
    strokeTest2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_green, "field 'btnGreen' and method 'onViewClicked'");
    target.btnGreen = Utils.castView(view, R.id.btn_green, "field 'btnGreen'", Button.class);
    greenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and btn_normal_one get only a click listener and no activity field. The
    // description therefore names just the method.
    view = Utils.findRequiredView(source, R.id.btn_normal_two, "method 'onViewClicked'");
    normalTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_normal_one, "method 'onViewClicked'");
    normalOneView = view;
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
    // The target is copied into a local and the field is nulled before any other work. A later
    // call then fails the null check instead of touching views that are already cleared.
    B_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eight fields set in the constructor are cleared here, so the activity no longer
    // holds its views after unbind.
    target.btnStaRound = null;
    target.btnRed = null;
    target.btnNormalBackgroundColor = null;
    target.btnPressedBackgroundColor = null;
    target.btnUnableBackgroundColor = null;
    target.stroke_test = null;
    target.stroke_test2 = null;
    target.btnGreen = null;

    // Each anonymous listener references target, so removing the listeners breaks the link from
    // the views back to the activity.
    staRoundView.setOnClickListener(null);
    staRoundView = null;
    redView.setOnClickListener(null);
    redView = null;
    normalBackgroundColorView.setOnClickListener(null);
    normalBackgroundColorView = null;
    pressedBackgroundColorView.setOnClickListener(null);
    pressedBackgroundColorView = null;
    unableBackgroundColorView.setOnClickListener(null);
    unableBackgroundColorView = null;
    strokeTestView.setOnClickListener(null);
    strokeTestView = null;
    strokeTest2View.setOnClickListener(null);
    strokeTest2View = null;
    greenView.setOnClickListener(null);
    greenView = null;
    normalTwoView.setOnClickListener(null);
    normalTwoView = null;
    normalOneView.setOnClickListener(null);
    normalOneView = null;
  }
}
