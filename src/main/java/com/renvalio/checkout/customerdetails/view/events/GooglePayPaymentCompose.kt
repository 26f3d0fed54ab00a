/*
 * Same shape as GooglePayPayment but a distinct type, so a when can branch on them separately.
 */
package com.renvalio.checkout.customerdetails.view.events

import androidx.fragment.app.FragmentActivity

data class GooglePayPaymentCompose(
    val activity: FragmentActivity?
) : CustomerDetailsEvent()
