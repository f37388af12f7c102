/*
 * String codes for processing types, "DCL", "YCL" and "QB", plus a marker annotation.
 */
package com.albeza.albeza_v2.constants;

/**
 * 处理类型 标识
 */
public class ProcessingTypes {
    public static final String dclType = "DCL";
    public static final String yclType = "YCL";
    public static final String qbType = "QB";

    public @interface ProcessingTypeMarker {}
}
