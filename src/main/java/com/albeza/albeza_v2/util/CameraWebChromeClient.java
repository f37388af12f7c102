/*
 * Bridges WebView permission requests to the H5 face-verify activity. A web request is parked in
 * pendingRequest while the activity asks for system permissions, and the activity must then call
 * onCameraPermissionGranted to grant the parked request. A cancel from the page clears the parked
 * request, so a later grant does nothing.
 */
package com.albeza.albeza_v2.util;

import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import com.albeza.albeza_v2.ui.activity.WebViewH5faceverifyAct;

/**
 * H5 人脸核验页的 WebChromeClient：网页申请摄像头/麦克风时，先由页面申请系统权限，
 * 授权后（onCameraPermissionGranted）再把网页的申请放行。
 */
public class CameraWebChromeClient extends WebChromeClient {

    private final WebViewH5faceverifyAct activity;
    /**
     * At most one parked request; a newer request replaces an older one that was never answered.
     */
    private PermissionRequest pendingRequest;

    public CameraWebChromeClient(WebViewH5faceverifyAct activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        pendingRequest = request;
        // The activity's permission flow runs here; nothing is granted until
        // onCameraPermissionGranted is called.
        activity.requestCameraAndSomePermissions(false, true);
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        // Identity check, so cancelling an older request does not drop a newer parked one.
        if (pendingRequest == request) {
            pendingRequest = null;
        }
    }

    /**
     * 系统权限已授予：放行网页等待中的摄像头/麦克风申请
     */
    public void onCameraPermissionGranted() {
        if (pendingRequest != null) {
            // Grants every resource the page asked for, then clears the request so it is granted
            // only once.
            pendingRequest.grant(pendingRequest.getResources());
            pendingRequest = null;
        }
    }
}
