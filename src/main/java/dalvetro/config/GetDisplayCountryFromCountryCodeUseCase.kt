package dalvetro.config

import javax.inject.Inject

import config.Country
import config.CountryCode
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext
import dalvetro.CountryCodeMapper

/**
 * Resolves a [Country] to the [DisplayCountryCode] to show, using the
 * [SupportedInternalBraneNexConfig] first and the [SupportedExternalBraneNexConfig] second.
 *
 * Returns [DisplayCountryCode.UnsupportedCountryCode] if neither supports the country.
 */
class GetDisplayCountryFromCountryCodeUseCase @Inject constructor(
    private val countryCode: CountryCode,
    private val getCanonicalName: CountryCodeMapper,
    private val supportedInternalBraneNexConfig: SupportedInternalBraneNexConfig,
    private val coroutineContexts: CoroutineContexts,
    private val supportedExternalBraneNexConfig: SupportedExternalBraneNexConfig,
) {

    /**
     * Matches Country against SupportedCountry by name; a null country matches nothing, since the
     * non-null name never equals null.
     */
    private suspend fun checkIfExternal(supportedMarketsCountryCode: Country?): SupportedCountry? =
        supportedExternalBraneNexConfig.get()().firstOrNull {
            it.countryCode.name == supportedMarketsCountryCode?.name
        }

    /**
     * Compares by name because Country and CountryCode are different types; a null country never
     * matches.
     */
    private suspend fun checkIfInternal(supportedMarketsCountryCode: Country?): CountryCode? =
        supportedInternalBraneNexConfig.getSupportedCountries()().firstOrNull {
            it.name == supportedMarketsCountryCode?.name
        }

    private fun toExternal(country: SupportedCountry) =
        DisplayCountryCode.External(
            canonicalCountryName = getCanonicalName.getExternalCountryId(country),
            link = country.url,
            countryCode = country.countryCode
        )

    /**
     * A match equal to the injected current code becomes CurrentCountry and gets no canonical
     * name.
     */
    private fun toInternal(code: CountryCode) =
        if (code == countryCode) DisplayCountryCode.CurrentCountry
        else DisplayCountryCode.Internal(
            countryCode = code,
            canonicalCountryName = getCanonicalName.getCountryId(code)
        )

    /**
     * Runs both config lookups on the IO context. The internal config wins when both list the
     * country; a null or unlisted country yields UnsupportedCountryCode.
     */
    suspend operator fun invoke(
        country: Country?
    ) = withContext(coroutineContexts.ioContext) {
        when (val internal = checkIfInternal(
            supportedMarketsCountryCode = country)
            ) {
            is CountryCode -> toInternal(code = internal)
            else -> when (
                val external = checkIfExternal(
                    supportedMarketsCountryCode = country
                )
            ) {
                is SupportedCountry -> toExternal(country = external)
                else -> DisplayCountryCode.UnsupportedCountryCode
            }
        }
    }

    /**
     * Result of resolving a country for display.
     */
    sealed class DisplayCountryCode {
        /**
         * An internally supported country other than the current one.
         */
        data class Internal(val countryCode: CountryCode, val canonicalCountryName: Int) : DisplayCountryCode()

        /**
         * The country is the current one.
         */
        data object CurrentCountry : DisplayCountryCode()

        /**
         * A country served by a separate app, reached through [link].
         */
        data class External(
            val canonicalCountryName: Int,
            val link: String,
            val countryCode: Country
        ) : DisplayCountryCode()

        /**
         * The country is supported neither internally nor externally.
         */
        data object UnsupportedCountryCode : DisplayCountryCode()
    }
}
