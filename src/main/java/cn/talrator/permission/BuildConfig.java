package cn.talrator.permission;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "cn.talrator.permission";
  public static final String BUILD_TYPE = "debug";
}
