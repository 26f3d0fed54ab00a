/*
 * Factory functions that return an empty persistent map, list and set from their default
 * implementations.
 */
package immutable

import persistentlist.emptyPersistentList
import persistentmap.DefaultPersistentMap
import persistentset.DefaultPersistentSet

public fun <K, V> persistentMapOf(): PersistentMap<K, V> = DefaultPersistentMap.empty()

public fun <E> persistentListOf(): PersistentList<E> = emptyPersistentList()

public fun <E> persistentSetOf(): PersistentSet<E> = DefaultPersistentSet.empty()
