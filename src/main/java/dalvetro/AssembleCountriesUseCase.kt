/*
 * Builds the country list for the country-switch screen on coroutineContexts.defaultContext. Codes
 * from the internal config become Enumerated items in the order the config returns them, with
 * isDefault set from the navigation args. Countries from the external config follow, sorted and
 * turned into Supported items. Both item kinds take their names and flags from the two mapper
 * dependencies.
 */
package dalvetro

import com.renvalio.navigation.destinations.branenex.SwitchCountryDestination
import coroutines.CoroutineContexts
import dalvetro.config.SupportedExternalBraneNexConfig
import dalvetro.config.SupportedInternalBraneNexConfig
import countries.CountryItem
import config.CountryCode
import kotlinx.coroutines.withContext
import dalvetro.CountryCodeMapper
import dalvetro.CountryFlagMapper

class AssembleCountriesUseCase(
    private val getCanonicalName: CountryCodeMapper,
    private val countryCode: CountryCode,
    private val coroutineContexts: CoroutineContexts,
    private val switchCountryArgs: SwitchCountryDestination.Args,
    private val supportedInternalBraneNexConfig: SupportedInternalBraneNexConfig,
    private val supportedExternalBraneNexConfig: SupportedExternalBraneNexConfig,
    private val getCountryFlag: CountryFlagMapper
) {

    /**
     * The args variant decides which code is the default. Detected compares against the code
     * carried in the args, WithDefault against the injected countryCode, and NoDefault marks none.
     * More than one item is marked only if the config repeats a code.
     */
    private fun isDefaultCountry(enumeratedCountryCode: CountryCode): Boolean {
        return when (switchCountryArgs) {
            is SwitchCountryDestination.Args.Detected -> enumeratedCountryCode == switchCountryArgs.countryCode
            is SwitchCountryDestination.Args.NoDefault -> false
            is SwitchCountryDestination.Args.WithDefault -> enumeratedCountryCode == countryCode
        }
    }

    /**
     * The result is always the internal items first, then the external ones.
     */
    suspend operator fun invoke(): List<CountryItem> = withContext(coroutineContexts.defaultContext) {
        val europeanUnionCountriesItems = supportedInternalBraneNexConfig.getSupportedCountries().invoke()
            .map { enumeratedCountryCode ->
                CountryItem.Enumerated(
                    countryCode = enumeratedCountryCode,
                    name = getCanonicalName.getCountryId(enumeratedCountryCode),
                    flag = getCountryFlag.getFlag(enumeratedCountryCode).getFlagResource(),
                    isDefault = isDefaultCountry(enumeratedCountryCode)
                )
            }
            .toList()

        // The sort uses each config object's own name, before mapping, so the order does not
        // follow the canonicalName that getExternalCountryId produces.
        val remainingCountryItems = supportedExternalBraneNexConfig
            .get().invoke()
            .sortedBy { it.name } // order external countries alphabetically
            .map { supportedCountry ->
                CountryItem.Supported(
                    canonicalName = getCanonicalName.getExternalCountryId(supportedCountry),
                    flag = getCountryFlag.getExternalFlag(supportedCountry).getFlagResource(),
                    packageName = supportedCountry.packageName,
                    url = supportedCountry.url,
                    countryCode = supportedCountry.countryCode
                )
            }

        return@withContext europeanUnionCountriesItems + remainingCountryItems
    }
}
