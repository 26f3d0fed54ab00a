/*
 * Sends a place-order request through a Retrofit client built for each request and folds every
 * outcome into one RequestResponse. A 2xx reply yields the parsed body or its embedded error, and
 * a non-2xx reply keeps the raw error body. A thrown failure is logged and parsed into a request
 * error with status -1.
 */
package com.telvinor.android.repositories.placeorder.datasource

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.placeorder.data.OrderDataModel
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.WsRequestDataSource
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import retrofit2.Response

class PlaceOrderRemoteDataSource @Inject constructor(
    val requestHelper: RequestHelper
) : WsRequestDataSource<PlaceOrderRequestParameters, OrderDataModel> {

    override suspend fun request(parameters: PlaceOrderRequestParameters): RequestResponse<OrderDataModel> {
        // Built outside the try, so a failure while creating the client reaches the caller instead
        // of becoming an error response.
        val requestManager = requestHelper.getRetrofitPlaceOrder(parameters).create(ApiRequestManager::class.java)

        return try {
            // Any failure while awaiting, network or deserialization, lands in the catch below
            // instead of propagating; cancellation is rethrown.
            val wsResponse = requestManager.deferred.await()
            processWsResponse(wsResponse)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            TakeawayLog.log(t)
            val requestError = RequestErrorParser.parse(t)
            // No HTTP reply exists on this path, so statusCode -1 marks the failure as coming from
            // an exception.
            RequestResponse(
                statusCode = -1,
                requestError = requestError
            )
        }
    }

    private fun processWsResponse(wsResponse: Response<RequestResult>): RequestResponse<OrderDataModel> {
        val responseCode = wsResponse.code()
        return if (wsResponse.isSuccessful) {
            // A null body fails this cast and throws; since processWsResponse runs inside the try
            // above, that lands in the Throwable catch.
            val requestResult = wsResponse.body() as RequestResult
            val requestError = requestResult.requestError?.let { convertRequestError(it) }

            RequestResponse(
                statusCode = responseCode,
                successBody = requestResult.takeIf { requestError == null } as? OrderDataModel,
                requestError = requestError
            )
        } else {
            RequestResponse(
                statusCode = responseCode,
                errorBody = wsResponse.errorBody()
            )
        }
    }
}
