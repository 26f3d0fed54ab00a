/*
 * Gives the base delivery address screen its view-model factory by injection from the order-flow
 * component. This happens right after the base onCreate, so only later lifecycle code sees the
 * factory set.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressFragment
import javax.inject.Inject

class DeliveryAddressFragmentImpl : DeliveryAddressFragment() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }
}
