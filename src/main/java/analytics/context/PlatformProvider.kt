/*
 * Assembles the platform context from the current language, the currency of the current locale,
 * the configured country, the build details and the resolved environment.
 */
package analytics.context

import com.privomex.analytics.model.ContextPlatformV1_1_1
import app.language.LanguageSettings
import app.language.getLanguage2
import config.AppInfo
import java.util.Currency

class PlatformProvider(
    private val localeManager: LanguageSettings,
    private val countryCode: CountryProvider,
    private val appInfo: AppInfo
) {

    fun buildPlatformContext(): ContextPlatformV1_1_1 {
        val language = localeManager.observeLanguage().getLanguage2()
        // Currency.getInstance needs a locale whose country has a supported currency and throws
        // IllegalArgumentException otherwise.
        val currency = Currency.getInstance(localeManager.getCurrentLocale()).currencyCode
        val country = countryCode.get()
        return ContextPlatformV1_1_1(
            language = language,
            currency = currency,
            country = country,
            version = appInfo.versionName,
            build = appInfo.versionCode.toString(),
            name = "oneapp-customer-android",
            environment = environmentResolver(appInfo)
        )
    }

}
