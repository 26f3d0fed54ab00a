package app.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/**
 * [ViewModelProvider.Factory] that passes [SavedStateHandle] to factory method to be able to create
 * view models depending on [SavedStateHandle], as well as depending on constructor parameters.
 */
class SavedStateViewModelFactory<VM : ViewModel>(
	owner: SavedStateRegistryOwner, defaultArgs: Bundle? = null,
	private val viewModelFactory: () -> SavedStateViewModelCreator<VM>,
) :
	AbstractSavedStateViewModelFactory(owner, defaultArgs) {

	/**
	 * The key and modelClass are ignored; a fresh creator builds the view model from the handle,
	 * and the unchecked cast fails only when the instance is used as the wrong type.
	 */
	override fun <T : ViewModel> create(
		key: String,
		modelClass: Class<T>,
		handle: SavedStateHandle
	): T {
		return viewModelFactory().create(handle) as T
	}
}
