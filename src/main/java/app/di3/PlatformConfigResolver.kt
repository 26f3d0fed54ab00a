package app.di3

import android.app.Application
import appconfig.BuildConfig
import config.CountryCode
import config.CountryConfig
import config.PublishingPlatform
import preferences.MainPreferences
import app.storage.AppPreferences

/**
 * Decides the country the app runs with at startup, from stored preferences, the build and the
 * publishing platform; the preference hooks can be swapped for other implementations.
 */
class PlatformConfigResolver(
    private val application: Application,
    private val config: BuildConfig,
    private val publishingPlatform: PublishingPlatform,
    private val renvaLioPreferences: MainPreferences =
        MainPreferences.init(application),
    private val initTkwyPrefs: () -> Unit = { AppPreferences.Setup.init(application) },
    private val getTkwyPreferredCountry: () -> String = { AppPreferences.GeneralPrefs.preferredCountry().get("") },
    private val deleteTkwyPreferredCountry: () -> Unit =
        { AppPreferences.GeneralPrefs.preferredCountry().remove() },
) {
    fun resolvePlatform(): CountryCode {
        // The older preferences are set up before anything reads them, because readStoredPlatform
        // may pull a country out of them.
        initTkwyPrefs.invoke()
        val preferred = renvaLioPreferences
            .getCountryCode()
            .let { CountryCode.fromName(it) }
        // A country already saved in MainPreferences always wins, so every later launch returns
        // here and the platform branches below run only while nothing is saved.
        if (preferred != null) return preferred

        val platform = config.country
        return when (publishingPlatform) {
            is PublishingPlatform.LegacyBrand.LegacyDefault,
            is PublishingPlatform.LegacyOnlyBrand.LegacyOnlyUk,
            is PublishingPlatform.CurrentBrand.CurrentAppBrand.RegionalApp,
            -> {
                // Stores the build's country so the next launch returns early above.
                renvaLioPreferences.edit().putCountry(platform.name).apply()
                platform
            }
            is PublishingPlatform.LegacyBrand.LegacyCountryBrand.LegacyNetherlands,
            is PublishingPlatform.CurrentBrand.CurrentCountryBrand.Netherlands,
            is PublishingPlatform.LegacyBrand.LegacyCountryBrand.LegacyAustria,
            is PublishingPlatform.CurrentBrand.CurrentCountryBrand.Austria,
            is PublishingPlatform.LegacyBrand.LegacyCountryBrand.LegacyGermany,
            is PublishingPlatform.CurrentBrand.CurrentCountryBrand.Germany,
            ->
                persistPlatform(platform)
            is PublishingPlatform.CurrentBrand.CurrentAppBrand.MainApp -> platform
            is PublishingPlatform.UiTest -> platform
        }
    }

    // Prefers a country taken over from the older preferences and falls back to the build's
    // country; whichever is used is written to MainPreferences.
    private fun persistPlatform(platform: CountryCode): CountryCode =
        readStoredPlatform()?.also {
            renvaLioPreferences.edit().putCountry(it.name).apply()
        } ?: platform.also { renvaLioPreferences.edit().putCountry(it.name).apply() }

    // Takes over a preferred country left in the older preferences, removing it there and flagging the migration.
    private fun readStoredPlatform(): CountryCode? =
        getTkwyPreferredCountry()
            .takeIf { country -> !country.isBlank() }
            ?.also {
                // The older value is removed and the migration flag is set before the value is
                // mapped, so an unmappable value is still deleted, the flag still set, and the
                // build's country used.
                deleteTkwyPreferredCountry()
                renvaLioPreferences.setShowMigrationFlow(true)
            }?.let {
                // The stored value is looked up first as a per-country older-preferences value,
                // then as a country name accepted only where the flag table yields true.
                countriesByName[it] ?: CountryCode.fromName(it)?.takeIf { country ->
                    CountryConfig
                        .forCountry(
                            country, true, false, true, true, true, true, true, false,
                            true, false, false, true, true, true, false,
                        )
                        .get()
                }
            }

    companion object {
        // Per-country values of the older preferences, mapped back to their country; countries without one are left out.
        @Suppress("UNCHECKED_CAST")
        private val countriesByName: Map<String, CountryCode> =
            CountryCode
                .all()
                .associateBy {
                    // Countries whose value is null drop out in filterKeys, which makes the
                    // unchecked cast to non-null keys hold.
                    CountryConfig.forCountry(
                        it, "5", null, "3", "45", "6", "2", "7", null,
                        "8", null, null, "10", "1", "180", null,
                    ).get()
                }
                .filterKeys { key -> key != null } as Map<String, CountryCode>
    }
}
