/*
 * Maps backend status codes to display values: account type codes to icon resources, and
 * activation, period and audit codes to Chinese labels. Unknown codes fall back to a default icon,
 * a single space or an empty string, depending on the method.
 */
package com.albeza.albeza_v2.util;

import com.albeza.albeza_v2_ysb.R;

public class StatusUtils {
    public static int getAccountTypeIcon(String accountType) {
        int resourceId = R.mipmap.icon_account_other ;
        // Switching on a String throws NullPointerException for a null code. "1006" and any
        // unlisted code keep icon_account_other.
        switch(accountType) {
            case "1001":
                resourceId = R.mipmap.icon_account_ckzh;
                break;
            case "1002":
                resourceId = R.mipmap.icon_account_zjzh;
                break;
            case "1003":
                resourceId = R.mipmap.icon_account_jyfrzh;
                break;
            case "1004":
                resourceId = R.mipmap.icon_account_qtfrzh;
                break;
            case "1005":
                resourceId = R.mipmap.icon_account_skzh;
                break;
            case "1006":
                break;
        }
        return resourceId;
    }

    public static String getActivationStatus(String activationStatus){
        if("0".equals(activationStatus)){
            return "未激活";
        }
        if("1".equals(activationStatus)){
            return "已激活";
        }

        // The fallback is a single space, not an empty string.
        return " ";
    }

    public static String getPeriodName(String period){
        // A null period throws here; any value other than "1" to "4" returns a single space.
        switch (period){
            case "1":
                return "第一期";
            case "2":
                return "第二期";
            case "3":
                return "第三期";
            case "4":
                return "第四期";
            default:
                return " ";
        }
    }

    /**
     * Each test is an exact match, so checking in the order 0, 1, 3, 2 gives the same result as
     * any other order. Null and unknown codes give a single space.
     */
    public static String getAuditStatus(String status){
        if("0".equals(status)){
            return "未开始";
        }
        if("1".equals(status)){
            return "考核中";
        }
        if("3".equals(status)){
            return "未达标";
        }
        if("2".equals(status)){
            return "已达标";
        }

        return " ";
    }

    /**
     * Same mapping as getAuditStatus, but it falls back to an empty string.
     */
    public static String getAuditStatusOrEmpty(String status){
        if("0".equals(status)){
            return "未开始";
        }
        if("1".equals(status)){
            return "考核中";
        }
        if("3".equals(status)){
            return "未达标";
        }
        if("2".equals(status)){
            return "已达标";
        }

        return "";
    }
}
