/*
 * Connects BusLinceIncomeActivity to its layout. The constructor looks up each required view by id
 * under a root view, stores it in the activity's fields, and attaches click listeners that all
 * forward to the activity's single onViewClicked(View). The binding keeps its own references to
 * the six clickable views so that unbind can later detach their listeners. Construction needs the
 * activity's layout to be in place already, because every lookup is required. unbind may run only
 * once, and afterwards the activity's view fields are null again.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_ysb.R;

public class BusLinceIncomeActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    private BusLinceIncomeActivity target;

    /**
     * The clickable views are held here as well as on the activity, because rlPhoto and btnConfirm
     * have no activity field at all and unbind needs each one to remove its listener.
     */
    private View ivDemandView;
    private View ivIncomePhotoQuestView;
    private View ivIncomeAddView;
    private View rlPhotoView;
    private View btnConfirmView;
    private View tvToCopyView;

    /**
     * Uses the window's decor view as the search root, so every id below must be reachable from
     * the whole activity window.
     */
    @UiThread
    public BusLinceIncomeActivity_ViewBinding(BusLinceIncomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root so the same lookups can run against any view tree. target is final
     * because the anonymous listeners capture it.
     */
    @UiThread
    public BusLinceIncomeActivity_ViewBinding(final BusLinceIncomeActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view is not of the given class.
        // The quoted text names the field in that error message.
        target.sgvIntoPhotos = Utils.findRequiredViewAsType(source, R.id.sgv_into_photos, "field 'sgvIntoPhotos'", ScrollGridView.class);
        target.llBuslinceStatusContainer = Utils.findRequiredViewAsType(source, R.id.ll_buslince_status_container, "field 'llBuslinceStatusContainer'", LinearLayout.class);
        target.llBuslinceIntrduceContainer = Utils.findRequiredViewAsType(source, R.id.ll_buslince_intrduce_container, "field 'llBuslinceIntrduceContainer'", LinearLayout.class);
        target.llToIncomeContainer = Utils.findRequiredViewAsType(source, R.id.ll_to_income_container, "field 'llToIncomeContainer'", LinearLayout.class);
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvMerchantNo = Utils.findRequiredViewAsType(source, R.id.tv_merchant_no, "field 'tvMerchantNo'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
        target.llBuslinceNo = Utils.findRequiredViewAsType(source, R.id.ll_buslince_no, "field 'llBuslinceNo'", LinearLayout.class);
        target.llMerchantNo = Utils.findRequiredViewAsType(source, R.id.ll_merchant_no, "field 'llMerchantNo'", LinearLayout.class);
        target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
        target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
        target.tvBuslinceNo = Utils.findRequiredViewAsType(source, R.id.tv_buslince_no, "field 'tvBuslinceNo'", TextView.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvStatusMsg = Utils.findRequiredViewAsType(source, R.id.tv_status_msg, "field 'tvStatusMsg'", TextView.class);
        target.ctvReportStatus = Utils.findRequiredViewAsType(source, R.id.ctv_report_status, "field 'ctvReportStatus'", ColorTextView.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvNetipData = Utils.findRequiredViewAsType(source, R.id.tv_netip_data, "field 'tvNetipData'", TextView.class);
        // Reused holder for the views that also get a click listener. The raw View is found first,
        // then cast to the field's type, kept in a binding field and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_demand, "field 'ivDemand' and method 'onViewClicked'");
        target.ivDemand = Utils.castView(view, R.id.iv_demand, "field 'ivDemand'", CustomRoundAngleImageView.class);
        ivDemandView = view;
        // The debouncing listener suppresses a further click that arrives right after one it has
        // just passed on, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All clickable views share one handler, so the activity must tell them apart by
                // p0's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_income_photo_quest, "field 'ivIncomePhotoQuest' and method 'onViewClicked'");
        target.ivIncomePhotoQuest = Utils.castView(view, R.id.iv_income_photo_quest, "field 'ivIncomePhotoQuest'", ImageView.class);
        ivIncomePhotoQuestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_income_add, "field 'ivIncomeAdd' and method 'onViewClicked'");
        target.ivIncomeAdd = Utils.castView(view, R.id.iv_income_add, "field 'ivIncomeAdd'", ImageView.class);
        ivIncomeAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // viewLine is bound as a plain View, so no cast or type check is applied.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
        target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
        target.tvCloseReason = Utils.findRequiredViewAsType(source, R.id.tv_close_reason, "field 'tvCloseReason'", TextView.class);
        target.llCloseReason = Utils.findRequiredViewAsType(source, R.id.ll_close_reason, "field 'llCloseReason'", LinearLayout.class);
        target.tvStatusTitle = Utils.findRequiredViewAsType(source, R.id.tv_status_title, "field 'tvStatusTitle'", TextView.class);
        target.llTopContent = Utils.findRequiredViewAsType(source, R.id.ll_top_content, "field 'llTopContent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_to_copy, "field 'tvToCopy' and method 'onViewClicked'");
        // tvToCopy is cast to ImageView, so a layout element of another type at tv_to_copy makes
        // castView throw.
        target.tvToCopy = Utils.castView(view, R.id.tv_to_copy, "field 'tvToCopy'", ImageView.class);
        tvToCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llLoginurlContent = Utils.findRequiredViewAsType(source, R.id.ll_loginurl_content, "field 'llLoginurlContent'", LinearLayout.class);
        // Only a listener is bound for rl_photo and btn_confirm. The activity has no field for
        // them, and the binding field is the only reference kept.
        view = Utils.findRequiredView(source, R.id.rl_photo, "method 'onViewClicked'");
        rlPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Reverses the constructor. It clears the target reference first, then nulls every bound field
     * on the activity, then detaches and drops each listener so the views stop referring to the
     * activity through the anonymous classes.
     */
    @Override
    @CallSuper
    public void unbind() {
        BusLinceIncomeActivity target = this.target;
        // A second call finds target already null and throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines, any use of these fields by the activity sees null.
        target.sgvIntoPhotos = null;
        target.llBuslinceStatusContainer = null;
        target.llBuslinceIntrduceContainer = null;
        target.llToIncomeContainer = null;
        target.tvTopTitle = null;
        target.tvCompanyName = null;
        target.tvMerchantNo = null;
        target.tvPhone = null;
        target.tvStatus = null;
        target.llCompany = null;
        target.llBuslinceNo = null;
        target.llMerchantNo = null;
        target.llPhone = null;
        target.llStatus = null;
        target.tvBuslinceNo = null;
        target.tvRemarks = null;
        target.ivStatus = null;
        target.tvStatusMsg = null;
        target.ctvReportStatus = null;
        target.llTime = null;
        target.tvTime = null;
        target.tvNetipData = null;
        target.ivDemand = null;
        target.ivIncomePhotoQuest = null;
        target.ivIncomeAdd = null;
        target.viewLine = null;
        target.rlBottomConfim = null;
        target.tvTimeTitle = null;
        target.tvCloseReason = null;
        target.llCloseReason = null;
        target.tvStatusTitle = null;
        target.llTopContent = null;
        target.tvToCopy = null;
        target.llLoginurlContent = null;

        // Each clickable view only has its listener set to null; nothing else on the view changes.
        ivDemandView.setOnClickListener(null);
        ivDemandView = null;
        ivIncomePhotoQuestView.setOnClickListener(null);
        ivIncomePhotoQuestView = null;
        ivIncomeAddView.setOnClickListener(null);
        ivIncomeAddView = null;
        tvToCopyView.setOnClickListener(null);
        tvToCopyView = null;
        rlPhotoView.setOnClickListener(null);
        rlPhotoView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
