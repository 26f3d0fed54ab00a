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
}
