/*
 * Every instance adds itself to a shared companion list when built. saveInstanceState writes each
 * Serializable value into a Bundle under PREFIX plus its key. restoreInstanceState feeds the
 * prefixed entries back into the matching registered instances.
 */
package com.telvinor.android.core.common

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import java.io.Serializable

// LiveData whose serializable value is saved to and restored from a Bundle under a prefixed key
class GlobalLiveData<T>(private val saveRestoreKey: String) : MutableLiveData<T>() {

    init {
        objectsToSaveAndRestore.add(this)
    }

    companion object {
        private val objectsToSaveAndRestore = ArrayList<GlobalLiveData<*>>()
        private const val PREFIX = "global_live_data_"

        private fun get(saveRestoreKey: String): GlobalLiveData<*>? {
            // If two instances share a key, only the first one registered is found, so the later
            // ones are never restored.
            return objectsToSaveAndRestore.firstOrNull { it.saveRestoreKey == saveRestoreKey }
        }

        fun saveInstanceState(bundle: Bundle) {
            objectsToSaveAndRestore.forEach {
                // Null or non-Serializable values are skipped, so no Bundle entry exists for them.
                if (it.value is Serializable) {
                    bundle.putSerializable(PREFIX + it.saveRestoreKey, it.value as Serializable)
                }
            }
        }

        fun restoreInstanceState(bundle: Bundle) {
            bundle.keySet().filter { it.startsWith(PREFIX) }.forEach { key ->
                val value = bundle.getSerializable(key)
                if (value != null) {
                    @Suppress("UNCHECKED_CAST")
                    (get(key.substring(PREFIX.length)) as GlobalLiveData<Serializable>?)?.value = value
                }
            }
        }
    }
}
