/*
 * Maps each event constant to a fixed string value. It supports lookup by constant name and
 * returns every constant in declaration order.
 */
package com.prinovo.poa.events;

public enum PoaEvent2 {

    PAGE_LOADED ("PageLoaded"),
    SESSION_START("SessionStart"),
    CAMERA_TIMEOUT ("6001"),
    CLICK_START("ClickStart"),
    CLICK_CANCEL("ClickCancel"),
    APPROVE("Approve"),
    REFRESH("Refresh"),
    RETRY("Retry"),
    UPLOAD("Upload"),
    MANUAL_CAPTURE("ManualCapture"),
    AUTO_CAPTURE("AutoCapture"),
    USER_CANCEL("UserCancel"),
    ;

    private final String value;

    PoaEvent2(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    /**
     * Matches the constant name, not the value: fromName("PAGE_LOADED") works, but "PageLoaded"
     * throws IllegalArgumentException.
     */
    public static PoaEvent2 fromName(String type) {
        return PoaEvent2.valueOf(PoaEvent2.class, type);
    }

    public static PoaEvent2[] all() {
        return PoaEvent2.values();
    }
}
