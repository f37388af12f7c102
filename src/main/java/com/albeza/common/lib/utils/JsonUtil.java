/*
 * Parses JSON text with Gson, and prints a JsonElement indented, with null members included, for
 * logging.
 */
package com.albeza.common.lib.utils;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * json 解析与缩进格式化（用于日志）
 */
public class JsonUtil {

    private JsonUtil() {
    }

    public static JsonElement parse(String json) {
        // Malformed input throws JsonSyntaxException rather than returning null.
        return JsonParser.parseString(json);
    }

    public static String format(JsonElement element) {
        return new GsonBuilder().setPrettyPrinting().serializeNulls().create().toJson(element);
    }
}
