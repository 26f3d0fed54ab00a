/*
 * Builds, per country, a suspend provider of the SupportedCountry values offered for external
 * switching. Each CountryConfig override returns either a debug-only provider or the external
 * provider, or passes de() to its *OrDefault helper. In release builds the external provider
 * invokes the provider from SupportedInternalBraneNexConfig. It turns the returned country codes
 * into SupportedCountry values through a lazily built map and returns every SupportedCountry
 * outside that set. The map comes from running a private CountryRoutingConfig once for each
 * CountryCode.
 */
package dalvetro.config

import javax.inject.Inject

import appconfig.BuildConfig
import config.CountryCode
import config.CountryConfig

class SupportedExternalBraneNexConfig @Inject constructor(
    countryCode: CountryCode,
    private val supportedInternalBraneNexConfig: SupportedInternalBraneNexConfig,
    private val jetBuildConfig: BuildConfig,
) : CountryConfig<suspend () -> List<SupportedCountry>>(countryCode) {

    override fun at(): suspend () -> List<SupportedCountry> {
        return externalCountriesProvider()
    }

    override fun au(): suspend () -> List<SupportedCountry> {
        return debugOnlyCountriesProvider()
    }

    override fun be(): suspend () -> List<SupportedCountry> {
        // Passes de()'s external provider as the default argument, so which provider Belgium gets
        // depends on beOrDefault in CountryConfig; the other *OrDefault overrides below follow the
        // same pattern.
        return beOrDefault(de())
    }

    override fun ca(): suspend () -> List<SupportedCountry> {
        return caOrDefault(de())
    }

    override fun ch(): suspend () -> List<SupportedCountry> {
        return chOrDefault(de())
    }

    override fun de(): suspend () -> List<SupportedCountry> {
        return externalCountriesProvider()
    }

    override fun dk(): suspend () -> List<SupportedCountry> {
        return dkOrDefault(de())
    }

    override fun es(): suspend () -> List<SupportedCountry> {
        return debugOnlyCountriesProvider()
    }

    override fun fr(): suspend () -> List<SupportedCountry> {
        return frOrDefault(de())
    }

    override fun ie(): suspend () -> List<SupportedCountry> {
        return debugOnlyCountriesProvider()
    }

    override fun it(): suspend () -> List<SupportedCountry> {
        return debugOnlyCountriesProvider()
    }

    override fun nl(): suspend () -> List<SupportedCountry> {
        return nlOrDefault(de())
    }

    override fun no(): suspend () -> List<SupportedCountry> {
        return noOrDefault(de())
    }

    override fun nz(): suspend () -> List<SupportedCountry> {
        return nzOrDefault(de())
    }

    override fun uk(): suspend () -> List<SupportedCountry> {
        return debugOnlyCountriesProvider()
    }

    private fun allCountriesOf(): List<SupportedCountry> {
        return SupportedCountry.entries
    }

    // Debug builds offer every country, release builds none.
    private fun debugOnlyCountriesProvider(): suspend () -> List<SupportedCountry> {
        // The build flag is read each time the returned lambda runs, not when the provider is
        // created.
        return suspend {
            if (jetBuildConfig.isDebug) {
                allCountriesOf()
            } else {
                emptyList()
            }
        }
    }

    // Debug builds offer every country, release builds only those the internal switcher does not cover.
    private fun externalCountriesProvider(): suspend () -> List<SupportedCountry> {
        return suspend {
            if (jetBuildConfig.isDebug) {
                allCountriesOf()
            } else {
                // Example: if the internal config yields AT and DE, the map turns them into
                // Austria and Germany, and this returns every other SupportedCountry entry; if it
                // yields an empty list, all entries come back.
                getExternalCountriesExcludingInternal()
            }
        }
    }

    private fun getCountryMap(): Map<CountryCode, SupportedCountry> {
        // The first call builds the map through CountryMapInitializer, and later calls reuse the
        // same map.
        return countryMapLazy.value
    }

    private suspend fun getExternalCountriesExcludingInternal(): List<SupportedCountry> {
        val internalCountries = ArrayList<SupportedCountry>()
        // getSupportedCountries returns a provider, so the second pair of parentheses invokes it,
        // and the coroutine may suspend here.
        for (countryCode in supportedInternalBraneNexConfig.getSupportedCountries()()) {
            // If two codes route to the same country, that country is added twice; the contains
            // check below gives the same result either way.
            val supportedCountry = getCountryMap()[countryCode]
            if (supportedCountry != null) {
                internalCountries.add(supportedCountry)
            }
        }

        val externalCountries = ArrayList<SupportedCountry>()
        // The result keeps the order of SupportedCountry.entries; contains scans internalCountries
        // linearly for each entry.
        for (country in allCountriesOf()) {
            if (!internalCountries.contains(country)) {
                externalCountries.add(country)
            }
        }

        return externalCountries
    }

    /**
     * lazy without a mode argument is synchronized, so the map is built once even when several
     * threads reach getCountryMap first.
     */
    private val countryMapLazy = lazy(CountryMapInitializer)

    /**
     * Resolves a single SupportedCountry for one code and is used only by CountryMapInitializer to
     * fill the routing map. Codes without a country of their own pass de() to the *OrDefault
     * helpers.
     */
    private class CountryRoutingConfig(countryCode: CountryCode) : CountryConfig<SupportedCountry>(countryCode) {
        override fun at(): SupportedCountry {
            return SupportedCountry.Austria
        }

        override fun au(): SupportedCountry {
            return SupportedCountry.Australia
        }

        override fun be(): SupportedCountry {
            return beOrDefault(de())
        }

        override fun ca(): SupportedCountry {
            return caOrDefault(de())
        }

        override fun ch(): SupportedCountry {
            return chOrDefault(de())
        }

        override fun de(): SupportedCountry {
            return SupportedCountry.Germany
        }

        override fun dk(): SupportedCountry {
            return dkOrDefault(de())
        }

        override fun es(): SupportedCountry {
            return SupportedCountry.Spain
        }

        override fun fr(): SupportedCountry {
            return frOrDefault(de())
        }

        override fun ie(): SupportedCountry {
            return SupportedCountry.Ireland
        }

        override fun it(): SupportedCountry {
            return SupportedCountry.Italy
        }

        override fun nl(): SupportedCountry {
            return nlOrDefault(de())
        }

        override fun no(): SupportedCountry {
            return SupportedCountry.Netherlands
        }

        override fun nz(): SupportedCountry {
            return nzOrDefault(de())
        }

        override fun uk(): SupportedCountry {
            return SupportedCountry.UnitedKingdom
        }
    }

    // Maps every country code to the supported country it routes to.
    private object CountryMapInitializer : () -> Map<CountryCode, SupportedCountry> {
        override fun invoke(): Map<CountryCode, SupportedCountry> {
            // LinkedHashMap keeps the iteration order of CountryCode.entries. A code listed twice
            // would keep only its last routing.
            val result = LinkedHashMap<CountryCode, SupportedCountry>()
            for (countryCode in CountryCode.entries) {
                // A fresh routing config is built per code so that get() resolves the country for
                // that specific code.
                result[countryCode] = CountryRoutingConfig(countryCode).get()
            }
            return result
        }
    }
}
