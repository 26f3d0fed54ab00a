/*
 * Implements the bank-name contract by sending both the read and the write to the
 * recentlyUsedIDealBankName entry of Prefs.Payment, so both methods share that single stored
 * value.
 */
package com.telvinor.android.repositories.payment.datasource

import com.telvinor.android.repositories.sharedprefs.Prefs

class RecentlyUsedIDealBankLocalDataSource(
    private val paymentPreferences: Prefs.Payment
) : RecentlyUsedIDealBankDataSource {

    override fun getRecentlyUsedIDealBankName(): String? =
        Prefs.Payment.recentlyUsedIDealBankName.get()

    override fun saveRecentlyUsedIDealBankName(bankName: String) {
        Prefs.Payment.recentlyUsedIDealBankName.save(bankName)
    }
}
