/*
 * Injects the driver tip info screen's ViewModel factory from the feature component.
 */
package com.telvinor.android.activity.orderdetails

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.tipping.TipDriverInfoFragment
import javax.inject.Inject

class TipDriverInfoFragmentImpl : TipDriverInfoFragment() {
    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Comes before super.onCreate so factory is set first. With a null component, factory
        // stays uninitialized.
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }
}
