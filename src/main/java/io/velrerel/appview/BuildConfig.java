package io.velrerel.appview;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

  public static final String PRODUCT_VERSION = "Customer version";
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "io.velrerel.appview";
  public static final String BUILD_TYPE = "release";
  public static final String PRODUCT_NAME = "velrerel.ocr-Android-SDK";
  public static final String BUILD_TIME = "09/17/2025 01:58:22 +0000";
}
