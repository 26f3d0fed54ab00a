/*
 * Declares a store holding one allowance selection per restaurant and one reference string per
 * allowance, each with read, write and remove operations.
 */
package com.telvinor.android.repositories.allowance

interface AllowanceRepository {
    fun getSelectedAllowance(restaurantId: String): AllowanceSelection?

    fun setSelectedAllowance(restaurantId: String, allowanceId: String, allowancePaymentMethodId: String)

    fun removeSelectedAllowance(restaurantId: String)

    fun clearSelectedAllowances()

    fun getAllowanceReference(allowanceId: String): String?

    fun setAllowanceReference(allowanceId: String, reference: String)

    fun removeAllowanceReference(allowanceId: String)
}
