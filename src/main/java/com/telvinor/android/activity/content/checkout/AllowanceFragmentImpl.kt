/*
 * Hooks the base allowance screen up to dependency injection. Its view-model factory is filled
 * from the order-flow component only after the base onCreate has run.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.allowance.AllowanceFragment
import javax.inject.Inject

class AllowanceFragmentImpl : AllowanceFragment() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }
}
