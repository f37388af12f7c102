/*
 * Binds the ten view fields of DevTeamAllAct by id, checking each view's type, from either the
 * activity's window decor view or a given root view. unbind nulls the same fields and works once
 * per binding. After unbind, any code in the activity that reads these fields sees null.
 */
package com.albeza.albeza_v2.ui.activity.dev;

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

import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DevTeamAllAct_ViewBinding implements Unbinder {
    private DevTeamAllAct target;

    @UiThread
    public DevTeamAllAct_ViewBinding(DevTeamAllAct target) {
        // Searches the whole window, so every bound id must exist somewhere under the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind() {
        DevTeamAllAct target = this.target;
        // The first unbind nulls target, so calling it again throws instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSelectIcon = null;
        target.llSelect = null;
        target.rlTopCountNum = null;
        target.tvNoData = null;
        target.rvList = null;
        target.refreshLayout = null;
        target.tabLayout = null;
        target.atbDevTeam = null;
        target.dropDownView = null;
        target.tvDevTeamTotalnum = null;
    }

    @UiThread
    public DevTeamAllAct_ViewBinding(DevTeamAllAct target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name goes into that error's message.
        target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
        target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
        target.atbDevTeam = Utils.findRequiredViewAsType(source, R.id.atb_dev_team, "field 'atbDevTeam'", AutoTabLayout.class);
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        target.tvDevTeamTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_dev_team_totalnum, "field 'tvDevTeamTotalnum'", TextView.class);
    }
}
