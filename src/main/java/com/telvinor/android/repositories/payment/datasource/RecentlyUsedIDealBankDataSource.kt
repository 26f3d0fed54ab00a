/*
 * Reads and saves one iDEAL bank name; reading may return null.
 */
package com.telvinor.android.repositories.payment.datasource

interface RecentlyUsedIDealBankDataSource {
    fun getRecentlyUsedIDealBankName(): String?
    fun saveRecentlyUsedIDealBankName(bankName: String)
}
