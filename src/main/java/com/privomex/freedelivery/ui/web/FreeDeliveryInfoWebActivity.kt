/*
 * Opens a web page chosen by an intent extra: "help" and "terms-and-conditions" map to URLs built
 * from country, configuration and language settings, and any other or missing value falls back to
 * the configured website URL. Callers start it only through the two companion extension functions,
 * which put the extra on the intent. In onCreate the Dagger-style component injects every lateinit
 * field before the base activity is created, so the URL getter and the lazily built view model can
 * read them.
 */
package com.privomex.freedelivery.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.di3.unwrapValue
import app.language.LanguageSettings
import app.prime.freeDeliveryTermsUrl
import app.prime.freeDeliveryUrl
import app.viewmodel.ViewModelFactory
import com.renvalio.di.managedComponent
import app.ixnerix.WebPageActivity
import app.ixnerix.WebPageViewModel
import config.AppConfiguration
import config.AppInfo
import config.CountryCode
import freedelivery.FreeDeliveryInjector
import javax.inject.Inject

class FreeDeliveryInfoWebActivity : WebPageActivity() {

    //region Injection
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appConfiguration: AppConfiguration

    /**
     * This override lets the base activity read the injected app info.
     */

    @Inject
    override lateinit var appInfo: AppInfo

    @Inject
    lateinit var localeManager: LanguageSettings

    @Inject
    lateinit var countryCode: CountryCode

    /**
     * Built from the application context and fetched when first read in onCreate.
     */
    private val component: FreeDeliveryInjector by managedComponent {
        freedelivery.FreeDeliveryComponent.factory()
            .create(applicationContext.unwrapValue())
    }

    //endregion

    // region Navigation

    override val url: String get() {
        // getStringExtra returns null when the extra is absent, and null matches neither constant,
        // so it reaches the else branch.
        val pageExtra = intent.getStringExtra(EXTRA_FREE_DELIVERY_DESTINATION)
        return when (pageExtra) {
            DESTINATION_HELP -> freeDeliveryUrl(countryCode, appConfiguration, localeManager)
            // Same inputs as the help URL; only the builder function differs.
            DESTINATION_TERMS_AND_CONDITIONS -> freeDeliveryTermsUrl(countryCode, appConfiguration, localeManager)
            else -> appConfiguration.websiteUrl
        }
    }

    companion object {
        private const val DESTINATION_HELP = "help"
        private const val DESTINATION_TERMS_AND_CONDITIONS = "terms-and-conditions"
        private const val EXTRA_FREE_DELIVERY_DESTINATION = "extra_free_delivery_destination"

        /**
         * Private, so outside callers can pass only the two destination constants through openHelp
         * and openTermsAndConditions.
         */
        private fun Context.launch(destination: String) {
            Intent(this, FreeDeliveryInfoWebActivity::class.java).also {
                it.putExtra(EXTRA_FREE_DELIVERY_DESTINATION, destination)
                startActivity(it)
            }
        }

        fun Context.openHelp() = launch(DESTINATION_HELP)

        fun Context.openTermsAndConditions() = launch(DESTINATION_TERMS_AND_CONDITIONS)
    }

    //endregion
    //region View

    override val viewModel: WebPageViewModel by viewModels { viewModelFactory }

    //endregion
    //region Tracking

    override val screenName = "AndroidFreeDeliveryTermsAndConditions"

    //endregion
    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first because reading a lateinit property before it is set throws,
        // and the base onCreate may already read appInfo, url or viewModel.
        component.injectWebActivity(this)
        super.onCreate(savedInstanceState)
    }

    //endregion
}
