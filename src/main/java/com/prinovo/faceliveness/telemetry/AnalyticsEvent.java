/*
 * Names telemetry events, each with the string label that is reported for it. Most labels are the
 * camel-cased constant name, but CAMERA_TIMEOUT and the two helmet events differ.
 */
package com.prinovo.faceliveness.telemetry;

public enum AnalyticsEvent {

    PAGE_LOADED ("PageLoaded"),
    SESSION_START("SessionStart"),
    CAMERA_TIMEOUT("6001"),
    REFRESH("Refresh"),
    RETRY("Retry"),
    VALIDATE("Validate"),
    CLICK_START("ClickStart"),
    CLICK_CANCEL("ClickCancel"),
    MANUAL_CAPTURE("ManualCapture"),//AutoCapture/ManualCapture
    AUTO_CAPTURE("AutoCapture"),
    LIVENESS_PASS("LivenessPass"),
    LIVENESS_FAIL("LivenessFail"),
    HELMET_DETECTED("Detected"),
    HELMET_NOT_DETECTED("NotDetected"),
    USER_CANCEL("UserCancel");



    private final String label;

    AnalyticsEvent(String label) {
        this.label = label;    }


    public final String getLabel(){
        return label;
    }

    public static AnalyticsEvent fromName(String name){
        // The lookup uses the constant name, not the label: fromName("SESSION_START") works, while
        // fromName("SessionStart") throws IllegalArgumentException.
        return Enum.valueOf(AnalyticsEvent.class, name);
    }

    /**
     * Retrieve a copy of all enumeration constants.
     * @return array of all enumeration constants.
     */
    public static AnalyticsEvent[] copyValues(){
        return AnalyticsEvent.values().clone();
    }

}
