/*
 * Connects ServeDetailActivity's fields to its layout and wires eight views to the activity's
 * single onClick method. The constructor finds each view in the given root and stores it in the
 * activity. For each clickable view it also keeps the view in a field of its own and attaches a
 * listener that forwards the clicked view. unbind reverses this: it nulls every activity field,
 * then detaches each listener and drops the kept views. It may run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.ysb.collectionServer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;

public class ServeDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null here marks the binding as already
     * released.
     */
    private ServeDetailActivity target;

    /**
     * Kept so unbind can remove the click listeners from the same view objects; by then the
     * activity fields have already been nulled and cannot be used for that.
     */
    private View certificateView;
    private View basicInfoView;
    private View operateInfoView;
    private View accountInfoView;
    private View serveRateView;
    private View serveLimitView;
    private View nextStepView;
    private View cancelView;

    /**
     * Binds against the activity's window decor view, so the content layout must already be set.
     */
    @UiThread
    public ServeDetailActivity_ViewBinding(ServeDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Target is final because the anonymous listeners capture it and call its onClick.
     */
    @UiThread
    public ServeDetailActivity_ViewBinding(final ServeDetailActivity target, View source) {
        this.target = target;

        // Header views get no listener; each lookup throws if the id is absent or the type does
        // not match.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The description names both the field and the onClick method, so an exception for a
        // missing view mentions both.
        View certificate = Utils.findRequiredView(source, R.id.serve_detail_certificate, "field 'serveDetailCertificate' and method 'onClick'");
        // castView checks the view found above against HorizontalItemView, keeping the lookup
        // separate from the type check.
        target.serveDetailCertificate = Utils.castView(certificate, R.id.serve_detail_certificate, "field 'serveDetailCertificate'", HorizontalItemView.class);
        certificateView = certificate;
        // The debouncing listener suppresses repeated rapid clicks. All eight listeners call the
        // same onClick, so that method has to tell the views apart, for example by id.
        certificate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The same find, cast, keep and listen steps repeat for each clickable row; only the id,
        // field and kept view change.
        View basicInfo = Utils.findRequiredView(source, R.id.serve_detail_basic_info, "field 'serveDetailBasicInfo' and method 'onClick'");
        target.serveDetailBasicInfo = Utils.castView(basicInfo, R.id.serve_detail_basic_info, "field 'serveDetailBasicInfo'", HorizontalItemView.class);
        basicInfoView = basicInfo;
        basicInfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View operateInfo = Utils.findRequiredView(source, R.id.serve_detail_operate_info, "field 'serveDetailOperateInfo' and method 'onClick'");
        target.serveDetailOperateInfo = Utils.castView(operateInfo, R.id.serve_detail_operate_info, "field 'serveDetailOperateInfo'", HorizontalItemView.class);
        operateInfoView = operateInfo;
        operateInfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View accountInfo = Utils.findRequiredView(source, R.id.serve_detail_account_info, "field 'serveDetailAccountInfo' and method 'onClick'");
        target.serveDetailAccountInfo = Utils.castView(accountInfo, R.id.serve_detail_account_info, "field 'serveDetailAccountInfo'", HorizontalItemView.class);
        accountInfoView = accountInfo;
        accountInfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View serveRate = Utils.findRequiredView(source, R.id.serve_detail_serve_rate, "field 'serveDetailServeRate' and method 'onClick'");
        target.serveDetailServeRate = Utils.castView(serveRate, R.id.serve_detail_serve_rate, "field 'serveDetailServeRate'", HorizontalItemView.class);
        serveRateView = serveRate;
        serveRate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View serveLimit = Utils.findRequiredView(source, R.id.serve_detail_serve_limit, "field 'serveDetailServeLimit' and method 'onClick'");
        target.serveDetailServeLimit = Utils.castView(serveLimit, R.id.serve_detail_serve_limit, "field 'serveDetailServeLimit'", HorizontalItemView.class);
        serveLimitView = serveLimit;
        serveLimit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The description text is bound for display only and gets no listener.
        target.serveDetailServeDescribe = Utils.findRequiredViewAsType(source, R.id.serve_detail_serve_describe, "field 'serveDetailServeDescribe'", TextView.class);
        View nextStep = Utils.findRequiredView(source, R.id.btn_step1_income_next_step, "field 'btnStep1IncomeNextStep' and method 'onClick'");
        // Unlike the item rows above, the next-step and cancel views are cast to CustomButton.
        target.btnStep1IncomeNextStep = Utils.castView(nextStep, R.id.btn_step1_income_next_step, "field 'btnStep1IncomeNextStep'", CustomButton.class);
        nextStepView = nextStep;
        nextStep.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View cancel = Utils.findRequiredView(source, R.id.serve_detail_serve_cancel, "field 'serveDetailServeCancel' and method 'onClick'");
        target.serveDetailServeCancel = Utils.castView(cancel, R.id.serve_detail_serve_cancel, "field 'serveDetailServeCancel'", CustomButton.class);
        cancelView = cancel;
        cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Releases everything the constructor set up. Activity fields are nulled before listeners are
     * detached, which is why the kept view fields are needed below.
     */
    @Override
    @CallSuper
    public void unbind() {
        ServeDetailActivity target = this.target;
        // A second call throws because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.serveDetailCertificate = null;
        target.serveDetailBasicInfo = null;
        target.serveDetailOperateInfo = null;
        target.serveDetailAccountInfo = null;
        target.serveDetailServeRate = null;
        target.serveDetailServeLimit = null;
        target.serveDetailServeDescribe = null;
        target.btnStep1IncomeNextStep = null;
        target.serveDetailServeCancel = null;

        // Removing each listener drops the anonymous object that holds the activity, so these
        // views no longer reference it.
        certificateView.setOnClickListener(null);
        certificateView = null;
        basicInfoView.setOnClickListener(null);
        basicInfoView = null;
        operateInfoView.setOnClickListener(null);
        operateInfoView = null;
        accountInfoView.setOnClickListener(null);
        accountInfoView = null;
        serveRateView.setOnClickListener(null);
        serveRateView = null;
        serveLimitView.setOnClickListener(null);
        serveLimitView = null;
        nextStepView.setOnClickListener(null);
        nextStepView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
