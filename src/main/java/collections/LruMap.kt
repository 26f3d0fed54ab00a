package collections

/**
 * A simple LRU Map that can keep track of most recently used elements
 *
 * The ordering of the linked map is maintained in LRU mode meaning that whenever a key is fetched or set it is moved to
 * the end of the linked list to calculate the LRU ordering
 *
 * The size of the map is not limited so the user has to implement the approaches that would limit it over a specific
 * threshold
 *
 * @param K the type of the key stored
 * @param V the type of the value stored
 *
 * @param initialCapacity the value of the initial capacity into the underlying linked hash map
 * @param loadFactor the load factor of the underlying linked hash map
 *
 */

internal class LruMap<K : Any, V : Any>(initialCapacity: Int, loadFactor: Float) {

    /**
     * The true flag selects access order, so both get and put move the entry to the tail. The head
     * is always the least recently used entry.
     */
    private val map = LinkedHashMap<K, V>(initialCapacity, loadFactor, true)

    /**
     * Checks in the map and retrieves the value for a specific key and by effect moving the [key, value] to the end
     * of the linked entry list
     *
     * @param key the key that will be used to find the element and that will also be moved to the end of the list
     */
    public fun get(key: K): V? = map[key]

    /**
     * Returns the entries of the linked hash map, ordered from least to most recently accessed
     */
    public fun getEntries(): Set<Map.Entry<K, V>> = map.entries

    /**
     * Checks if the map is empty
     */
    public fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    /**
     * Places an element in the LRU map
     */
    public fun put(key: K, value: V): V? = map.put(key, value)

    /**
     * Removes an element from the LRU map
     */
    public fun remove(key: K): V? = map.remove(key)

}
