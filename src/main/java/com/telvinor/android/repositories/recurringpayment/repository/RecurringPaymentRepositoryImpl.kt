/*
 * Serves recurring payment status from an in-memory cache or the remote service, depending on the
 * cache policy, and stores each successful remote result under its request parameters. Deleting a
 * payment method calls the remote delete and then evicts the status cached for the same session
 * fields, so a later status read does not reuse the old entry. A separate in-memory value holds
 * the saved payment id.
 */
package com.telvinor.android.repositories.recurringpayment.repository

import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.repositories.cache.CachePolicy.Type
import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import com.telvinor.android.repositories.recurringpayment.datasource.RecurringPaymentMemoryDataSource
import com.telvinor.android.repositories.recurringpayment.model.DeleteRecurringPaymentParameters
import com.telvinor.android.repositories.recurringpayment.model.GetRecurringPaymentParameters
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentData
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.WsRequestDataSource
import com.telvinor.android.repositories.shared.request.result.GenericOkResult
import java.net.HttpURLConnection
import javax.inject.Inject

class RecurringPaymentRepositoryImpl @Inject constructor(
    private val recurringPaymentRemoteDataSource: WsRequestDataSource<GetRecurringPaymentParameters, RecurringPaymentData>,
    private val deleteRecurringPaymentRemoteDataSource: WsRequestDataSource<DeleteRecurringPaymentParameters, GenericOkResult>,
    private val savedRecurringPaymentMemoryDataSource: ValueMemoryDataSource<String?>,
    private val memoryDataSource: RecurringPaymentMemoryDataSource
) : RecurringPaymentRepository {

    override suspend fun getRecurringPaymentsStatus(
        params: GetRecurringPaymentParameters,
        cachePolicy: CachePolicy
    ): RequestResponse<RecurringPaymentData> {
        when (cachePolicy.type) {
            // NEVER skips the cache both ways: it neither reads nor stores.
            Type.NEVER -> {
                return recurringPaymentRemoteDataSource.request(params)
            }
            // Returns a hit as 304 Not Modified; a miss falls through to the remote fetch below.
            Type.ALWAYS -> {
                val cachedData = memoryDataSource.get(params)
                cachedData?.let { return RequestResponse(HttpURLConnection.HTTP_NOT_MODIFIED, cachedData) }
            }
            // Serves a hit exactly once and evicts it, so the following call fetches again; a miss
            // also falls through.
            Type.CLEAR -> {
                val cachedData = memoryDataSource.get(params)
                cachedData?.let {
                    memoryDataSource.remove(params)
                    return RequestResponse(HttpURLConnection.HTTP_NOT_MODIFIED, cachedData)
                }
            }
            else -> {
            }
        }

        // Only a non-null successBody is stored, so failed responses are returned without touching
        // the cache.
        val request = recurringPaymentRemoteDataSource.request(params)
        request.successBody?.let {
            memoryDataSource.set(params, it)
        }

        return request
    }

    override suspend fun deleteRecurringPayment(
        params: DeleteRecurringPaymentParameters
    ): RequestResponse<GenericOkResult> {
        val request = deleteRecurringPaymentRemoteDataSource.request(params)
        // Runs whether or not the delete succeeded; the key is rebuilt without paymentMethodId
        // from the fields both parameter types share.
        memoryDataSource.remove(
            GetRecurringPaymentParameters(
                params.clientId,
                params.username,
                params.token,
                params.isLoggedIn,
                params.country
            )
        )
        return request
    }

    override suspend fun clearRecurringPaymentsStatusCache() {
        return memoryDataSource.clear()
    }

    override suspend fun getSavedRecurringPaymentId(): String? {
        return savedRecurringPaymentMemoryDataSource.get()
    }

    override suspend fun setSavedRecurringPaymentId(id: String?) {
        savedRecurringPaymentMemoryDataSource.set(id)
    }
}
