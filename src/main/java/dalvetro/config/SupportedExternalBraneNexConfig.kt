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

    override fun b(): suspend () -> List<SupportedCountry> {
        return externalCountriesProvider()
    }

    override fun c(): suspend () -> List<SupportedCountry> {
        return debugOnlyCountriesProvider()
    }

    override fun d(): suspend () -> List<SupportedCountry> {
        return r(g())
    }

    override fun e(): suspend () -> List<SupportedCountry> {
        return s(g())
    }

    override fun f(): suspend () -> List<SupportedCountry> {
        return t(g())
    }

    override fun g(): suspend () -> List<SupportedCountry> {
        return externalCountriesProvider()
    }

    override fun h(): suspend () -> List<SupportedCountry> {
        return u(g())
    }

    override fun i(): suspend () -> List<SupportedCountry> {
        return debugOnlyCountriesProvider()
    }

    override fun j(): suspend () -> List<SupportedCountry> {
        return v(g())
    }

    override fun k(): suspend () -> List<SupportedCountry> {
        return debugOnlyCountriesProvider()
    }

    override fun l(): suspend () -> List<SupportedCountry> {
        return debugOnlyCountriesProvider()
    }

    override fun m(): suspend () -> List<SupportedCountry> {
        return w(g())
    }

    override fun n(): suspend () -> List<SupportedCountry> {
        return x(g())
    }

    override fun o(): suspend () -> List<SupportedCountry> {
        return y(g())
    }

    override fun p(): suspend () -> List<SupportedCountry> {
        return debugOnlyCountriesProvider()
    }

    private fun allCountriesOf(): List<SupportedCountry> {
        return SupportedCountry.entries
    }

    // Debug builds offer every country, release builds none.
    private fun debugOnlyCountriesProvider(): suspend () -> List<SupportedCountry> {
        // isDebug is read each time the lambda runs, not when the provider is created.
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
        // As with the debug-only provider, the build type is checked on each invocation, so the
        // internal config is only queried in release builds.
        return suspend {
            if (jetBuildConfig.isDebug) {
                allCountriesOf()
            } else {
                getExternalCountriesExcludingInternal()
            }
        }
    }

    private fun getCountryMap(): Map<CountryCode, SupportedCountry> {
        return countryMapLazy.value
    }

    private suspend fun getExternalCountriesExcludingInternal(): List<SupportedCountry> {
        val internalCountries = ArrayList<SupportedCountry>()
        // Each internal code is turned into the country it routes to, so several codes that route
        // to one country all exclude that one country. Codes with no map entry are skipped.
        for (countryCode in supportedInternalBraneNexConfig.getSupportedCountries()()) {
            val supportedCountry = getCountryMap()[countryCode]
            if (supportedCountry != null) {
                internalCountries.add(supportedCountry)
            }
        }

        // Keeps the order of SupportedCountry.entries. If the internal list is empty, every
        // country is returned; if it covers all countries, the result is empty.
        val externalCountries = ArrayList<SupportedCountry>()
        for (country in allCountriesOf()) {
            // This is a linear scan per country. That is fine because both lists are bounded by
            // the enum size.
            if (!internalCountries.contains(country)) {
                externalCountries.add(country)
            }
        }

        return externalCountries
    }

    /**
     * Built on first use and then shared by every call on this instance. Kotlin's default lazy
     * mode makes concurrent first calls compute it once.
     */
    private val countryMapLazy = lazy(CountryMapInitializer)

    private class CountryRoutingConfig(countryCode: CountryCode) : CountryConfig<SupportedCountry>(countryCode) {
        override fun b(): SupportedCountry {
            return SupportedCountry.Austria
        }

        override fun c(): SupportedCountry {
            return SupportedCountry.Australia
        }

        override fun d(): SupportedCountry {
            return r(g())
        }

        override fun e(): SupportedCountry {
            return s(g())
        }

        override fun f(): SupportedCountry {
            return t(g())
        }

        override fun g(): SupportedCountry {
            return SupportedCountry.Germany
        }

        override fun h(): SupportedCountry {
            return u(g())
        }

        override fun i(): SupportedCountry {
            return SupportedCountry.Spain
        }

        override fun j(): SupportedCountry {
            return v(g())
        }

        override fun k(): SupportedCountry {
            return SupportedCountry.Ireland
        }

        override fun l(): SupportedCountry {
            return SupportedCountry.Italy
        }

        override fun m(): SupportedCountry {
            return w(g())
        }

        override fun n(): SupportedCountry {
            return SupportedCountry.Netherlands
        }

        override fun o(): SupportedCountry {
            return y(g())
        }

        override fun p(): SupportedCountry {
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
                // A fresh routing config is built per code so that a() resolves the country for
                // that specific code.
                result[countryCode] = CountryRoutingConfig(countryCode).a()
            }
            return result
        }
    }
}
