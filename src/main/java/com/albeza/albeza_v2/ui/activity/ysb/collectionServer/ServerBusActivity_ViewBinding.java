/*
 * Connects ServerBusActivity to its layout through Butter Knife. The constructor looks up every
 * @BindView id under source and stores each view in the matching activity field. The three views
 * named in @OnClick also get a listener that forwards to target.onClick, and they are kept in
 * fields so unbind can remove those listeners. unbind clears every field and the target, and may
 * be called only once.
 */
package com.albeza.albeza_v2.ui.activity.ysb.collectionServer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;

public class ServerBusActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a null value marks the bindings as already cleared.
   */
  private ServerBusActivity target;

  /**
   * Kept only so unbind can detach the listener from the tv_address view.
   */
  private View viewTvAddress;

  private View viewBtnNext;

  private View viewEtBusLicenseAddress;

  @UiThread
  public ServerBusActivity_ViewBinding(ServerBusActivity target) {
    // Looks views up under the window's decor view, which holds the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerBusActivity_ViewBinding(final ServerBusActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view is not of the requested
    // type; the quoted field name appears in the message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvHangye = Utils.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tvHangye'", TextView.class);
    target.layoutHangye = Utils.findRequiredViewAsType(source, R.id.layout_hangye, "field 'layoutHangye'", LinearLayout.class);
    // findRequiredView and castView are used separately here because the uncast view is also
    // needed to attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    viewTvAddress = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layoutAddress'", LinearLayout.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", EditText.class);
    target.layoutAddressDetail = Utils.findRequiredViewAsType(source, R.id.layout_address_detail, "field 'layoutAddressDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", CustomButton.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etBusLicenseName = Utils.findRequiredViewAsType(source, R.id.et_busLicenseName, "field 'etBusLicenseName'", EditText.class);
    target.layoutBusLicenseName = Utils.findRequiredViewAsType(source, R.id.layout_busLicenseName, "field 'layoutBusLicenseName'", LinearLayout.class);
    target.etBusLicenseNo = Utils.findRequiredViewAsType(source, R.id.et_busLicenseNo, "field 'etBusLicenseNo'", EditText.class);
    target.layoutBusLicenseNo = Utils.findRequiredViewAsType(source, R.id.layout_busLicenseNo, "field 'layoutBusLicenseNo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_busLicenseAddress, "field 'etBusLicenseAddress' and method 'onClick'");
    target.etBusLicenseAddress = Utils.castView(view, R.id.et_busLicenseAddress, "field 'etBusLicenseAddress'", TextView.class);
    viewEtBusLicenseAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutBusLicenseAddress = Utils.findRequiredViewAsType(source, R.id.layout_busLicenseAddress, "field 'layoutBusLicenseAddress'", LinearLayout.class);
    target.etBusLicenseAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_busLicenseAddress_detail, "field 'etBusLicenseAddressDetail'", EditText.class);
    target.layoutBusLicenseAddressDetail = Utils.findRequiredViewAsType(source, R.id.layout_busLicenseAddress_detail, "field 'layoutBusLicenseAddressDetail'", LinearLayout.class);
    target.layoutBusLicenseContent = Utils.findRequiredViewAsType(source, R.id.layout_busLicense_content, "field 'layoutBusLicenseContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerBusActivity target = this.target;
    // A second call fails here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvHangye = null;
    target.layoutHangye = null;
    target.tvAddress = null;
    target.layoutAddress = null;
    target.tvAddressDetail = null;
    target.layoutAddressDetail = null;
    target.btnNext = null;
    target.etBusLicenseName = null;
    target.layoutBusLicenseName = null;
    target.etBusLicenseNo = null;
    target.layoutBusLicenseNo = null;
    target.etBusLicenseAddress = null;
    target.layoutBusLicenseAddress = null;
    target.etBusLicenseAddressDetail = null;
    target.layoutBusLicenseAddressDetail = null;
    target.layoutBusLicenseContent = null;

    // Removing the listeners drops their reference to target, so these views no longer keep the
    // activity reachable.
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewEtBusLicenseAddress.setOnClickListener(null);
    viewEtBusLicenseAddress = null;
  }
}
