/*
 * Acts as a ViewModelProvider.Factory over an injected map from view model classes to providers;
 * when several keys match, the map's iteration order decides which provider is used.
 */
package app.viewmodel

import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
	private val providers: @JvmSuppressWildcards Map<Class<out ViewModel?>, Provider<ViewModel?>>
) : ViewModelProvider.Factory {

	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		// Uses the first provider registered for modelClass or one of its subclasses.
		@Suppress("UNCHECKED_CAST")
		return providers.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }
			?.value?.let {
				// Exceptions thrown by the provider surface as RuntimeException; when no key
				// matches, IllegalArgumentException is thrown instead.
				try {
					it.get() as T
				} catch (e: Exception) {
					throw RuntimeException(e)
				}
			} ?: throw IllegalArgumentException(
			"Unknown model class $modelClass. DI may be unable to provide your VM."
		)
	}
}
