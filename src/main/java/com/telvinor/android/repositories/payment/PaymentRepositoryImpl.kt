/*
 * Implements PaymentRepository by handing both calls to RecentlyUsedIDealBankDataSource.
 */
package com.telvinor.android.repositories.payment

import com.telvinor.android.repositories.payment.datasource.RecentlyUsedIDealBankDataSource

class PaymentRepositoryImpl(private val recentlyUsedIDealBankDataSource: RecentlyUsedIDealBankDataSource) : PaymentRepository {
    override suspend fun getRecentlyUsedIDealBankName(): String {
        // orEmpty turns a null from the data source into an empty string to satisfy the non-null
        // return type.
        return recentlyUsedIDealBankDataSource.getRecentlyUsedIDealBankName().orEmpty()
    }

    override suspend fun saveRecentlyUsedIDealBankName(bankName: String) {
        recentlyUsedIDealBankDataSource.saveRecentlyUsedIDealBankName(bankName)
    }
}
