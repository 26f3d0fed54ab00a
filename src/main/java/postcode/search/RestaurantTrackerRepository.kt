/*
 * Sends a menu-view tracking event for a restaurant to the restaurant tracker API and logs any
 * failure. sendMenuView builds the country-specific URL, copies the event into the network payload
 * and enqueues the call asynchronously. On failure, logTrackingFailure reports the error to Kirk
 * and writes a debug warning.
 */
package postcode.search

import app.analytics5.RestaurantTrackerEvent
import app.crashlog.DebugLogger
import app.diagnostics.ErrorLog
import com.google.gson.JsonSyntaxException
import com.renvalio.serp.screen.model.network.api.RestaurantTrackerApiService
import com.renvalio.serp.screen.model.network.api.RestaurantTrackerEventData
import config.AppConfiguration
import config.CountryCode
import kirk.logging.Kirk
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.io.EOFException
import java.net.UnknownHostException

class RestaurantTrackerRepository(private val appConfiguration: AppConfiguration,
                                  private val apiService: RestaurantTrackerApiService,
                                  private val kirkLogger: Kirk,
                                  private val countryCode: CountryCode) {

    /**
     * Every failure is first reported as a handled exception; the when then only picks the text of
     * the debug message.
     */
    private fun logTrackingFailure(t: Throwable) {
        kirkLogger.logHandledException(ErrorLog(t))
        when (t) {
            is HttpException, is UnknownHostException, is JsonSyntaxException -> {
                DebugLogger.logWarn(null, "RestaurantTrackerApi: \n Restaurant tracking exception $t")
            }
            is EOFException -> {
                DebugLogger.logWarn(null, "RestaurantTrackerApi: \n No response body $t")
            }
            else -> {
                DebugLogger.logWarn(null, t.toString())
            }
        }

    }

    fun sendMenuView(restaurantId: Long, data: RestaurantTrackerEvent) {
        // Shadows the constructor property with the enum constant's name, such as UK.
        val countryCode = countryCode.name
        // With code UK and restaurant id 42, this gives the tracker base URL followed by
        // /restaurants/UK/42/menu-views.
        val url = appConfiguration.networkUrls.restaurantTrackerBaseUrl + "/restaurants/$countryCode/$restaurantId/menu-views"
        val eventData = RestaurantTrackerEventData(data.latitude,
            data.longitude,
            data.app,
            data.gaUserId,
            data.anonymousUserId,
            data.globalUserId,
            data.menuDisplayedTimestampUtc,
            data.searchDisplayedTimestampUtc,
            data.conversationId,
            data.isPromoted,
            data.deliveryArea,
            data.sortApplied,
            data.resultMode,
            data.positionInRestaurantList,
            data.positionInCandidateList)

        // Fire-and-forget: the method returns before the request finishes, and the caller never
        // learns the outcome.
        apiService.sendSelectEvent(url, eventData).enqueue(object : Callback<Void?> {
            // Retrofit calls onResponse for any HTTP reply, error codes included, so those replies
            // are not logged; only onFailure reaches logTrackingFailure.
            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {}
            override fun onFailure(call: Call<Void?>, t: Throwable) = logTrackingFailure(t)
        })
    }
}
