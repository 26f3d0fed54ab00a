/*
 * Concrete CheckoutCtaFragment that injects itself from the order flow component in onCreate; if
 * that component is null, injection is skipped.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.cta.ui.CheckoutCtaFragment

class CheckoutCtaFragmentImpl : CheckoutCtaFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }
}
