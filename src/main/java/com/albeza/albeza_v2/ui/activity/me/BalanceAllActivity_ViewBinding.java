/*
 * Connects BalanceAllActivity's annotated view fields to views found under a source view and
 * routes taps on the three withdraw text views to onViewClicked; unbind undoes both. The
 * constructor that takes only the activity searches from its window's decor view. Each lookup is
 * required, and the quoted description names the field, and the click method where there is one,
 * for the error raised when a view is missing. The three clickable views are kept in fields so
 * unbind can remove their listeners after clearing the activity's references.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BalanceAllActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity only between construction and unbind, which sets it to null.
     */
    private BalanceAllActivity target;

    /**
     * The profit, other and itoc withdraw views, in that order, whose listeners unbind must
     * remove.
     */
    private View view2131298437;
    private View view2131298392;
    private View view2131298224;

    @UiThread
    public BalanceAllActivity_ViewBinding(BalanceAllActivity target) {
        // Uses the activity's decor view as the root of every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BalanceAllActivity_ViewBinding(final BalanceAllActivity target, View source) {
        this.target = target;

        View view;
        target.lvDataMxquery = Utils.findRequiredViewAsType(source, R.id.lv_data_mxquery, "field 'lvDataMxquery'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

        target.tvBalanceProfitValue = Utils.findRequiredViewAsType(source, R.id.tv_balance_profit_value, "field 'tvBalanceProfitValue'", TextView.class);
        // The found view is cast into the activity field and also kept for unbind, so each
        // clickable view is looked up once.
        view = Utils.findRequiredView(source, R.id.tv_profit_totx, "field 'tvProfitTotx' and method 'onViewClicked'");
        target.tvProfitTotx = Utils.castView(view, R.id.tv_profit_totx, "field 'tvProfitTotx'", TextView.class);
        view2131298437 = view;
        // The debouncing listener drops clicks that follow too quickly and passes the view on, so
        // onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlBalanceProfitContainer = Utils.findRequiredViewAsType(source, R.id.rl_balance_profit_container, "field 'rlBalanceProfitContainer'", RelativeLayout.class);

        target.tvBalanceOtheraccountValue = Utils.findRequiredViewAsType(source, R.id.tv_balance_otheraccount_value, "field 'tvBalanceOtheraccountValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_other_account_totx, "field 'tvOtherAccountTotx' and method 'onViewClicked'");
        target.tvOtherAccountTotx = Utils.castView(view, R.id.tv_other_account_totx, "field 'tvOtherAccountTotx'", TextView.class);
        view2131298392 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlBalanceOtherAccountContainer = Utils.findRequiredViewAsType(source, R.id.rl_balance_other_account_container, "field 'rlBalanceOtherAccountContainer'", RelativeLayout.class);

        target.tvBalanceItocaccountValue = Utils.findRequiredViewAsType(source, R.id.tv_balance_itocaccount_value, "field 'tvBalanceItocaccountValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_itoc_account_totx, "field 'tvItocAccountTotx' and method 'onViewClicked'");
        target.tvItocAccountTotx = Utils.castView(view, R.id.tv_itoc_account_totx, "field 'tvItocAccountTotx'", TextView.class);
        view2131298224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlBalanceItocAccountContainer = Utils.findRequiredViewAsType(source, R.id.rl_balance_itoc_account_container, "field 'rlBalanceItocAccountContainer'", RelativeLayout.class);

        // The activity also finds this same view again by id into commonTabLayout in initView.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
        target.rlTablayoutContainer = Utils.findRequiredViewAsType(source, R.id.rl_tablayout_container, "field 'rlTablayoutContainer'", RelativeLayout.class);

    }

    /**
     * A second call throws IllegalStateException, because target is cleared on the first; after
     * that every bound field is nulled and the stored views lose their listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        BalanceAllActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvDataMxquery = null;
        target.refreshLayout = null;

        target.tvBalanceProfitValue = null;
        target.tvProfitTotx = null;
        target.rlBalanceProfitContainer = null;

        target.tvBalanceOtheraccountValue = null;
        target.tvOtherAccountTotx = null;
        target.rlBalanceOtherAccountContainer = null;

        target.tvBalanceItocaccountValue = null;
        target.tvItocAccountTotx = null;
        target.rlBalanceItocAccountContainer = null;

        target.tabLayout = null;
        target.rlTablayoutContainer = null;

        // Each anonymous listener captures the activity, so detaching it drops that reference
        // along with the view field.
        view2131298437.setOnClickListener(null);
        view2131298437 = null;
        view2131298392.setOnClickListener(null);
        view2131298392 = null;
        view2131298224.setOnClickListener(null);
        view2131298224 = null;
    }
}
