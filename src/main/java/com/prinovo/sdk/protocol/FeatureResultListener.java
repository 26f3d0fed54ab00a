/*
 * Receives a feature session's errors, its per-frame updates and its final result.
 */
package com.prinovo.sdk.protocol;

public interface FeatureResultListener {
    void onError(ExtendedSessionError error);
    void onFrame(Au10Update frame);
    void onResult(FeatureSessionResult featureSessionResult);
}
