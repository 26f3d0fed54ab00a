/*
 * Injects the base checkout form from the order-flow component and hands sign-in tracking to the
 * host activity.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.ContactFormActivity
import com.telvinor.android.checkout.form.CheckoutFormDetailsFragment

class CheckoutFormDetailsFragmentImpl : CheckoutFormDetailsFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }

    /**
     * Tracks only when the host is a ContactFormActivity; with any other host this call silently
     * does nothing.
     */
    override fun trackSignIn() {
        (requireActivity() as? ContactFormActivity)?.trackSignIn()
    }
}
