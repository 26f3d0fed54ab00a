/*
 * Picks the Brand2 the app is published under. UI test runs return UiTest at once. Excluded
 * devices accept only the uk package. Otherwise the installer package selects one of two
 * package-name tables: legacy brands for Google Play and current brands for Huawei AppGallery. Any
 * package that is not listed throws IllegalStateException through error. The device check and the
 * installer lookup are injectable lambdas.
 */
package app.di3

import android.app.Application
import android.os.Build
import appconfig.BuildConfig
import config.resolveInstallerPackage
import config.isExcludedDevice
import config.Brand2
import app.preferences.DebugPreferences

class PublishingPlatformResolver(
    private val application: Application,
    private val config: BuildConfig,
    private val isRunningUiTest: Boolean,
    debugPreferences: DebugPreferences = DebugPreferences.getInstance(application),
    private val isMercedesBuild: () -> Boolean = {
        isExcludedDevice(debugPreferences, Build.MANUFACTURER)
    },
    private val getInstaller: () -> String? = {
        resolveInstallerPackage(application, debugPreferences).getOrNull()
    },
) {
    fun resolvePlatform(): Brand2 {
        // Returning here means neither the device check nor the installer lookup runs during UI
        // tests.
        if (isRunningUiTest) return Brand2.UiTest

        val mercLikeBuild = isMercedesBuild.invoke()
        // Debug builds drop ".debug" and anything after it, so "com.renvalio.app.uk.debug" matches
        // "com.renvalio.app.uk".
        val packageName = application.packageName.let { appPackageName ->
            if (config.isDebug) appPackageName.substringBefore(".debug") else appPackageName
        }

        // On an excluded device the installer is never queried.
        return if (mercLikeBuild) {
            when (packageName) {
                "com.renvalio.app.uk" -> Brand2.LegacyOnlyBrand.LegacyRenvaLio
                else -> error("Unknown Faurecia/Mercedes configuration for $packageName. Only com.renvalio.app.uk is published to Mercedes/Faurecia Store")
            }
        } else {
            // getOrNull turns a failed installer lookup into null, which is then treated as Google
            // Play.
            val installer = getInstaller.invoke()
            // Anything not installed from Huawei AppGallery is handled as Google Play.
            val isFromGooglePlayStore = installer == "com.android.vending" || installer != "com.huawei.appmarket"
            val isFromHuaweiAppGallery = !isFromGooglePlayStore
            // The two flags are complements, so exactly one of the first two branches matches.
            when {
                isFromGooglePlayStore ->
                    when (packageName) {
                        "com.menulog.m" -> Brand2.LegacyBrand.LegacyRenvaLio
                        "com.telvinor.android" -> Brand2.LegacyBrand.LegacyCountryBrand.Nl
                        "at.lieferservice.android" -> Brand2.LegacyBrand.LegacyCountryBrand.At
                        "com.yopeso.lieferando" -> Brand2.LegacyBrand.LegacyCountryBrand.De
                        "com.renvalio.app.es" -> Brand2.LegacyBrand.LegacyRenvaLio
                        "com.renvalio.app.ie" -> Brand2.LegacyBrand.LegacyRenvaLio
                        "com.renvalio.app.it" -> Brand2.LegacyBrand.LegacyRenvaLio
                        "com.renvalio.app.uk" -> Brand2.LegacyBrand.LegacyRenvaLio
                        else -> error("Unknown configuration for $packageName. Not currently handled for Google Play")
                    }
                // This table lists only uk among the com.renvalio.app packages, so es, ie and it
                // throw when installed from AppGallery.
                isFromHuaweiAppGallery ->
                    when (packageName) {
                        "com.menulog.m" -> Brand2.CurrentBrand.CurrentAppBrand.Menulog
                        "com.telvinor.android" -> Brand2.CurrentBrand.CurrentCountryBrand.Nl
                        "at.lieferservice.android" -> Brand2.CurrentBrand.CurrentCountryBrand.At
                        "com.yopeso.lieferando" -> Brand2.CurrentBrand.CurrentCountryBrand.De
                        "com.renvalio.app.uk" -> Brand2.CurrentBrand.CurrentAppBrand.RenvaLio
                        else -> error("Unknown configuration for $packageName. Not currently handled for Huawei App Gallery")
                    }
                else -> error("Unknown configuration. Are you sure you handled all cases?")
            }
        }
    }
}
