/*
 * Answers whether device location is on by calling a supplied predicate; the injected constructor
 * builds that predicate from the secure LOCATION_MODE setting, which is read again on every call.
 */
package di.application

import android.app.Application
import android.provider.Settings
import javax.inject.Inject

@Suppress("DEPRECATION")
class LocationSettingsChecker(
    private val locationEnabled: () -> Boolean
) {
    @Inject constructor(application: Application) : this({
        try {
            Settings.Secure.getInt(
                application.contentResolver,
                Settings.Secure.LOCATION_MODE
            ) != 0
        } catch (exception: Settings.SettingNotFoundException) {
            // A missing setting counts as location being off.
            false
        }
    })

    fun isLocationEnabled(): Boolean = locationEnabled()
}
