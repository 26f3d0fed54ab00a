/*
 * Collects shared string constants whose names end in Key, Tag or Name. Because they are
 * compile-time constants, their values are copied into referencing classes, so changing one means
 * recompiling those classes.
 */
package com.prinovo.sdk;

public class SdkKeys {
    public static final String tokenIdKey = "tokenId";
    public static final String disableFunctionKey = "disableFunction";
    public static final String analyticsTag = "Analytics";
    public static final String sendEventName = "sendEvent";
    public static final String networkingTag = "Networking";
    public static final String sdkConfTag = "SdkConf";
    public static final String urlKey = "url";
    public static final String headersKey = "headers";
    public static final String licensingTag = "Licensing";
}
