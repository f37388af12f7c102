/*
 * Shows a bottom share popup and declares callback interfaces and a navigation-bar height lookup
 * for share screens. showSharePopup builds a CommonPopupWindow from R.layout.popup_share and sends
 * taps on both share entries to one caller listener. It keeps the popup in a static field so that
 * the popup's close button can dismiss it. Each call replaces that field, so a close button acts
 * on the popup from the latest call.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.albeza.common.lib.view.PopupWindow.CommonPopupWindow;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2_ysb.R;

public final class SharePopupHelper {

    /**
     * Shared by every showSharePopup call. The close button reads it when tapped, not when the
     * button is set up.
     */
    private static CommonPopupWindow sharePopup;

    public interface ShareActionCallback {
        void onAction();
        void onDismiss();
    }

    /**
     * getIdentifier returns 0 when the system has no navigation_bar_height dimension, and the
     * method then returns 0. The value is the system's configured height and does not show whether
     * a bar is currently visible.
     */
    public static int getNavigationBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier(
                "navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public static void showSharePopup(final Context context, final View tagView,
                                       final View.OnClickListener listener) {
        // -1 and -2 equal ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT.
        sharePopup = new CommonPopupWindow.Builder(context)
                .setView(R.layout.popup_share)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.AnimUp)
                .setWidthAndHeight(-1, -2)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView shareWX = (TextView) view.findViewById(R.id.share_wx);
                        TextView sharePYQ = (TextView) view.findViewById(R.id.share_pyq);
                        TextView cencel = (TextView) view.findViewById(R.id.tv_close);

                        // Both share entries call the same listener with the tapped view, so the
                        // caller tells them apart by v.getId(), which is R.id.share_wx or
                        // R.id.share_pyq.
                        shareWX.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onClick(v);
                            }
                        });

                        sharePYQ.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onClick(v);
                            }
                        });

                        cencel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dismisses the popup without notifying the caller's listener.
                                sharePopup.dismiss();
                            }
                        });
                    }
                })
                .create();
        sharePopup.showAtLocation(tagView, Gravity.BOTTOM, 0, 0);
    }

    public interface OptionSelectCallback {
        void onOptionSelected(int viewId, OptionTypeInfo option);
    }

    public interface ItemClickCallback {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    public interface ShareResultCallback {
        void onResult(String androidId, String shareRemark, int flag);
    }

    public interface ShareValueCallback {
        void onValue(String key, String value);
    }
}
