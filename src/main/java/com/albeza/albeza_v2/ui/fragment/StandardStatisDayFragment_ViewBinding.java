/*
 * Connects the fragment's @BindView fields and its click handler to views in the inflated layout.
 * The constructor looks up each view by id, fills the fragment field, and routes taps on
 * tv_tofilter to onViewClicked through a debouncing listener. unbind clears those fields and the
 * listener, and a second call throws.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StandardStatisDayFragment_ViewBinding implements Unbinder {
    private StandardStatisDayFragment target;

    /**
     * Kept so unbind can remove the click listener after the fragment field is cleared.
     */
    private View tvTofilterView;

    @UiThread
    public StandardStatisDayFragment_ViewBinding(final StandardStatisDayFragment target, View source) {
        this.target = target;

        target.rlTeamScreen = Utils.findRequiredViewAsType(source, R.id.rl_team_screen, "field 'rlTeamScreen'",
                RelativeLayout.class);
        target.tvTeamTime = Utils.findRequiredViewAsType(source, R.id.tv_team_time, "field 'tvTeamTime'",
                TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'",
                TextView.class);
        // Required lookups fail with a message naming the field, and here also the handler method,
        // when the id is missing from the layout.
        View view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
        target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'",
                TextView.class);
        tvTofilterView = view;
        // DebouncingOnClickListener drops rapid repeat taps before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'",
                DropDownView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'",
                SmartRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'",
                ListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StandardStatisDayFragment target = this.target;
        // A null target means unbind already ran; calling it twice throws instead of acting
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTeamScreen = null;
        target.tvTeamTime = null;
        target.tvNumber = null;
        target.tvTofilter = null;

        target.dropDownView = null;
        target.refreshLayout = null;
        target.listView = null;

        // Removing the listener ends the view's reference to the fragment through the click
        // callback.
        tvTofilterView.setOnClickListener(null);
        tvTofilterView = null;
    }
}
