package com.privomex.freedelivery.unlinking

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.res.stringResource
import brand.BrandLogoPicker
import brand.BrandLogos
import brand.BrandNamePicker
import browser.LaunchInDefaultBrowser
import com.privomex.freedelivery.info.FreeDeliveryInfoUrls
import com.privomex.freedelivery.info.FreeDeliveryInfoWebActivity.Companion.startHelp
import com.privomex.freedelivery.info.FreeDeliveryInfoWebActivity.Companion.startTermsAndConditions
import config.CountryCode
import destinations.Destination
import freedeliveryresources.FreeDeliveryDrawables
import javax.inject.Inject
import logoresources.LogoDrawables
import navigation.Navigator
import app.elevation.AppTheme
import ui.FreeDeliveryUnlinkingScreen

class FreeDeliveryUnlinkingActivity : BaseFreeDeliveryUnlinkingActivity() {

    @Inject
    internal lateinit var countryCode: CountryCode

    @Inject
    internal lateinit var brandNamePicker: BrandNamePicker

    @Inject
    internal lateinit var brandLogoPicker: BrandLogoPicker

    @Inject
    internal lateinit var navigator: Navigator

    @Inject
    internal lateinit var launchInDefaultBrowser: LaunchInDefaultBrowser

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, matching the management screen, so the window is
        // edge-to-edge before any base setup runs.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // Recomputed inside composition, so rotation or resizing passes a new width class
                // to the screen.
                val windowSizeClass = calculateWindowSizeClass(this)
                val title = stringResource(brandNamePicker.pick())
                val logo = brandLogoPicker.pick(logos)

                // Arguments are positional, so the five lambdas must stay in the order the screen
                // declares: close, help, browser, brand link, terms.
                FreeDeliveryUnlinkingScreen(
                    title,
                    logo,
                    windowSizeClass.widthSizeClass,
                    { finish() },
                    { startHelp() },
                    {
                        // This opens the external browser with a URL built from the country code
                        // alone, unlike help and terms, which stay in the in-app web page.
                        launchInDefaultBrowser.launch(
                            this,
                            FreeDeliveryInfoUrls.browserUrl(countryCode)
                        )
                    },
                    { navigator.navigate(this, Destination.BRAND_LINK) },
                    { startTermsAndConditions() }
                )
            }
        }
    }

    companion object {
        /**
         * Seven logos, one per brand; brandLogoPicker chooses among them, so the argument order
         * must match BrandLogos' constructor.
         */
        private val logos =
            BrandLogos(
                FreeDeliveryDrawables.free_delivery_just_eat_logo,
                LogoDrawables.jet_logo_menulog,
                FreeDeliveryDrawables.free_delivery_lieferando_logo,
                LogoDrawables.jet_logo_thuisbezorgd,
                LogoDrawables.jet_logo_bistro,
                LogoDrawables.jet_logo_pyszne,
                LogoDrawables.jet_logo_takeaway
            )
    }
}
