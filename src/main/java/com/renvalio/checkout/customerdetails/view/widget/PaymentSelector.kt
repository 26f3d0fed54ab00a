package com.renvalio.checkout.customerdetails.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The customer details form's payment selection area, holding the payment option buttons the form
 * lays out in it.
 */
class PaymentSelector(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs)
