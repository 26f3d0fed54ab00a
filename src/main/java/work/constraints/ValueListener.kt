package work.constraints

/**
 * Listens to changes of a value.
 *
 * @param T Type of values to listen to.
 */
interface ValueListener<T> {
    /**
     * Receives the new value.
     *
     * @param newValue The new value.
     */
    fun setValue(newValue: T?)
}
