/*
 * Holds app and device settings as a mutable value object. The constructor sets nine values, and
 * each of them can be read and replaced through its own getter and setter. The debug URL is
 * different: the constructor never sets it. It starts at a fixed default and changes only through
 * setCurrentDebugUrl. No value is validated, so null strings are stored exactly as passed in.
 */
package com.telvinor.android.repositories.cleanup.model;

public class TakeawayConfiguration {

    /**
     * This default stays in effect until setCurrentDebugUrl is called.
     */
    private String currentDebugUrl = "http://system.test.staging.example";
    private String systemVersion, appName, countryCode;
    /**
     * The three flags are independent, and nothing in this class stops isLive and isDebug from
     * both being true.
     */
    private boolean isTablet, isDebug, isLive;
    private String buildModel, versionName, appVersion;

    /**
     * Callers must follow this exact argument order. Several neighbouring parameters share the
     * same type (String or boolean), so swapping two of them still compiles and silently stores
     * the values in the wrong fields.
     */
    public TakeawayConfiguration(String systemVersion,
                                 String appName,
                                 boolean isTablet,
                                 String countryCode,
                                 boolean isLive,
                                 boolean isDebug,
                                 String versionName,
                                 String appVersion,
                                 String buildModel) {

        this.systemVersion = systemVersion;
        this.appName = appName;
        this.isTablet = isTablet;
        this.countryCode = countryCode;
        this.isLive = isLive;
        this.isDebug = isDebug;
        this.versionName = versionName;
        this.appVersion = appVersion;
        this.buildModel = buildModel;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public boolean isTablet() {
        return isTablet;
    }

    public void setTablet(boolean tablet) {
        isTablet = tablet;
    }


    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public void setDebug(boolean debug) {
        isDebug = debug;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getBuildModel() {
        return buildModel;
    }

    public void setBuildModel(String buildModel) {
        this.buildModel = buildModel;
    }

    public void setCurrentDebugUrl(String currentDebugUrl) {
        this.currentDebugUrl = currentDebugUrl;
    }

    public String getCurrentDebugUrl() {
        return currentDebugUrl;
    }
}
