/*
 * Checks whether the app may post notifications and sends the user to the system notification
 * settings when it may not. areNotificationsEnabled is the shared check: it uses
 * NotificationManagerCompat, with a reflective AppOpsManager query in its other branch.
 * showNotificationDialog prompts at most once, remembering that through a SpUtils flag, while
 * runIfNotificationEnabled either runs the caller's callback or opens settings. Both paths reach
 * the settings screen through openNotificationSettings, which picks the intent by platform
 * version.
 */
package com.albeza.albeza_v2.util;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;

import com.albeza.common.lib.utils.SpUtils;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;

import com.orhanobut.logger.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationHelper {

    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";

    private NotificationCallback callback;

    /**
     * Reads the same preference key that showNotificationDialog writes, defaulting to false when
     * the key was never set.
     */
    private static boolean isNotificationDialogShown() {
        if (SpUtils.getBoolean("has_check_notice_perm_dialog_show", false)) {
            return true;
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void showNotificationDialog(Context context) {
        // Any exception raised while checking or showing is swallowed without logging.
        try {
            Logger.d("==============OpenNotificationSetting 校验应用消息通知权限");
            // 通知权限关闭时只提示一次
            if (!areNotificationsEnabled(context) && !isNotificationDialogShown()) {
                // The flag is written before the dialog is built, so the prompt is not offered
                // again even if building or showing fails or the user cancels.
                SpUtils.putBoolean("has_check_notice_perm_dialog_show", true);
                CommonNormalDialog dialog = new CommonNormalDialog(context);
                dialog.setCanceledOnTouchOutside(false);
                // Back presses and outside touches do not close the dialog. The cancel button
                // dismisses it, while 去设置 opens settings and leaves it open.
                dialog.setCancelable(false);
                dialog.setTitles("温馨提示").setMessage("应用的消息通知权限关闭, 此权限会影响接收应用推送通知信息,点击去设置!");
                dialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.setPositiveButton("去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openNotificationSettings(context);
                    }
                });
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        } catch (Exception e) {
        }
    }

    public interface NotificationCallback {
        void onEnabled();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void runIfNotificationEnabled(Context context, NotificationCallback callback) {
        if (!areNotificationsEnabled(context)) {
            openNotificationSettings(context);
        } else {
            if (callback != null) {
                callback.onEnabled();
            }
        }
    }

    /**
     * Android O and later take the package through the extra android.provider.extra.APP_PACKAGE,
     * Lollipop through Nougat use the app_package and app_uid extras, and older versions open the
     * app's details screen. FLAG_ACTIVITY_NEW_TASK is set because starting an activity from a
     * Context that is not an Activity requires it.
     */
    private static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @SuppressLint("NewApi")
    public static boolean isNotificationEnabledByAppOps(Context context) {
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean areNotificationsEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        } else {
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            Class appOpsClass = null;
            try {
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

                int value = (int) opPostNotificationValue.get(Integer.class);
                return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    public void setCallback(NotificationCallback callback) {
        this.callback = callback;
    }
}
