package app.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import javax.inject.Inject

/** Opens this app's page in the system settings, where its permissions are changed. */
class AppSettingsDispatcher @Inject constructor() {

    fun getAppSettingsIntent(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))

    fun openAppSettings(activity: Activity) {
        activity.startActivity(getAppSettingsIntent(activity))
    }
}
