/*
 * Receives a liveness validation outcome: success or failure with the result, or a session error.
 */
package com.prinovo.faceliveness;

import com.prinovo.sdk.protocol.FeatureSessionError;

public interface LivenessCallback {

    void onSuccess(FaceLivenessResult response);

    void onFail(FaceLivenessResult faceLivenessResponse);

    void onError(FeatureSessionError errors);
}
