/*
 * Wraps EasyPermissions to request runtime permissions, optionally after a confirmation dialog
 * from DialogFactory. It also shows the user-agreement dialog, whose message links to the service
 * agreement and privacy policy pages. Requests go through PermissionRequest's helper with
 * directRequestPermissions, which skips EasyPermissions' own rationale step, so results reach the
 * activity's permission-result callback with the given requestCode.
 * requestPermissionsWithRationale checks current grants first and shows its dialog only when they
 * are missing. The agreement dialogs report the user's choice through AgreementDialogCallback and
 * leave any follow-up to the caller.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2_ysb.R;

import com.orhanobut.logger.Logger;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;
import pub.devrel.easypermissions.helper.PermissionHelper;

public class PermissionDialogs {

    /**
     * Callbacks from requestPermissionsWithRationale: onGranted when nothing has to be asked,
     * onAllow just before the system request, and onCancel from the dialog's cancel path.
     */
    public interface PermissionRationaleCallback {
        void onCancel();
        void onAllow();
        void onGranted();
    }

    /**
     * There is no rationale and no grant check: the system request is made for all perms, and
     * requestCode comes back with the result.
     */
    public static void requestPermissions(Activity act, int requestCode, String... perms) {
        PermissionRequest permissionRequest = new PermissionRequest.Builder(act, requestCode, perms).build();
        permissionRequest.getHelper().directRequestPermissions(requestCode, perms);
    }

    public static void requestPermissionsWithRationale(Activity act, String title, String message,
                                                       PermissionRationaleCallback callback,
                                                       int requestCode, String... perms) {
        // The request is built up front so that the confirm handler can reuse its helper later.
        PermissionRequest permissionRequest = new PermissionRequest.Builder(act, requestCode, perms).build();

        // When EasyPermissions.hasPermissions returns true for perms, only callback.onGranted runs and no
        // dialog is shown.
        if (EasyPermissions.hasPermissions(act, perms)) {
            callback.onGranted();
        } else {
            DialogFactory.showConfirmDialog(act, title, message, new DialogFactory.DialogConfirmCallback() {
                @Override
                public void onConfirm() {
                    // onAllow runs before the system dialog appears, so the caller can prepare for
                    // the result. The outcome itself arrives in the activity's
                    // onRequestPermissionsResult with this requestCode.
                    callback.onAllow();
                    permissionRequest.getHelper().directRequestPermissions(requestCode, perms);
                }

                @Override
                public void onCancel() {
                    callback.onCancel();
                }
            });
        }
    }

    /**
     * Instance variant of requestPermissions that takes a FragmentActivity. It requests the
     * permissions directly in the same way.
     */
    public void requestPermissionsFor(FragmentActivity act, final String message, final int requestCode, final String... perms) {
        PermissionRequest.Builder builder = new PermissionRequest.Builder(act, requestCode, perms);
        PermissionRequest permissionRequest = builder.build();
        permissionRequest.getHelper().directRequestPermissions(requestCode, perms);
    }

    /**
     * Returns true at the first permission for which helper.shouldShowRequestPermissionRationale is true. An empty perms array
     * returns false.
     */
    public static boolean shouldShowRationaleForAny(PermissionHelper helper, String... perms) {
        for (String perm : perms) {
            if (helper.shouldShowRequestPermissionRationale(perm)) {
                return true;
            }
        }
        return false;
    }

    public interface AgreementDialogCallback {
        void onAgree(View view);
        void onDisagree(View view);
    }

    /**
     * Builds the agreement message from five appended segments, each followed by its own color and
     * font size. The segments are an intro naming the app, the agreement link, a joining word, the
     * privacy link, and a closing sentence in which both %s placeholders are filled with the app
     * name.
     */
    private static SpannableStringBuilder buildAgreementText(Activity activity) {
        String appName = activity.getResources().getString(R.string.lib_app_name);
        String content = String.format(
                "亲爱的用户，感谢您对%s一直以来的信任！我们依据最新的监管要求更新了", appName);

        return new SpanUtils()
                .append(content).setForegroundColor(activity.getResources().getColor(R.color.unify_txt_gravy))
                .setFontSize(14, true)
                .append(activity.getString(R.string.agreement_text))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@androidx.annotation.NonNull View widget) {
                        Logger.d("========点击了用户协议");
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "用户协议");
                        bundle.putString("canps_query", activity.getString(R.string.ServiceAgreementURL));
                        bundle.putString("intent_flag", "canps_query");
                        ARouter.getInstance().build("/config/path/WebViewRichTxtAct")
                                .with(bundle)
                                .navigation();
                    }

                    // Leaves the text style untouched (no default link color or underline).
                    @Override
                    public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                    }
                })
                .setForegroundColor(activity.getResources().getColor(R.color.color_0774E4))
                .setFontSize(13, true)
                .append("和")
                .setForegroundColor(activity.getResources().getColor(R.color.unify_txt_gravy))
                .setFontSize(14, true)
                .append(activity.getString(R.string.agreement_text2))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@androidx.annotation.NonNull View widget) {
                        Logger.d("========点击了隐私政策");
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "隐私政策");
                        bundle.putString("canps_query", activity.getString(R.string.PrivacyPolicyURL));
                        bundle.putString("intent_flag", "canps_query");
                        ARouter.getInstance().build("/config/path/WebViewRichTxtAct")
                                .with(bundle)
                                .navigation();
                    }

                    // Leaves the text style untouched (no default link color or underline).
                    @Override
                    public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                    }
                })
                .setForegroundColor(activity.getResources().getColor(R.color.color_0774E4))
                .setFontSize(14, true)
                .append(String.format("，%s客户端所采集的信息仅用于为您提供优质的服务体验，请您在使用%s前务必仔细阅读。", appName, appName))
                .setForegroundColor(activity.getResources().getColor(R.color.unify_text_dialogcolor))
                .setFontSize(14, true)
                .create();
    }

    /**
     * Returns silently, without calling back, when activity or callback is null or when the
     * activity is finishing. The text is built before the finishing check. Unlike
     * showAgreementDialog, this method does not call setCancelable(false) on the dialog.
     */
    public static void showPrivacyDialog(final Activity activity, final AgreementDialogCallback callback) {
        if (activity == null || callback == null) {
            return;
        }
        SpannableStringBuilder content = buildAgreementText(activity);
        if (activity.isFinishing()) {
            return;
        }
        Dialog customShowDialog = CommonCustomDialog
                .with(activity)
                .setTitles(activity.getResources().getString(R.string.permisstitle)).setMessage(content)
                .setNegativeButton("不同意", view -> {
                    callback.onDisagree(view);
                })
                .setPositiveButton("同意", view -> {
                    callback.onAgree(view);
                });
        customShowDialog.show();
    }

    /**
     * Shows the same dialog as showPrivacyDialog but with caller-supplied text. A null content
     * also returns without any callback.
     */
    public static void showAgreementDialog(final Activity activity, SpannableStringBuilder content, final AgreementDialogCallback callback) {
        if (activity == null || callback == null || content == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        Dialog customShowDialog = CommonCustomDialog
                .with(activity)
                .setTitles(activity.getResources().getString(R.string.permisstitle)).setMessage(content)
                .setNegativeButton("不同意", view -> {
                    callback.onDisagree(view);
                })
                .setPositiveButton("同意", view -> {
                    callback.onAgree(view);
                });
        // setCancelable(false) blocks the back key and outside taps, so the user must close the
        // dialog through the agree or disagree buttons.
        customShowDialog.setCancelable(false);
        if (!customShowDialog.isShowing()) {
            customShowDialog.show();
        }
    }
}
