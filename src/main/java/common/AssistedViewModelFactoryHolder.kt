package common

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Provider

/**
 * The ViewModelFactory of a component: each view model class is built by the assisted factory
 * bound for it; a class with none bound is an error.
 */
class AssistedViewModelFactoryHolder(
    private val factories: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<AssistedViewModelFactory<*>>>,
) : ViewModelFactory {
    override fun <T : ViewModel> create(modelClass: Class<T>, savedStateHandle: SavedStateHandle): T {
        val factory = requireNotNull(factories[modelClass]) { "No factory bound for ${modelClass.name}" }
        return modelClass.cast(factory.get().create(savedStateHandle))!!
    }
}
