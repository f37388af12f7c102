/*
 * Builds CustomShowDialog instances for confirmations, one-button notices and progress indicators,
 * and shows three ready-made prompts: an app-settings redirect, a confirmation and a real-name
 * check. Most builders resolve string resources through the Context and then hand off to a
 * String-based builder, so buildConfirmDialog reaches buildDialog and buildConfirmDialogText
 * reaches buildDialogWithButtons. The build and create methods only return the dialog, and the
 * caller must call show(). The show methods and checkRealNameAuth display their dialogs
 * themselves, and checkRealNameAuth also records its prompt in the shared static currentDialog.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2_ysb.R;

public class DialogFactory {

    /**
     * Within this class only checkRealNameAuth assigns it, each time an empty entity id produces a
     * new prompt. It keeps the reference after that prompt is dismissed.
     */
    public static CustomShowDialog currentDialog;

    /**
     * showConfirmDialog calls onConfirm from the positive button.
     */
    public interface DialogConfirmCallback {
        void onConfirm();
        void onCancel();
    }

    /**
     * All four resource ids are resolved with getString before the dialog is built, so an invalid
     * id throws Resources.NotFoundException here rather than when the dialog is shown. The
     * negative button gets no listener of its own.
     */
    public static CustomShowDialog buildDialog(Context mContext, int res_title, int res_message,
                                               int res_cancel, int res_ok, View.OnClickListener ok_listener) {
        return new CustomShowDialog(mContext).setTitles(mContext.getString(res_title)).setMessage(mContext.getString(res_message))
                .setNegativeButton(mContext.getString(res_cancel), null)
                .setPositiveButton(mContext.getString(res_ok), ok_listener);
    }

    /**
     * The button labels are fixed to R.string.cancel and R.string.ok.
     */
    public static CustomShowDialog buildConfirmDialog(Context mContext, int res_title, int res_message, View.OnClickListener ok_listener) {
        return buildDialog(mContext, res_title, res_message, R.string.cancel, R.string.ok, ok_listener);
    }

    /**
     * String counterpart of buildConfirmDialog: the title and message are used as given, while the
     * button labels still come from R.string.cancel and R.string.ok.
     */
    public static CustomShowDialog buildConfirmDialogText(Context mContext, String title, String message, View.OnClickListener ok_listener) {
        return buildDialogWithButtons(mContext, title, message, mContext.getString(R.string.cancel),
                mContext.getString(R.string.ok), ok_listener);
    }

    public static CustomShowDialog buildDialogWithButtons(Context mContext, String title, String message,
                                                           String negative, String positive, View.OnClickListener ok_listener) {
        return new CustomShowDialog(mContext).setTitles(title).setMessage(message)
                .setNegativeButton(negative, null)
                .setPositiveButton(positive, ok_listener);
    }

    /**
     * Gives the same result as createDefaultLoadingDialog: a horizontal progress dialog labelled
     * with R.string.loading.
     */
    public static CustomShowDialog createLoadingDialog(Context mContext) {
        return buildHorizontalProgressDialog(mContext, mContext.getString(R.string.loading));
    }

    public static CustomShowDialog createLoadingDialogRes(Context mContext, int res) {
        return buildHorizontalProgressDialog(mContext, mContext.getString(res));
    }

    public static CustomShowDialog buildHorizontalProgressDialog(Context mContext, String text) {
        return new CustomShowDialog(mContext, 1).setHorizontalProgress(text);
    }

    public static CustomShowDialog buildOneButtonDialog(Context mContext, String title, String message, String res_btn_text, View.OnClickListener listener) {
        return new CustomShowDialog(mContext).setTitles(title).setMessage(message)
                .setOneButton(res_btn_text, listener);
    }

    /**
     * Despite the name, this delegates to buildPositiveDialog, which uses setPositiveButton, and
     * not to buildOneButtonDialog, which uses setOneButton.
     */
    public static CustomShowDialog buildOneButtonDialogRes(Context mContext, int res_title, int res_message, int res_btn_text, View.OnClickListener listener) {
        return buildPositiveDialog(mContext, mContext.getString(res_title), mContext.getString(res_message), mContext.getString(res_btn_text), listener);
    }

    public static CustomShowDialog buildPositiveDialog(Context mContext, String title, String message, String res_btn_text, View.OnClickListener listener) {
        return new CustomShowDialog(mContext).setTitles(title).setMessage(message)
                .setPositiveButton(res_btn_text, listener);
    }

    public static CustomShowDialog createDefaultLoadingDialog(Context mContext) {
        return buildHorizontalProgressDialog(mContext, mContext.getString(R.string.loading));
    }

    public static CustomShowDialog createLoadingDialogFromRes(Context mContext, int res) {
        return buildHorizontalProgressDialog(mContext, mContext.getString(res));
    }

    public static CustomShowDialog buildVerticalProgressDialog(Context mContext, String text) {
        return new CustomShowDialog(mContext, 2).setVerticalProgress(text);
    }

    /**
     * Tapping the positive button opens the system app-details screen for the fixed package name
     * in the URI.
     */
    public static void showSettingsDialog(Context context, String title, String message) {
        CustomShowDialog dialog = buildDialogWithButtons(context, title, message,
                "取消", "去打开", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // Uri.fromParts yields package:com.albeza.albeza_v2_ysb, which is the form
                        // ACTION_APPLICATION_DETAILS_SETTINGS reads its target app from.
                        Uri uri = Uri.fromParts("package", "com.albeza.albeza_v2_ysb",null);
                        intent.setData(uri);
                        context.startActivity(intent);
                    }
                });
        dialog.setDismissOnclick(true);
        dialog.show();
    }

    /**
     * Wraps buildDialogWithButtons with fixed labels and forwards a tap on the positive button to
     * callback.onConfirm. PermissionDialogs uses it to ask the user before a runtime permission
     * request.
     */
    public static void showConfirmDialog(Context context, String title, String message,
                                         DialogConfirmCallback callback) {
        CustomShowDialog dialog = buildDialogWithButtons(context, title, message,
                "取消", "允许", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.onConfirm();
                    }
                });
        dialog.setDismissOnclick(true);
        dialog.show();
    }

    /**
     * Returns true at once when the stored user's entity id is non-empty. When the id is null or
     * empty, it shows a prompt whose single button routes to /me/AuthBindCardAct with a slide
     * transition. It then returns false straight away, without waiting for the user, so callers
     * should stop the guarded action on false.
     */
    public static boolean checkRealNameAuth(Context mContext) {
        boolean pass = true;
        String entityId = YsbUserData.getUserDataInSP().getEntity_id();
        if (TextUtils.isEmpty(entityId)) {
            pass = false;
            // The click listener is created before the dialog it must close exists. It therefore
            // reads the dialog from this one-element holder, which is filled right after
            // construction.
            final CustomShowDialog[] own = new CustomShowDialog[1];
            CustomShowDialog dialog = buildOneButtonDialog(mContext,
                    "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！",
                    "去认证", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.getInstance().build("/me/AuthBindCardAct")
                                    .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                                    .navigation();
                            // After navigating, closes the prompt this button belongs to.
                            if (null != own[0] && own[0].isShowing()) {
                                own[0].dismiss();
                            }
                        }
                    });
            own[0] = dialog;
            // Kept in the static field as the latest prompt.
            currentDialog = dialog;
            if (null != currentDialog && !currentDialog.isShowing()) {
                currentDialog.show();
            }
        }
        return pass;
    }
}
