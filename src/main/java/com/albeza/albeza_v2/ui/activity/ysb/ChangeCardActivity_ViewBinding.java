/*
 * Binds ChangeCardActivity's layout to its fields. The constructor looks up each required view
 * under a root by resource id, casts it to the field's declared type and stores it on the
 * activity. For ten of those views it also keeps the view in a member here and attaches a
 * debounced click listener that forwards to the activity's onClick. The binding holds the activity
 * until unbind, which nulls every bound field and detaches the ten listeners. Binding must run on
 * the UI thread after the layout is in place, and unbind may run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.ysb;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.LabelEditText;

/**
 * Each binding is tied to one activity instance, and it cannot be used again after unbind.
 */
public class ChangeCardActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private ChangeCardActivity activity;
    /**
     * These ten members hold the clickable views only so unbind can remove their listeners; the
     * activity fields that point to the same views are cleared separately.
     */
    private View zhlxView;
    private View incomePhotoQuestView;
    private View incomeMerchantNameSettleNoView;
    private View imageCodeView;
    private View yhkzmView;
    private View commitView;
    private View getSmsCodeView;
    private View withdrawView;
    private View bankImgRootView;
    private View bankHintView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set, or every required lookup below fails.
     */
    @UiThread
    public ChangeCardActivity_ViewBinding(ChangeCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing under source, and each cast throws if the view is
     * not of the declared class. A layout change that drops or retypes one of these ids therefore
     * fails here at bind time rather than later as a null or mistyped field.
     */
    @UiThread
    public ChangeCardActivity_ViewBinding(final ChangeCardActivity target, View source) {
        this.activity = target;

        // One local is reused for each view that also gets a listener. The view is looked up, cast
        // into its activity field, remembered in its own member, then given the listener, in that
        // order, so the member and the listener host are the same instance.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_zhlx, "field 'llZhlx' and method 'onClick'");
        target.llZhlx = Utils.castView(view, R.id.ll_zhlx, "field 'llZhlx'", RelativeLayout.class);
        zhlxView = view;
        // The debounced listener drops rapid repeat clicks. All ten listeners call the same
        // target.onClick, which must tell the sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views bound only as fields get no member and no listener here; unbind just nulls the
        // field.
        target.tvSettleType = Utils.findRequiredViewAsType(source, R.id.tv_settle_type, "field 'tvSettleType'", TextView.class);
        target.letKhmc = Utils.findRequiredViewAsType(source, R.id.let_khmc, "field 'letKhmc'", LabelEditText.class);
        target.ivIncomeKhmc = Utils.findRequiredViewAsType(source, R.id.iv_income_khmc, "field 'ivIncomeKhmc'", ImageView.class);
        target.rlKhmc = Utils.findRequiredViewAsType(source, R.id.rl_khmc, "field 'rlKhmc'", RelativeLayout.class);
        target.rlStep1Mobileno = Utils.findRequiredViewAsType(source, R.id.rl_step1_mobileno, "field 'rlStep1Mobileno'", RelativeLayout.class);
        target.llImageContainer = Utils.findRequiredViewAsType(source, R.id.ll_image_container, "field 'llImageContainer'", LinearLayout.class);
        target.llSmscodeContainer = Utils.findRequiredViewAsType(source, R.id.ll_smscode_container, "field 'llSmscodeContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_income_photo_quest, "field 'ivIncomePhotoQuest' and method 'onClick'");
        target.ivIncomePhotoQuest = Utils.castView(view, R.id.iv_income_photo_quest, "field 'ivIncomePhotoQuest'", ImageView.class);
        incomePhotoQuestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivZhlx = Utils.findRequiredViewAsType(source, R.id.iv_zhlx, "field 'ivZhlx'", ImageView.class);
        target.tvOriginAccountName = Utils.findRequiredViewAsType(source, R.id.tv_origin_account_name, "field 'tvOriginAccountName'", TextView.class);
        target.tv_cardNo = Utils.findRequiredViewAsType(source, R.id.tv_cardNo, "field 'tv_cardNo'", TextView.class);
        target.tv_idNo = Utils.findRequiredViewAsType(source, R.id.tv_idNo, "field 'tv_idNo'", TextView.class);
        target.let_step1_settle_no = Utils.findRequiredViewAsType(source, R.id.let_step1_settle_no, "field 'let_step1_settle_no'", LabelEditText.class);
        target.let_step2_bank_name = Utils.findRequiredViewAsType(source, R.id.let_step2_bank_name, "field 'let_step2_bank_name'", LabelEditText.class);
        target.let_step2_area = Utils.findRequiredViewAsType(source, R.id.let_step2_area, "field 'let_step2_area'", LabelEditText.class);
        target.let_step1_mobileno = Utils.findRequiredViewAsType(source, R.id.let_step1_mobileno, "field 'let_step1_mobileno'", LabelEditText.class);
        // The field name and the resource id differ here, and only the id matters for the lookup.
        target.let_imagecode = Utils.findRequiredViewAsType(source, R.id.let_imagecodes, "field 'let_imagecode'", LabelEditText.class);
        target.let_smsCode = Utils.findRequiredViewAsType(source, R.id.let_smsCode, "field 'let_smsCode'", LabelEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_income_merchant_name_settle_no, "field 'iv_income_merchant_name_settle_no' and method 'onClick'");
        target.iv_income_merchant_name_settle_no = Utils.castView(view, R.id.iv_income_merchant_name_settle_no, "field 'iv_income_merchant_name_settle_no'", ImageView.class);
        incomeMerchantNameSettleNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_imagecode, "field 'iv_imagecode' and method 'onClick'");
        target.iv_imagecode = Utils.castView(view, R.id.iv_imagecode, "field 'iv_imagecode'", ImageView.class);
        imageCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_yhkzm, "field 'iv_yhkzm' and method 'onClick'");
        target.iv_yhkzm = Utils.castView(view, R.id.iv_yhkzm, "field 'iv_yhkzm'", ImageView.class);
        yhkzmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onClick'");
        // Stored as a TextView, so the layout may use any TextView subclass for this id.
        target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", TextView.class);
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_getsmscode, "field 'btn_getsmscode' and method 'onClick'");
        target.btn_getsmscode = Utils.castView(view, R.id.btn_getsmscode, "field 'btn_getsmscode'", Button.class);
        getSmsCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_tx, "field 'btn_tx' and method 'onClick'");
        target.btn_tx = Utils.castView(view, R.id.btn_tx, "field 'btn_tx'", Button.class);
        withdrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bank_img_root, "field 'rl_bank_img_root' and method 'onClick'");
        target.rl_bank_img_root = Utils.castView(view, R.id.rl_bank_img_root, "field 'rl_bank_img_root'", RelativeLayout.class);
        bankImgRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rl_step2_bank_name = Utils.findRequiredViewAsType(source, R.id.rl_step2_bank_name, "field 'rl_step2_bank_name'", RelativeLayout.class);
        target.rl_step2_bank_area = Utils.findRequiredViewAsType(source, R.id.rl_step2_bank_area, "field 'rl_step2_bank_area'", RelativeLayout.class);
        // Last clickable view. Adding another one needs a new member, a listener block like this
        // one, and matching lines in unbind for both the field and the listener.
        view = Utils.findRequiredView(source, R.id.txt_bankhint, "field 'txt_bankhint' and method 'onClick'");
        target.txt_bankhint = Utils.castView(view, R.id.txt_bankhint, "field 'txt_bankhint'", TextView.class);
        bankHintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeCardActivity target = this.activity;
        // A second call throws here, before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        // This list must name every field the constructor assigns, both listened and plain views,
        // or the activity keeps stale references to views after unbind.
        target.llZhlx = null;
        target.tvSettleType = null;
        target.letKhmc = null;
        target.ivIncomeKhmc = null;
        target.rlKhmc = null;
        target.rlStep1Mobileno = null;
        target.llImageContainer = null;
        target.llSmscodeContainer = null;
        target.ivIncomePhotoQuest = null;
        target.ivZhlx = null;
        target.tvOriginAccountName = null;
        target.tv_cardNo = null;
        target.tv_idNo = null;
        target.let_step1_settle_no = null;
        target.let_step2_bank_name = null;
        target.let_step2_area = null;
        target.let_step1_mobileno = null;
        target.let_imagecode = null;
        target.let_smsCode = null;
        target.iv_income_merchant_name_settle_no = null;
        target.iv_imagecode = null;
        target.iv_yhkzm = null;
        target.btn_commit = null;
        target.btn_getsmscode = null;
        target.btn_tx = null;
        target.rl_bank_img_root = null;
        target.rl_step2_bank_name = null;
        target.rl_step2_bank_area = null;
        target.txt_bankhint = null;

        // Removing a listener drops the anonymous class that captures the activity, so the view no
        // longer keeps the activity reachable. Nulling the member afterwards means this binding
        // holds no views either.
        zhlxView.setOnClickListener(null);
        zhlxView = null;
        incomePhotoQuestView.setOnClickListener(null);
        incomePhotoQuestView = null;
        incomeMerchantNameSettleNoView.setOnClickListener(null);
        incomeMerchantNameSettleNoView = null;
        imageCodeView.setOnClickListener(null);
        imageCodeView = null;
        yhkzmView.setOnClickListener(null);
        yhkzmView = null;
        commitView.setOnClickListener(null);
        commitView = null;
        getSmsCodeView.setOnClickListener(null);
        getSmsCodeView = null;
        withdrawView.setOnClickListener(null);
        withdrawView = null;
        bankImgRootView.setOnClickListener(null);
        bankImgRootView = null;
        bankHintView.setOnClickListener(null);
        bankHintView = null;
    }
}
