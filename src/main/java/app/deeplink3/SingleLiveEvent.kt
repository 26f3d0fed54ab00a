/*
 * Wraps a value so observers take it only once: the first getContentIfNotHandled call returns it
 * and marks it handled, and later calls return null.
 */
package app.deeplink3

class SingleLiveEvent<out T>(private val content: T) {

    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Equality and hashing use only the content and ignore the handled flag.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleLiveEvent<*>) return false

        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        return content?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SingleLiveEvent(content=$content)"
    }
}
