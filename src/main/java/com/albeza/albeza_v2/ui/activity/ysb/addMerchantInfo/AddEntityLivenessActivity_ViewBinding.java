/*
 * Looks up the liveness screen's views by id, stores them in the fields of
 * AddEntityLivenessActivity, and sends taps on the camera button to the activity's onClick, using
 * ButterKnife's Unbinder contract. The one-argument constructor searches the window's decor view,
 * and the two-argument constructor does the lookups under any root it is given. Every lookup is
 * required, so a missing id or a view of the wrong type throws while binding instead of leaving a
 * null field. The activity calls unbind once to null its fields and detach the camera listener; a
 * second call throws.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;

public class AddEntityLivenessActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, held so unbind can clear its fields; set to null by the first unbind,
     * which is how a repeated call is caught.
     */
    private AddEntityLivenessActivity activity;
    /**
     * The camera view, kept only so unbind can remove its click listener.
     */
    private View cameraButton;

    @UiThread
    public AddEntityLivenessActivity_ViewBinding(AddEntityLivenessActivity target) {
        // The decor view is the root of the whole window, so ids anywhere in the activity's
        // content resolve, provided the layout is already set.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        AddEntityLivenessActivity target = activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this before the fields makes any later unbind fail the null check above.
        activity = null;
        target.iconIncomeChooseimageContent = null;
        target.iconIncomeChooseimageExample2 = null;
        target.tvIncomeChooseimageType = null;
        target.tvItemRemark = null;
        target.tvIncomeChooseimageDescContent = null;
        target.llButton = null;
        target.btnIncomeChooseimageIntoCamera = null;

        // Detaching the listener drops the anonymous class's reference to the activity.
        cameraButton.setOnClickListener(null);
        cameraButton = null;
    }

    @UiThread
    public AddEntityLivenessActivity_ViewBinding(final AddEntityLivenessActivity activity, View source) {
        this.activity = activity;

        activity.iconIncomeChooseimageContent = Utils.findRequiredViewAsType(source, R.id.icon_income_chooseimage_content, "field 'iconIncomeChooseimageContent'", ImageView.class);
        activity.iconIncomeChooseimageExample2 = Utils.findRequiredViewAsType(source, R.id.icon_income_chooseimage_example2, "field 'iconIncomeChooseimageExample2'", ImageView.class);
        activity.tvIncomeChooseimageType = Utils.findRequiredViewAsType(source, R.id.tv_income_chooseimage_type, "field 'tvIncomeChooseimageType'", TextView.class);
        activity.tvItemRemark = Utils.findRequiredViewAsType(source, R.id.tv_item_remark, "field 'tvItemRemark'", TextView.class);
        activity.tvIncomeChooseimageDescContent = Utils.findRequiredViewAsType(source, R.id.tv_income_chooseimage_desc_content, "field 'tvIncomeChooseimageDescContent'", LinearLayout.class);
        activity.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
        // Clicks on the camera button go to activity.onClick.
        View view = Utils.findRequiredView(source, R.id.btn_income_chooseimage_into_camera, "field 'btnIncomeChooseimageIntoCamera' and method 'onClick'");
        // The view found above is cast rather than looked up again, so the field and the listener
        // share one instance; castView throws if it is not a CustomButton.
        activity.btnIncomeChooseimageIntoCamera = Utils.castView(view, R.id.btn_income_chooseimage_into_camera, "field 'btnIncomeChooseimageIntoCamera'", CustomButton.class);
        cameraButton = view;
        // ButterKnife's debouncing listener shares one enabled flag across all its instances and
        // resets it on the next main-thread post, so two quick taps reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });
    }
}
