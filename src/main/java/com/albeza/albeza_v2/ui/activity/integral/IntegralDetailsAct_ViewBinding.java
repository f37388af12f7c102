/*
 * Connects IntegralDetailsAct's annotated view fields to the views in its layout, and later
 * releases them. The two-argument constructor finds each view by id under the given root and
 * assigns it to the matching activity field. unbind clears those fields again. unbind works once
 * per binding, after construction.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2_ysb.R;

public class IntegralDetailsAct_ViewBinding implements Unbinder {
    private IntegralDetailsAct target;

    @UiThread
    public IntegralDetailsAct_ViewBinding(IntegralDetailsAct target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs, or the lookups find nothing.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntegralDetailsAct_ViewBinding(IntegralDetailsAct target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another class makes ButterKnife throw
        // an error naming the field, rather than leaving the field null.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.hivIntegralTime = Utils.findRequiredViewAsType(source, R.id.hiv_integral_time, "field 'hivIntegralTime'", HorizontalItemView.class);
        target.hivIntegralAssociateOrderno = Utils.findRequiredViewAsType(source, R.id.hiv_integral_associate_orderno, "field 'hivIntegralAssociateOrderno'", HorizontalItemView.class);
        target.hivIntegralChangeType = Utils.findRequiredViewAsType(source, R.id.hiv_integral_change_type, "field 'hivIntegralChangeType'", HorizontalItemView.class);
        target.hivIntegralChangeSession = Utils.findRequiredViewAsType(source, R.id.hiv_integral_change_session, "field 'hivIntegralChangeSession'", HorizontalItemView.class);
        target.hivIntegralChangeNum = Utils.findRequiredViewAsType(source, R.id.hiv_integral_change_num, "field 'hivIntegralChangeNum'", HorizontalItemView.class);
        target.hivIntegralBeforeBookMoney = Utils.findRequiredViewAsType(source, R.id.hiv_integral_before_book_money, "field 'hivIntegralBeforeBookMoney'", HorizontalItemView.class);
        target.hivIntegralAfterBookMoney = Utils.findRequiredViewAsType(source, R.id.hiv_integral_after_book_money, "field 'hivIntegralAfterBookMoney'", HorizontalItemView.class);
        target.hivIntegralRecordNo = Utils.findRequiredViewAsType(source, R.id.hiv_integral_recordNo, "field 'hivIntegralRecordNo'", HorizontalItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralDetailsAct target = this.target;
        // A second unbind finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the back reference first means the binding no longer holds the activity once it
        // is released.
        this.target = null;

        // Nulling the fields stops the activity from holding its old views; any use of these
        // fields after unbind sees null.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.hivIntegralTime = null;
        target.hivIntegralAssociateOrderno = null;
        target.hivIntegralChangeType = null;
        target.hivIntegralChangeSession = null;
        target.hivIntegralChangeNum = null;
        target.hivIntegralBeforeBookMoney = null;
        target.hivIntegralAfterBookMoney = null;
        target.hivIntegralRecordNo = null;
    }
}
