/*
 * Gives the order number activity its ViewModel factory, injected from the feature component on
 * creation.
 */
package com.telvinor.android.activity.orderdetails

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.ordernumber.OrderNumberActivity
import javax.inject.Inject

class OrderNumberActivityImpl : OrderNumberActivity() {
    @Inject
    override lateinit var factory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate. It is skipped if the component is null.
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }
}
