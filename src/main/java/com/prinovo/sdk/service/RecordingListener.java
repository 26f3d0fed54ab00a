package com.prinovo.sdk.service;

/**
 * Callbacks from RecordingController to the host about the recording lifecycle.
 */
public interface RecordingListener {
    /** Called when the foreground recording service signals that recording has started. */
    void onRecordingStarted();

    /** Called when a stop of the recording was requested. */
    void onRecordingStopped();

    /** Called when the recording service reports an error. */
    void onRecordingError(int type, String reason);
}
