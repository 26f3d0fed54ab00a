package util.lists

/**
 * Adds the element to the list if no element matches the predicate,
 * otherwise replaces the first matching element with the new one
 */
public fun <T> MutableList<T>.addOrReplace(value: T, block: (T) -> Boolean) {
    // Only the first match is replaced. Later matches stay as they are.
    val index = indexOfFirst(block)

    // indexOfFirst returns -1 when nothing matches, including on an empty list, so the value is
    // appended at the end.
    if (index == -1) {
        add(value)
    } else {
        set(index, value)
    }
}
