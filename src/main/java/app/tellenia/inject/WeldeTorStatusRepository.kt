/*
 * Reads WeldeTor status and restaurant data from TelleNiaService. Each call runs on the injected
 * IO context and is wrapped by executeWithLogging with the event tracker. Every method sends the
 * country code lower-cased by toLowerCaseName as the tenant, and the current language tag as the
 * accept-language value. The methods share no mutable state and can be called in any order.
 */
package app.tellenia.inject

import app.result.Result as Result2
import app.text.toLowerCaseName
import applocale.LanguageTagProvider
import com.privomex.tellenia.api.network.AllWeldeTorData
import com.privomex.tellenia.api.network.WeldeTorRestaurantData
import com.privomex.tellenia.api.network.WeldeTorStatus
import com.privomex.tellenia.api.network.TelleNiaService
import config.CountryCode
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext
import network.executeWithLogging
import providers.TelleNiaEventTracker
import javax.inject.Inject

internal class WeldeTorStatusRepository @Inject constructor(
    private val telleNiaService: TelleNiaService,
    private val coroutineContexts: CoroutineContexts,
    private val countryCode: CountryCode,
    private val qualifyAcceptLanguageHeaderValue: LanguageTagProvider,
    private val weldeTorApiAnalytics: TelleNiaEventTracker
) {

    /**
     * Passes no restaurantId, unlike getStatus, so one request fetches the combined
     * AllWeldeTorData.
     */
    suspend fun getAllStatuses(): Result2<Throwable, AllWeldeTorData> =
        withContext(coroutineContexts.ioContext) {
            executeWithLogging(tracker = weldeTorApiAnalytics) {
                // The language tag is read each time the request is built, so a change of language
                // applies to the next call.
                telleNiaService.getStatus(
                    tenant = countryCode.toLowerCaseName(),
                    acceptLanguageHeaderValue = qualifyAcceptLanguageHeaderValue.currentLanguageTag()
                )
            }
        }

    suspend fun getWeldeTorRestaurantData(
        restaurantSeoName: String
    ): Result2<Throwable, WeldeTorRestaurantData> =
        withContext(coroutineContexts.ioContext) {
            executeWithLogging(tracker = weldeTorApiAnalytics) {
                // The SEO name goes into the service's restaurantId argument, the same slot that
                // getStatus fills with a weldeTorId.
                telleNiaService.getWeldeTorRestaurantData(
                    tenant = countryCode.toLowerCaseName(),
                    restaurantId = restaurantSeoName,
                    acceptLanguageHeaderValue = qualifyAcceptLanguageHeaderValue.currentLanguageTag()
                )

            }
        }

    suspend fun getStatus(
        weldeTorId: String
    ): Result2<Throwable, WeldeTorStatus> =
        withContext(coroutineContexts.ioContext) {
            executeWithLogging(tracker = weldeTorApiAnalytics) {
                // Same endpoint name as getAllStatuses, but passing weldeTorId selects a single
                // card's status.
                telleNiaService.getStatus(
                    tenant = countryCode.toLowerCaseName(),
                    restaurantId = weldeTorId,
                    acceptLanguageHeaderValue = qualifyAcceptLanguageHeaderValue.currentLanguageTag()
                )
            }
        }
}
