/*
 * Stores strings and Gson-serialized objects in one private SharedPreferences file named
 * "default_sp". Objects are keyed either by class name or by Type.toString(), so an object is read
 * back with the matching put/get pair. The class-keyed and type-keyed entries are separate. Every
 * write uses commit, which runs synchronously on the calling thread. Reads return null for
 * missing, empty or unparseable data.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;


public class PreferenceUtils {
    private static final String SP_NAME = "default_sp";

    /**
     * The fully qualified class name is the key, so each class holds at most one stored object.
     */
    public static String getClassKey(Class<?> clazz) {
        return clazz.getName();
    }

    /**
     * For a parameterized type the text normally includes its type arguments, so List<String> and
     * List<Integer> get different keys.
     */
    public static String getTypeKey(Type type) {
        return type.toString();
    }

    public static <T> T getObjectByClass(Context appContext, Class<T> clazz) {
        String objectStr = getString(appContext, getClassKey(clazz), null);
        // isEmpty covers both an absent key, which yields the null default, and a stored empty
        // string.
        if (TextUtils.isEmpty(objectStr)) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.fromJson(objectStr, clazz);
        } catch (Exception e) {
            // A parse failure also gives null, so callers cannot tell corrupt data from missing
            // data.
            return null;
        }
    }

    public static <T> T getObjectByType(Context appContext, Type type) {
        String objectStr = getString(appContext, getTypeKey(type), null);
        if (TextUtils.isEmpty(objectStr)) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.fromJson(objectStr, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getString(Context appContext, String keyStr, String defaultV) {
        return appContext.getSharedPreferences(SP_NAME, Activity.MODE_PRIVATE).getString(keyStr, defaultV);
    }

    public static void putObjectByClass(Context appContext, Object object) {
        // The key comes from the runtime class, so a subclass instance is stored under the
        // subclass name and is not found by getObjectByClass with the superclass.
        putString(appContext, getClassKey(object.getClass()), new Gson().toJson(object));
    }

    public static void putObjectByType(Context appContext, Object object, Type type) {
        putString(appContext, getTypeKey(type), new Gson().toJson(object));
    }

    public static void putString(Context appContext, String keyStr, String s) {
        SharedPreferences sp = appContext.getSharedPreferences(SP_NAME, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(keyStr, s);
        // commit returns a success flag that is not checked here.
        editor.commit();
    }

    public static void removeByKey(Context appContext, String keyStr) {
        SharedPreferences sp = appContext.getSharedPreferences(SP_NAME, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(keyStr);
        editor.commit();
    }

    public static void removeByClass(Context appContext, Class<?> clazz) {
        removeByKey(appContext, getClassKey(clazz));
    }

    public static void removeByType(Context appContext, Type type) {
        removeByKey(appContext, getTypeKey(type));
    }
}
