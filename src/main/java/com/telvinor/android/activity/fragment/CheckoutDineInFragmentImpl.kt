/*
 * Injects the dine-in checkout fragment from the feature component, doing so before the base
 * onCreate so its members are set first.
 */
package com.telvinor.android.activity.fragment

import android.os.Bundle
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.dinein.CheckoutDineInFragment

class CheckoutDineInFragmentImpl : CheckoutDineInFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

}
