/*
 * Binds ThemeManager to a ThemePreferences built from the Application, recreated for each unscoped
 * injection.
 */
package app.di4

import dagger.Module
import dagger.Provides
import android.app.Application
import app.nightmode.ThemeManager
import app.nightmode.ThemePreferences

/**
 * Provides device based data.
 */
@Module
object DeviceInfoModule {

    @Provides
    fun createDeviceInfo(
        application: Application,
    ): ThemeManager = ThemePreferences(application)
}
