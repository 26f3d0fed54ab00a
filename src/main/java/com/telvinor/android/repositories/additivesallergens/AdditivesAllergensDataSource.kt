/*
 * Fetches additives and allergens information for either a product or an addon through a Retrofit
 * service built from the helper. The reply is wrapped in a RequestResponse. request chooses the
 * call by parameter subtype, awaits it and passes the raw Response to processWsResponse. That
 * method sorts it into a success, a 304 or an error outcome.
 */
package com.telvinor.android.repositories.additivesallergens

import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.fastly.FastlyRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.result.RequestResult
import javax.inject.Inject
import retrofit2.Response

class AdditivesAllergensDataSource @Inject constructor(
    val requestHelper: FastlyRequestHelper
) : CoroutineDataSource<AdditivesAllergensRequestParameters, AdditivesAllergensResult>, DataSourceAbstract {

    override suspend fun request(params: AdditivesAllergensRequestParameters): RequestResponse<AdditivesAllergensResult> {
        val requestManager =
            requestHelper.additivesAllergensRequest.create(FastlyRequestManager::class.java)

        return try {
            // This when is an expression without an else, so it must be exhaustive. Each new
            // parameter subtype needs its own branch here.
            val request = when (params) {
                is ProductAdditivesAllergensRequestParameters -> requestManager.getProductInformationAsync(
                    params.restaurantId,
                    params.productId
                )
                is AdditionAdditivesAllergensRequestParameters -> requestManager.getAddonInformationAsync(
                    params.restaurantId,
                    params.additionId
                )
            }.await()
            processWsResponse(request)
        } catch (t: Throwable) {
            // Any throwable from building or awaiting the call or from processWsResponse ends here
            // as status -1, with an error parsed from that throwable.
            RequestResponse(statusCode = -1, requestError = RequestErrorParser.parse(t))
        }
    }

    private fun processWsResponse(
        request: Response<RequestResult>
    ): RequestResponse<AdditivesAllergensResult> {
        val errorCode = request.code()

        return if (request.isSuccessful) {
            // A null body makes this cast throw, and the catch in request then turns it into a -1
            // response.
            val result = request.body() as RequestResult

            val error = result.requestError?.let { convertRequestError(it) }
            val message = result.emergencyMessage?.let { convertEmergencyMessage(it) }

            // The body is set only when there is no request error, no emergency message and the
            // result really is an AdditivesAllergensResult. For example, a 200 with an emergency
            // message yields that message and a null body.
            RequestResponse(
                errorCode,
                successBody = if (error == null && message == null && result is AdditivesAllergensResult) {
                    result
                } else null,
                requestError = error,
                emergencyMessage = message,
                headers = request.headers()
            )
        } else if (errorCode == 304) {
            // A 304 is returned with only its code, and no body, error or headers.
            RequestResponse(errorCode)
        } else {
            // Other non-success codes keep the raw error body for the caller.
            RequestResponse(errorCode, errorBody = request.errorBody())
        }
    }

    /**
     * For restaurant 12 and product 34 this gives the helper's base URL followed by
     * /ws/6.1.0/getproductinfo/12/34/, with a trailing slash.
     */
    internal fun getFastlyProductUrl(
        restaurantId: String,
        productId: String
    ) = "${requestHelper.baseUrl}/ws/6.1.0/getproductinfo/$restaurantId/$productId/"

    internal fun getFastlyAdditionUrl(
        restaurantId: String,
        additionId: String
    ) = "${requestHelper.baseUrl}/ws/6.1.0/getaddoninfo/$restaurantId/$additionId/"
}
