package com.albeza.albeza_v2;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.albeza.albeza_v2_ysb";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ysb";
  public static final int VERSION_CODE = 18;
  public static final String VERSION_NAME = "1.1.7";
  // Field from default config.
  public static final boolean ENABLED = true;
}
