/*
 * Gives the inherited additives-and-allergens fragment its ViewModel factory from the order-flow
 * component.
 */
package com.telvinor.android.activity.foodinformation

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.additivesallergens.AdditivesAllergensFragment
import javax.inject.Inject

class AdditivesAllergensFragmentImpl : AdditivesAllergensFragment() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory is set before the parent uses it. A
        // null component skips injection.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }
}
