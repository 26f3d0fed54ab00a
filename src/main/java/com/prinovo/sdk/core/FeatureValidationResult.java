/*
 * Holds the outcome of checking a feature's prerequisites. At construction, permission status is
 * derived from whether the missing-permission list is empty, and isAvailable() requires both that
 * status and the separately supplied feature-availability flag.
 */
package com.prinovo.sdk.core;

import java.util.ArrayList;

public class FeatureValidationResult {

    private final ArrayList<String> missingPermissions;
    private final boolean requiredPermissionsGranted;
    private final boolean requiredFeaturesAvailable;

    /**
     * The list must be non-null because isEmpty() is called on it. The permission flag is fixed
     * here, so editing the returned list later does not change isRequiredPermissionsGranted().
     */
    public FeatureValidationResult(boolean requiredFeaturesAvailable, ArrayList<String> missingPermissions) {
        this.missingPermissions = missingPermissions;
        this.requiredPermissionsGranted = missingPermissions.isEmpty();
        this.requiredFeaturesAvailable = requiredFeaturesAvailable;
    }

    public ArrayList<String> getMissingPermissions() {
        return missingPermissions;
    }

    public boolean isAvailable() {
        return isRequiredPermissionsGranted() && isRequiredFeaturesAvailable();
    }

    public boolean isRequiredFeaturesAvailable() {
        return requiredFeaturesAvailable;
    }

    public boolean isRequiredPermissionsGranted() {
        return requiredPermissionsGranted;
    }
}
