/*
 * Gives the voucher details screen an injected view-model factory and the checkout overview as its
 * navigation destination. The factory is injected before super.onCreate, and stays unset if the
 * order-flow component is null.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.voucher.voucherinfo.VoucherDetailsFragment
import javax.inject.Inject

class VoucherDetailsFragmentImpl : VoucherDetailsFragment() {

    @Inject
    override lateinit var factory: ViewModelProvider.Factory

    override val checkoutOverviewDestinationId = R.id.checkoutOverviewFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }
}
