/*
 * Handles a refresh of the instance ID token by passing the application context and the app's
 * version name to NotificationHelper.registerGCMAsync, then logs the refresh.
 */
package com.telvinor.android.notification;

import android.content.pm.PackageManager;

import com.google.android.gms.iid.InstanceIDListenerService;
import com.telvinor.android.data.Dataset;

public class GCMInstanceIDService extends InstanceIDListenerService {

    @Override
    public void onTokenRefresh() {
        try {
            // If the package lookup fails, the catch below skips registration and logging without
            // any trace.
            String version = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
            NotificationHelper notificationHelper = new NotificationHelper();
            notificationHelper.registerGCMAsync(this.getApplicationContext(), version, true);

            Dataset.log("Token has been refreshed");

        } catch (PackageManager.NameNotFoundException e) {
        }
    }
}
