package com.dornevo.opPlatform;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dornevo.opPlatform";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yanan";
  public static final int VERSION_CODE = 13;
  public static final String VERSION_NAME = "2.7.0";
}
