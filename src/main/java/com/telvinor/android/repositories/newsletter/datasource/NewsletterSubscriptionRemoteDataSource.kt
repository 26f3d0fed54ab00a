/*
 * Sends a newsletter subscription request for one email address and wraps the outcome in a
 * RequestResponse. request builds the call from NewsletterSubscriptionParameters, awaits the
 * deferred HTTP response and passes it to processWsResponse. Any throwable raised along that path
 * is logged and turned into a response with code -1. processWsResponse separates HTTP failures
 * from successes, and on success exposes the typed payload only when the body reports no error or
 * emergency message.
 */
package com.telvinor.android.repositories.newsletter.datasource

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.newsletter.model.NewsletterSubscriptionData
import com.telvinor.android.repositories.newsletter.parameter.NewsletterSubscriptionParameters
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import javax.inject.Inject
import retrofit2.Response

class NewsletterSubscriptionRemoteDataSource @Inject constructor(
    private val requestHelper: RequestHelper
) : DataSourceAbstract, CoroutineDataSource<NewsletterSubscriptionParameters, NewsletterSubscriptionData> {

    override suspend fun request(params: NewsletterSubscriptionParameters): RequestResponse<NewsletterSubscriptionData> {
        // The subscribe flag is sent as a brace-wrapped string, for example true gives {"nl":1},
        // false gives {"nl":0} and null gives {}. The login state is sent as "1" or "0".
        val deferred = requestHelper.getRetrofitPersonalInformationInstanceWS(
            params.email,
            if (params.loggedIn) "1" else "0",
            "{" + (
                params.subscribe?.let { "\"nl\":${if (it) 1 else 0}" }
                    ?: ""
                ) + "}",
            params.country.countryInternalCode,
            params.country.sitecode,
            params.language.iso
        ).create(ApiRequestManager::class.java).deferred

        // Exceptions from processWsResponse also land in this catch, since it runs inside the try.
        return try {
            val result = deferred.await()

            processWsResponse(result)
        } catch (t: Throwable) {
            TakeawayLog.log(t)
            // Code -1 marks a response that never produced an HTTP status, with the parsed
            // throwable as its error.
            RequestResponse(-1, requestError = RequestErrorParser.parse(t))
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<NewsletterSubscriptionData> {
        val code = response.code()
        return if (response.isSuccessful) {
            // A null body makes this cast throw, and the catch in request turns that into the -1
            // response.
            val requestResult = response.body() as RequestResult
            val requestError = requestResult.requestError?.let { convertRequestError(it) }
            val emergencyMessage = requestResult.emergencyMessage?.let { convertEmergencyMessage(it) }
            // The payload stays null whenever an error or emergency message is present, but those
            // converted values are still returned to the caller.
            val newsletterSubscriptionData = if (requestError == null && emergencyMessage == null && requestResult is NewsletterSubscriptionData) {
                response.body() as NewsletterSubscriptionData
            } else {
                null
            }
            RequestResponse(
                code,
                newsletterSubscriptionData,
                response.errorBody(),
                requestError,
                emergencyMessage
            )
        } else {
            // Non-2xx responses carry only the status code and the raw error body.
            RequestResponse(code, errorBody = response.errorBody())
        }
    }
}
