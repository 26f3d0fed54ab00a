/*
 * Maps each permission the SDK reports on to a numeric code, a "required" text from
 * UiStrings.ErrorMessages and a "denied" text from UiStrings.SessionMessages. The values are NFC
 * 5000, CAMERA 5001 and LOCATION 5003.
 */
package com.prinovo.sdk.errors;

public enum PermissionCode {

    NFC(5000, UiStrings.ErrorMessages.NFC_PERMISSION_REQUIRED, UiStrings.SessionMessages.NFC_PERMISSION_DENIED),
    CAMERA(5001, UiStrings.ErrorMessages.CAMERA_PERMISSION_REQUIRED, UiStrings.SessionMessages.CAMERA_PERMISSION_DENIED),
    LOCATION(5003, UiStrings.ErrorMessages.LOCATION_PERMISSION_REQUIRED, UiStrings.SessionMessages.LOCATION_PERMISSION_DENIED);

    private final int code;
    private final String requiredMessage;
    private final String deniedMessage;

    PermissionCode(int code, String requiredMessage, String deniedMessage) {
        this.code = code;
        this.requiredMessage = requiredMessage;
        this.deniedMessage = deniedMessage;
    }

    /**
     * Needs the exact constant name, for example "CAMERA". Any other name throws
     * IllegalArgumentException.
     */
    public static PermissionCode fromName(String value) {
        return valueOf(PermissionCode.class, value);
    }

    public String getDeniedMessage() {
        return deniedMessage;
    }

    public int getCode() {
        return code;
    }

    public String getRequiredMessage() {
        return requiredMessage;
    }

    /**
     * Produces code, a space, the required text, a colon, then the denied text. For CAMERA the
     * result is "5001 Permission required: Camera:Camera permission not granted".
     */
    @Override
    public String toString() {
        return String.valueOf(code) + ' ' + requiredMessage + ':' + deniedMessage;
    }

    public static PermissionCode[] copyValues() {
        return values().clone();
    }
}
