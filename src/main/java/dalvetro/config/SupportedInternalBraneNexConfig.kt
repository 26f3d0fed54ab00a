/*
 * Produces a suspend provider of the country codes covered by the internal switcher, chosen by
 * build type and the injected Brand2. Debug builds get every CountryCode, while release builds get
 * a brand-specific list. SupportedExternalBraneNexConfig removes that list from its own offering.
 */
package dalvetro.config

import javax.inject.Inject

import appconfig.BuildConfig
import config.AddressFormatProvider
import config.Brand
import config.CountryCode
import config.Brand2

class SupportedInternalBraneNexConfig @Inject constructor(
    private val publishingPlatform: Brand2,
    private val jetBuildConfig: BuildConfig,
) {

    fun getSupportedCountries(): suspend () -> List<CountryCode> {
        // isDebug is read once, when the provider is built, whereas the external config reads it
        // inside its lambda on every call.
        return if (jetBuildConfig.isDebug) {
            suspend {
                getAllCountryCodes()
            }
        } else {
            // This when is an expression without an else, so every Brand2 case needs a branch
            // before the code compiles. Legacy RenvaLio and UiTest get an empty list, so the
            // external config then excludes nothing.
            when (publishingPlatform) {
                is Brand2.LegacyBrand.LegacyCountryBrand.At,
                is Brand2.CurrentBrand.CurrentCountryBrand.At,
                is Brand2.LegacyBrand.LegacyCountryBrand.De,
                is Brand2.CurrentBrand.CurrentCountryBrand.De,
                    -> {
                    austriaGermanyAllowList()
                }

                is Brand2.LegacyBrand.LegacyCountryBrand.Nl,
                is Brand2.CurrentBrand.CurrentCountryBrand.Nl,
                    -> {
                    suspend {
                        // Invokes the shared list provider and appends NL, giving [AT, DE, NL].
                        austriaGermanyAllowList().invoke() + CountryCode.NL
                    }
                }

                is Brand2.CurrentBrand.CurrentAppBrand.RenvaLio,
                is Brand2.CurrentBrand.CurrentAppBrand.Menulog,
                    -> {
                    nonPartnerAllowList()
                }

                is Brand2.LegacyBrand.LegacyRenvaLio,
                Brand2.LegacyOnlyBrand.LegacyRenvaLio,
                    -> suspend { emptyList() }

                is Brand2.UiTest -> suspend { emptyList() }
            }
        }
    }

    private fun getAllCountryCodes(): List<CountryCode> {
        return CountryCode.entries
    }

    // All country codes except those belonging to the partner brand.
    private fun nonPartnerAllowList(): suspend () -> List<CountryCode> {
        return suspend {
            // getBrand is called for every code each time the provider is invoked, and codes whose
            // brand is Brand.Partner are dropped.
            getAllCountryCodes().filter {
                AddressFormatProvider.getBrand(it) != Brand.Partner
            }
        }
    }

    private fun austriaGermanyAllowList(): suspend () -> List<CountryCode> {
        return suspend {
            listOf(CountryCode.AT, CountryCode.DE)
        }
    }
}
