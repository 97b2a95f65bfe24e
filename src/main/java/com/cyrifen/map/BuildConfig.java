package com.cyrifen.map;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.cyrifen.map";

  public static final String BUILD_TYPE = "release";

  public static final String APP_CONFIG = "TMAP_2020B";

  public static final int RESOURCE_VERSION = 9;
}
