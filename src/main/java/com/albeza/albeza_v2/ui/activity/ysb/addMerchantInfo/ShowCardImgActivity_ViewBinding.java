/*
 * Binds ShowCardImgActivity's layout views to its package-visible fields and sends clicks on the
 * camera and album buttons to the activity's onClick. The constructor finds each required view and
 * casts it to its field's type. It also keeps the two clickable views in fields of its own, so
 * unbind can remove their listeners after the activity's fields are cleared. unbind may run only
 * once and throws if called again.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import android.view.View;
import android.widget.ImageView;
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

public class ShowCardImgActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already cleared.
   */
  private ShowCardImgActivity target;

  /**
   * Holds the camera button for unbind, because target.btnIncomeChooseimageIntoCamera is nulled
   * before the listeners are removed; btnAlbumView does the same for the album button.
   */
  private View btnCameraView;

  private View btnAlbumView;

  @UiThread
  public ShowCardImgActivity_ViewBinding(ShowCardImgActivity target) {
    // Looks up views under the decor view, so setContentView must already have run; a missing id
    // makes the constructor throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowCardImgActivity_ViewBinding(final ShowCardImgActivity target, View source) {
    this.target = target;

    // The quoted description appears in the exception message when a view is missing or is not of
    // the given class.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvIncomeChooseimagePhoto = Utils.findRequiredViewAsType(source, R.id.tv_income_chooseimage_photo, "field 'tvIncomeChooseimagePhoto'", TextView.class);
    target.iconIncomeChooseimageContent = Utils.findRequiredViewAsType(source, R.id.icon_income_chooseimage_content, "field 'iconIncomeChooseimageContent'", ImageView.class);
    target.iconIncomeChooseimageExample2 = Utils.findRequiredViewAsType(source, R.id.icon_income_chooseimage_example2, "field 'iconIncomeChooseimageExample2'", ImageView.class);
    target.tvIncomeChooseimageType = Utils.findRequiredViewAsType(source, R.id.tv_income_chooseimage_type, "field 'tvIncomeChooseimageType'", TextView.class);
    target.tvItemRemark = Utils.findRequiredViewAsType(source, R.id.tv_item_remark, "field 'tvItemRemark'", TextView.class);
    // Bound as a LinearLayout; the cast fails if the view at this id in the layout is of another
    // type.
    target.tvIncomeChooseimageDescContent = Utils.findRequiredViewAsType(source, R.id.tv_income_chooseimage_desc_content, "field 'tvIncomeChooseimageDescContent'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_income_chooseimage_into_camera, "field 'btnIncomeChooseimageIntoCamera' and method 'onClick'");
    target.btnIncomeChooseimageIntoCamera = Utils.castView(view, R.id.btn_income_chooseimage_into_camera, "field 'btnIncomeChooseimageIntoCamera'", CustomButton.class);
    btnCameraView = view;
    // Debounced: a repeat click that arrives before the main thread's next message is dropped, so
    // one tap starts one camera or album request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick, which switches on the view id to choose camera or
        // album.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_income_chooseimage_into_album, "field 'btnIncomeChooseimageIntoAlbum' and method 'onClick'");
    target.btnIncomeChooseimageIntoAlbum = Utils.castView(view, R.id.btn_income_chooseimage_into_album, "field 'btnIncomeChooseimageIntoAlbum'", CustomButton.class);
    btnAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowCardImgActivity target = this.target;
    // A second unbind fails here, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvIncomeChooseimagePhoto = null;
    target.iconIncomeChooseimageContent = null;
    target.iconIncomeChooseimageExample2 = null;
    target.tvIncomeChooseimageType = null;
    target.tvItemRemark = null;
    target.tvIncomeChooseimageDescContent = null;
    target.btnIncomeChooseimageIntoCamera = null;
    target.btnIncomeChooseimageIntoAlbum = null;
    target.llButton = null;

    // Detaching the listeners releases the activity they capture, which would otherwise stay
    // reachable from the two buttons.
    btnCameraView.setOnClickListener(null);
    btnCameraView = null;
    btnAlbumView.setOnClickListener(null);
    btnAlbumView = null;
  }
}
