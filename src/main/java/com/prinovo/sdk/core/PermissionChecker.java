/*
 * Reports whether the app has declared and been granted Android permissions, and checks the
 * location permissions before location is used. getPermissionStatus makes two lookups: first the
 * manifest's requested permissions through PackageManager, then a runtime check against this
 * process's pid and uid. getPermissionStatuses applies that to an array. checkLocationPermissions
 * uses it for coarse and fine location and sends an analytics entry when neither is granted.
 */
package com.prinovo.sdk.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.prinovo.sdk.errors.PermissionCode;
import com.prinovo.sdk.logging.AnalyticsLogger;
import com.prinovo.sdk.logging.ErrorLogger;
import com.prinovo.sdk.logging.Environment;
import com.prinovo.sdk.logging.LogEntry;

public class PermissionChecker {

    public static PermissionStatus getPermissionStatus(
            Context context, String permission) {

        // An undeclared permission is reported as removed from the manifest without any runtime
        // check, so that status takes precedence over denied.
        boolean declared = isPermissionDeclared(context, permission);

        if (declared) {
            boolean granted = hasPermission(context.getApplicationContext(), permission);
            if (granted) {
                return PermissionStatus.PERMISSION_GRANTED;
            }
            // This method never yields PERMISSION_NOT_YET_GRANTED; a permission that is declared
            // but not held is always reported as DENIED.
            return PermissionStatus.PERMISSION_DENIED;
        } else {
            return PermissionStatus.PERMISSION_REMOVED_FROM_MANIFEST;
        }
    }

    public static boolean hasPermission(Context context, String permission) {
        // Uses this process's own pid and uid, so the answer applies to the calling app.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) ==
                PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isPermissionDeclared(
            Context context, String permission) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            String permissions[] = info != null ? info.requestedPermissions : null;
            if (permissions != null && permissions.length > 0) {
                for (int i = 0, size = permissions.length; i < size; i++) {
                    String p = permissions[i];
                    // The match is by substring, not equality: a requested entry passes if it
                    // contains the queried name anywhere.
                    if (p.contains(permission)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the app's own package is logged, and the permission is reported
            // as undeclared.
            ErrorLogger.log(e);
        }

        return false;
    }

    public static PermissionStatus[] getPermissionStatuses(Context context, String[] permissions) {
        // Results keep the input's order, one status per permission; a null array throws
        // NullPointerException.
        PermissionStatus[] result = new PermissionStatus[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            result[i] = getPermissionStatus(context, permissions[i]);
        }

        return result;
    }

    public static boolean checkLocationPermissions(Context context) {
        boolean result = false;
        StringBuilder sbDenied = null, sbRemoved = null;
        String permissions[] = new String[]{
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION
        };
        PermissionStatus locationPermissions[] = getPermissionStatuses(context, permissions);
        for (int i = 0; i < locationPermissions.length; i++) {
            switch (locationPermissions[i]) {
                case PERMISSION_GRANTED:
                    // Either permission being granted is enough for a true result; the loop still
                    // runs to the end, though the collected text is used only when nothing was
                    // granted.
                    result = true;
                    break;
                case PERMISSION_NOT_YET_GRANTED:
                case PERMISSION_DENIED:
                    if (sbDenied == null) {
                        sbDenied = new StringBuilder();
                        sbDenied.append("Missing permissions: \n");
                    }
                    sbDenied.append(permissions[i]);
                    sbDenied.append("\n");
                    break;
                case PERMISSION_REMOVED_FROM_MANIFEST:
                    if (sbRemoved == null) {
                        sbRemoved = new StringBuilder();
                        sbRemoved.append("Removed permissions: \n");
                    }
                    sbRemoved.append(permissions[i]);
                    sbRemoved.append("\n");
                    break;
            }
        }

        // Example: if coarse is denied and fine is missing from the manifest, the message is the
        // "Missing permissions:" header with the coarse name, then the "Removed permissions:"
        // header with the fine name, each on its own line.
        if (!result) {
            String permissionsMessage = "";
            if (sbDenied != null) {
                permissionsMessage += sbDenied;
            }
            if (sbRemoved != null) {
                permissionsMessage += sbRemoved;
            }
            // The entry records the message under the PERMISSION category with the location error
            // code; the called and origin method names are fixed strings, not taken from the
            // actual call site.
            LogEntry errorEntry = AnalyticsLogger.createEntry("CoreManager",
                    "Start",
                    "",
                    Environment.LogCategory.PERMISSION,
                    permissionsMessage,
                    true);
            errorEntry.setCalledMethodName("prepare");
            errorEntry.setErrorOriginMethodName("setLocationIfAvailable");
            errorEntry.setErrorCode(PermissionCode.LOCATION.getCode());
            AnalyticsLogger.submit(errorEntry);
        }

        return result;
    }
}
