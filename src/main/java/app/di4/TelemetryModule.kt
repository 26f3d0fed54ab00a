/*
 * Provides a singleton Kirk logger through Dagger. Kirk.init is called first to pick the
 * transport: a no-op config during UI tests, the Kibana URL when the HTTP feature is enabled, and
 * otherwise the serialized log URL. Both network cases take their batch size from the batch-size
 * feature. The Kirk instance is then built with a lambda that fills in default fields and with the
 * redactor set, to which provideLocalRedactors contributes its rules.
 */
package app.di4

import android.app.Application
import android.content.SharedPreferences
import android.os.Build
import app.diagnostics.LogLevel2
import app.factory.first.BatchSizeFeature
import app.factory.first.HttpFeature
import appconfig.AppComponentConfig
import redaction.RedactionRules
import config.AppConfiguration
import config.AppInfo
import config.CountryCode
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import environment.Environment
import javax.inject.Singleton
import kirk.logging.Kirk
import kirk.logging.LogRedactor
import kirk.logging.LoggerConfigs
import javax.inject.Provider as OptionalProvider
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

@Suppress("unused")
@Module
class TelemetryModule {
    @Provides
    @Singleton
    fun createLogger(
        application: Application,
        environment: Environment,
        preferences: SharedPreferences,
        appConfiguration: AppConfiguration,
        appComponentConfig: AppComponentConfig,
        featureKibanaBatchSize: OptionalProvider<BatchSizeFeature>,
        featureKibanaHttp: OptionalProvider<HttpFeature>,
        appInfo: AppInfo,
        countryCode: CountryCode,
        localRedactors: Set<@JvmSuppressWildcards LogRedactor>
    ): Kirk {
        Kirk.init(application) {
            when {
                // The UI-test case is checked first, and the when stops at the first true branch,
                // so neither feature provider is resolved during UI tests.
                appComponentConfig.isRunningUiTest -> {
                    LoggerConfigs.noOp()
                }
                featureKibanaHttp.get().isEnabled() ->
                    LoggerConfigs.forUrl(
                        url = appConfiguration.networkUrls.kibanaUrl,
                        batchSize = featureKibanaBatchSize.get().batchSize
                    )
                else ->
                    LoggerConfigs.forSerializedUrl(
                        url = appConfiguration.networkUrls.logHttpUrl,
                        batchSize = featureKibanaBatchSize.get().batchSize
                    )
            }
        }
        // Missing preference keys give empty strings for the installation and bucket fields, while
        // os_version holds the numeric SDK level rather than a string.
        return Kirk(
            applicationContext = application.applicationContext,
            applyDefaultFields = {
                // UTC timestamp in ISO-8601 form with milliseconds
                val sdf =
                    String.format(
                        Locale.UK,
                        "%tFT%<tT.%<tLZ",
                        Calendar.getInstance(TimeZone.getTimeZone("Z"))
                    )
                it["EventTime"] = sdf
                it["je_environment"] = environment.value
                it["je_feature"] = "android"
                it["je_feature_version"] = appInfo.versionName
                it["je_logtype"] = LogLevel2.ERROR.logType
                it["je_tenant"] = countryCode.name
                it["je_installation"] = preferences.getString("INSTALL_ID", "")!!
                it["expapi_user_bucket"] = preferences.getString("PreferenceKeys.UserBucket", "")!!
                it["os_version"] = Build.VERSION.SDK_INT
            },
            redactors = localRedactors,
            isRunningUiTest = appComponentConfig.isRunningUiTest
        )
    }

    @Provides
    @ElementsIntoSet
    internal fun provideLocalRedactors(
        authorizationLocalRedactor: RedactionRules
    ): Set<LogRedactor> = authorizationLocalRedactor.redactionRules
}
