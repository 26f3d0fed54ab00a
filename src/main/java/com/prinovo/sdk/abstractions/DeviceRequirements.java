/*
 * Checks whether the app holds a set of Android permissions and whether the device has a set of
 * system features. Subclasses supply both lists through the abstract getters. Each check is a
 * separate call that returns false at the first missing entry and true when its list is empty.
 */
package com.prinovo.sdk.abstractions;

import android.content.Context;
import android.content.pm.PackageManager;

public abstract class DeviceRequirements {

    protected PermissionKind requiredKind;

    protected abstract String[] getRequiredPermissions();
    protected abstract String[] getRequiredFeatures();
    public abstract void release();
    public abstract void requestPermissions();

    /**
     * Checks permissions granted to the calling app's own package, using the package name taken
     * from the context.
     */
    public boolean checkPermissions(Context context){

        boolean supported = true;

        String [] permissionsToCheck = getRequiredPermissions();
        PackageManager packageManager = context.getPackageManager();

        for (String permission : permissionsToCheck) {
            int permissionCheck = packageManager.checkPermission(permission, context.getPackageName());
            // Stops at the first permission that is not granted, so later permissions are never
            // queried.
            if(permissionCheck != PackageManager.PERMISSION_GRANTED) { supported = false; break; }
        }

        return supported;
    }

    public boolean checkSystemFeatures(Context context){

        boolean supported = true;

        PackageManager packageManager = context.getPackageManager();
        String [] featuresToCheck = getRequiredFeatures();

        for (String feature : featuresToCheck) {
            // Like the permission loop, this returns false at the first feature the device does
            // not report.
            if(!packageManager.hasSystemFeature(feature)){ supported = false; break; }
        }

        return supported;
    }

    public enum PermissionKind {

        UNDEFINED,
        CAMERA,
        MIC,
        NFC;

        /**
         * Needs the exact constant name, such as "CAMERA". Any other name throws
         * IllegalArgumentException, and null throws NullPointerException.
         */
        public static PermissionKind fromName(String name) {
            return valueOf(PermissionKind.class, name);
        }

        /**
         * Returns a separate array, so callers may modify it freely.
         */
        public static PermissionKind[] copyValues() {
            return values().clone();
        }
    }
}
