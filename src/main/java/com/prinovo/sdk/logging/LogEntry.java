/*
 * A log record that serializes to a flat JSON object. Entries come from the two convenience
 * constructors or from Builder, which fill the final fields. The remaining fields start at null or
 * 0 and are set afterwards through setters. The timestamp is taken when the object is created, and
 * toJson adds fixed values for environment, module, platform and core version to the stored
 * fields.
 */
package com.prinovo.sdk.logging;

import android.os.Build;


import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A log entry, created through {@link Builder} and serialized to JSON.
 */
public class LogEntry {
    private final String timestamp;
    /**
     * The brand and model joined by one space, read from Build when the entry is created.
     */
    private final String deviceModel = Build.BRAND + " " + Build.MODEL;
    private final String level, category, message;
    private final String action;
    private final String type;
    private final String value;
    private final String deviceId;
    /**
     * The fields below are not set by Builder; they stay null or 0 until a setter runs.
     */
    private int errorCode;
    private String calledMethodName;
    private String errorOriginMethodName;
    private String applicationBundleId;
    private String tokenId;
    private int eventCallId;
    private String featureModuleVersion;
    private String os;

    public void setEventCallId(int eventId) {
        eventCallId = eventId;
    }

    {
        // HH is the 0-23 hour field, so midnight prints as 00, for example "2024-01-01
        // 00:05:00,123".
        String pattern = "yyyy-MM-dd HH:mm:ss,SSS";
        // Locale.US keeps the digits and separators fixed whatever the device locale is; the time
        // uses the device's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.US);
        String date = dateFormat.format(new Date());
        timestamp = date;
    }

    /** An information entry of the given category. */
    public LogEntry(String category, String message) {
        this(category, message, AdjustmentType.INFO);
    }

    public LogEntry(String category, String message, AdjustmentType level) {
        // Only category, message and level are set; the level string is the enum constant's name,
        // such as "INFO".
        this(new Builder().withCategory(category).withMessage(message).withLevel(level.name()));
    }

    /**
     * Copies the nine builder fields; eventCallId, os, calledMethodName and the other setter-only
     * fields keep their defaults.
     */
    private LogEntry(Builder builder) {
        this.level = builder.level;
        this.category = builder.category;
        this.message = builder.message;
        this.tokenId = builder.tokenId;
        this.action = builder.action;
        this.type = builder.type;
        this.value = builder.value;
        this.deviceId = builder.deviceId;
        this.errorCode = builder.errorCode;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getLevel() {
        return level;
    }

    public String getCategory() {
        return category;
    }

    public String getMessage() {
        return message;
    }

    public String getTokenId() {
        return tokenId;
    }

    public int getEventCallId() {
        return eventCallId;
    }

    public String getAction() {
        return action;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFeatureModuleVersion() {
        return featureModuleVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getApplicationBundleId() {
        return applicationBundleId;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCalledMethodName() {
        return calledMethodName;
    }

    public String getErrorOriginMethodName() {
        return errorOriginMethodName;
    }

    /**
     * Android's JSONObject.put drops a key whose value is null, so unset string fields such as
     * tokenID or os are left out of the output rather than written as null.
     */
    public JSONObject toJson() {
        JSONObject entryObject = new JSONObject();
        try {

            entryObject.put("timestamp", getTimestamp());
            entryObject.put("level", getLevel());
            // Always writes "development", whatever environment the app runs in.
            entryObject.put("environment", Environment.DEVELOPMENT.toLowerCase());
            entryObject.put("module", "MobileSDK");
            entryObject.put("Category", getCategory());
            entryObject.put("message", getMessage());
            entryObject.put("tokenID", getTokenId());
            entryObject.put("eventCallID", getEventCallId());
            entryObject.put("action", getAction());
            entryObject.put("calledMethodName", getCalledMethodName());
            entryObject.put("type", getType());
            entryObject.put("value", getValue());
            entryObject.put("deviceID", getDeviceId());
            entryObject.put("os", getOs());
            entryObject.put("platform", "Android");
            entryObject.put("coreModuleVersion", "3.8.1");
            // Unlike the other optional strings, this one is written as an empty string when
            // unset, so the key is always present.
            entryObject.put("featureModuleVersion", getFeatureModuleVersion() == null ? "" : getFeatureModuleVersion());
            entryObject.put("deviceModel", getDeviceModel());
            entryObject.put("applicationBundleID", getApplicationBundleId());
            // Written as 0 when no error code was given through Builder or setErrorCode.
            entryObject.put("errorCode", getErrorCode());
            entryObject.put("errorOriginMethodName", getErrorOriginMethodName());

        } catch (JSONException e) {
            // On an exception, the keys already added stay in the returned object.
            ErrorLogger.logError(e);
        }
        return entryObject;
    }

    @Override
    public String toString() {
        // Builds a new JSONObject on every call, so later setter calls show up in later strings.
        return toJson().toString();
    }

    public String getOs() {
        return os;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorOriginMethodName(String errorOriginMethodName) {
        this.errorOriginMethodName = errorOriginMethodName;
    }

    public void setApplicationBundleId(String applicationBundleId) {
        this.applicationBundleId = applicationBundleId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setBundleId(String bundleId) {
        // Writes the same field as setApplicationBundleId; whichever runs last wins.
        this.applicationBundleId = bundleId;
    }

    public void setCalledMethodName(String calledMethodName) {
        this.calledMethodName = calledMethodName;
    }

    public void setFeatureModuleVersion(String feature, String version) {
        // Joins the two arguments with a space, so ("face", "1.2") gives "face 1.2" and a null
        // argument becomes the text "null".
        this.featureModuleVersion = feature + " " + version;
    }

    /**
     * Each with method stores one value and returns the same builder so calls can be chained.
     * Unset values stay null or 0, and every build call makes a new entry with its own timestamp.
     */
    public static final class Builder {
        private String level;
        private String category;
        private String message;
        private String tokenId;
        private String action;
        private String type;
        private String value;
        private String deviceId;
        private int errorCode;


        public Builder withLevel(String level) {
            this.level = level;
            return this;
        }

        public Builder withCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder withMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder withTokenId(String tokenId) {
            this.tokenId = tokenId;
            return this;
        }

        public Builder withAction(String action) {
            this.action = action;
            return this;
        }

        public Builder withType(String type) {
            this.type = type;
            return this;
        }

        public Builder withValue(String value) {
            this.value = value;
            return this;
        }

        public Builder withDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder withErrorCode(int errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public LogEntry build() {
            return new LogEntry(this);
        }
    }
}
