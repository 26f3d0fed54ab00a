/*
 * Supplies the recurring-payment information screen with an injected view-model factory and the
 * checkout overview as its navigation destination. Injection precedes super.onCreate; a null
 * order-flow component leaves the factory unset.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.recurringpayment.RecurringPaymentInformationFragment
import javax.inject.Inject

class RecurringPaymentInformationFragmentImpl : RecurringPaymentInformationFragment() {

    @Inject
    override lateinit var factory: ViewModelProvider.Factory

    override val checkoutOverviewDestinationId = R.id.checkoutOverviewFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }
}
