/*
 * Fixed build constants: the application identifier, a release build type, and debugging switched
 * off.
 */
package com.prinovo.config;

public final class BuildInfo {
    public static final String APPLICATION_ID = "com.prinovo.smartDocument_ui";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
