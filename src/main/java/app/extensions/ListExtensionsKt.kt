/*
 * Returns a new list that has the element appended only when condition is true.
 */
package app.extensions

fun <T> Collection<T>.plusIf(
    condition: Boolean,
    element: T,
): List<T> {
    val list = toMutableList()
    return if (condition) this + element else list
}
