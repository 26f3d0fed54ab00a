/*
 * Builds a view-model factory tied to the host activity's saved state registry, with the given
 * lambda creating the view model.
 */
package com.renvalio.checkout.customerdetails.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import viewmodel.SavedStateOwnerViewModelFactory

class SavedStateViewModelFactoryProvider(
    private val fragment: Fragment,
    private val factory: () -> ViewModel
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The fragment must be attached to an activity that is a SavedStateRegistryOwner;
        // otherwise this cast throws.
        val activityAsSavedStateRegistryOwner = fragment.activity as SavedStateRegistryOwner
        return SavedStateOwnerViewModelFactory(activityAsSavedStateRegistryOwner, factory = factory)
    }
}
