package app.diagnostics

/**
 * Subclasses fill this map in their own init; it starts empty and is mutable.
 */
open class LogAttributes {
    val attributes: HashMap<String, Any?> = HashMap()

    /** Sets [key] to [value], replacing an earlier value. */
    fun append(key: String, value: Any) {
        attributes[key] = value
    }

    companion object
}
