/*
 * Tip payment selection fragment whose viewModelFactory is injected from the order flow component.
 */
package com.telvinor.android.activity.orderdetails

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.tipping.revamp.TipPaymentSelectionFragment
import javax.inject.Inject

class TipPaymentSelectionFragmentImpl : TipPaymentSelectionFragment() {

    @Inject override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the factory is already set if the base onCreate
        // reads it.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }
}
