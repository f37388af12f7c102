/*
 * Binds DevUnderAssFragment's annotated view fields to views found by id in its inflated layout,
 * and clears them on unbind. The constructor requires each id to be present with the expected
 * type. unbind sets the fields and the target to null; a second call throws.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DevUnderAssFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
     */
    private DevUnderAssFragment target;

    @UiThread
    public DevUnderAssFragment_ViewBinding(DevUnderAssFragment devUnderAssFragment, View view) {
        this.target = devUnderAssFragment;
        // Fails with a message naming the field if the id is missing or has another view type.
        devUnderAssFragment.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        devUnderAssFragment.dropDownView = Utils.findRequiredViewAsType(view, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        devUnderAssFragment.tvDevUnderassTotalnum = Utils.findRequiredViewAsType(view, R.id.tv_dev_underass_totalnum, "field 'tvDevUnderassTotalnum'", TextView.class);
        devUnderAssFragment.ivSelectIcon = Utils.findRequiredViewAsType(view, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
        devUnderAssFragment.llUnderassSelect = Utils.findRequiredViewAsType(view, R.id.ll_underass_select, "field 'llUnderassSelect'", LinearLayout.class);
        devUnderAssFragment.rlTopCountNum = Utils.findRequiredViewAsType(view, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
        devUnderAssFragment.rvUnderassList = Utils.findRequiredViewAsType(view, R.id.rv_underass_list, "field 'rvUnderassList'", ListView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        DevUnderAssFragment devUnderAssFragment = this.target;
        if (devUnderAssFragment != null) {
            // Dropping the target first makes any later unbind call throw instead of clearing
            // again.
            this.target = null;
            devUnderAssFragment.refreshLayout = null;
            devUnderAssFragment.dropDownView = null;
            devUnderAssFragment.tvDevUnderassTotalnum = null;
            devUnderAssFragment.ivSelectIcon = null;
            devUnderAssFragment.llUnderassSelect = null;
            devUnderAssFragment.rlTopCountNum = null;
            devUnderAssFragment.rvUnderassList = null;
            return;
        }
        // Reached only when unbind is called again after the bindings were already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
