package com.prinovo.sdk.service;

/**
 * Callback reporting whether a feature's requirements are met.
 */
public interface OnFeatureRequirementsFulfilled {

    void onFeatureRequirementsFulfilledListener(Boolean isFulfilled);
}
