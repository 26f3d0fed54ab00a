package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * [ViewModelProvider.Factory] which takes an array of [InitializerEntry] to determine how to
 * construct each known model class.
 *
 * @property initializers The entries of this factory.
 */
class ViewModelFactory(
    private vararg val initializers: InitializerEntry<*>,
) : ViewModelProvider.Factory {
    /**
     * Matching uses exact Class equality, so a subclass or superclass of modelClass never matches.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Every matching initializer is invoked; the last match decides the result. The lifecycle
        // extras use other keys than this package's, so initializers get this package's empty extras.
        val instance =
            initializers
                .filter { it.modelClass == modelClass }
                .map { it.initializer(app.viewmodel2.CreationExtras.EmptyExtras) as? T }.lastOrNull()

        // Thrown only when no entry's modelClass equals the requested class.
        return instance
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
