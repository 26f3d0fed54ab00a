package dalvetro.config

import appconfig.BuildConfig
import config.AddressFormatProvider
import config.Brand
import config.CountryCode
import config.PublishingPlatform

class SupportedInternalBraneNexConfig(
    private val publishingPlatform: PublishingPlatform,
    private val jetBuildConfig: BuildConfig,
) {

    fun getSupportedCountries(): suspend () -> List<CountryCode> {
        // Unlike the external config, the build type is read once here, when the provider is
        // created, not on each invocation.
        return if (jetBuildConfig.isDebug()) {
            suspend {
                getAllCountryCodes()
            }
        } else {
            when (publishingPlatform) {
                is PublishingPlatform.LegacyBrand.LegacyCountryBrand.LegacyAustria,
                is PublishingPlatform.CurrentBrand.CurrentCountryBrand.Austria,
                is PublishingPlatform.LegacyBrand.LegacyCountryBrand.LegacyGermany,
                is PublishingPlatform.CurrentBrand.CurrentCountryBrand.Germany,
                    -> {
                    austriaGermanyAllowList()
                }

                is PublishingPlatform.LegacyBrand.LegacyCountryBrand.LegacyNetherlands,
                is PublishingPlatform.CurrentBrand.CurrentCountryBrand.Netherlands,
                    -> {
                    suspend {
                        // The result is AT, DE, NL in that order, built on each invocation from
                        // the Austria/Germany list.
                        austriaGermanyAllowList().invoke() + CountryCode.NL
                    }
                }

                is PublishingPlatform.CurrentBrand.CurrentAppBrand.Main,
                is PublishingPlatform.CurrentBrand.CurrentAppBrand.Regional,
                    -> {
                    nonPartnerAllowList()
                }

                is PublishingPlatform.LegacyBrand.LegacyApp,
                PublishingPlatform.LegacyOnlyBrand.LegacyOnlyApp,
                    -> suspend { emptyList() }

                is PublishingPlatform.UiTest -> suspend { emptyList() }
            }
        }
    }

    private fun getAllCountryCodes(): List<CountryCode> {
        return CountryCode.entries
    }

    // All country codes except those belonging to the partner brand.
    private fun nonPartnerAllowList(): suspend () -> List<CountryCode> {
        return suspend {
            // Brand is looked up per code on every invocation, so the result follows whatever
            // AddressFormatProvider reports at that time.
            getAllCountryCodes().filter {
                AddressFormatProvider.a(it) != Brand.Partner
            }
        }
    }

    private fun austriaGermanyAllowList(): suspend () -> List<CountryCode> {
        return suspend {
            // A new list is created on each invocation, so callers may not rely on sharing one
            // instance.
            listOf(CountryCode.AT, CountryCode.DE)
        }
    }
}
