package com.telvinor.android.activity.orderdetails.revamp

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.tipping.revamp.RevampedTipDriverInfoFragment
import javax.inject.Inject

/**
 * Order flow implementation of [RevampedTipDriverInfoFragment] that gets its dependencies
 * injected from the order flow component.
 */
class RevampedTipDriverInfoFragmentImpl : RevampedTipDriverInfoFragment() {
    /**
     * Injected in onCreate before super.onCreate, from the order flow component, so the base
     * fragment has the factory when it creates its view model.
     */
    @Inject override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

}
