/*
 * Maps takeaway pay allowances between the repository model and the checkout view model, copying
 * id, amount and company name.
 */
package com.telvinor.android.core.checkout.converter

import com.telvinor.android.core.checkout.model.TakeawayPayAllowanceModelView
import com.telvinor.android.repositories.addresses.model.TakeawayPayAllowance

class TakeawayPayAllowanceModelConverter {

    /**
     * A null list gives an empty list, and each new view starts unchecked.
     */
    fun convertToView(allowances: List<TakeawayPayAllowance>?): List<TakeawayPayAllowanceModelView> {
        return allowances?.map { TakeawayPayAllowanceModelView(it.id, it.amount, it.companyName) }.orEmpty()
    }

    /**
     * isChecked has no counterpart in the data model, so it is dropped here.
     */
    fun convertToDataModel(allowances: List<TakeawayPayAllowanceModelView>?): List<TakeawayPayAllowance> {
        return allowances?.map { TakeawayPayAllowance(it.id, it.amount, it.companyName) }.orEmpty()
    }
}
