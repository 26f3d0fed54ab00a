package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/** Builder class for [ViewModelFactory] instances. */
class ViewModelFactoryBuilder {
    /**
     * Insertion order matters: for repeated classes, the entry added last wins in create.
     */
    private val initializers = mutableListOf<InitializerEntry<*>>()

    /**
     * Add an initializer for the given class
     *
     * @param clazz the class to initialize
     * @param initializer the function to use to create an instance
     */
    fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T) {
        initializers.add(InitializerEntry(clazz.java, initializer))
    }

    /** @return a new instance using the configuration of this factory. */
    fun build(): ViewModelProvider.Factory {
        // Copies the list, so initializers added after build never reach an already built factory.
        return ViewModelFactory(*initializers.toTypedArray())
    }
}
