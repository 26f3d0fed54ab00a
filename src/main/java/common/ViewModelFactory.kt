package common

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Creates the view model of a given class with its SavedStateHandle.
 */
interface ViewModelFactory {
    fun <T : ViewModel> create(modelClass: Class<T>, savedStateHandle: SavedStateHandle): T
}
