/*
 * Binds the views of MonthlySalaryAct's layout to its @BindView fields and clears them again. The
 * two-argument constructor looks up each view by its id under a root view and stores it, cast to
 * the field's type, on the activity. The one-argument form uses the activity window's decor view
 * as that root. unbind drops the link to the activity and sets every bound field back to null. It
 * may be called only once per instance.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.HopCustomizedProgressBar;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MonthlySalaryAct_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private MonthlySalaryAct target;

    /**
     * Searches the whole window, so it must be called after the activity's content view is set, or
     * the lookups below find nothing.
     */
    @UiThread
    public MonthlySalaryAct_ViewBinding(MonthlySalaryAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: a missing id or a view of another type stops binding with an
     * exception that names the field in the description string.
     */
    @UiThread
    public MonthlySalaryAct_ViewBinding(MonthlySalaryAct target, View source) {
        this.target = target;

        // iv_back is looked up and cast to TextView, matching the field's declared type.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvMsLjjl = Utils.findRequiredViewAsType(source, R.id.tv_ms_ljjl, "field 'tvMsLjjl'", TextView.class);
        target.tvMsLs = Utils.findRequiredViewAsType(source, R.id.tv_ms_ls, "field 'tvMsLs'", TextView.class);
        target.tvMsTjnfValue = Utils.findRequiredViewAsType(source, R.id.tv_ms_tjnf_value, "field 'tvMsTjnfValue'", TextView.class);
        target.tvMsDqdjValue = Utils.findRequiredViewAsType(source, R.id.tv_ms_dqdj_value, "field 'tvMsDqdjValue'", TextView.class);
        target.tvMsDbjylValue = Utils.findRequiredViewAsType(source, R.id.tv_ms_dbjyl_value, "field 'tvMsDbjylValue'", TextView.class);
        target.tvTdyjylTitle = Utils.findRequiredViewAsType(source, R.id.tv_tdyjyl_title, "field 'tvTdyjylTitle'", TextView.class);
        target.tvTdyjylValue = Utils.findRequiredViewAsType(source, R.id.tv_tdyjyl_value, "field 'tvTdyjylValue'", TextView.class);
        target.tvDbzsxjTitle = Utils.findRequiredViewAsType(source, R.id.tv_dbzsxj_title, "field 'tvDbzsxjTitle'", TextView.class);
        target.tvDbzsxjValue = Utils.findRequiredViewAsType(source, R.id.tv_dbzsxj_value, "field 'tvDbzsxjValue'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_monthly_salary, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.lvDataMonthly = Utils.findRequiredViewAsType(source, R.id.lv_data_monthly, "field 'lvDataMonthly'", ListView.class);
        target.hcpDbzsxj = Utils.findRequiredViewAsType(source, R.id.hcp_dbzsxj, "field 'hcpDbzsxj'", HopCustomizedProgressBar.class);
        target.hcpTdyjyl = Utils.findRequiredViewAsType(source, R.id.hcp_tdyjyl, "field 'hcpTdyjyl'", HopCustomizedProgressBar.class);
        target.tvUsercommonNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_usercommon_name_title, "field 'tvUsercommonNameTitle'", TextView.class);
        target.llProgressContainer = Utils.findRequiredViewAsType(source, R.id.ll_progress_container, "field 'llProgressContainer'", LinearLayout.class);
        target.llDjjsjdContainer = Utils.findRequiredViewAsType(source, R.id.ll_djjsjd_container, "field 'llDjjsjdContainer'", LinearLayout.class);
        target.ivTopLeval = Utils.findRequiredViewAsType(source, R.id.iv_top_leval, "field 'ivTopLeval'", ImageView.class);
        target.tvUsernameDesc = Utils.findRequiredViewAsType(source, R.id.tv_username_desc, "field 'tvUsernameDesc'", TextView.class);
        target.tvMonthlySalaryFootviewDesc = Utils.findRequiredViewAsType(source, R.id.tv_monthly_salary_footview_desc, "field 'tvMonthlySalaryFootviewDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonthlySalaryAct target = this.target;
        // Reading and clearing target before nulling the fields makes a second call fail fast
        // rather than silently repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each field to null releases the activity's references to its views; the
        // presenter field is not touched because it is not bound here.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.tvMsLjjl = null;
        target.tvMsLs = null;
        target.tvMsTjnfValue = null;
        target.tvMsDqdjValue = null;
        target.tvMsDbjylValue = null;
        target.tvTdyjylTitle = null;
        target.tvTdyjylValue = null;
        target.tvDbzsxjTitle = null;
        target.tvDbzsxjValue = null;
        target.refreshLayout = null;
        target.lvDataMonthly = null;
        target.hcpDbzsxj = null;
        target.hcpTdyjyl = null;
        target.tvUsercommonNameTitle = null;
        target.llProgressContainer = null;
        target.llDjjsjdContainer = null;
        target.ivTopLeval = null;
        target.tvUsernameDesc = null;
        target.tvMonthlySalaryFootviewDesc = null;
    }
}
