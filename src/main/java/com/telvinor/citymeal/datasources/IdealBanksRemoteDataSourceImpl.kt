/*
 * Fetches the iDEAL bank list for a language and signs the request with a token derived from the
 * client identifier. It then maps the API model to the data model. Any failure other than
 * cancellation becomes an error result, which Throwable.mapError wraps as
 * IdealBanksDataError.Unknown with the cause kept.
 */
package com.telvinor.citymeal.datasources

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.mapError
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.data.payment.datasource.IdealBanksRemoteDataSource
import com.telvinor.android.data.payment.model.IdealBanksDataError
import com.telvinor.android.data.payment.model.IdealBanksDataModel
import com.telvinor.citymeal.configuration.ApiConfiguration
import com.telvinor.citymeal.mapper.IdealBanksApiToDataMapper
import com.telvinor.citymeal.service.IdealBanksService
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class IdealBanksRemoteDataSourceImpl @Inject constructor(
    private val idealBanksService: IdealBanksService,
    private val apiConfiguration: ApiConfiguration,
    private val mapper: IdealBanksApiToDataMapper
) : IdealBanksRemoteDataSource {

    override suspend fun fetch(language: String): TResult<IdealBanksDataModel, IdealBanksDataError> {
        return try {
            // The request token is the MD5 of the method name followed by the client identifier
            val token = "getidealmobielbanks${apiConfiguration.clientIdentifier}".md5()
            // The method name goes both into the token hash and, as plain text, into the request,
            // so the two literals must match.
            val idealBanksModel = idealBanksService.getIdealBanks(
                token,
                "getidealmobielbanks",
                "",
                language
            )
            // The mapper runs inside the try, so a mapping exception also becomes an error result.
            success(mapper.mapToData(idealBanksModel))

        } catch (cancellation: CancellationException) {
            // Rethrowing keeps coroutine cancellation intact; the Throwable branch would otherwise
            // turn it into an error result.
            throw cancellation
        } catch (throwable: Throwable) {
            error(throwable)
        }.mapError {
            it.mapError()
        }
    }
}
