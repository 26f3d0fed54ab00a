/*
 * Observer whose onChanged does nothing, so every emitted value is ignored.
 */
package app.viewmodel

import androidx.lifecycle.Observer

class NoOpObserver<T> : Observer<T> {
	override fun onChanged(value: T) {}
}
