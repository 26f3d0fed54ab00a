/*
 * Connects the base personal details screen to the order-flow component, which injects its
 * view-model factory after the base onCreate. If that component is absent, no injection happens.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.personaldetails.PersonalDetailsFragment
import javax.inject.Inject

class PersonalDetailsFragmentImpl : PersonalDetailsFragment() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }
}
