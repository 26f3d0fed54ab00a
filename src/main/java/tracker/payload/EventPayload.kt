package tracker.payload

/**
 * addAll takes a null map and setValue a null value, so implementations must accept both.
 */
interface EventPayload {
    /**
     * Returns the payload as a hash map
     *
     * @return payload as a hash map
     */
    fun asMap(): Map<String, Any>

    fun trackEvent(event: Map<*, *>?, base64Encoded: Boolean, typeEncoded: String, typeNoEncoded: String)
    /**
     * Add a set of values to the payload
     *
     * @param data payload map
     */
    fun addAll(data: Map<String, Any>?)

    /**
     * Set a payload value to the given key
     *
     * @param key   key
     * @param value value
     */
    fun setValue(key: String, value: String?)

    fun getTimestamp(): Long
}
