/*
 * Wires the settings screen's views. Two labels are assigned to the activity's fields. Five
 * clickable views each get a debouncing listener that forwards the clicked view to onViewClicked,
 * which switches on its id. The clickable views are kept in fields only so that unbind can detach
 * their listeners later. unbind works once: it clears the target first and throws
 * IllegalStateException if called again.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewAboutAboutme;

  private View viewModifyPaypwd;

  private View viewModifyPhone;

  private View viewModifyPwd;

  private View viewTologinout;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused for each lookup; every result is also stored in its own field before its listener is
    // attached.
    View view;
    target.tvModifyPaypwd = Utils.findRequiredViewAsType(source, R.id.tv_modify_paypwd, "field 'tvModifyPaypwd'", TextView.class);
    target.tv_about_aboutme = Utils.findRequiredViewAsType(source, R.id.tv_about_aboutme, "field 'tv_about_aboutme'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_modify_pwd, "method 'onViewClicked'");
    viewModifyPwd = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been processed,
    // so rapid taps do not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modify_phone, "method 'onViewClicked'");
    viewModifyPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modify_paypwd, "method 'onViewClicked'");
    viewModifyPaypwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_aboutme, "method 'onViewClicked'");
    viewAboutAboutme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tologinout, "method 'onViewClicked'");
    viewTologinout = view;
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind throw instead of running on a
    // released activity.
    this.target = null;

    target.tvModifyPaypwd = null;
    target.tv_about_aboutme = null;

    // Removing the listeners drops the references that the anonymous listeners hold from each view
    // back to the activity.
    viewModifyPwd.setOnClickListener(null);
    viewModifyPwd = null;
    viewModifyPhone.setOnClickListener(null);
    viewModifyPhone = null;
    viewModifyPaypwd.setOnClickListener(null);
    viewModifyPaypwd = null;
    viewAboutAboutme.setOnClickListener(null);
    viewAboutAboutme = null;
    viewTologinout.setOnClickListener(null);
    viewTologinout = null;
  }
}
