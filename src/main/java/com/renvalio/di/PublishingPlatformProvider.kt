/*
 * Decides which store build the running app is by checking, in order, a UI-test flag, a car-build
 * check and the installer package, then matching the app's package name against one table per
 * store. An unmatched car, Google Play or AppGallery package throws IllegalStateException, so an
 * unknown configuration stops the caller instead of getting a default. The result is what
 * PreferredCountryProvider switches on to pick its country rule, and the car and installer checks
 * are lambdas so they can be replaced.
 */
package com.renvalio.di

import android.app.Application
import android.os.Build

import appconfig.GooglePlayAustria
import appconfig.GooglePlayBelgium
import appconfig.GooglePlayBulgaria
import bz.InstallerPackageResolver
import appconfig.GooglePlaySwitzerland
import appconfig.GooglePlayGermany
import appconfig.GooglePlayDenmark
import appconfig.GooglePlayGlobal
import appconfig.GooglePlayLuxembourg
import appconfig.GooglePlayNetherlands
import appconfig.GooglePlayPoland
import appconfig.GooglePlayCanada
import appconfig.HuaweiSlovakia
import appconfig.HuaweiUnitedKingdom
import appconfig.HuaweiAustralia
import appconfig.HuaweiAustria
import appconfig.HuaweiBelgium
import appconfig.HuaweiBulgaria
import appconfig.HuaweiSwitzerland
import appconfig.HuaweiGermany
import appconfig.HuaweiDenmark
import appconfig.HuaweiGlobal
import appconfig.HuaweiLuxembourg
import appconfig.HuaweiNetherlands
import appconfig.HuaweiPoland
import appconfig.CarAppStore
import appconfig.HuaweiCanada
import appconfig.GooglePlaySlovakia
import appconfig.PublishingPlatform
import appconfig.GooglePlayMultiCountry

import com.renvalio.di.config.JetBuildConfig

import l61.v1

import app.preferences.DebugPreferences

/**
 * debugPreferences is only a constructor parameter, not a property; the default lambdas capture it
 * and pass it to InstallerPackageResolver.
 */
class PublishingPlatformProvider(
    private val application: Application,
    private val config: JetBuildConfig,
    private val isRunningUiTest: Boolean,
    debugPreferences: DebugPreferences = DebugPreferences.getInstance(application),
    private val isCarBuild: () -> Boolean = {
        InstallerPackageResolver.isCarBuild(debugPreferences, Build.MANUFACTURER)
    },
    private val getInstaller: () -> String? = {
        InstallerPackageResolver.getInstallerPackage(application, debugPreferences).getOrNull()
    },
) {
    // Nothing is cached: each call runs the car check and the installer lookup again.
    fun getPublishingPlatform(): PublishingPlatform {
        // Checked first, so tests get a platform without any installer or car-build check.
        if (isRunningUiTest) {
            return PublishingPlatform.UiTest
        }

        // Car builds are decided before the installer is read, so the installer never affects
        // their result.
        val isMercedesBuild = isCarBuild()
        val packageName =
            application.let { application ->
                val packageName = application.packageName
                if (config.isDebug()) packageName.v1(".debug") else packageName
            }
        // Car builds accept exactly one package name, which maps to CarAppStore.
        if (isMercedesBuild) {
            when (packageName) {
                "com.renvalio.app.uk" -> {
                    return CarAppStore
                }
            }

            // A car build with any package other than com.renvalio.app.uk fails at startup instead
            // of falling through to the store mapping.
            throw IllegalStateException("Unknown Faurecia/Mercedes configuration for $packageName. Only com.renvalio.app.uk is published to Mercedes/Faurecia Store")
        }
        // getOrNull turns a failed lookup into null, and a null installer matches neither store,
        // so it goes to the Google Play table.
        val installer = getInstaller()
        val isGooglePlay = installer == "com.android.vending"
        val isHuaweiAppGallery = !isGooglePlay && installer == "com.huawei.appmarket"
        // Any installer other than Huawei AppGallery is handled as Google Play
        if (!isHuaweiAppGallery) {
            // Several packages map to GooglePlayMultiCountry, for which PreferredCountryProvider
            // saves the build country directly instead of migrating.
            return when (packageName) {
                "com.menulog.m" -> {
                    GooglePlayMultiCountry
                }

                "uk.takeaway.android" -> {
                    GooglePlayGlobal
                }

                "com.bgmenu.android" -> {
                    GooglePlayBulgaria
                }

                "be.pizza.android" -> {
                    GooglePlayBelgium
                }

                "com.telvinor.android" -> {
                    GooglePlayNetherlands
                }

                "com.ncconsulting.skipthedishes_android" -> {
                    GooglePlayCanada
                }

                "at.lieferservice.android" -> {
                    GooglePlayAustria
                }

                "lu.takeaway.android" -> {
                    GooglePlayLuxembourg
                }

                "sk.azet.bistro" -> {
                    GooglePlaySlovakia
                }

                "com.yourdelivery.pyszne" -> {
                    GooglePlayPoland
                }

                "com.eat.ch" -> {
                    GooglePlaySwitzerland
                }

                "com.yopeso.lieferando" -> {
                    GooglePlayGermany
                }

                "com.renvalio.app.dk" -> {
                    GooglePlayDenmark
                }

                "com.renvalio.app.es" -> {
                    GooglePlayMultiCountry
                }

                "com.renvalio.app.ie" -> {
                    GooglePlayMultiCountry
                }

                "com.renvalio.app.it" -> {
                    GooglePlayMultiCountry
                }

                "com.renvalio.app.uk" -> {
                    GooglePlayMultiCountry
                }

                else -> {
                    // A package missing from this table stops here, so every new package needs an
                    // entry.
                    throw IllegalStateException("Unknown configuration for $packageName. Not currently handled for Google Play")
                }
            }
        }

        // Packages that get GooglePlayMultiCountry in the Play table either have their own type
        // here, such as HuaweiAustralia or HuaweiUnitedKingdom, or are absent; three packages
        // listed only in the Play table reach the throw below.
        if (isHuaweiAppGallery) {
            return when (packageName) {
                "com.menulog.m" -> {
                    HuaweiAustralia
                }

                "uk.takeaway.android" -> {
                    HuaweiGlobal
                }

                "com.bgmenu.android" -> {
                    HuaweiBulgaria
                }

                "be.pizza.android" -> {
                    HuaweiBelgium
                }

                "com.telvinor.android" -> {
                    HuaweiNetherlands
                }

                "com.ncconsulting.skipthedishes_android" -> {
                    HuaweiCanada
                }

                "at.lieferservice.android" -> {
                    HuaweiAustria
                }

                "lu.takeaway.android" -> {
                    HuaweiLuxembourg
                }

                "sk.azet.bistro" -> {
                    HuaweiSlovakia
                }

                "com.yourdelivery.pyszne" -> {
                    HuaweiPoland
                }

                "com.eat.ch" -> {
                    HuaweiSwitzerland
                }

                "com.yopeso.lieferando" -> {
                    HuaweiGermany
                }

                "com.renvalio.app.dk" -> {
                    HuaweiDenmark
                }

                "com.renvalio.app.uk" -> {
                    HuaweiUnitedKingdom
                }

                else -> {
                    throw IllegalStateException("Unknown configuration for $packageName. Not currently handled for Huawei App Gallery")
                }
            }
        }

        // The two ifs test isHuaweiAppGallery and its negation, so one of them always returns or
        // throws; this throw only gives the function a final statement the compiler accepts.
        throw IllegalStateException("Unknown configuration. Are you sure you handled all cases?")
    }
}
