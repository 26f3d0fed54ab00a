package config

import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat

/**
 * The installed app as the platform describes it: package, label, version and build type.
 */
data class AppInfo(
    val applicationId: String,
    val appName: String,
    val versionName: String,
    val versionCode: Long,
    val buildType: String,
) {
    /** The device's maker as the build reports it, which the excluded-device check compares. */
    val deviceModel: String
        get() = Build.MANUFACTURER

    /** Sent as the User-Agent of the app's requests and web views: app, version and platform. */
    val userAgent: String
        get() = "$appName/$versionName ($applicationId; build:$versionCode; Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL})"

    /** The client that sends an order: the same text as the User-Agent. */
    fun getClientInfo(): String = userAgent

    companion object {
        fun fromApplication(application: Application): AppInfo {
            val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
            return AppInfo(
                applicationId = application.packageName,
                appName = application.applicationInfo.loadLabel(application.packageManager).toString(),
                versionName = packageInfo.versionName.orEmpty(),
                versionCode = PackageInfoCompat.getLongVersionCode(packageInfo),
                buildType = if (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) "debug" else "release",
            )
        }
    }
}
