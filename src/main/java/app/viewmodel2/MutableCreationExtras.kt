package app.viewmodel2

/**
 * [CreationExtras] with ability to edit its particular content.
 *
 * @param initialExtras - [CreationExtras] to initialize with.
 * By default, this is an empty [CreationExtras].
 */
class MutableCreationExtras(
    initialExtras: CreationExtras = CreationExtras.EmptyExtras,
) : CreationExtras() {

    /**
     * Copies the entries at construction, so later changes to initialExtras are not seen here.
     */
    init {
        extras.putAll(initialExtras.extras)
    }

    override fun <T> get(key: CreationExtras.ExtrasKey<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return extras[key] as T?
    }

    /**
     * Set key to a particular value.
     *
     * @param key key you want to set
     * @param t value of the key
     *
     * @see [get] to retrieve previously set value.
     */
    fun <T> set(key: CreationExtras.ExtrasKey<T>, t: T) {
        // Overwrites any earlier value for the key. A stored null reads back the same as an absent
        // key.
        extras[key] = t
    }
}
