/*
 * Connects the views in AccountChooseBankAct's layout to its annotated fields and sends taps on
 * the cancel and confirm buttons to onViewClicked; unbind undoes both, clearing the fields and
 * removing the two click listeners.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AccountChooseBankAct_ViewBinding implements Unbinder {
    private AccountChooseBankAct target;

    /**
     * These keep the two button views so unbind can detach the listeners set on them.
     */
    private View view2131296545;
    private View view2131296553;

    @UiThread
    public AccountChooseBankAct_ViewBinding(AccountChooseBankAct target) {
        // Uses the window's decor view as the search root, so any view in the activity's window
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountChooseBankAct_ViewBinding(final AccountChooseBankAct target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is missing from the layout or the view has
        // another type, so the layout and the field types must match.
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
        target.ivClearChacha = Utils.findRequiredViewAsType(source, R.id.iv_clear_chacha, "field 'ivClearChacha'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The buttons are first looked up as plain views because each serves both as a field and
        // as the host of a click listener; castView then checks the type.
        view = Utils.findRequiredView(source, R.id.ctb_cancel, "field 'ctbCancel' and method 'onViewClicked'");
        target.ctbCancel = Utils.castView(view, R.id.ctb_cancel, "field 'ctbCancel'", CustomButton.class);
        view2131296545 = view;
        // The debouncing listener drops clicks that arrive in quick succession before passing a
        // click on to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ctb_ok, "field 'ctbOk' and method 'onViewClicked'");
        target.ctbOk = Utils.castView(view, R.id.ctb_ok, "field 'ctbOk'", CustomButton.class);
        view2131296553 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountChooseBankAct target = this.target;
        // A second unbind finds target null and throws, so bindings can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected; the activity must not touch them
        // afterwards.
        target.etInput = null;
        target.lvData = null;
        target.ivClearChacha = null;
        target.refreshLayout = null;
        target.ctbCancel = null;
        target.ctbOk = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.ivSearch = null;
        target.rlBottomConfim = null;

        // Removing the listeners drops their references to the activity before the saved views are
        // cleared.
        view2131296545.setOnClickListener(null);
        view2131296545 = null;
        view2131296553.setOnClickListener(null);
        view2131296553 = null;
    }
}
