/*
 * Binds the views of ActivationStatisDayFragment and the click on the filter text to its
 * onViewClicked method. The constructor assigns seven view fields and installs a debouncing
 * listener on tv_tofilter. unbind nulls the fields, removes that listener and clears the fragment
 * reference, so a second unbind throws.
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

public class ActivationStatisDayFragment_ViewBinding implements Unbinder {
    private ActivationStatisDayFragment fragment;

    /**
     * Kept so unbind can detach the click listener after the fragment's own field has been nulled.
     */
    private View tvTofilterView;

    @UiThread
    public ActivationStatisDayFragment_ViewBinding(final ActivationStatisDayFragment fragment, View view) {
        this.fragment = fragment;

        fragment.rlTeamScreen = Utils.findRequiredViewAsType(view, R.id.rl_team_screen, "field 'rlTeamScreen'", RelativeLayout.class);
        fragment.tvTeamTime = Utils.findRequiredViewAsType(view, R.id.tv_team_time, "field 'tvTeamTime'", TextView.class);
        fragment.tvNumber = Utils.findRequiredViewAsType(view, R.id.tv_number, "field 'tvNumber'", TextView.class);

        // The view is fetched untyped first so the same instance can hold the listener, then cast
        // and stored in the fragment.
        View tvTofilter = Utils.findRequiredView(view, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
        fragment.tvTofilter = Utils.castView(tvTofilter, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
        this.tvTofilterView = tvTofilter;
        // The debouncing listener ignores taps that follow another click too closely and forwards
        // the rest to onViewClicked.
        tvTofilter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });

        fragment.dropDownView = Utils.findRequiredViewAsType(view, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        fragment.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        fragment.listView = Utils.findRequiredViewAsType(view, R.id.listView, "field 'listView'", ListView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ActivationStatisDayFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        fragment.rlTeamScreen = null;
        fragment.tvTeamTime = null;
        fragment.tvNumber = null;
        fragment.tvTofilter = null;
        fragment.dropDownView = null;
        fragment.refreshLayout = null;
        fragment.listView = null;

        // Removing the listener drops the reference to the fragment that the view holds through
        // it.
        tvTofilterView.setOnClickListener(null);
        tvTofilterView = null;
    }
}
