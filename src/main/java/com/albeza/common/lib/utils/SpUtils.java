/*
 * Reads and writes the private SharedPreferences file named by SP_NAME through the application
 * Context. Writes use apply, so memory updates at once and the data reaches disk in the
 * background. putList and getList store a list as one JSON string holding the first non-null
 * element's class name and the items. getList rebuilds every item as that class.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences 存取工具
 */
public class SpUtils {

    private static final String SP_NAME = "albeza_sp";
    private static final Gson GSON = new Gson();

    private SpUtils() {
    }

    private static SharedPreferences sp() {
        // Looked up on each call; the platform caches the instance by name.
        return AppContextUtil.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // A missing key gives the empty string.
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    /**
     * 取值，值为空串时也返回默认值
     */
    public static String getStringOrDefault(String key, String defValue) {
        // A stored "" also falls back: with "" saved, getStringOrDefault(key, "a") gives "a".
        String value = sp().getString(key, defValue);
        return TextUtils.isEmpty(value) ? defValue : value;
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        // Throws ClassCastException if the key holds a value that is not an int.
        return sp().getInt(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void put(String key, boolean value) {
        putBoolean(key, value);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static boolean getBooleanWithDefault(String key, boolean defValue) {
        return getBoolean(key, defValue);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    /**
     * 保存对象列表（json，带元素的类名，取出时还原为同一类型）
     */
    public static <T> void putList(List<T> list, String key) {
        // A null list removes the key, so getList then returns an empty list.
        if (list == null) {
            remove(key);
            return;
        }
        JsonObject root = new JsonObject();
        JsonArray items = new JsonArray();
        String type = null;
        for (T item : list) {
            // Null items are dropped, so a list of three with one null stores two.
            if (item == null) {
                continue;
            }
            if (type == null) {
                // Only the first element's class is recorded, and getList later rebuilds every
                // item as that class.
                type = item.getClass().getName();
            }
            items.add(GSON.toJsonTree(item));
        }
        // A list with no non-null items gets no type field, and getList reads that as empty.
        if (type != null) {
            root.addProperty("type", type);
        }
        root.add("items", items);
        // Stored in the form {"type":"<class name>","items":[...]}.
        putString(key, root.toString());
    }

    /**
     * 取出 putList 保存的列表；没有保存过时为空列表
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> getList(String key) {
        List<T> result = new ArrayList<>();
        String json = getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return result;
        }
        try {
            JsonObject root = JsonParser.parseString(json).getAsJsonObject();
            // This also covers a list that was saved with no items.
            if (!root.has("type")) {
                return result;
            }
            // The stored class name must still resolve; if it does not, the exception is caught
            // and an empty list is returned.
            Class<?> cls = Class.forName(root.get("type").getAsString());
            for (JsonElement element : root.getAsJsonArray("items")) {
                result.add((T) GSON.fromJson(element, cls));
            }
        } catch (Exception e) {
            // Any parse or class error discards partial results, so callers never get a
            // half-filled list.
            result.clear();
        }
        return result;
    }
}
