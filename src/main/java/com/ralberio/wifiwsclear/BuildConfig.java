package com.ralberio.wifiwsclear;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralberio.wifiwsclear";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.02.001";
  public static final int VERSION_CODE = 10020001;
}
