package app.viewmodel2

abstract class CreationExtras {
    /**
     * A key for accessing a particular CreationExtra.
     */
    interface ExtrasKey<T>

    /**
     * Each instance owns its own map, and extras hands out that same map, so writes through it
     * change what subclasses read.
     */
    private val map = mutableMapOf<ExtrasKey<*>, Any?>()

    /**
     * Access the raw extras stored in your [CreationExtras].
     */
    val extras: MutableMap<ExtrasKey<*>, Any?>
        get() = map

    /**
     * Return the value stored in this specific extras collection.
     * @param key [ExtrasKey] of returned value.
     * @return instance of T which was associated with this key or null if no value is
     * associated with a key.
     */
    abstract fun <T> get(key: ExtrasKey<T>): T?

    /**
     * An empty [CreationExtras]
     */
    object EmptyExtras : CreationExtras() {
        // Always returns null for every key.
        override fun <T> get(key: ExtrasKey<T>): T? {
            return null
        }
    }
}
