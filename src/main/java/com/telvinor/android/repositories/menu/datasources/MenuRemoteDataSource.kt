/*
 * Fetches a restaurant's data over Fastly and turns it into a MenuResponse that holds the
 * restaurant and its menu. request builds the Retrofit call from the parameters and passes it to
 * tracedRequest under traceKey. processWsResponse maps a raw response. A successful body yields a
 * MenuResponse only when it has no request error, no emergency message, and is a MenuResultLegacy.
 * Otherwise the payload stays null while the error, message and headers are still passed on.
 * Non-success codes carry just the code, plus the error body unless the code is 304.
 */
package com.telvinor.android.repositories.menu.datasources

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.TraceableDataSource
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.menu.model.fallback.MenuLegacyConverter
import com.telvinor.android.repositories.menu.model.fallback.MenuResultLegacy
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.fastly.FastlyRequestManager
import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.net.HttpURLConnection
import javax.inject.Inject
import retrofit2.Response

class MenuRemoteDataSource @Inject constructor(
    private val requestHelper: FastlyRequestHelper,
    private val restaurantDataCheckoutLegacyConverter: RestaurantDataCheckoutLegacyConverter,
    private val menuLegacyConverter: MenuLegacyConverter
) : DataSourceAbstract, CoroutineDataSource<MenuParameters, MenuResponse>, TraceableDataSource<MenuParameters, MenuResponse> {

    /**
     * Key under which tracedRequest records this request.
     */
    override val traceKey: String = "request_menu"

    override suspend fun request(params: MenuParameters): RequestResponse<MenuResponse> {
        // The call sends params.lastModifiedDate along with the restaurant id and the language's
        // ISO code, and the same params object is handed on to tracedRequest.
        return tracedRequest(
            requestHelper.restaurantDataRequest.create(FastlyRequestManager::class.java)
                .getRestaurantData(params.lastModifiedDate, params.restaurantId, params.language.iso),
            params
        )
    }

    override fun processWsResponse(
        response: Response<RequestResult>,
        params: MenuParameters
    ): RequestResponse<MenuResponse> {
        val code = response.code()
        return if (response.isSuccessful) {
            val result = response.body() as RequestResult

            // Both fields are converted whenever present, so a success response can still carry an
            // error or an emergency message.
            val requestError = result.requestError?.let { convertRequestError(it) }
            val emergencyMessage = result.emergencyMessage?.let { convertEmergencyMessage(it) }

            var menuResponse: MenuResponse? = null
            // A request error or emergency message leaves menuResponse null even on HTTP success,
            // and a body that is not a MenuResultLegacy does the same.
            if (requestError == null && emergencyMessage == null && result is MenuResultLegacy) {
                // The restaurant conversion sits outside the try below, so only the menu
                // conversion falls back on failure.
                val restaurant = restaurantDataCheckoutLegacyConverter.convertRestaurant(result)
                // Fall back to an empty menu when the legacy menu can't be converted
                val menu = try {
                    menuLegacyConverter.convertMenu(result)
                } catch (exception: Throwable) {
                    TakeawayLog.log(exception)
                    Menu()
                }
                menuResponse = MenuResponse(restaurant, menu)
            }

            RequestResponse(
                code,
                menuResponse,
                null,
                requestError,
                emergencyMessage,
                response.headers()
            )
        } else {
            // A 304 yields a response with only the code and no error body, while any other
            // failure keeps errorBody.
            if (code == HttpURLConnection.HTTP_NOT_MODIFIED) {
                RequestResponse(code)
            } else {
                RequestResponse(code, null, response.errorBody(), null, null, null)
            }
        }
    }

    /**
     * For restaurant "abc" and language "en" this gives
     * "<baseUrl>/ws/6.1.0/getrestaurantdata/abc/en".
     */
    internal fun getFastlyUrl(restaurantId: String, language: String) = "${requestHelper.baseUrl}/ws/6.1.0/getrestaurantdata/$restaurantId/$language"
}
