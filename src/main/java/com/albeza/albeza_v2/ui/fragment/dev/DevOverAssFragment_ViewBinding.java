/*
 * Connects DevOverAssFragment's annotated view fields to the views in an inflated layout and
 * clears them again. The constructor fills every field at once; unbind nulls the same fields and
 * may run only once per binding.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DevOverAssFragment_ViewBinding implements Unbinder {
    private DevOverAssFragment target;

    @UiThread
    public DevOverAssFragment_ViewBinding(DevOverAssFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is absent from source or the view has the
        // wrong type, so the fragment layout must contain all five ids.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

        target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);

        target.tvDevTeamTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_dev_team_totalnum, "field 'tvDevTeamTotalnum'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DevOverAssFragment target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first makes any later unbind hit the check above.
        this.target = null;

        target.rvList = null;
        target.refreshLayout = null;

        target.llSelect = null;
        target.dropDownView = null;

        target.tvDevTeamTotalnum = null;
    }
}
