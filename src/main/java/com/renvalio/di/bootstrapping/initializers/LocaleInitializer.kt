package com.renvalio.di.bootstrapping.initializers

import com.renvalio.di.bootstrapping.Initializer
import locale.AppLocaleManager

/**
 * Locale Initializer that is responsible for initialising the
 * Locale to use in the application.
 */
class LocaleInitializer(
    private val appLocaleManager: AppLocaleManager
) : Initializer {
    override val name: String = "LocaleInitializer"
    override fun initialize() {
        // Runs on the calling thread, so the locale is set before initialize returns.
        appLocaleManager.initialise()
    }
}
