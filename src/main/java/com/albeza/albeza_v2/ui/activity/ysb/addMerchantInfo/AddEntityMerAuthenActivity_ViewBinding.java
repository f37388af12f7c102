/*
 * Looks up the merchant-authentication form's views, assigns them to the fields of
 * AddEntityMerAuthenActivity, and sends taps on three of them to the activity's single onClick.
 * The clickable views are the area edit field, the area icon beside it and the next-step button,
 * so onClick must tell them apart by the view it receives, for example by id. Each lookup is
 * required and throws on a missing id or a wrong type, so the layout must hold every id listed
 * here. unbind nulls all thirteen activity fields and the three listener holders, and it throws if
 * bindings were already cleared.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.LabelEditText;

public class AddEntityMerAuthenActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the null check in unbind relies on this.
     */
    private AddEntityMerAuthenActivity activity;
    /**
     * Each of these three holds one clickable view only so unbind can remove its listener; views
     * with no listener are not kept here.
     */
    private View areaEditView;
    private View areaIconView;
    private View nextStepButton;

    @UiThread
    public AddEntityMerAuthenActivity_ViewBinding(AddEntityMerAuthenActivity target) {
        // Binds against the window's decor view, so every id below must be inside the content
        // already set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        AddEntityMerAuthenActivity target = activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a repeated unbind throws instead of nulling the fields twice.
        activity = null;
        target.sgvIncomeMerchcaIntoPhotos = null;
        target.letStep2CompanypersonalName = null;
        target.rlStep1CompanypersonalName = null;
        target.letStep1IdcardNo = null;
        target.rlStep1IdcardNo = null;
        target.letStep1Merchantname = null;
        target.rlStep1Merchantname = null;
        target.letStep1IncomeMerchantArea = null;
        target.ivStep2IncomeMerchantArea = null;
        target.rlStep1IncomeMerchantArea = null;
        target.letStep1Detail = null;
        target.rlStep1Detail = null;
        target.btnStep1IncomeNextStep = null;

        // Listeners are removed in the same order they were set, and each holder is nulled after
        // its listener so the binding keeps no view.
        areaEditView.setOnClickListener(null);
        areaEditView = null;
        areaIconView.setOnClickListener(null);
        areaIconView = null;
        nextStepButton.setOnClickListener(null);
        nextStepButton = null;
    }

    @UiThread
    public AddEntityMerAuthenActivity_ViewBinding(final AddEntityMerAuthenActivity activity, View source) {
        this.activity = activity;

        activity.sgvIncomeMerchcaIntoPhotos = Utils.findRequiredViewAsType(source, R.id.sgv_income_merchca_into_photos, "field 'sgvIncomeMerchcaIntoPhotos'", ScrollGridView.class);
        activity.letStep2CompanypersonalName = Utils.findRequiredViewAsType(source, R.id.let_step2_companypersonal_name, "field 'letStep2CompanypersonalName'", LabelEditText.class);
        activity.rlStep1CompanypersonalName = Utils.findRequiredViewAsType(source, R.id.rl_step1_companypersonal_name, "field 'rlStep1CompanypersonalName'", RelativeLayout.class);
        activity.letStep1IdcardNo = Utils.findRequiredViewAsType(source, R.id.let_step1_idcard_no, "field 'letStep1IdcardNo'", LabelEditText.class);
        activity.rlStep1IdcardNo = Utils.findRequiredViewAsType(source, R.id.rl_step1_idcard_no, "field 'rlStep1IdcardNo'", RelativeLayout.class);
        activity.letStep1Merchantname = Utils.findRequiredViewAsType(source, R.id.let_step1_merchantname, "field 'letStep1Merchantname'", LabelEditText.class);
        activity.rlStep1Merchantname = Utils.findRequiredViewAsType(source, R.id.rl_step1_merchantname, "field 'rlStep1Merchantname'", RelativeLayout.class);

        // Looked up with findRequiredView, then cast, because this one view serves both as the
        // letStep1IncomeMerchantArea field and as a click source; the description string names
        // both uses in any error.
        View area_edit_view = Utils.findRequiredView(source, R.id.let_step1_income_merchant_area, "field 'letStep1IncomeMerchantArea' and method 'onClick'");
        activity.letStep1IncomeMerchantArea = Utils.castView(area_edit_view, R.id.let_step1_income_merchant_area, "field 'letStep1IncomeMerchantArea'", LabelEditText.class);
        areaEditView = area_edit_view;
        // All click listeners here are debouncing ones that share a global enabled flag, so a tap
        // on the area field and a tap on the area icon in the same frame give only one onClick.
        area_edit_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });

        // The icon next to the area field also goes to onClick, so tapping either the field or its
        // icon can lead to the same handling.
        View area_icon_view = Utils.findRequiredView(source, R.id.iv_step2_income_merchant_area, "field 'ivStep2IncomeMerchantArea' and method 'onClick'");
        activity.ivStep2IncomeMerchantArea = Utils.castView(area_icon_view, R.id.iv_step2_income_merchant_area, "field 'ivStep2IncomeMerchantArea'", ImageView.class);
        areaIconView = area_icon_view;
        area_icon_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });

        // The rows from here on are bound only as fields, with no listeners.
        activity.rlStep1IncomeMerchantArea = Utils.findRequiredViewAsType(source, R.id.rl_step1_income_merchant_area, "field 'rlStep1IncomeMerchantArea'", RelativeLayout.class);
        activity.letStep1Detail = Utils.findRequiredViewAsType(source, R.id.let_step1_detail, "field 'letStep1Detail'", LabelEditText.class);
        activity.rlStep1Detail = Utils.findRequiredViewAsType(source, R.id.rl_step1_detail, "field 'rlStep1Detail'", RelativeLayout.class);

        // The next-step button is bound last; if any earlier required lookup throws, no listener
        // is set on it.
        View next_step_view = Utils.findRequiredView(source, R.id.btn_step1_income_next_step, "field 'btnStep1IncomeNextStep' and method 'onClick'");
        activity.btnStep1IncomeNextStep = Utils.castView(next_step_view, R.id.btn_step1_income_next_step, "field 'btnStep1IncomeNextStep'", CustomButton.class);
        nextStepButton = next_step_view;
        next_step_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });
    }
}
