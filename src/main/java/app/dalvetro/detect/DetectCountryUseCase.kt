/*
 * Decides whether the user's country is one the app services. It first gets a device location or
 * its fallback and geocodes it. If either step fails, it asks the network location service
 * instead. The resolved code is then checked against the supported-country list. Any remaining
 * error becomes Unserviced, so the chain ends in a success value.
 */
package app.dalvetro.detect

import config.CountryCode
import coroutines.CoroutineContexts
import dalvetro.config.SupportedInternalBraneNexConfig
import kotlinx.coroutines.withContext
import app.result.Result
import app.result.asSuccess
import app.result.flatMap
import app.result.flatMapError
import app.userlocation.UserLocationProvider

class DetectCountryUseCase(
            private val locationService: UserLocationProvider,
            private val networkLocationService: NetworkLocationService,
            private val countryFinderService: CountryFinderService,
            private val supportedInternalBraneNexConfig: SupportedInternalBraneNexConfig,
            private val dispatchers: CoroutineContexts) {

    /**
     * It detects and returns a [DetectCountryResult].
     */
    suspend operator fun invoke(): Result<Throwable, DetectCountryResult> =
            withContext(dispatchers.ioContext) {
                val locationResult = locationService.getLocationOrFallback()
                val countryResult = locationResult.flatMap {
                    countryFinderService.getCountryFromLocation(it)
                }.flatMapError {
                    detectNetworkCountry()
                }

                // If both the location and the network lookups failed, the error reaches the final
                // flatMapError and becomes Unserviced.
                return@withContext countryResult.flatMap {
                    // getSupportedCountries() returns something that is invoked again to get the
                    // list; membership is plain equality.
                    if (supportedInternalBraneNexConfig.getSupportedCountries()().any { c ->
                                c == it
                            })
                        DetectCountryResult.Serviced(it).asSuccess<DetectCountryResult>()
                    else
                        DetectCountryResult.Unserviced.asSuccess<DetectCountryResult>()
                }.flatMapError { DetectCountryResult.Unserviced.asSuccess<DetectCountryResult>() }
            }

    /**
     * Tries to detect the country from the Network (as a fallback) only
     */
    private fun detectNetworkCountry(): Result<Throwable, CountryCode> {
        return countryFinderService
                .getCountryFromNetworkLocation(networkLocationService.networkLocation)
    }
}
