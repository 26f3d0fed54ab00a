/*
 * Assembles the platform context from the locale settings, the mapped country and build info,
 * working out every value again on each get().
 */
package com.renvalio.analytics.snowplowtracker.globalcontext

import config.AppInfo
import com.privomex.analytics.model.ContextPlatformV1_1_1
import j40.LanguageTags
import j40.LocaleManager
import java.util.Currency

internal class GlobalContextPlatformProvider(
    private val localeManager: LocaleManager,
    private val countryCode: AnalyticsCountryCodeProvider,
    private val appInfo: AppInfo,
) {
    fun get(): ContextPlatformV1_1_1 {
        val locale = LanguageTags.of(localeManager.locale)
        val currencyCode = Currency.getInstance(localeManager.currencyLocale).currencyCode

        val country = countryCode.get()

        // The numeric version code becomes the version string, while appVersion takes the
        // environment name.
        val version = appInfo.versionCode.toString()
        val appVersion = appInfo.environmentName
        val platformEnvironment = environment(appInfo)

        // The first five arguments are positional, so their order must follow the
        // ContextPlatformV1_1_1 constructor; platform is a fixed identifier.
        return ContextPlatformV1_1_1(
            locale,
            currencyCode,
            country,
            appVersion,
            version,
            platform = "oneapp-customer-android",
            environment = platformEnvironment
        )
    }
}
