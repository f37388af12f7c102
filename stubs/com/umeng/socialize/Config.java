// Stand-in for Umeng share's com.umeng.socialize.Config (Umeng share SDK, not served by any registry).
package com.umeng.socialize;

public class Config {
    /** When true the share stand-in logs each step. */
    public static boolean DEBUG = false;
}
