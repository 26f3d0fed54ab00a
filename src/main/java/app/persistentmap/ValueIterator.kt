/*
 * Walks a node buffer of alternating keys and values, returning only each value from the slot
 * after its key.
 */
package app.persistentmap

import checks.ModificationGuard

internal class ValueIterator<out K, out V> : NodeIterator<K, V, V>() {

    @Suppress("UNCHECKED_CAST")
    override fun next(): V {
        ModificationGuard.assertState(hasNextKey())
        index += 2
        return buffer[index - 1] as V
    }
}
