/*
 * Contract for reading and deleting recurring payments, with a memory cache of status results and
 * a separately stored saved payment id.
 */
package com.telvinor.android.repositories.recurringpayment.repository

import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.repositories.recurringpayment.model.DeleteRecurringPaymentParameters
import com.telvinor.android.repositories.recurringpayment.model.GetRecurringPaymentParameters
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentData
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.shared.request.result.GenericOkResult

interface RecurringPaymentRepository {
    /**
     * Callers that pass no policy get ALWAYS, which serves a cached result when one exists.
     */
    suspend fun getRecurringPaymentsStatus(
        params: GetRecurringPaymentParameters,
        cachePolicy: CachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)
    ): RequestResponse<RecurringPaymentData>

    suspend fun deleteRecurringPayment(
        params: DeleteRecurringPaymentParameters
    ): RequestResponse<GenericOkResult>

    /**
     * Empties the status cache so later lookups fetch again.
     */
    suspend fun clearRecurringPaymentsStatusCache()

    suspend fun getSavedRecurringPaymentId(): String?

    suspend fun setSavedRecurringPaymentId(id: String?)
}
