/*
 * Finds FaceVerifyResultActivity's three views by id, stores them in its fields, and clears them
 * again in unbind. Every lookup is required, so a missing id or a mismatched view type fails at
 * bind time with a message naming the field. No listeners are attached, so unbind only has fields
 * to clear.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;

public class FaceVerifyResultActivity_ViewBinding implements Unbinder {
    private FaceVerifyResultActivity target;

    /**
     * @param target Target class for view binding.
     */
    @UiThread
    public FaceVerifyResultActivity_ViewBinding(FaceVerifyResultActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * @param target Target class for view binding.
     * @param source View on which to perform binding operations
     */
    @UiThread
    public FaceVerifyResultActivity_ViewBinding(FaceVerifyResultActivity target, View source) {
        this.target = target;
        target.iconImageHint = Utils.findRequiredViewAsType(source, R.id.icon_image_hint, "field 'iconImageHint'", ImageView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
        // The confirm button is cast to CustomButton, so the layout must declare that view type
        // under btn_confirm.
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", CustomButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FaceVerifyResultActivity target = this.target;
        // Calling unbind twice throws instead of quietly doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields, so any later unbind call hits the check above.
        this.target = null;

        target.iconImageHint = null;
        target.txtStatus = null;
        target.btnConfirm = null;
    }
}
