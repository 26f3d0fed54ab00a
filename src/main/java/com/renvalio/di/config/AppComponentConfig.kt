/*
 * Immutable bundle of app-wide settings handed to dependency wiring. The test and sample-app flags
 * default to false and dispatchers default to DefaultCoroutineDispatchers. Every other property
 * has to be supplied by the creator.
 */
package com.renvalio.di.config

import android.app.Application
import config.AppConfiguration
import config.CountryCode
import appconfig.PublishingPlatform
import environment.Environment
import dispatchers.CoroutineDispatchers
import dispatchers.DefaultCoroutineDispatchers

data class AppComponentConfig(
    val enableAnalytics: Boolean = false,
    val isRunningUiTest: Boolean = false,
    val isSampleApp: Boolean = false,
    val isRunningJetTestRunner: Boolean = false,
    val application: Application,
    val buildConfig: JetBuildConfig,
    val appConfiguration: AppConfiguration,
    val preferredCountry: CountryCode,
    val preferredEnvironment: Environment,
    val publishingPlatform: PublishingPlatform,
    val coroutineDispatchers: CoroutineDispatchers = DefaultCoroutineDispatchers,
) {
    /**
     * Compile-time constants that are inlined at each use, so every place naming these two OkHttp
     * clients must use the same values.
     */
    companion object {
        const val KONG_OK_CLIENT = "KongOkHttpClient"
        const val BASE_OK_CLIENT = "BaseOkHttpClient"
    }
}
