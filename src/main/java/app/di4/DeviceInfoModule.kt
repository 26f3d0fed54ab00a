package app.di4

import android.app.Application
import app.nightmode.ThemeManager
import app.nightmode.ThemePreferences

/**
 * Provides device based data.
 */
object DeviceInfoModule {

    /**
     * Theme settings are the only device data provided here, backed by ThemePreferences.
     */
    fun createDeviceInfo(
        application: Application,
    ): ThemeManager = ThemePreferences(application)
}
