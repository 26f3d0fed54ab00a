/*
 * Lists the analytics events for a document capture session, each with a text label returned by
 * getLabel. Most labels are words, but CAMERA_TIMEOUT uses a numeric code.
 */
package com.prinovo.smartDocument.analytics;

public enum TrackingEvent {

    PAGE_LOADED("PageLoaded"), SESSION_START("SessionStart"),
    CAMERA_TIMEOUT("6001"), CLICK_START("ClickStart"), CLICK_CANCEL("ClickCancel"),
    APPROVE("Approve"), REFRESH("Refresh"), RETRY("Retry"), UPLOAD("Upload"),
    MANUAL_CAPTURE("ManualCapture"), AUTO_CAPTURE("AutoCapture"),
    USER_CANCEL("UserCancel"), SENT_TO_DOC_REPLAY("DocReplay"),
    DOC_REPLAY_PASSED("Passed"), DOC_REPLAY_FAILED_SCREEN("FailedScreen"),
    DOC_REPLAY_FAILED_PAPER("FailedPaper"), DOC_REPLAY_SERVER_FAILURE("ServerFailure");

    TrackingEvent(String label) {
        this.label = label;
    }

    private final String label;

    public final String getLabel(){
        return this.label;
    }

    /**
     * Parses by constant name, not by label, so "PageLoaded" fails while "PAGE_LOADED" succeeds.
     */
    public static TrackingEvent parse(String name){
        return TrackingEvent.valueOf(name);
    }

    public static TrackingEvent[] all(){
        return TrackingEvent.values().clone();
    }
}
