/*
 * Two-valued flag constants held as the strings "0" and "1".
 */
package com.albeza.albeza_v2.constants;

/**
 * 通用
 * 是否 标识
 */
public class YesNoFlags {

    public static final String zeroFlag = "0";
    public static final String oneFlag = "1";

    public @interface YesNoMarker {}

}
