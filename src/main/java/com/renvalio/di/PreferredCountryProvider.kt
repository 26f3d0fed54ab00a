/*
 * Works out the user's country: a country already saved in AppPreferences wins, and otherwise the
 * publishing platform picks a rule that starts from the build config's country and usually saves
 * the result, so later reads return early. Some rules first carry over a country left in
 * LegacyPreferences, deleting that entry and turning on the migration flow flag; others only copy
 * a migration flag. Every access to the legacy and migration stores goes through the constructor
 * lambdas, so their defaults can be replaced, and initTkwyPrefs runs before any of the others.
 */
package com.renvalio.di

import android.app.Application

import appconfig.GooglePlayAustria
import appconfig.GooglePlayBelgium
import appconfig.GooglePlayBulgaria
import appconfig.GooglePlaySwitzerland
import appconfig.GooglePlayGermany
import appconfig.GooglePlayDenmark
import appconfig.GooglePlayGlobal
import appconfig.GooglePlayLuxembourg
import appconfig.GooglePlayNetherlands
import appconfig.GooglePlayPoland
import config.CountryCode
import bz.CountryValue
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

import on.LegacyPreferences
import on.MigrationPreferences

import app.preferences.AppPreferences

/**
 * Provides a CountryCode according to a complex logic, including:
 * - the preferred country stored in the preferences
 * - JetBuildConfig.country
 *
 * It encapsulates all the migrating logic in it.
 */
class PreferredCountryProvider(
    private val application: Application,
    private val config: JetBuildConfig,
    private val publishingPlatform: PublishingPlatform,
    private val renvaLioPreferences: AppPreferences = AppPreferences.getInstance(application),
    private val initTkwyPrefs: () -> Unit = { LegacyPreferences.initialize(application) },
    private val getTkwyPreferredCountry: () -> String = { LegacyPreferences.Settings.preferredCountry().get("") },
    private val deleteTkwyPreferredCountry: () -> Unit = { LegacyPreferences.Settings.preferredCountry().delete() },
    private val shouldShowBistroMigrationFlow: () -> Boolean = { MigrationPreferences(application).showMigrationFlow().get(false) },
    private val shouldShowSkipTheDishesMigrationFlow: () -> Boolean = { false },
) {
    // A computed property with no cache: each read repeats the lookup and, until a country is
    // saved, may repeat the migration side effects too.
    val preferredCountry: CountryCode
        get() {
            // Runs on every read, before the saved-country check, so the legacy store is set up
            // before tkwyCountryMigration reads or deletes from it.
            initTkwyPrefs()
            // If fromName gives null for the saved string, the read falls through to the platform
            // rules instead of failing.
            val renvaLioPreferredCountry: CountryCode? =
                CountryCode.fromName(renvaLioPreferences.preferredCountry())

            if (renvaLioPreferredCountry != null) {
                return renvaLioPreferredCountry
            }

            val buildCountryCode = config.country
            // This when is returned as a value with no else branch, so it must cover every
            // PublishingPlatform type; a new platform type will not compile until it gets a branch
            // here.
            return when (publishingPlatform) {
                is PublishingPlatform.UiTest -> {
                    renvaLioPreferences.edit().putPreferredCountry(buildCountryCode.name).apply()
                    return buildCountryCode
                }

                is GooglePlayMultiCountry, is HuaweiAustralia -> {
                    renvaLioPreferences.edit().putPreferredCountry(buildCountryCode.name).apply()
                    return buildCountryCode
                }

                is HuaweiGlobal, is GooglePlayGlobal -> {
                    // Global platforms pass true, so when no legacy country is found nothing is
                    // saved and every later read runs the legacy lookup again.
                    migrateBrireNixOrDefault(buildCountryCode, true)
                }

                is HuaweiPoland, is GooglePlayAustria, is GooglePlayBelgium, is GooglePlayBulgaria, is GooglePlaySwitzerland, is GooglePlayGermany, is GooglePlayDenmark, is GooglePlayLuxembourg, is GooglePlayNetherlands, is GooglePlayPoland, is HuaweiAustria, is HuaweiBelgium, is HuaweiBulgaria, is HuaweiSwitzerland, is HuaweiGermany, is HuaweiDenmark, is HuaweiLuxembourg, is HuaweiNetherlands -> {
                    // These platforms pass false, so something is saved whether or not a legacy
                    // country exists, and later reads take the early return.
                    migrateBrireNixOrDefault(buildCountryCode, false)
                }

                is HuaweiCanada, is GooglePlayCanada -> skipTheDishesMigration(buildCountryCode)

                is HuaweiSlovakia, is GooglePlaySlovakia -> bistroMigration(buildCountryCode)

                is CarAppStore, is HuaweiUnitedKingdom -> buildCountryCode
            }
        }

    // Sets the migration flag only when the injected check allows it, and with the default lambda
    // that check returns false; the build country is saved either way.
    private fun skipTheDishesMigration(buildCountryCode: CountryCode): CountryCode {
        if (shouldShowSkipTheDishesMigrationFlow()) {
            renvaLioPreferences.setShowMigrationFlow(true)
        }
        renvaLioPreferences.edit().putPreferredCountry(buildCountryCode.name).apply()
        return buildCountryCode
    }

    // Copies a pending flag from MigrationPreferences into AppPreferences, then saves the build
    // country whether or not a flag was pending.
    private fun bistroMigration(buildCountryCode: CountryCode): CountryCode {
        if (shouldShowBistroMigrationFlow()) {
            renvaLioPreferences.setShowMigrationFlow(
                true,
            )
            // The old entry is deleted right after copying, so a later read does not copy the flag
            // again from it.
            MigrationPreferences(application)
                .showMigrationFlow()
                .delete()
        }
        renvaLioPreferences.edit().putPreferredCountry(buildCountryCode.name).apply()
        return buildCountryCode
    }

    // A legacy country is saved and returned; otherwise the build country is returned and saved
    // only when isGlobal is false. Example: on GooglePlayGlobal with a blank legacy value the
    // result is config.country and nothing is written.
    private fun migrateBrireNixOrDefault(
        buildCountryCode: CountryCode,
        isGlobal: Boolean,
    ): CountryCode {
        val migrationPreferredCountry: CountryCode? =
            tkwyCountryMigration()

        return if (migrationPreferredCountry != null) {
            renvaLioPreferences.edit().putPreferredCountry(migrationPreferredCountry.name).apply()
            migrationPreferredCountry
        } else {
            if (!isGlobal) {
                renvaLioPreferences.edit().putPreferredCountry(buildCountryCode.name).apply()
            }
            buildCountryCode
        }
    }

    // Returns null for a blank legacy value. Any other value is deleted and the migration flag is
    // set before it is resolved, first through the numeric lookup map, then as a country name. A
    // value that resolves to neither is therefore lost and still gives null, and the caller falls
    // back to the build country.
    private fun tkwyCountryMigration(): CountryCode? {
        getTkwyPreferredCountry().let { prefNumber ->
            if (prefNumber.isNullOrBlank()) {
                return null
            }
            deleteTkwyPreferredCountry()
            renvaLioPreferences.setShowMigrationFlow(true)
            val migratedCountry = tkwayPrefToCountryCodelookupMap[prefNumber]
            if (migratedCountry != null) {
                return migratedCountry
            }
            val matchingCountry =
                CountryCode.fromName(prefNumber)
            // A name that fromName recognizes is still rejected unless CountryValue.of(...).get()
            // returns true for that country.
            if (matchingCountry == null || !CountryValue.of(matchingCountry, true, false, true, true, false, true, true, true, false, false, false, true, true, true, false, false).get()) {
                return null
            }
            return matchingCountry
        }
    }

    companion object {
        /**
         * Keys are matched as exact strings, so a legacy value with surrounding spaces or a
         * leading zero finds no entry.
         */
        private const val COUNTRYCODE_UK = "4"
        private const val COUNTRYCODE_DE = "2"
        private const val COUNTRYCODE_NL = "1"
        private const val COUNTRYCODE_BE = "3"
        private const val COUNTRYCODE_AT = "5"
        private const val COUNTRYCODE_CH = "6"
        private const val COUNTRYCODE_DK = "7"
        private const val COUNTRYCODE_PT = "181"
        private const val COUNTRYCODE_LU = "10"
        private const val COUNTRYCODE_PL = "180"
        private const val COUNTRYCODE_RO = "184"
        private const val COUNTRYCODE_BG = "45"
        private const val COUNTRYCODE_NO = "169"
        private const val COUNTRYCODE_SK = "203"

        /**
         * Built once when the companion is initialized: each country from allCountries is keyed by
         * what CountryValue.of returns for it, countries that get null are dropped, and if two
         * countries get the same key associateBy keeps the later one. The unchecked cast only
         * narrows the key type after filterKeys has removed null keys.
         */
        @Suppress("UNCHECKED_CAST")
        private val tkwayPrefToCountryCodelookupMap: Map<String, CountryCode> =
            CountryCode
                .allCountries()
                .associateBy({
                    CountryValue
                        .of(
                            it,
                            COUNTRYCODE_AT,
                            null,
                            COUNTRYCODE_BE,
                            COUNTRYCODE_BG,
                            null,
                            COUNTRYCODE_CH,
                            COUNTRYCODE_DE,
                            COUNTRYCODE_DK,
                            null,
                            null,
                            null,
                            COUNTRYCODE_LU,
                            COUNTRYCODE_NL,
                            COUNTRYCODE_PL,
                            COUNTRYCODE_SK,
                            null,
                        ).get()
                }, { it })
                .filterKeys { it != null } as Map<String, CountryCode>
    }
}
