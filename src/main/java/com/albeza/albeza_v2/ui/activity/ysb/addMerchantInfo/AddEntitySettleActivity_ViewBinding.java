/*
 * Looks up the settlement form's views, assigns them to the fields of AddEntitySettleActivity, and
 * wires five of them to two activity handlers. Taps on the bank-name icon, the bank-name row and
 * the next-step button go to onClick, and taps on the zhlx row and the settle-number icon go to
 * onViewClicked. Each handler therefore has to tell its views apart by the view passed in. Every
 * lookup is required and throws on a missing id or a wrong type. unbind nulls the fourteen
 * activity fields, detaches all five listeners and throws if called twice.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.LabelEditText;

public class AddEntitySettleActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; a second unbind detects this and throws.
     */
    private AddEntitySettleActivity activity;
    /**
     * The five fields below each keep one clickable view so unbind can detach its listener;
     * ivStep2Area is bound but never clickable, so it has no holder.
     */
    private View bankNameIconView;
    private View bankNameRowView;
    private View nextStepButton;
    private View zhlxRowView;
    private View settleNoIconView;

    @UiThread
    public AddEntitySettleActivity_ViewBinding(AddEntitySettleActivity target) {
        // Binds against the window's decor view, so the content layout must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        AddEntitySettleActivity target = activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else so that the null check above catches a repeated unbind.
        activity = null;
        target.sgvIncomeMerchcaIntoPhotos = null;
        target.letStep1SettleNo = null;
        target.rlStep1SettleNo = null;
        target.letStep2BankName = null;
        target.ivStep2BankName = null;
        target.rlStep2BankName = null;
        target.letStep2Area = null;
        target.ivStep2Area = null;
        target.rlStep2BankArea = null;
        target.btnStep2IncomeNextStep = null;
        target.tvSettleType = null;
        target.ivZhlx = null;
        target.llZhlx = null;
        target.ivIncomeMerchantNameSettleNo = null;

        // Detaching all five listeners releases their anonymous classes' references to the
        // activity; each holder is then nulled.
        bankNameIconView.setOnClickListener(null);
        bankNameIconView = null;
        bankNameRowView.setOnClickListener(null);
        bankNameRowView = null;
        nextStepButton.setOnClickListener(null);
        nextStepButton = null;
        zhlxRowView.setOnClickListener(null);
        zhlxRowView = null;
        settleNoIconView.setOnClickListener(null);
        settleNoIconView = null;
    }

    @UiThread
    public AddEntitySettleActivity_ViewBinding(final AddEntitySettleActivity activity, View source) {
        this.activity = activity;

        activity.sgvIncomeMerchcaIntoPhotos = Utils.findRequiredViewAsType(source, R.id.sgv_income_merchca_into_photos, "field 'sgvIncomeMerchcaIntoPhotos'", ScrollGridView.class);
        activity.letStep1SettleNo = Utils.findRequiredViewAsType(source, R.id.let_step1_settle_no, "field 'letStep1SettleNo'", LabelEditText.class);
        activity.rlStep1SettleNo = Utils.findRequiredViewAsType(source, R.id.rl_step1_settle_no, "field 'rlStep1SettleNo'", RelativeLayout.class);
        activity.letStep2BankName = Utils.findRequiredViewAsType(source, R.id.let_step2_bank_name, "field 'letStep2BankName'", LabelEditText.class);

        // The icon and the row below both route to onClick, so a tap on the bank-name icon or
        // anywhere on its row reaches the same handler, which receives whichever view was actually
        // tapped.
        View step2_bank_name_icon_view = Utils.findRequiredView(source, R.id.iv_step2_bank_name, "field 'ivStep2BankName' and method 'onClick'");
        activity.ivStep2BankName = Utils.castView(step2_bank_name_icon_view, R.id.iv_step2_bank_name, "field 'ivStep2BankName'", ImageView.class);
        bankNameIconView = step2_bank_name_icon_view;
        step2_bank_name_icon_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });

        // The row is cast to RelativeLayout; if the layout uses a different type under this id,
        // castView throws while binding.
        View bank_name_view = Utils.findRequiredView(source, R.id.rl_step2_bank_name, "field 'rlStep2BankName' and method 'onClick'");
        activity.rlStep2BankName = Utils.castView(bank_name_view, R.id.rl_step2_bank_name, "field 'rlStep2BankName'", RelativeLayout.class);
        bankNameRowView = bank_name_view;
        bank_name_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });

        // The area field, its icon and its row get no listeners here, unlike the bank-name pair
        // above.
        activity.letStep2Area = Utils.findRequiredViewAsType(source, R.id.let_step2_area, "field 'letStep2Area'", LabelEditText.class);
        activity.ivStep2Area = Utils.findRequiredViewAsType(source, R.id.iv_step2_area, "field 'ivStep2Area'", ImageView.class);
        activity.rlStep2BankArea = Utils.findRequiredViewAsType(source, R.id.rl_step2_bank_area, "field 'rlStep2BankArea'", RelativeLayout.class);

        // All listeners in this binding use ButterKnife's debouncing listener, whose shared flag
        // lets only one debounced tap through per main-thread post, across onClick and
        // onViewClicked alike.
        View next_step_view = Utils.findRequiredView(source, R.id.btn_step2_income_next_step, "field 'btnStep2IncomeNextStep' and method 'onClick'");
        activity.btnStep2IncomeNextStep = Utils.castView(next_step_view, R.id.btn_step2_income_next_step, "field 'btnStep2IncomeNextStep'", CustomButton.class);
        nextStepButton = next_step_view;
        next_step_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });

        // The settle-type text and the zhlx icon are bound as plain fields, with no listeners.
        activity.tvSettleType = Utils.findRequiredViewAsType(source, R.id.tv_settle_type, "field 'tvSettleType'", TextView.class);
        activity.ivZhlx = Utils.findRequiredViewAsType(source, R.id.iv_zhlx, "field 'ivZhlx'", ImageView.class);

        // From here on, taps go to onViewClicked instead of onClick, so the two handlers split the
        // clickable views between them.
        View zhlx_view = Utils.findRequiredView(source, R.id.ll_zhlx, "field 'llZhlx' and method 'onViewClicked'");
        activity.llZhlx = Utils.castView(zhlx_view, R.id.ll_zhlx, "field 'llZhlx'", RelativeLayout.class);
        zhlxRowView = zhlx_view;
        zhlx_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });

        // The settle-number icon is the last view bound; a failure in any earlier required lookup
        // leaves it without a listener.
        View setted_no_icon_view = Utils.findRequiredView(source, R.id.iv_income_merchant_name_settle_no, "field 'ivIncomeMerchantNameSettleNo' and method 'onViewClicked'");
        activity.ivIncomeMerchantNameSettleNo = Utils.castView(setted_no_icon_view, R.id.iv_income_merchant_name_settle_no, "field 'ivIncomeMerchantNameSettleNo'", ImageView.class);
        settleNoIconView = setted_no_icon_view;
        setted_no_icon_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
    }
}
