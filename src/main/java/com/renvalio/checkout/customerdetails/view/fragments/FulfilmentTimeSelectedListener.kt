/*
 * Spinner listener for the fulfilment time. When the user picks an entry, it reports that entry's
 * start time to the view model as an update of the FULFILMENT_TIME field, and it ignores a cleared
 * selection.
 */
package com.renvalio.checkout.customerdetails.view.fragments

import android.view.View
import android.widget.AdapterView
import app.checkout.CheckoutField
import com.renvalio.checkout.customerdetails.model.DisplayFulfilmentTime
import com.renvalio.checkout.customerdetails.view.events.UpdateCustomerDetailField

class FulfilmentTimeSelectedListener(
    private val fulfilmentTimes: List<DisplayFulfilmentTime>,
    private val currentFulfilmentTime: String,
    private val fragment: CustomerDetailsFragment
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Dispatches only when the picked entry's from differs from currentFulfilmentTime, so
        // picking the time already held sends nothing; position must index into fulfilmentTimes.
        if (fulfilmentTimes[position].from != currentFulfilmentTime) {
            fragment.viewModel.dispatchUiEvent(
                UpdateCustomerDetailField(
                    CheckoutField.FULFILMENT_TIME,
                    fulfilmentTimes[position].from
                )
            )
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // No action required
    }
}
