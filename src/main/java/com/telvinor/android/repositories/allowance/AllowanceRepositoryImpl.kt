/*
 * Implements the allowance store by delegating to two keyed data sources: one holds an
 * AllowanceSelection per restaurant id, and the other holds a reference string per allowance id.
 * Setting a selection always writes isSelected = true. Removing a selection keeps the entry and
 * rewrites it as unselected, so later reads still return the allowance and payment method ids.
 * Only clearSelectedAllowances drops every selection at once, while references are removed one id
 * at a time.
 */
package com.telvinor.android.repositories.allowance

import com.telvinor.android.repositories.allowance.datasource.AllowanceReferenceMemoryDataSource
import com.telvinor.android.repositories.allowance.datasource.SelectedAllowanceMemoryDataSource
import javax.inject.Inject

class AllowanceRepositoryImpl @Inject constructor(
    private val selectedAllowanceMemoryDataSource: SelectedAllowanceMemoryDataSource,
    private val allowanceReferenceMemoryDataSource: AllowanceReferenceMemoryDataSource
) : AllowanceRepository {

    override fun getSelectedAllowance(restaurantId: String): AllowanceSelection? {
        return selectedAllowanceMemoryDataSource.get(SelectedAllowanceMemoryDataSource.Parameters(restaurantId))
    }

    override fun setSelectedAllowance(restaurantId: String, allowanceId: String, allowancePaymentMethodId: String) {
        selectedAllowanceMemoryDataSource.set(
            SelectedAllowanceMemoryDataSource.Parameters(restaurantId),
            AllowanceSelection(
                allowanceId = allowanceId,
                isSelected = true,
                paymentMethodId = allowancePaymentMethodId
            )
        )
    }

    /**
     * Does nothing when the restaurant has no stored selection. Otherwise a later read returns the
     * same ids with isSelected false, so callers must check the flag rather than null.
     */
    override fun removeSelectedAllowance(restaurantId: String) {
        val parameters = SelectedAllowanceMemoryDataSource.Parameters(restaurantId)
        getSelectedAllowance(restaurantId)?.let { allowanceSelection ->
            selectedAllowanceMemoryDataSource.set(
                parameters,
                AllowanceSelection(
                    allowanceId = allowanceSelection.allowanceId,
                    isSelected = false,
                    paymentMethodId = allowanceSelection.paymentMethodId
                )
            )
        }
    }

    override fun clearSelectedAllowances() {
        selectedAllowanceMemoryDataSource.clear()
    }

    override fun getAllowanceReference(allowanceId: String): String? {
        return allowanceReferenceMemoryDataSource.get(allowanceId)
    }

    override fun setAllowanceReference(allowanceId: String, reference: String) {
        allowanceReferenceMemoryDataSource.set(allowanceId, reference)
    }

    override fun removeAllowanceReference(allowanceId: String) {
        allowanceReferenceMemoryDataSource.remove(allowanceId)
    }
}
