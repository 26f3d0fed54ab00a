/*
 * Walks a node buffer of alternating keys and values, returning each pair as a MapEntry bound to
 * the parent cursor.
 */
package app.persistentmap

import checks.ModificationGuard

internal class EntryIterator<K, V>(
    private val parentIterator: MapNodeCursor<K, V>
) : NodeIterator<K, V, MutableMap.MutableEntry<K, V>>() {

    @Suppress("UNCHECKED_CAST")
    override fun next(): MutableMap.MutableEntry<K, V> {
        ModificationGuard.assertState(hasNextKey())
        // Advancing first means index-2 and index-1 point at the pair just consumed.
        index += 2
        return MapEntry(
            parentIterator,
            buffer[index - 2] as K,
            buffer[index - 1] as V
        )
    }
}
