/*
 * Turns a device location or a network location into a country code wrapped in a Result, and turns
 * every failure into the CountryNotFound error. The suspending path reverse-geocodes on the IO
 * context and reads the country code of the first address returned. The network path reads the
 * letters of a Known network location. Both paths finish in toCountryResult, which fails when
 * CountryCode.fromCode gives null.
 */
package app.dalvetro.detect

import com.renvalio.location.api.model.domain.Location
import config.CountryCode
import coroutines.CoroutineContexts
import app.crashlog.DebugLogger
import geocoding.Geocoder
import java.io.IOException
import kotlinx.coroutines.withContext
import app.result.Result
import app.result.asError
import app.result.asSuccess

class CountryFinderService(
    private val geocoder: Geocoder,
    private val dispatchers: CoroutineContexts
) {

    suspend fun getCountryFromLocation(location: Location): Result<Throwable, CountryCode> {
        return withContext(dispatchers.ioContext) {
            try {
                // Only the first address is read, so only one result is requested.
                val maxResults = 1
                val addressList = geocoder.getFromLocation(location, maxResults)
                return@withContext if (addressList.isNotEmpty()) {
                    addressList[0].countryCode?.let {
                        toCountryResult(CountryCode.fromCode(it))
                    } ?: CountryNotFound.asError()
                } else {
                    CountryNotFound.asError()
                }

            } catch (e: IOException) {
                // An IOException from the geocoder is logged and returned as CountryNotFound
                // instead of being thrown; other exceptions propagate.
                DebugLogger.logError(TAG, "Exception getting Country from Location: $e")
                return@withContext CountryNotFound.asError()
            }
        }
    }

    fun getCountryFromNetworkLocation(networkLocation: NetworkLocation):
            Result<Throwable, CountryCode> {

        return when (networkLocation) {
            is NetworkLocation.Known -> {
                toCountryResult(CountryCode.fromCode(networkLocation.countryLetters))
            }
            is NetworkLocation.Unknown -> {
                CountryNotFound.asError()
            }
        }
    }

    /**
     * A null here means fromCode did not recognise the letters; that case becomes CountryNotFound.
     */
    private fun toCountryResult(
                servicedCountry: CountryCode?): Result<CountryNotFound, CountryCode> {

        return servicedCountry?.asSuccess()
                ?: CountryNotFound.asError()

    }

    /**
     * A single shared error object, so callers can check for it by identity.
     */
    object CountryNotFound : Throwable()
}
