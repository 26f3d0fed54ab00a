package app.offers.notification

import javax.inject.Inject

class ListMapUpdater @Inject constructor() {

    /**
     * Appends to the list already stored under key, or starts a new single-element list; entries
     * keep first-insertion order.
     */
    fun <Key, Value> addOrUpdate(
        mapToUpdate: LinkedHashMap<Key, MutableList<Value>>,
        key: Key,
        value: Value
    ) {
        val list = mapToUpdate[key]
        if (list != null) {
            list.add(value)
        } else {
            mapToUpdate[key] = mutableListOf(value)
        }
    }

    fun <Key, Value> addOrUpdateAll(
        mapToUpdate: LinkedHashMap<Key, MutableList<Value>>,
        valuesMap: LinkedHashMap<Key, MutableList<Value>>
    ) {
        valuesMap.forEach { (key, value: MutableList<Value>) ->
            val list = mapToUpdate[key]
            if (list != null) {
                list.addAll(value)
            } else {
                // The incoming list is copied so later appends to mapToUpdate never change
                // valuesMap's lists.
                mapToUpdate[key] = value.toMutableList()
            }
        }
    }

    /** The builders' form: appends value to the (read-only) list stored under key. */
    operator fun <Key, Value> invoke(map: LinkedHashMap<Key, List<Value>>, key: Key, value: Value) {
        map[key] = map[key].orEmpty() + value
    }

    /** Appends every list of offerMessages to the list stored under its key in map. */
    operator fun <Key, Value> invoke(map: LinkedHashMap<Key, List<Value>>, offerMessages: Map<Key, List<Value>>) {
        offerMessages.forEach { (key, values) -> map[key] = map[key].orEmpty() + values }
    }
}
