package com.renvalio.di.modules

import android.app.Application
import android.content.SharedPreferences
import android.os.Build
import config.AppConfiguration
import config.AppInfo
import config.CountryCode
import com.renvalio.di.config.AppComponentConfig
import com.renvalio.di.config.JetBuildConfig
import com.renvalio.kirk.Kirk
import logging.KirkConfigFactory
import logging.LocalRedactor
import logtype.LogType
import environment.Environment
import authorization.AuthorizationLocalRedactor
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

internal class KirkModule {

    fun provideLocalRedactors(
        authorizationLocalRedactor: AuthorizationLocalRedactor,
    ): Set<LocalRedactor> = authorizationLocalRedactor.redactors()

    fun provideKirk(
        jetBuildConfig: JetBuildConfig,
        application: Application,
        environment: Environment,
        preferences: SharedPreferences,
        appConfiguration: AppConfiguration,
        appComponentConfig: AppComponentConfig,
        appInfo: AppInfo,
        countryCode: CountryCode,
        localRedactors: Set<LocalRedactor>
    ): Kirk {
        // Kirk.initialize must run before any Kirk instance is built below; UI tests get their own
        // config and never reach the real endpoint.
        Kirk.initialize(application) {
            when {
                appComponentConfig.isRunningUiTest -> KirkConfigFactory.uiTestConfig()
                else -> KirkConfigFactory.create(appConfiguration.kirkSettings().endpoint())
            }
        }

        // The debug flag is taken from the build config here, while the instance below takes debug
        // from the UI-test flag.
        Kirk.setDebug(debug = jetBuildConfig.isDebug)

        return when {
            appComponentConfig.isRunningUiTest -> FakeKirk(context = application)
            else -> Kirk(
                context = application.applicationContext,
                configProvider = { attrs: MutableMap<String, Any> ->
                    attrs["EventTime"] = String.format(
                        Locale.UK,
                        "%tFT%<tT.%<tLZ",
                        Calendar.getInstance(TimeZone.getTimeZone("Z"))
                    )
                    attrs["je_environment"] = environment.value
                    attrs["je_feature"] = "android"
                    attrs["je_feature_version"] = appInfo.versionName
                    attrs["je_logtype"] = LogType.ERROR.logType
                    attrs["je_tenant"] = countryCode.name
                    attrs["je_installation"] = preferences.getString(
                        "INSTALL_ID",
                        ""
                    )!!
                    attrs["os_version"] = Build.VERSION.SDK_INT
                },
                localRedactors = localRedactors,
                debug = appComponentConfig.isRunningUiTest
            )
        }
    }
}
