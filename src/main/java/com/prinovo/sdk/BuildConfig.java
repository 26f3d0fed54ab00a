package com.prinovo.sdk;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final boolean LOGS = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.prinovo.sdk";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "3.8.1";
    public static final String ENVIRONMENT = "development";
    public static final String RELEASE_SPRINT = "24.01";
}
