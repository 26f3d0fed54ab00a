package com.prinovo.sdk.service;

/**
 * Receives requests to stop an ongoing recording.
 */
public interface RecordingStopListener {
    void onStopRequested();
}
