/*
 * Event holding a possibly null FragmentActivity, so code reading it must handle a missing
 * activity.
 */
package com.renvalio.checkout.customerdetails.view.events

import androidx.fragment.app.FragmentActivity

data class GooglePayPayment(
    val activity: FragmentActivity?
) : CustomerDetailsEvent()
