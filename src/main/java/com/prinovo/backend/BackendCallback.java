package com.prinovo.backend;

import com.prinovo.sdk.protocol.FeatureSessionError;

/** Outcome of one request sent to the verification backend: the request id it was given, or the error. */
public interface BackendCallback {
    void onSuccess(String requestId);

    void onError(FeatureSessionError error);
}
