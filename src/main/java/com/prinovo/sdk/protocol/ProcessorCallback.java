/*
 * Receives errors, and frames paired with JSON output and a worker id.
 */
package com.prinovo.sdk.protocol;

import com.prinovo.sdk.errors.SdkError;

import org.json.JSONObject;

public interface ProcessorCallback {
    void onError(SdkError sdkError, Exception exception);
    void onFrame(Au10Update frame, JSONObject jsonObject, int workerId);
}
