/*
 * Creates the driver tip fragment with its arguments bundled, and injects its ViewModel factory
 * from the order flow component on creation.
 */
package com.telvinor.android.activity.orderdetails

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.tipping.TipDriverArguments
import com.telvinor.android.tipping.TipDriverFragment
import javax.inject.Inject

class TipDriverFragmentImpl : TipDriverFragment() {
    companion object {
        /**
         * Arguments go in the fragment's Bundle under the key "args", so Android restores them
         * when it recreates the fragment.
         */
        fun create(tipDriverArguments: TipDriverArguments): TipDriverFragment = TipDriverFragmentImpl().apply {
            arguments = Bundle().apply {
                putParcelable("args", tipDriverArguments)
            }
        }
    }

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }
}
