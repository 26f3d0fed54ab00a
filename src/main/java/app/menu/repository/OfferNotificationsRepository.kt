/*
 * Fetches offer notifications for one restaurant on the IO context. It sends the country enum
 * name, the restaurant id wrapped in a one-element list, and the current language tag. Any
 * throwable from the service call becomes an error result; otherwise the returned value is wrapped
 * as success.
 */
package app.menu.repository

import applocale.LanguageTagProvider
import com.renvalio.menu.network.api.OfferNotificationsService
import config.CountryCode
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext
import app.menu.OfferNotifications
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import javax.inject.Inject

class OfferNotificationsRepository @Inject constructor(
    private val offerNotificationsService: OfferNotificationsService,
    private val coroutineContexts: CoroutineContexts,
    private val countryCode: CountryCode,
    private val qualifyAcceptLanguageHeaderValue: LanguageTagProvider
) {
    suspend fun offerNotifications(
        restaurantId: String
    ): Result2<Throwable, OfferNotifications> = withContext(coroutineContexts.ioContext) {
        try {
            offerNotificationsService.offerNotifications(
                countryCode.name,
                listOf(restaurantId),
                qualifyAcceptLanguageHeaderValue.currentLanguageTag()
            ).asSuccess()
        } catch (e: Throwable) {
            e.asError()
        }
    }
}
