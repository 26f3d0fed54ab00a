package app.viewmodel2

import androidx.lifecycle.ViewModel

/**
* Represents a map entry, pairing a viewmodel to an initializer function.
*
*/
class InitializerEntry<T : ViewModel>(val modelClass: Class<T>, val initializer: (CreationExtras) -> T) {
}
