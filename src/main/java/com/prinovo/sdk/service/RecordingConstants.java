package com.prinovo.sdk.service;

/**
 * Intent extra keys and bundle keys shared by the recording service and controller.
 */
public class RecordingConstants {
    public static final String EXTRA_RESULT_CODE = "resultCode";
    public static final String EXTRA_INTENT_DATA = "intentData";
    public static final String FILE_PREFIX = "videoLivenessProof";
    public static final String CHANNEL_ID = "chIdAu10";
    public static final String CHANNEL_NAME = "livenessRecordingChannel";
    public static final String EXTRA_VIDEO_URI = "videoUri";
    /**
     * Bundle key whose presence signals the start of recording; the service sends the same
     * literal.
     */
    public static final String ACTION_RECORDING_STARTED = "onRecordingStarted";
    public static final String ACTION_RECORDING_OVER = "onRecordingOver";
    /**
     * Bundle key for error text; any non-null value is treated as a failure by the controller.
     */
    public static final String EXTRA_ERROR_REASON = "reasonOfRecordingError";
}
