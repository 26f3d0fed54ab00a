/*
 * Supplies ViewModel instances to ViewModelProvider from a map of Dagger providers keyed by
 * ViewModel class.
 */
package com.telvinor.android.newarch.di.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class ViewModelInjectionFactory @Inject constructor(
    private val creators: MutableMap<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact lookup first, so a class that is registered directly always wins over the fallback
        // scan.
        var create: Provider<out ViewModel>? = creators[modelClass]
        if (create == null) {
            // if null, search for compatible key
            for (entry in creators) {
                // Takes the first registered subclass of the requested type. Asking for a base
                // class B when only C extends B is registered returns C's provider.
                if (modelClass.isAssignableFrom(entry.key)) {
                    create = entry.value
                    break
                }
            }
        }
        if (create == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        return try {
            // Any exception thrown while the provider builds the view model is rethrown wrapped in
            // a RuntimeException.
            create.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
