/*
 * Backs a Boolean property with a SavedStateHandle entry keyed by the property's name, and copies
 * every stored value into FlagStore.
 */
package savedstate

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SavedStateDelegates(
    private val savedStateHandle: SavedStateHandle
) {

    fun savedBoolean(thisRef: Any?, property: KProperty<*>) =
        object : ReadWriteProperty<Any?, Boolean> {

            // A saved value wins; with none saved, FlagStore seeds it, so a fresh handle after
            // FlagStore was set to true starts as true.
            private var value: Boolean = savedStateHandle.get<Boolean>(property.name) ?: FlagStore.isEnabled()

            init {
                // Storing at creation makes the handle and FlagStore agree before the first read.
                store(value)
            }

            private fun store(value: Boolean) {
                savedStateHandle[property.name] = value
                FlagStore.setEnabled(value)
            }

            override fun getValue(thisRef: Any?, property: KProperty<*>) = value

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
                this.value = value
                // The handle is updated on each set, so the new value survives process recreation
                // and FlagStore follows it.
                store(value)
            }
        }
}
