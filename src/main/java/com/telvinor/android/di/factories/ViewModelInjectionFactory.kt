/*
 * Serves as a ViewModelProvider.Factory that builds each ViewModel from an injected map of
 * providers keyed by class. create tries the exact class first, then the first entry whose key is
 * a subclass of the requested class. It wraps any provider failure in a RuntimeException.
 */
package com.telvinor.android.di.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class ViewModelInjectionFactory @Inject constructor(
    private val creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel>? = creators[modelClass]
        if (creator == null) {
            creator = creators.entries
                .firstOrNull { modelClass.isAssignableFrom(it.key) }
                ?.value
            if (creator == null) {
                throw IllegalArgumentException("unknown model class $modelClass")
            }
        }
        return try {
            creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
