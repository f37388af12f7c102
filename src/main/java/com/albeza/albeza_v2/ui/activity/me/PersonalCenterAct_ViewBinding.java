/*
 * Binds PersonalCenterAct's header, profile rows, toolbar, logout row and copy icon from an
 * inflated view tree into the activity's fields, and routes clicks on five of them to the single
 * target.onViewClicked(View) method. Every lookup is required, so the layout must already be set
 * and contain each id with the expected view class. unbind() reverses this: it nulls every field
 * it assigned on the activity, detaches the five click listeners, and may be called only once per
 * binding.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.albeza_v2_ysb.R;

public class PersonalCenterAct_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind(), which then treats that null as the sign that the bindings are
     * already released.
     */
    private PersonalCenterAct target;

    /**
     * The five clickable views are kept so unbind() can remove their listeners; each anonymous
     * listener holds the activity, so detaching them drops those references.
     */
    private View nickNameView;
    private View loginAccountView;
    private View ctlHeaderView;
    private View logoutView;
    private View copyView;

    /**
     * Uses the window's decor view as the lookup root, so every id is searched across the whole
     * activity layout.
     */
    @UiThread
    public PersonalCenterAct_ViewBinding(PersonalCenterAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalCenterAct_ViewBinding(final PersonalCenterAct target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is not found or the view is not of the
        // requested class; the quoted text only names the field in that error message.
        target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
        target.lrt_name = Utils.findRequiredViewAsType(source, R.id.lrt_name, "field 'lrt_name'", LeftRightText.class);
        // Looked up once as a plain View so the same instance can be cast into the field,
        // remembered for unbind(), and given the click listener.
        View nickNameClick = Utils.findRequiredView(source, R.id.hiv_nickName, "field 'hiv_nickName' and method 'onViewClicked'");
        target.hiv_nickName = Utils.castView(nickNameClick, R.id.hiv_nickName, "field 'hiv_nickName'", HorizontalItemView.class);
        nickNameView = nickNameClick;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has
        // been handled; every clickable view here forwards to the same onViewClicked, which has to
        // tell them apart by the view's id.
        nickNameClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View loginAccountClick = Utils.findRequiredView(source, R.id.lrt_loginAccount, "field 'lrt_loginAccount' and method 'onViewClicked'");
        target.lrt_loginAccount = Utils.castView(loginAccountClick, R.id.lrt_loginAccount, "field 'lrt_loginAccount'", LeftRightText.class);
        loginAccountView = loginAccountClick;
        loginAccountClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lrt_inviteCode = Utils.findRequiredViewAsType(source, R.id.lrt_inviteCode, "field 'lrt_inviteCode'", LeftRightText.class);

        // toolbar
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        // bind toolbar
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        // The header block is clickable as one ConstraintLayout, apart from the iv_header image
        // bound above.
        View ctlHeaderClick = Utils.findRequiredView(source, R.id.ctl_header, "field 'ctlHeader' and method 'onViewClicked'");
        target.ctlHeader = Utils.castView(ctlHeaderClick, R.id.ctl_header, "field 'ctlHeader'", ConstraintLayout.class);
        ctlHeaderView = ctlHeaderClick;
        ctlHeaderClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTologinout = Utils.findRequiredViewAsType(source, R.id.tv_tologinout, "field 'tvTologinout'", TextView.class);

        // The click listener sits on the LL_tologinout layout, while tv_tologinout above is bound
        // only as a field with no listener.
        View logoutClick = Utils.findRequiredView(source, R.id.LL_tologinout, "field 'LLTologinout' and method 'onViewClicked'");
        target.LLTologinout = Utils.castView(logoutClick, R.id.LL_tologinout, "field 'LLTologinout'", LinearLayout.class);
        logoutView = logoutClick;
        logoutClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View copyClick = Utils.findRequiredView(source, R.id.iv_tocopy, "field 'ivTocopy' and method 'onViewClicked'");
        target.ivTocopy = Utils.castView(copyClick, R.id.iv_tocopy, "field 'ivTocopy'", ImageView.class);
        copyView = copyClick;
        copyClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Valid once per binding: a second call finds target already null and throws
     * IllegalStateException; subclasses overriding this must call super.
     */
    @CallSuper
    @Override
    public void unbind() {
        PersonalCenterAct target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the binding counts as released even though the local copy
        // is still used below.
        this.target = null;

        target.iv_header = null;
        target.lrt_name = null;
        target.hiv_nickName = null;
        target.lrt_loginAccount = null;
        target.lrt_inviteCode = null;

        // toolbar
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        // bind toolbar
        target.toolbar = null;
        target.ivArrow = null;
        target.ctlHeader = null;
        target.tvTologinout = null;
        target.LLTologinout = null;
        target.ivTocopy = null;

        // Removing each listener breaks the path from the views back to the activity through the
        // anonymous listeners; these view fields are non-null only between construction and this
        // point.
        nickNameView.setOnClickListener(null);
        nickNameView = null;
        loginAccountView.setOnClickListener(null);
        loginAccountView =null;
        ctlHeaderView.setOnClickListener(null);
        ctlHeaderView=null;
        logoutView.setOnClickListener(null);
        logoutView =null;
        copyView.setOnClickListener(null);
        copyView = null;
    }
}
