/*
 * String constants for a two-valued flag, held as "1" or "2".
 */
package com.albeza.albeza_v2.constants;

/**
 * 通用
 * 1或2 标识
 */
public class BinaryFlags {
    public static final String oneFlag = "1";
    public static final String twoFlag = "2";

    public @interface BinaryFlagMarker {}
}
