package com.telvinor.android.repositories.payment

/**
 * This repository contains all the data sources available for payment-related data.
 */
interface PaymentRepository {
    /**
     * Suspending, so callers must run it from a coroutine.
     */
    suspend fun getRecentlyUsedIDealBankName(): String
    suspend fun saveRecentlyUsedIDealBankName(bankName: String)
}
