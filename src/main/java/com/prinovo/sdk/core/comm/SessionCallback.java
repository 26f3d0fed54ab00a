/*
 * Receives a feature session's outcome through three methods: an error, a final result, or an
 * intermediate update.
 */
package com.prinovo.sdk.core.comm;

import com.prinovo.sdk.protocol.Au10Update;
import com.prinovo.sdk.protocol.FeatureSessionError;
import com.prinovo.sdk.protocol.FeatureSessionResult;

public interface SessionCallback {
    void onSessionError(FeatureSessionError error);

    void onSessionResult(FeatureSessionResult result);

    void onSessionUpdate(Au10Update update);
}
