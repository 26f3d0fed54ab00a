/*
 * Reports the SDK extension version for AD_SERVICES through SdkExtensions, which exists only from
 * Android R. On older devices, sdkExtensionVersion returns 0 instead of calling it.
 */
package app.sdk

import android.os.Build
import android.os.ext.SdkExtensions
import androidx.annotation.RequiresApi

object ExtensionVersion {

    fun sdkExtensionVersion(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ExtensionVersionHolder.extensionVersion()
        } else {
            0
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private object ExtensionVersionHolder {
        fun extensionVersion(): Int {
            return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES)
        }
    }
}
