/*
 * Wires the base voucher screen into the order-flow graph. It supplies the checkout overview
 * destination id and receives its view-model factory by injection once the base onCreate has run.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.voucher.addvoucher.AddVoucherFragment
import javax.inject.Inject

class AddVoucherFragmentImpl : AddVoucherFragment() {

    @Inject
    override lateinit var factory: ViewModelProvider.Factory

    override val checkoutOverviewDestinationId = R.id.checkoutOverviewFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }
}
