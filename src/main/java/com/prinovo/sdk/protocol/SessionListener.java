/*
 * Receives session errors, frame updates, and a final result flagged as video or not.
 */
package com.prinovo.sdk.protocol;

public interface SessionListener {
    void onError(ExtendedSessionError error);
    void onFrame(Au10Update frame);
    void onResult(FeatureSessionResult featureSessionResult, boolean isVideo);
}
