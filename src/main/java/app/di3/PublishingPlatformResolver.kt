package app.di3

import android.app.Application
import android.os.Build
import appconfig.BuildConfig
import config.InstallerUtils
import config.PublishingPlatform
import app.preferences.DebugPreferences

/**
 * Maps the installed package and its installer to a PublishingPlatform; unknown combinations stop
 * startup with an error.
 */
class PublishingPlatformResolver(
    private val application: Application,
    private val config: BuildConfig,
    private val isRunningUiTest: Boolean,
    debugPreferences: DebugPreferences = DebugPreferences.init(application),
    private val isMercedesBuild: () -> Boolean = {
        InstallerUtils.isExcludedDevice(debugPreferences, Build.MANUFACTURER)
    },
    private val getInstaller: () -> String? = {
        InstallerUtils.installerPackageName(application, debugPreferences).getOrNull()
    },
) {
    fun resolvePlatform(): PublishingPlatform {
        // UI test runs skip device and installer checks entirely.
        if (isRunningUiTest) return PublishingPlatform.UiTest

        val mercLikeBuild = isMercedesBuild.invoke()
        // Debug builds drop ".debug" and anything after it, so "com.renvalio.app.uk.debug" matches
        // "com.renvalio.app.uk".
        val packageName = application.packageName.let { appPackageName ->
            if (config.isDebug) appPackageName.substringBefore(".debug") else appPackageName
        }

        return if (mercLikeBuild) {
            // On excluded devices only the UK package is accepted; any other package throws.
            when (packageName) {
                "com.renvalio.app.uk" -> PublishingPlatform.LegacyOnlyBrand.LegacyOnlyUk
                else -> error("Unknown Faurecia/Mercedes configuration for $packageName. Only com.renvalio.app.uk is published to Mercedes/Faurecia Store")
            }
        } else {
            val installer = getInstaller.invoke()
            // Anything not installed from Huawei AppGallery is handled as Google Play.
            val isFromGooglePlayStore = installer == "com.android.vending" || installer != "com.huawei.appmarket"
            val isFromHuaweiAppGallery = !isFromGooglePlayStore
            when {
                // Under Google Play the es, ie and it packages exist only here; under AppGallery
                // they throw.
                isFromGooglePlayStore ->
                    when (packageName) {
                        "com.menulog.m" -> PublishingPlatform.LegacyBrand.LegacyDefault
                        "com.telvinor.android" -> PublishingPlatform.LegacyBrand.LegacyCountryBrand.LegacyNetherlands
                        "at.lieferservice.android" -> PublishingPlatform.LegacyBrand.LegacyCountryBrand.LegacyAustria
                        "com.yopeso.lieferando" -> PublishingPlatform.LegacyBrand.LegacyCountryBrand.LegacyGermany
                        "com.renvalio.app.es" -> PublishingPlatform.LegacyBrand.LegacyDefault
                        "com.renvalio.app.ie" -> PublishingPlatform.LegacyBrand.LegacyDefault
                        "com.renvalio.app.it" -> PublishingPlatform.LegacyBrand.LegacyDefault
                        "com.renvalio.app.uk" -> PublishingPlatform.LegacyBrand.LegacyDefault
                        else -> error("Unknown configuration for $packageName. Not currently handled for Google Play")
                    }
                // AppGallery packages map to the Current brands, which PlatformConfigResolver
                // treats differently from the Legacy ones.
                isFromHuaweiAppGallery ->
                    when (packageName) {
                        "com.menulog.m" -> PublishingPlatform.CurrentBrand.CurrentAppBrand.RegionalApp
                        "com.telvinor.android" -> PublishingPlatform.CurrentBrand.CurrentCountryBrand.Netherlands
                        "at.lieferservice.android" -> PublishingPlatform.CurrentBrand.CurrentCountryBrand.Austria
                        "com.yopeso.lieferando" -> PublishingPlatform.CurrentBrand.CurrentCountryBrand.Germany
                        "com.renvalio.app.uk" -> PublishingPlatform.CurrentBrand.CurrentAppBrand.MainApp
                        else -> error("Unknown configuration for $packageName. Not currently handled for Huawei App Gallery")
                    }
                else -> error("Unknown configuration. Are you sure you handled all cases?")
            }
        }
    }
}
