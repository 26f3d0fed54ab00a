/*
 * Injects the age-verification fragment's view-model factory from the order-flow component before
 * the base fragment's onCreate runs.
 */
package com.telvinor.android.activity.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.ageverification.AgeVerificationFragment
import javax.inject.Inject

class AgeVerificationFragmentImpl: AgeVerificationFragment() {

    @Inject override lateinit var factory : ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // The safe call skips injection when no order-flow component is available.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

}
