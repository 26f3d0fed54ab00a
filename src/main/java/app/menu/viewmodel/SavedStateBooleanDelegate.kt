/*
 * Lets a class declare a Boolean with by SavedStateBooleanDelegate(handle, default), and the key
 * is fixed per property when it is bound.
 */
package app.menu.viewmodel

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Boolean property that is restored from and written back to the SavedStateHandle under the property's name.
class SavedStateBooleanDelegate(
    private val savedStateHandle: SavedStateHandle,
    private val initialValue: Boolean
) {
    /**
     * Runs once when the delegated property is set up, so each property gets its own cached value
     * keyed by property.name.
     */
    operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>,
    ): ReadWriteProperty<Any?, Boolean> {
        return object : ReadWriteProperty<Any?, Boolean> {
            /**
             * A saved value takes priority over initialValue. Later changes made directly to the
             * handle under this key are not seen, because reads return this field.
             */
            private var value: Boolean = savedStateHandle.get(property.name) ?: initialValue

            override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
                return value
            }

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
                this.value = value
                // Every set writes through to the handle, so the handle always holds the latest
                // value.
                savedStateHandle[property.name] = value
            }
        }
    }
}
