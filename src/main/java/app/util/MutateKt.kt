package app.util

/**
 * A copy of this list changed by block; the list itself is left as it is.
 */
fun <T> List<T>.mutate(block: MutableList<T>.() -> Unit): List<T> = toMutableList().apply(block)
