/*
 * Shows the screen for unlinking free delivery, with the brand's name and logo picked at runtime
 * and layout driven by the window width class. Each user action is passed in as a lambda. Closing
 * finishes the activity, and help and terms open web pages through the imported extensions. One
 * action opens the country's unlinking address in the default browser, and another routes to the
 * privacy policy deep link.
 */
package com.privomex.freedelivery.unlinking

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.res.stringResource
import app.delivery.compose.FreeDeliveryUnlinkingScreen
import app.navigation.DestinationRouter
import app.prime.freeDeliveryUnlinkingUrl
import app.resids.DrawableIds
import app.variant.BrandNameResourcePicker
import app.variant.VariantDrawableSelector
import app.variant.VariantDrawables
import app.weblinks.BrowserLauncher
import com.privomex.freedelivery.ui.web.FreeDeliveryInfoWebActivity.Companion.openHelp
import com.privomex.freedelivery.ui.web.FreeDeliveryInfoWebActivity.Companion.openTermsAndConditions
import config.CountryCode
import javax.inject.Inject
import app.elevation.AppTheme
import legal2.PrivacyPolicyDeepLink

class FreeDeliveryUnlinkingActivity : BaseFreeDeliveryUnlinkingActivity() {

    /**
     * Only used to build the unlinking address opened in the browser.
     */
    @Inject
    internal lateinit var countryCode: CountryCode

    @Inject
    internal lateinit var brandNamePicker: BrandNameResourcePicker

    @Inject
    internal lateinit var brandLogoPicker: VariantDrawableSelector

    @Inject
    internal lateinit var navigator: DestinationRouter

    @Inject
    internal lateinit var launchInDefaultBrowser: BrowserLauncher

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // It is computed inside setContent so it recomposes when the window size changes,
                // and it takes the activity itself as its argument.
                val windowSizeClass = calculateWindowSizeClass(this)
                val title = stringResource(brandNamePicker.getBrandNameResource())
                val logo = brandLogoPicker.selectDrawable(logos)

                // The arguments are positional, so the lambdas must keep this order: close, help,
                // browser link, privacy policy, terms.
                FreeDeliveryUnlinkingScreen(
                    title,
                    logo,
                    windowSizeClass.widthSizeClass,
                    { finish() },
                    { openHelp() },
                    {
                        // This address opens outside the app, unlike help and terms, which go
                        // through in-app activity extensions.
                        launchInDefaultBrowser.openUrlInDefaultBrowser(
                            this,
                            countryCode.freeDeliveryUnlinkingUrl()
                        )
                    },
                    { navigator.route(this, PrivacyPolicyDeepLink) },
                    { openTermsAndConditions() }
                )
            }
        }
    }

    companion object {
        /**
         * One logo per brand variant; brandLogoPicker chooses among them by the app's brand.
         */
        private val logos =
            VariantDrawables(
                renvaLioDrawable = DrawableIds.free_delivery_just_eat_logo,
                menulogDrawable = app.resources4.DrawableIds.jet_logo_menulog,
                lieferandoDrawable = DrawableIds.free_delivery_lieferando_logo
            )
    }
}
