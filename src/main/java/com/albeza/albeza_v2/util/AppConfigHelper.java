/*
 * Static shortcuts that return the home items, start-page URL and theme held by the AppConfigData
 * singleton at the time of the call.
 */
package com.albeza.albeza_v2.util;

import com.albeza.albeza_v2.api.AppConfigData;

import java.util.List;

public class AppConfigHelper {
    public static List<AppConfigData.HomeBean> getHomeItems() {
        return AppConfigData.getInstance().getHome();
    }

    public static String getStartPageUrl() {
        return AppConfigData.getInstance().getStartPageUrl();
    }

    public static String getTheme() {
        return AppConfigData.getInstance().getTheme();
    }
}
