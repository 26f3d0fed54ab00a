/*
 * Reports whether a permission request, identified by its request code, was granted.
 */
package com.telvinor.android.newarch.general;

public interface PermissionCallback {
    void permissionCallback(int requestCode, boolean permissionGranted);
}
