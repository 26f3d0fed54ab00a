/*
 * Hosts a free delivery web page whose starting address depends on a destination string in the
 * launching intent. Callers use the companion's Context extensions, which put "help" or
 * "terms-and-conditions" into the extra. getInitialUrl reads that extra back and builds the
 * matching address from the injected country code, configuration and locale manager. Any other
 * value falls back to the configured free delivery URL. Because getInitialUrl reads the lateinit
 * injected fields, injection has to happen before it is called.
 */
package com.privomex.freedelivery.info

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.renvalio.webpage.WebPageViewModel
import config.AppConfiguration
import config.AppInfo
import config.CountryCode
import javax.inject.Inject
import locale.LocaleManager

class FreeDeliveryInfoWebActivity : BaseWebActivity() {

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var appConfiguration: AppConfiguration

    @Inject
    lateinit var appInfo: AppInfo

    @Inject
    lateinit var countryCode: CountryCode

    private val pageName: String = "AndroidFreeDeliveryTermsAndConditions"

    override fun provideAppInfo(): AppInfo = appInfo

    override fun providePageName(): String = pageName

    override val viewModel: WebPageViewModel by viewModels()

    // Falls back to the configured default page when no known destination was passed
    override fun getInitialUrl(): String {
        // This is null when the activity was started without the extra, and null goes to the else
        // branch.
        val destination = intent.getStringExtra(EXTRA_FREE_DELIVERY_DESTINATION)
        return when (destination) {
            "help" -> FreeDeliveryInfoUrls.helpUrl(countryCode, appConfiguration, localeManager)
            "terms-and-conditions" -> FreeDeliveryInfoUrls.termsAndConditionsUrl(
                countryCode,
                appConfiguration,
                localeManager
            )

            else -> appConfiguration.freeDeliveryUrl
        }
    }

    companion object {
        private const val EXTRA_FREE_DELIVERY_DESTINATION =
            "extra_free_delivery_destination"

        /**
         * This stays private so callers can only pass the two destination strings that
         * getInitialUrl recognises.
         */
        private fun Context.startFreeDeliveryInfo(destination: String) {
            val intent = Intent(this, FreeDeliveryInfoWebActivity::class.java)
            intent.putExtra(EXTRA_FREE_DELIVERY_DESTINATION, destination)
            startActivity(intent)
        }

        fun Context.startHelp() {
            startFreeDeliveryInfo("help")
        }

        fun Context.startTermsAndConditions() {
            startFreeDeliveryInfo("terms-and-conditions")
        }
    }
}
