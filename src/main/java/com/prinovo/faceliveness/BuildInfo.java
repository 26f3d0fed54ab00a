package com.prinovo.faceliveness;

/**
 * Build-time generated information.
 */
public final class BuildInfo {

    /**
     * The name of the module's package, e.g. {@code com.example}.
     */
    public static final String PACKAGE_NAME = "com.prinovo.faceliveness";
    /**
     * Release build values; IS_DEBUG_BUILD matches BUILD_TYPE.
     */
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "3.8.1";

    public static final boolean IS_DEBUG_BUILD = false;
}
