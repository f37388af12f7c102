/*
 * Rewrites request URLs and answers certificate questions using JSON stored in SharedPreferences.
 * getReplaceUrl first removes "front/" for listed interfaces. It then sends the public data path
 * to domain A or B and maps other URLs through the key_hostmap table. isHttpsVerifier,
 * getReplaceCer and setHostNameArray read the key_hostCert array of host and cer_context entries.
 * The interface list is filled only by getInstance(Context), so no "front/" removal happens until
 * that has been called.
 */
package com.albeza.albeza_v2.api;

import android.content.Context;
import android.text.TextUtils;

import com.albeza.common.lib.utils.SpUtils;
import com.albeza.albeza_v2_ysb.R;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class NetUtil {
    public static NetUtil mNetUtil;

    private static String publicDataUrl = "front/pub/merPubData.do";

    private static String[] interfaceList = {};

    /**
     * This is not synchronized. The first caller's context supplies the interface list, and later
     * calls reuse it.
     */
    public static NetUtil getInstance(Context context) {
        if (mNetUtil == null) {
            mNetUtil = new NetUtil();
            interfaceList = context.getResources().getStringArray(R.array.fornt_interface_list);
        }
        return mNetUtil;
    }

    /**
     * Returns at the first listed interface name found in the URL, with every "front/" removed, so
     * ".../front/x" becomes ".../x". When no name matches, the URL is returned unchanged.
     */
    public static String getReplaceFront(String tempUrl) {
        String url = tempUrl;
        for (String interfaceName : interfaceList) {
            if (tempUrl.contains(interfaceName)) {
                return tempUrl.replace("front/", "");
            } else {
                url = tempUrl;
            }
        }
        return url;
    }

    /**
     * Before choosing a domain, this copies any refreshed A and B domains from
     * key_refreshuse_domain into the current entries. Each one is made to end in "/" and has
     * "front/" removed.
     */
    public static String getReplacePublicUrl(String isCheck, String url) {
        try {
            String replaceUrl = SpUtils.getString("key_refreshuse_domain");
            if (!TextUtils.isEmpty(replaceUrl)) {
                JSONObject jsonObject = new JSONObject(replaceUrl);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = jsonObject.optString(key);
                    if (!TextUtils.isEmpty(value)) {
                        if (!value.endsWith("/")) {
                            value = value + "/";
                        }
                        if (TextUtils.equals("A", key)) {
                            SpUtils.putString("key_currentuse_domain_A", value.replace("front/", ""));
                        } else if (TextUtils.equals("B", key)) {
                            SpUtils.putString("key_currentuse_domain_B", value.replace("front/", ""));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This return in finally runs even after a JSON parse error. Everything before
            // publicDataUrl is replaced by the chosen domain: with domain D/,
            // H/front/pub/merPubData.do becomes D/front/pub/merPubData.do. Any isCheck other than
            // A or B leaves the URL unchanged.
            if (TextUtils.equals("A", isCheck)) {
                String replaceDomianA = SpUtils.getStringOrDefault("key_currentuse_domain_A", "https://service.example");
                if (replaceDomianA.endsWith("/")) {
                    return url.replace(url.substring(0, url.indexOf(publicDataUrl)), replaceDomianA);
                } else {
                    return url.replace(url.substring(0, url.indexOf(publicDataUrl)), replaceDomianA + "/");
                }
            } else if (TextUtils.equals("B", isCheck)) {
                String replaceDomianB = SpUtils.getStringOrDefault("key_currentuse_domain_B", "https://service.example");
                if (replaceDomianB.endsWith("/")) {
                    return url.replace(url.substring(0, url.indexOf(publicDataUrl)), replaceDomianB);
                } else {
                    return url.replace(url.substring(0, url.indexOf(publicDataUrl)), replaceDomianB + "/");
                }
            }
        }
        return url;
    }

    public static String getReplaceUrl(String tempUrl) {
        String url = getReplaceFront(tempUrl);
        try {
            if (url.contains(publicDataUrl)) {
                // Domain A is used unless key_currentuse_domain holds another value.
                String isCheck = SpUtils.getStringOrDefault("key_currentuse_domain", "A");
                return getReplacePublicUrl(isCheck, url);
            }
            String replaceUrl = SpUtils.getString("key_hostmap");
            if (TextUtils.isEmpty(replaceUrl)) {
                return url;
            }
            JSONObject jsonObject = new JSONObject(replaceUrl);
            Iterator<String> iterator = jsonObject.keys();
            String key = "", value = "";
            while (iterator.hasNext()) {
                key = iterator.next();
                value = jsonObject.optString(key);
                // Keys are checked in the JSON object's key order. The first key found anywhere in
                // the URL wins, and all occurrences of that key are replaced with its value.
                if (url.contains(key)) {
                    return url.replace(key, value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    public static boolean isHttpsVerifier(String url) {
        // The public data path never requests certificate checking, so the interceptor never
        // installs a pinned certificate for it.
        if (url.contains(publicDataUrl)) {
            return false;
        }

        // 判断当前域名地址是否需要验证证书
        try {
            String hostCertJson = SpUtils.getString("key_hostCert");
            if (TextUtils.isEmpty(hostCertJson)) {
                return false;
            }
            JSONArray rootJArray = new JSONArray(hostCertJson);
            int size = rootJArray.length();
            JSONObject jObj;
            for (int i = 0; i < size; i++) {
                jObj = rootJArray.getJSONObject(i);
                if (!TextUtils.isEmpty(jObj.optString("host"))
                        && url.startsWith("https://" + jObj.optString("host"))) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String getReplaceCer(String url) {
        // 当前域名需要校验 查找替换后的cer  没有返回""
        try {
            String hostCertJson = SpUtils.getString("key_hostCert");
            if (TextUtils.isEmpty(hostCertJson)) {
                return "";
            }
            JSONArray rootJArray = new JSONArray(hostCertJson);
            int size = rootJArray.length();
            JSONObject jObj;
            for (int i = 0; i < size; i++) {
                jObj = rootJArray.getJSONObject(i);
                // Entries without a host are skipped. The first matching entry's cer_context is
                // returned, and it may itself be empty.
                if (TextUtils.isEmpty(jObj.optString("host"))) {
                    continue;
                }
                if (url.startsWith("https://" + jObj.optString("host"))) {
                    return jObj.optString("cer_context");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 设置需要校验的host列表
     */
    public static void setHostNameArray() {
        try {
            String hostCertJson = SpUtils.getString("key_hostCert");
            if (TextUtils.isEmpty(hostCertJson)) {
                return;
            }
            JSONArray rootJArray = new JSONArray(hostCertJson);
            int size = rootJArray.length();
            JSONObject jObj;
            // The array has one slot per entry, so an entry without a host adds an empty string,
            // since optString returns "" for a missing key.
            String[] VERIFY_HOST_NAME_ARRAY = new String[size];
            for (int i = 0; i < size; i++) {
                jObj = rootJArray.getJSONObject(i);
                VERIFY_HOST_NAME_ARRAY[i] = jObj.optString("host");
            }
            // This replaces the list that the interceptor's hostname verifier checks. If
            // key_hostCert is empty, the method returns earlier and the previous list stays.
            RetrofitManager.getInstance().setVERIFY_HOST_NAME_ARRAY(VERIFY_HOST_NAME_ARRAY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
