/*
 * Binds EnjoymentActivity's views by id and wires the toggle button to onViewClicked, then undoes
 * all of it in unbind. Every lookup is required, so a missing id or a wrong view type fails at
 * bind time with a message naming the field. The button view is also kept in isOpenButtonView so
 * unbind can detach its listener.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

public class EnjoymentActivity_ViewBinding implements Unbinder {
    private EnjoymentActivity target;

    /**
     * Kept only so unbind can remove the click listener it attached.
     */
    private View isOpenButtonView;

    /**
     * @param target Target class for view binding.
     */
    @UiThread
    public EnjoymentActivity_ViewBinding(EnjoymentActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * @param target Target class for view binding.
     * @param source View on which to perform binding operations
     */
    @UiThread
    public EnjoymentActivity_ViewBinding(final EnjoymentActivity target, View source) {
        this.target = target;
        target.rlSwItem = Utils.findRequiredViewAsType(source, R.id.rl_sw_item, "field 'rlSwItem'", RelativeLayout.class);
        target.iv_left_youxiang = Utils.findRequiredViewAsType(source, R.id.iv_left_youxiang, "field 'iv_left_youxiang'", ImageView.class);
        target.tv_left_youxiang = Utils.findRequiredViewAsType(source, R.id.tv_left_youxiang, "field 'tv_left_youxiang'", TextView.class);
        // One lookup serves both the field and the click method, and its error message names both.
        View view = Utils.findRequiredView(source, R.id.bt_isopen, "field 'btIsopen' and method 'onViewClicked'");
        target.btIsopen = Utils.castView(view, R.id.bt_isopen, "field 'btIsopen'", Button.class);
        isOpenButtonView = view;
        // DebouncingOnClickListener drops repeat clicks that come in quick succession, which
        // limits duplicate toggle requests from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivMerExclusiveAdvert = Utils
                .findRequiredViewAsType(source, R.id.iv_mer_exclusive_advert, "field 'ivMerExclusiveAdvert'",
                        ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnjoymentActivity target = this.target;
        // A second unbind throws, because target is set to null before the fields are cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlSwItem = null;
        target.iv_left_youxiang = null;
        target.tv_left_youxiang = null;
        target.btIsopen = null;
        target.ivMerExclusiveAdvert = null;

        // Removing the listener drops the button's reference to the activity held through the
        // anonymous listener.
        isOpenButtonView.setOnClickListener(null);
        isOpenButtonView = null;
    }
}
