package app.livedata

/**
 * Одноразовое событие.
 *
 * Обёртка над контентом, которая трактуется как событие, которое может быть
 * обработано только один раз.
 *
 * Пример:
 * ```
 * // В ViewModel:
 * init {
 *   toastMessageLiveData.value = SingleLiveEvent("Toast Message")
 * }
 *
 * // В Activity/Fragment:
 * viewModel.toastMessageLiveData.observe { singleLiveEvent ->
 *   singleLiveEvent.getContentIfNotHandled()?.let { message ->
 *     Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
 *   }
 * }
 * ```
 */
class SingleLiveEvent<T>(content: T) {

    private val content: T
    /**
     * Plain field with no synchronization; the one-shot guarantee holds for use on a single thread
     * such as the main thread.
     */
    private var handled: Boolean = false

    init {
        this.content = content
    }

    fun getContentIfNotHandled(): T? {
        return if (handled) {
            null
        } else {
            // The first call takes the content; every later call returns null, even though the
            // content is still held.
            handled = true
            content
        }
    }

    /**
     * Returns the content whether or not it has been handled, and does not mark it handled.
     */
    fun peekContent(): T {
        return content
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is SingleLiveEvent<*>) {
            return false
        }

        // Equality compares content only and ignores the handled flag, so a consumed event equals
        // a fresh one with equal content.
        content?.let { content ->
            other.content?.let { otherContent ->
                if (content != otherContent) {
                    return false
                }
            } ?: run {
                return false
            }
        } ?: run {
            if (other.content != null) {
                return false
            }
        }

        return true
    }

    override fun hashCode(): Int {
        return content?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SingleLiveEvent(content=$content)"
    }
}
