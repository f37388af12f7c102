/*
 * Binds the four views of ActiveThTargetLimitFragment by id when constructed and clears them again
 * in unbind; each lookup throws if its view is missing or has another type.
 */
package com.albeza.albeza_v2.ui.fragment.limit;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActiveThTargetLimitFragment_ViewBinding implements Unbinder {
    private ActiveThTargetLimitFragment target;

    @UiThread
    public ActiveThTargetLimitFragment_ViewBinding(ActiveThTargetLimitFragment target, View source) {
        this.target = target;

        // Each id must match the one in the fragment's matching @BindView annotation.
        target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
        target.tvTofilter = Utils.findRequiredViewAsType(source, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.lvDataActiveThetargetLimitQuery = Utils.findRequiredViewAsType(source, R.id.lv_data_active_thetarget_limit_query, "field 'lvDataActiveThetargetLimitQuery'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActiveThTargetLimitFragment target = this.target;
        // The first unbind clears the target reference, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null and must not be touched.
        target.tvTotalValue = null;
        target.tvTofilter = null;
        target.refreshLayout = null;
        target.lvDataActiveThetargetLimitQuery = null;
    }
}
