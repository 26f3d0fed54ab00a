/*
 * Forwards each order number the observed source emits straight into the dine-in order number
 * view.
 */
package com.telvinor.android.orderdetails

import androidx.lifecycle.Observer
import com.telvinor.android.ui.widget.DineInOrderNumberView

internal class OrderDetailsActivitySetupOrderNumberView13(private val view: DineInOrderNumberView) : Observer<String> {
    override fun onChanged(orderNumber: String) {
        view.setOrderNumber(orderNumber)
    }
}
