/*
 * Fetches the bank list for one restaurant and turns the HTTP reply into a RequestResponse.
 * request() builds a Retrofit client scoped to the restaurant id, subscribes to its data call and
 * passes each reply through processWsResponse(), which decides whether the body counts as a usable
 * BanksResult.
 */
package com.telvinor.android.repositories.idealbanks

import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper
import com.telvinor.android.repositories.cleanup.model.requestresult.BanksResult
import com.telvinor.android.repositories.cleanup.model.requestresult.RequestResult
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.IDataSource
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import retrofit2.Response
import rx.Observable

/*
**	The result is taken directly from the response body in processWsResponse()
*/
class IdealBanksRemoteDataSource(private val requestHelper: RequestHelper) : DataSourceAbstract, IDataSource<IdealBanksRequestParameters, BanksResult> {

    override fun request(params: IdealBanksRequestParameters): Observable<RequestResponse<BanksResult>> {
        return requestHelper.getRetrofitBanksInstance(params.restaurantId).create(ApiRequestManager::class.java)
            .data.map(this::processWsResponse)
    }

    /**
     * On a successful reply, the success body is set only when there is no request error and no
     * emergency message, and the body really is a BanksResult. Otherwise it is null, and the
     * converted error or message is passed along. A failed reply keeps only the status code and
     * the error body.
     */
    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<BanksResult> {
        val statusCode = response.code()
        return if (response.isSuccessful) {
            val result = response.body() as RequestResult
            val error = result.requestError?.let { convertRequestError(it) }
            val emergencyMessage = result.emergencyMessage?.let { convertEmergencyMessage(it) }
            RequestResponse(statusCode, if (error != null || emergencyMessage != null || result !is BanksResult) null else result, response.errorBody(), error, emergencyMessage)
        } else {
            RequestResponse(statusCode, null, response.errorBody())
        }
    }

}
