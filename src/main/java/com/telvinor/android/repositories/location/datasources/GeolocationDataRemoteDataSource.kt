/*
 * Fetches location details for a coordinate pair from a remote web service and turns each reply
 * into a RequestResponse of GeolocationData. request has the helper build an API client for the
 * latitude and longitude and calls its data endpoint. It maps every Retrofit response through
 * processWsResponse, which copies the legacy body fields and attaches the HTTP status, the error
 * body and any converted request error or emergency message.
 */
package com.telvinor.android.repositories.location.datasources

import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper
import com.telvinor.android.repositories.cleanup.model.requestresult.RequestResult
import com.telvinor.android.repositories.location.GeolocationData
import com.telvinor.android.repositories.location.fallback.GeolocationDataLegacy
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.IDataSource
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import retrofit2.Response
import rx.Observable

class GeolocationDataRemoteDataSource(val requestHelper: RequestHelper) : DataSourceAbstract, IDataSource<GeolocationDataParameters, GeolocationData> {

    override fun request(params: GeolocationDataParameters): Observable<RequestResponse<GeolocationData>> {
        // The coordinates go to the helper that builds the Retrofit instance, not to the endpoint
        // call, which takes no arguments.
        return requestHelper.getRetrofitDataFromGeolocationInstanceWS(params.latitude, params.longitude)
                .create(ApiRequestManager::class.java)
                .data
                .map { this.processWsResponse(it) }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<GeolocationData> {
        // The body must be a GeolocationDataLegacy, or null for a non-successful response; any other
        // body makes this cast throw, which reaches subscribers as an error on the Observable.
        val legacyData = response.body() as GeolocationDataLegacy?
        val httpStatus = response.code()

        // A GeolocationData is returned even without a body, in which case its location fields are
        // left unset.
        val data = GeolocationData().apply {
            if (legacyData != null) {
                postcode = legacyData.postcode
                country = legacyData.country
                city = legacyData.city
                province = legacyData.province
            }
        }

        // Each of these stays null when the body is null or does not carry that part.
        val requestError = legacyData?.requestError?.let { convertRequestError(it) }
        val emergencyMessage = legacyData?.emergencyMessage?.let { convertEmergencyMessage(it) }

        // The error body is passed on whether or not the call succeeded.
        return RequestResponse(httpStatus, data, response.errorBody(), requestError, emergencyMessage)
    }
}
