package com.prinovo.poa.events

/** The action a POA event reports; [value] is its name in the telemetry (as the SDC's TrackingEvent labels). */
enum class PoaAction(val value: String) {
    PAGE_LOADED("PageLoaded"),
    SESSION_START("SessionStart"),
    CAMERA_TIMEOUT("6001"),
    CLICK_START("ClickStart"),
    CLICK_CANCEL("ClickCancel"),
    APPROVE("Approve"),
    REFRESH("Refresh"),
    RETRY("Retry"),
    UPLOAD("Upload"),
    MANUAL_CAPTURE("ManualCapture"),
    USER_CANCEL("UserCancel"),
}
