/*
 * Looks up thirteen views of a ShowBillAct by resource id and stores each in the matching field of
 * that activity, then clears those same fields on unbind. The one-argument constructor delegates
 * to the two-argument one with the window's decor view as the lookup root. Every lookup is
 * required: a missing id or a view of another class makes construction fail, with an error naming
 * the field. Unbinding works once, because it drops its reference to the activity before it clears
 * the fields.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ScreenshotSaver;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.cardgallery.CardScaleHelper;
import com.albeza.albeza_v2.adapter.CardGalleryAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2.contract.SetLevelPresenter;
import com.albeza.albeza_v2.contract.SetLevelView;
import com.albeza.albeza_v2.mvp.contract.ShowBillPresenter;
import com.albeza.albeza_v2.mvp.contract.ShowBillView;
import com.albeza.albeza_v2.mvp.poster.PosterPresenter;
import com.albeza.albeza_v2.mvp.poster.PosterView;
import com.albeza.albeza_v2.util.ClickGuard;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2.util.ShareHelper;
import com.albeza.albeza_v2.util.ShareUtils;
import com.albeza.albeza_v2.util.SharePopupHelper;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.orhanobut.logger.Logger;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Binds the views of ShowBillAct by id (ButterKnife's generated form) and its click handlers.
 */
public class ShowBillAct_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. The constructor sets it and unbind nulls it, so a
   * non-null value means the bindings are still live.
   */
  private ShowBillAct target;

  @UiThread
  public ShowBillAct_ViewBinding(ShowBillAct target) {
    // The lookups search the whole window, so this must run after the activity's content view is
    // set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view, so the same lookups can run against a view other than the activity's
   * window.
   */
  @UiThread
  public ShowBillAct_ViewBinding(final ShowBillAct target, View source) {
    this.target = target;

    View view;
    // Each call pairs a resource id with a target field and an expected class. The quoted text is
    // used only in the error raised when the id is absent or the view is of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnBillSaveImg = Utils.findRequiredViewAsType(source, R.id.btn_bill_save_img, "field 'btnBillSaveImg'", Button.class);
    target.btnBillWxShare = Utils.findRequiredViewAsType(source, R.id.btn_bill_wx_share, "field 'btnBillWxShare'", Button.class);
    target.llLevalContainer = Utils.findRequiredViewAsType(source, R.id.ll_leval_container, "field 'llLevalContainer'", LinearLayout.class);
    target.tvNowLeval = Utils.findRequiredViewAsType(source, R.id.tv_now_leval, "field 'tvNowLeval'", TextView.class);
    target.tvTomodify = Utils.findRequiredViewAsType(source, R.id.tv_tomodify, "field 'tvTomodify'", TextView.class);
    target.rlTosettingLeval = Utils.findRequiredViewAsType(source, R.id.rl_tosetting_leval, "field 'rlTosettingLeval'", RelativeLayout.class);
    // The header image is bound as the app's own CircleImageView, so the layout must declare that
    // class or a subclass at this id.
    target.civBillCodeimgHeadimg = Utils.findRequiredViewAsType(source, R.id.civ_bill_codeimg_headimg, "field 'civBillCodeimgHeadimg'", CircleImageView.class);
    target.tvBillCodeimgName = Utils.findRequiredViewAsType(source, R.id.tv_bill_codeimg_name, "field 'tvBillCodeimgName'", TextView.class);
    target.tvBillCodeimgInvitecode = Utils.findRequiredViewAsType(source, R.id.tv_bill_codeimg_invitecode, "field 'tvBillCodeimgInvitecode'", TextView.class);
    target.ivCodeImg = Utils.findRequiredViewAsType(source, R.id.iv_code_img, "field 'ivCodeImg'", ImageView.class);
    target.btnBillSaveCodeimage = Utils.findRequiredViewAsType(source, R.id.btn_bill_save_codeimage, "field 'btnBillSaveCodeimage'", Button.class);
    // An id added to the layout and needed in code needs both a lookup here and a matching null
    // assignment in unbind.
    target.layoutBillSaveCodeimg = Utils.findRequiredViewAsType(source, R.id.layout_bill_save_codeimg, "field 'layoutBillSaveCodeimg'", LinearLayout.class);
  }

  /**
   * A subclass that overrides this must call it, or the activity keeps its views after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShowBillAct target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first is what makes the check above fail on any later call.
    this.target = null;

    // After this, the activity holds no views, so any code that reads these fields later gets
    // null.
    target.tvTitle = null;
    target.btnBillSaveImg = null;
    target.btnBillWxShare = null;
    target.llLevalContainer = null;
    target.tvNowLeval = null;
    target.tvTomodify = null;
    target.rlTosettingLeval = null;
    target.civBillCodeimgHeadimg = null;
    target.tvBillCodeimgName = null;
    target.tvBillCodeimgInvitecode = null;
    target.ivCodeImg = null;
    target.btnBillSaveCodeimage = null;
    target.layoutBillSaveCodeimg = null;

  }
}
