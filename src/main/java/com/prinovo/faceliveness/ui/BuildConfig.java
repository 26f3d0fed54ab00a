package com.prinovo.faceliveness.ui;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.prinovo.faceliveness.ui";
  public static final String BUILD_TYPE = "release";
}
