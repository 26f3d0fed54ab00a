/*
 * Provides List versions of filterNotNull and joinToString. Joining goes through joinToBuffer,
 * which writes the prefix, the elements, an optional truncation marker and the postfix into an
 * Appendable, while appendElement decides how each element becomes text.
 */
package app.util

/**
 * The result list is presized to the full input size, which counts nulls too.
 */
fun <T : Any> List<T?>.filterNotNull(): List<T> {
    return filterNotNullTo(ArrayList<T>(size))
}

private fun <T, A : Appendable> List<T>.joinToBuffer(
    buffer: A,
    separator: CharSequence,
    prefix: CharSequence,
    postfix: CharSequence,
    limit: Int,
    truncated: CharSequence,
    transform: ((T) -> CharSequence)?
): A {
    buffer.append(prefix)
    var count = 0
    for (element in this) {
        // The separator is written before the limit check, so with limit 2 and the default
        // arguments, the list [a, b, c] gives "a, b, ...".
        if (++count > 1) buffer.append(separator)
        // A negative limit, such as the default -1, means there is no limit.
        if (limit < 0 || count <= limit) {
            buffer.appendElement(element, transform)
        } else break
    }
    // A non-negative limit that was exceeded marks the output as truncated
    if (limit in 0 until count) buffer.append(truncated)
    buffer.append(postfix)
    return buffer
}

private fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    // A transform takes priority; otherwise a CharSequence (including null) or a Char is appended
    // directly, and anything else through toString.
    when {
        transform != null -> append(transform(element))
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

fun <T> List<T>.joinToString(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "...",
    transform: ((T) -> CharSequence)? = null
): String {
    return joinToBuffer(StringBuilder(), separator, prefix, postfix, limit, truncated, transform).toString()
}
