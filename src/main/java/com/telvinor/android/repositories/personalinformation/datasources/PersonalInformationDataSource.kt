/*
 * Fetches a user's personal information through a Retrofit service built by RequestHelper and
 * wraps each HTTP reply in a RequestResponse. request encodes the parameters, then maps every
 * emitted Response through processWsResponse. That step keeps the status code and error body, and
 * adds the parsed profile only when no error or emergency message came back.
 */
package com.telvinor.android.repositories.personalinformation.datasources

import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper
import com.telvinor.android.repositories.cleanup.model.requestresult.RequestResult
import com.telvinor.android.repositories.personalinformation.model.PersonalInformation
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.IDataSource
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager

import retrofit2.Response

import rx.Observable

class PersonalInformationDataSource(private val requestHelper: RequestHelper) :
    DataSourceAbstract,
    IDataSource<PersonalInformationParameters, PersonalInformation> {
    override fun request(params: PersonalInformationParameters): Observable<RequestResponse<PersonalInformation>> {
        // subscribe becomes a JSON object string: null gives "{}", true gives {"nl":1} and false
        // gives {"nl":0}. loggedIn becomes "1" or "0".
        val request = requestHelper.getRetrofitPersonalInformationInstanceWS(
            params.email,
            if (params.loggedIn) "1" else "0",
            "{" + (if (params.subscribe == null) "" else "\"nl\":${if (params.subscribe) 1 else 0}") + "}",
            params.countryCode.toString(),
            params.siteCode.toString(),
            params.language
        ).create(ApiRequestManager::class.java)
        return request
            .data
            .map { processWsResponse(it) }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<PersonalInformation> {
        val responseCode = response.code()
        if (response.isSuccessful) {
            val result = response.body()!!
            val requestError = result.requestError?.let { convertRequestError(it) }
            val emergencyMessage = result.emergencyMessage?.let { convertEmergencyMessage(it) }
            var value: PersonalInformation? = null
            // A profile is returned only when there is neither a request error nor an emergency
            // message; otherwise value stays null while both are still passed on.
            if (requestError == null && emergencyMessage == null && result is PersonalInformation) {
                value = response.body() as PersonalInformation
            }
            return RequestResponse(responseCode, value, response.errorBody(), requestError, emergencyMessage)
        } else {
            // Unsuccessful responses skip the body entirely, so no request error or emergency
            // message is reported.
            return RequestResponse(responseCode, null, response.errorBody())
        }
    }
}
