/*
 * Backs a delegated property with a SavedStateHandle entry keyed by the property's name, keeping a
 * local copy that every write also stores in the handle.
 */
package app.viewmodel

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SavedStateDelegate<T>(
	private val savedStateHandle: SavedStateHandle,
	private val initialValue: T
) {
	operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): ReadWriteProperty<Any?, T> {
		return object : ReadWriteProperty<Any?, T> {
			/**
			 * Read once when delegation starts; a missing or null entry yields initialValue.
			 */
			private var current: T =
				savedStateHandle.get<T>(property.name) ?: initialValue

			override fun getValue(thisRef: Any?, property: KProperty<*>): T {
				return current
			}

			override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
				current = value
				savedStateHandle.set(property.name, value)
			}
		}
	}
}
