/*
 * Describes unavailable device hardware. Each constant holds a numeric code, a title and a
 * message. The codes match the capability entries of SdkError, whose texts are stored separately.
 */
package com.prinovo.sdk.errors;

public enum CapabilityError {
    BACK_CAMERA (6000, "Device capability issue: Back camera", "Back camera unavailable"),
    FRONT_CAMERA (6001, "Device capability issue: Front camera", "Front camera unavailable"),
    NFC (6002, "Device capability issue: NFC reader", "NFC reader unavailable"),
    ACCELEROMETER (6006, "Device capability issue: Accelerometer", "Accelerometer unavailable"),
    /**
     * Declaration order is not code order: ACCELEROMETER (6006) comes before LOCATION (6004), so
     * all() and ordinal comparisons follow this list, not the codes.
     */
    LOCATION (6004, "Device capability issue: Location service", "Location services unavailable");

    private final int code;
    private final String title;
    private final String userMessage;

    CapabilityError(int code, String title, String userMessage) {
        this.code = code;
        this.title = title;
        this.userMessage = userMessage;
    }

    public static CapabilityError fromName(String type) {
        return CapabilityError.valueOf(CapabilityError.class, type);
    }
    public String getUserMessage() {
        return userMessage;
    }

    public int getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        // Joins code, space, title, colon and message, e.g. "6000 Device capability issue: Back
        // camera:Back camera unavailable".
        return code + " " + title + ":" + userMessage;
    }

    public static CapabilityError[] all() {
        return CapabilityError.values();
    }
}
