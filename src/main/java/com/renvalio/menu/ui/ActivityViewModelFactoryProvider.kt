/*
 * Each call builds a new SavedStateViewModelFactory that wraps the given factory producer and uses
 * the fragment's activity as its saved-state owner; as a function type, the class can be passed
 * where a factory-producing lambda is expected.
 */
package com.renvalio.menu.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import app.viewmodel.SavedStateViewModelFactory

/**
 * Provides a [ViewModelProvider.Factory] scoped to the host [Fragment]'s activity.
 */
internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
    private val factoryProducer: () -> ViewModelProvider.Factory
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // This is an unchecked cast: it throws if the fragment has no activity or the activity is
        // not a SavedStateRegistryOwner.
        return SavedStateViewModelFactory(
            owner = fragment.activity as SavedStateRegistryOwner,
            factoryProducer = factoryProducer
        )
    }
}
