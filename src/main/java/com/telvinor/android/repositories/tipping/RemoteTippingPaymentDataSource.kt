/*
 * Fetches the tipping payment methods through a Retrofit service and turns the HTTP result into a
 * RequestResponse. request builds the service from the helper's tipping client, awaits the call
 * and passes the response to processResult. Any throwable other than cancellation becomes a
 * response with status -1 and an error parsed from it. processResult returns methods only for a
 * successful body that has neither a request error nor an emergency message. A 304 yields a bare
 * status, and any other failure carries the raw error body.
 */
package com.telvinor.android.repositories.tipping

import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.fastly.FastlyRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.tipping.model.TippingPaymentMethodDataModel
import com.telvinor.android.repositories.tipping.model.TippingPaymentMethodDataModelList
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

/**
 * Data source to request payment methods for driver tipping.
 */
internal class RemoteTippingPaymentDataSource @Inject constructor(
    private val requestHelper: FastlyRequestHelper,
) : CoroutineDataSource<TippingPaymentDataParameters, List<TippingPaymentMethodDataModel>>,
    DataSourceAbstract {

    override suspend fun request(
        params: TippingPaymentDataParameters,
    ): RequestResponse<List<TippingPaymentMethodDataModel>> {
        // A new service proxy is created from the tipping Retrofit instance on every request.
        val requestManager = requestHelper.retrofitTippingPaymentMethods.create(FastlyRequestManager::class.java)
        val requestResult = try {
            val request = requestManager.getTippingPaymentMethods(params.lastModifiedDate, params.countryCode)
            processResult(request.await())
        } catch (cancellation: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being turned into an error
            // response by the catch-all below.
            throw cancellation
        } catch (throwable: Throwable) {
            // Failures from the call, the await or processResult all end up here as status -1 with
            // the parsed error.
            RequestResponse(
                -1,
                requestError = RequestErrorParser.parse(throwable)
            )
        }
        return requestResult
    }

    private fun processResult(result: Response<RequestResult>): RequestResponse<List<TippingPaymentMethodDataModel>> {
        return if (result.isSuccessful) {
            // A null body throws here, and the catch in request turns that into a -1 response.
            val requestResult = result.body()!!
            val requestError = requestResult.requestError?.let { convertRequestError(it) }
            val emergencyMessage = requestResult.emergencyMessage?.let { convertEmergencyMessage(it) }
            val paymentMethods =
                buildList {
                    // For example, a list body that also has an emergency message yields an empty
                    // list, and the message is still passed on.
                    if (requestError == null && emergencyMessage == null && requestResult is TippingPaymentMethodDataModelList) {
                        requestResult.paymentMethods?.let {
                            addAll(it)
                        }
                    }
                }
            RequestResponse(
                statusCode = result.code(),
                successBody = paymentMethods,
                requestError = requestError,
                emergencyMessage = emergencyMessage,
                headers = result.headers()
            )
        } else {
            when {
                // HTTP 304 returns only the status code, with no body, error or headers.
                result.code() == HttpURLConnection.HTTP_NOT_MODIFIED ->
                    RequestResponse(result.code())
                else ->
                    RequestResponse(
                        statusCode = result.code(),
                        errorBody = result.errorBody()
                    )
            }
        }
    }
}
