/*
 * Holds the string constants "1" and "2" and an empty nested annotation type, Marker.
 */
package com.albeza.albeza_v2.constants;

public class AppKeys {
    public static final String VALUE_ONE = "1";
    public static final String VALUE_TWO = "2";

    public @interface Marker {}
}
