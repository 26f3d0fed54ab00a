package config

import android.app.Application
import androidx.core.content.pm.PackageInfoCompat

/**
 * The installed app as the platform describes it: package, label and version.
 */
data class AppInfo(
    val applicationId: String,
    val appName: String,
    val versionName: String,
    val versionCode: Long,
) {
    companion object {
        fun fromApplication(application: Application): AppInfo {
            val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
            return AppInfo(
                applicationId = application.packageName,
                appName = application.applicationInfo.loadLabel(application.packageManager).toString(),
                versionName = packageInfo.versionName.orEmpty(),
                versionCode = PackageInfoCompat.getLongVersionCode(packageInfo),
            )
        }
    }
}
