package com.prinovo.sdk.ui;

/**
 * Build constants for this library module.
 */
public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE = "com.prinovo.sdk.ui";
  public static final String BUILD_TYPE = "release";
}
