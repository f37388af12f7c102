/*
 * Connects each of the eighteen view fields of RecordWalletDetailActivity to its view in the
 * layout and releases them again. The constructor looks every field up by its resource id, and
 * unbind later sets each of them back to null and drops the reference to the activity. Because
 * unbind throws once the activity reference is gone, it may run only once after construction.
 */
package com.albeza.albeza_v2.ui.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

public class RecordWalletDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it to detect a repeated call.
   */
  private RecordWalletDetailActivity target;

  @UiThread
  public RecordWalletDetailActivity_ViewBinding(RecordWalletDetailActivity target) {
    // Delegates with the window's decor view as root, so every id is searched across the whole
    // activity window rather than in one subview.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view must already contain all eighteen ids, since every field here is required.
   */
  @UiThread
  public RecordWalletDetailActivity_ViewBinding(RecordWalletDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view is not of the given
    // class; the quoted text names the field in that error message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tv_record_type = Utils.findRequiredViewAsType(source, R.id.tv_record_type, "field 'tv_record_type'", TextView.class);
    target.ll_shouru_layout = Utils.findRequiredViewAsType(source, R.id.ll_shouru_layout, "field 'll_shouru_layout'", LinearLayout.class);
    target.tvSyly = Utils.findRequiredViewAsType(source, R.id.tv_syly, "field 'tvSyly'", TextView.class);
    target.tvSysm = Utils.findRequiredViewAsType(source, R.id.tv_sysm, "field 'tvSysm'", TextView.class);
    target.rl_lyjy = Utils.findRequiredViewAsType(source, R.id.rl_lyjy, "field 'rl_lyjy'", RelativeLayout.class);
    target.tvLyjy = Utils.findRequiredViewAsType(source, R.id.tv_lyjy, "field 'tvLyjy'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvYhje = Utils.findRequiredViewAsType(source, R.id.tv_yhje, "field 'tvYhje'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ll_tixian_layout = Utils.findRequiredViewAsType(source, R.id.ll_tixian_layout, "field 'll_tixian_layout'", LinearLayout.class);
    target.tvTixianLiushuihao = Utils.findRequiredViewAsType(source, R.id.tv_tixian_liushuihao, "field 'tvTixianLiushuihao'", TextView.class);
    target.tvTixianSxf = Utils.findRequiredViewAsType(source, R.id.tv_tixian_sxf, "field 'tvTixianSxf'", TextView.class);
    target.tvTixianDaozhang = Utils.findRequiredViewAsType(source, R.id.tv_tixian_daozhang, "field 'tvTixianDaozhang'", TextView.class);
    target.tvTixianStatus = Utils.findRequiredViewAsType(source, R.id.tv_tixian_status, "field 'tvTixianStatus'", TextView.class);
    target.tvTixianCard = Utils.findRequiredViewAsType(source, R.id.tv_tixian_card, "field 'tvTixianCard'", TextView.class);
    target.tvTixianTime = Utils.findRequiredViewAsType(source, R.id.tv_tixian_time, "field 'tvTixianTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target before touching the fields, so a repeated call hits the exception
    // instead of nulling the fields twice.
    RecordWalletDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no references to the bound views, and any later use of these
    // fields meets null.
    target.ivHead = null;
    target.tvMoney = null;
    target.tv_record_type = null;
    target.ll_shouru_layout = null;
    target.tvSyly = null;
    target.tvSysm = null;
    target.rl_lyjy = null;
    target.tvLyjy = null;
    target.ivArrow = null;
    target.tvYhje = null;
    target.tvTime = null;
    target.ll_tixian_layout = null;
    target.tvTixianLiushuihao = null;
    target.tvTixianSxf = null;
    target.tvTixianDaozhang = null;
    target.tvTixianStatus = null;
    target.tvTixianCard = null;
    target.tvTixianTime = null;
  }
}
