/*
 * Binds the age verification screen to its injected ViewModel factory from the feature component.
 */
package com.telvinor.android.activity.orderdetails

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.ageverification.AgeVerificationFragment
import javax.inject.Inject

class AgeVerificationFragmentImpl : AgeVerificationFragment() {
    @Inject
    override lateinit var factory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate so factory is set first. If the component is
        // null, factory stays unset and reading it throws.
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }
}
