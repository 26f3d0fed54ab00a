/*
 * Lists the outcomes a permission check can report.
 */
package com.prinovo.sdk.core;

public enum PermissionStatus {
    PERMISSION_GRANTED,
    PERMISSION_DENIED,
    PERMISSION_NOT_YET_GRANTED,
    PERMISSION_REMOVED_FROM_MANIFEST;    // Manifest permission has been removed.

    public static PermissionStatus fromName(String name) {
        // The name must match a constant exactly; otherwise valueOf throws
        // IllegalArgumentException.
        return valueOf(PermissionStatus.class, name);
    }

    public static PermissionStatus[] getAll() {
        return values().clone();
    }
}
