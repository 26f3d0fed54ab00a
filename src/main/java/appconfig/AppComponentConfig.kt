package appconfig

import android.app.Application
import config.AppConfiguration
import config.Brand
import config.CountryCode
import coroutines.CoroutineContexts
import coroutines.DefaultCoroutineContexts
import environment.Environment

/**
 * Defaults keep analytics off and use the standard dispatchers. Tests can pass their own
 * CoroutineContexts here.
 */
public data class AppComponentConfig (
    val enableAnalytics: Boolean = false,
    val isRunningUiTest: Boolean = false,
    val application: Application,
    val buildConfig: JetBuildConfig,
    val appConfiguration: AppConfiguration,
    val preferredCountry: CountryCode,
    val preferredEnvironment: Environment,
    val publishingPlatform: Brand,
    val coroutineContexts: CoroutineContexts = DefaultCoroutineContexts,
) {
    /**
     * Left empty so other files can attach factory extensions to it.
     */
    public companion object
}
