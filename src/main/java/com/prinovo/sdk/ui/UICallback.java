package com.prinovo.sdk.ui;

import com.prinovo.sdk.core.comm.SessionCallback;
import com.prinovo.sdk.protocol.Au10Update;
import com.prinovo.sdk.protocol.FeatureSessionError;
import com.prinovo.sdk.protocol.FeatureSessionResult;

/**
 * Empty implementations, so subclasses override only the callbacks they need.
 */
public class UICallback implements SessionCallback {
    /**
     * Will be called if a session fails
     *
     * @param featureSessionResult session result results
     */
    public void onFail(FeatureSessionResult featureSessionResult) {

    }

    /**
     * Will be called on session error
     *
     * @param featureSessionError error occurred on processing
     */
    public void onSessionError(FeatureSessionError featureSessionError) {

    }

    /**
     * Will be called on successful session process result
     *
     * @param featureSessionResult session result results
     */
    public void onSessionResult(FeatureSessionResult featureSessionResult) {

    }

    /**
     * Will be called on session update
     *
     * @param au10Update sessionUpdate
     */
    public void onSessionUpdate(Au10Update au10Update) {

    }
}
