/*
 * Connects DevManageAct's annotated fields to the views in its layout, looking each one up by ID
 * and failing when a required view is missing or of the wrong type. For the four counter
 * containers it also installs click listeners that forward to the activity's onViewClicked. Those
 * container views are kept in fields so that unbind can detach the listeners after nulling every
 * bound field on the activity. unbind may run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2_ysb.R;

public class DevManageAct_ViewBinding implements Unbinder {
    /**
     * A null target means unbind has already run.
     */
    private DevManageAct target;

    /**
     * These four references exist only so unbind can remove the click listeners it installed.
     */
    private View llDevAllContainerView;
    private View rlDevBeactivesContainerView;
    private View rlDevUnderassContainerView;
    private View rlDevOverassContainerView;

    @UiThread
    public DevManageAct_ViewBinding(DevManageAct target) {
        // The window's decor view serves as the lookup root, so every ID in the activity's content
        // is reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevManageAct_ViewBinding(final DevManageAct target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, when the ID is absent from source or the
        // view has another type.
        target.gvDevMenu = Utils.findRequiredViewAsType(source, R.id.gv_dev_menu, "field 'gvDevMenu'", ScrollGridView.class);
        target.llDevTopCoantainer = Utils.findRequiredViewAsType(source, R.id.ll_dev_top_coantainer, "field 'llDevTopCoantainer'", LinearLayout.class);
        target.llMenuContainer = Utils.findRequiredViewAsType(source, R.id.ll_menu_container, "field 'llMenuContainer'", LinearLayout.class);
        target.tvDevallTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_devall_total_value, "field 'tvDevallTotalValue'", TextView.class);
        target.devDjhValue = Utils.findRequiredViewAsType(source, R.id.dev_djh_value, "field 'devDjhValue'", TextView.class);
        target.devDbkhzNumber = Utils.findRequiredViewAsType(source, R.id.dev_dbkhz_number, "field 'devDbkhzNumber'", TextView.class);
        target.devKhjeNumber = Utils.findRequiredViewAsType(source, R.id.dev_khje_number, "field 'devKhjeNumber'", TextView.class);
        target.scrollViewLayout = Utils.findRequiredViewAsType(source, R.id.scrollView_layout, "field 'scrollViewLayout'", ScrollView.class);
        // The view is found once and used twice: cast into the field and given the click listener,
        // so the field and the listener refer to the same view.
        view = Utils.findRequiredView(source, R.id.ll_dev_all_container, "field 'llDevAllContainer' and method 'onViewClicked'");
        target.llDevAllContainer = Utils.castView(view, R.id.ll_dev_all_container, "field 'llDevAllContainer'", LinearLayout.class);
        llDevAllContainerView = view;
        // Debouncing drops clicks that arrive in quick succession, so a double tap opens one
        // detail screen rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_dev_beactives_container, "field 'rlDevBeactivesContainer' and method 'onViewClicked'");
        target.rlDevBeactivesContainer = Utils.castView(view, R.id.rl_dev_beactives_container, "field 'rlDevBeactivesContainer'", RelativeLayout.class);
        rlDevBeactivesContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_dev_underass_container, "field 'rlDevUnderassContainer' and method 'onViewClicked'");
        target.rlDevUnderassContainer = Utils.castView(view, R.id.rl_dev_underass_container, "field 'rlDevUnderassContainer'", RelativeLayout.class);
        rlDevUnderassContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_dev_overass_container, "field 'rlDevOverassContainer' and method 'onViewClicked'");
        target.rlDevOverassContainer = Utils.castView(view, R.id.rl_dev_overass_container, "field 'rlDevOverassContainer'", RelativeLayout.class);
        rlDevOverassContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMenuTitle = Utils.findRequiredViewAsType(source, R.id.tv_menu_title, "field 'tvMenuTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DevManageAct target = this.target;
        // Guards against a second call; the target is cleared before the fields so any later call
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gvDevMenu = null;
        target.llDevTopCoantainer = null;
        target.llMenuContainer = null;
        target.tvDevallTotalValue = null;
        target.devDjhValue = null;
        target.devDbkhzNumber = null;
        target.devKhjeNumber = null;
        target.scrollViewLayout = null;
        target.llDevAllContainer = null;
        target.rlDevBeactivesContainer = null;
        target.rlDevUnderassContainer = null;
        target.rlDevOverassContainer = null;
        target.tvMenuTitle = null;
        target.ivBack = null;

        // Removing the listeners releases their references to the target activity along with the
        // view references.
        llDevAllContainerView.setOnClickListener(null);
        llDevAllContainerView = null;
        rlDevBeactivesContainerView.setOnClickListener(null);
        rlDevBeactivesContainerView = null;
        rlDevUnderassContainerView.setOnClickListener(null);
        rlDevUnderassContainerView = null;
        rlDevOverassContainerView.setOnClickListener(null);
        rlDevOverassContainerView = null;

    }
}
