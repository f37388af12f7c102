/*
 * Looks up the dangerous permissions to request for one of five Android permission group names, so
 * callers can request a whole group at once.
 */
package com.albeza.common.lib.permission;

import android.Manifest;

/**
 * 权限组 → 需要申请的危险权限
 */
public class PermissionUtils {

    private static final String GROUP_STORAGE = "android.permission-group.STORAGE";
    private static final String GROUP_CAMERA = "android.permission-group.CAMERA";
    private static final String GROUP_LOCATION = "android.permission-group.LOCATION";
    private static final String GROUP_PHONE = "android.permission-group.PHONE";
    private static final String GROUP_MICROPHONE = "android.permission-group.MICROPHONE";

    private PermissionUtils() {
    }

    /**
     * @param group 权限组名，如 "android.permission-group.STORAGE"
     * @return 该组的权限；未知的组为空数组
     */
    public static String[] getGroupPermissions(String group) {
        // equals is called on the constants, so a null group matches nothing and falls through to
        // the empty array.
        if (GROUP_STORAGE.equals(group)) {
            // Each call builds a new array, so callers may modify the result without affecting
            // later lookups.
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        } else if (GROUP_CAMERA.equals(group)) {
            return new String[]{Manifest.permission.CAMERA};
        } else if (GROUP_LOCATION.equals(group)) {
            return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        } else if (GROUP_PHONE.equals(group)) {
            return new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE};
        } else if (GROUP_MICROPHONE.equals(group)) {
            return new String[]{Manifest.permission.RECORD_AUDIO};
        }
        // Example: "android.permission-group.SMS" is not mapped, so the result has length 0.
        return new String[0];
    }

    public static String[] getPermissionsForGroup(String group) {
        // Alias with identical results.
        return getGroupPermissions(group);
    }
}
