/*
 * Checks whether a whole string matches a regular expression; a null input gives false.
 */
package com.albeza.common.lib.utils;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegexUtils {

    private RegexUtils() {
    }

    /**
     * 整个字符串是否匹配该正则；input 为 null 时为 false
     */
    public static boolean matches(String input, String regex) {
        // Pattern.matches compiles the regex on every call and needs the whole input to match:
        // "abc" against "b" is false.
        return input != null && Pattern.matches(regex, input);
    }

    public static boolean isMatch(String input, String regex) {
        return matches(input, regex);
    }
}
