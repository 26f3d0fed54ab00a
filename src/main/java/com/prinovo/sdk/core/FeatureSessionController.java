/*
 * Lets callers hand each capture feature's session result to a controller and stop that feature
 * again. Each feature has a matching set/stop pair, and the PFL pair takes a lightning flag.
 * isMediaUploaded queries upload status by category, and clear() resets the controller.
 */
package com.prinovo.sdk.core;

import androidx.annotation.NonNull;

import com.prinovo.sdk.protocol.FeatureSessionResult;

public interface FeatureSessionController {
    void setAfl(FeatureSessionResult featureSessionResult);
    void setPfl(FeatureSessionResult featureSessionResult, boolean lightning);
    void setPoa(FeatureSessionResult featureSessionResult);
    void setIdFront(FeatureSessionResult featureSessionResult);
    void setIdBack(FeatureSessionResult featureSessionResult);
    void setVideoSession(FeatureSessionResult featureSessionResult);
    void setVoiceConsent(@NonNull FeatureSessionResult featureSessionResult);
    void setPassport(FeatureSessionResult featureSessionResult);
    void stopAfl();
    void stopPfl(boolean lightning);
    void stopPoa();
    void stopIdFront();
    void stopIdBack();
    void stopVideoSession();
    void stopPassport();
    void stopVoiceConsent();
    boolean isMediaUploaded(String category);
    void clear();
}
