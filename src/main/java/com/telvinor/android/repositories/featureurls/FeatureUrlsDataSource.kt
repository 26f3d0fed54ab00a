/*
 * Fetches the feature URL configuration over Retrofit and wraps the outcome in a RequestResponse.
 * request builds the API from the helper's feature-URLs Retrofit instance, awaits the call and
 * hands the HTTP response to processWsResponse. processWsResponse turns it into a status code plus
 * one kind of payload: a typed body, a converted error or emergency message, or the raw error
 * body.
 */
package com.telvinor.android.repositories.featureurls

import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.error.EmergencyMessageLegacy
import com.telvinor.android.repositories.shared.request.error.RequestErrorLegacy
import com.telvinor.android.repositories.shared.request.result.RequestResult
import javax.inject.Inject
import retrofit2.Response

class FeatureUrlsDataSource @Inject constructor(
    private val requestHelper: RequestHelper
) : DataSourceAbstract {

    suspend fun request(): RequestResponse<FeatureUrlsJson> {
        // Any exception thrown while building, awaiting or processing the call is reduced to
        // status -1 with no body or error. This includes a null success body failing the cast
        // below.
        return try {
            val featureUrlsRemote = requestHelper.retrofitFeatureUrlsInstance
                .create(ApiRequestManager::class.java)
                .getFeatureUrls()
            processWsResponse(featureUrlsRemote.await())
        } catch (requestException: Exception) {
            RequestResponse(statusCode = -1)
        }
    }

    private fun processWsResponse(response: Response<FeatureUrlsJson>): RequestResponse<FeatureUrlsJson> {
        val statusCode = response.code()
        return if (response.isSuccessful) {
            (response.body() as RequestResult).run {
                val requestError: RequestError? =
                    requestError?.let(::convertRequestError)
                val emergencyMessage: EmergencyMessage? =
                    emergencyMessage?.let(::convertEmergencyMessage)
                // A 2xx response that carries a request error or an emergency message gets no
                // success body. For example, a 200 with an emergency message yields a null
                // successBody and a set emergencyMessage.
                val requestResult = if (requestError == null && emergencyMessage == null) {
                    this as? FeatureUrlsJson
                } else {
                    null
                }
                RequestResponse(
                    statusCode = statusCode,
                    successBody = requestResult,
                    requestError = requestError,
                    emergencyMessage = emergencyMessage
                )
            }
        } else {
            RequestResponse(
                statusCode = statusCode, errorBody = response.errorBody()
            )
        }
    }
}
