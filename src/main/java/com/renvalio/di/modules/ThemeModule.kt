/*
 * Provides the ThemeManager: UI-test builds get a no-op manager, and every other build, including
 * the sample app, gets an ApplicationThemeManager bound to the Application.
 */
package com.renvalio.di.modules

import android.app.Application
import com.renvalio.di.config.AppComponentConfig
import theme.ApplicationThemeManager
import theme.ThemeManager

object ThemeModule {

    fun providesThemeManager(
        application: Application,
        appComponentConfig: AppComponentConfig,
    ): ThemeManager =
        if (appComponentConfig.isRunningUiTest()) {
            ThemeManager.noOp()
        } else {
            ApplicationThemeManager(application)
        }
}
