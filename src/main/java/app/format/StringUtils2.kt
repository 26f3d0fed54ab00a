package app.format

/**
 * Null-safe string checks for Java-style callers.
 */
object StringUtils2 {
    /** True when [text] is null or has no characters. */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /** True when [text] is null or holds only whitespace. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    /** The last segment of [url]'s path, null when it has none. */
    @JvmStatic
    fun lastPathSegment(url: String): String? = android.net.Uri.parse(url).lastPathSegment
}
