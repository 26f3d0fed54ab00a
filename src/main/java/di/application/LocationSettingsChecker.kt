package di.application

import android.app.Application
import android.provider.Settings

@Suppress("DEPRECATION")
class LocationSettingsChecker(
    private val locationEnabled: () -> Boolean
) {
    /**
     * A missing LOCATION_MODE setting counts as disabled, and any mode other than 0 counts as
     * enabled.
     */
    constructor(application: Application) : this({
        try {
            Settings.Secure.getInt(
                application.contentResolver,
                Settings.Secure.LOCATION_MODE
            ) != 0
        } catch (exception: Settings.SettingNotFoundException) {
            false
        }
    })

    fun isLocationEnabled(): Boolean = locationEnabled()
}
