package app.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Used to create a [ViewModel] with [SavedStateHandle].
 *
 * Use this with [SavedStateViewModelFactory].
 */
interface SavedStateViewModelCreator<T : ViewModel> {

	/**
	 * Called once per view model creation with the handle for that owner.
	 */
	fun create(savedStateHandle: SavedStateHandle): T
}
