package time

import java.util.Collections

/**
 * Like [java.util.Collections.unmodifiableList],
 * but takes a copy of the provided list, so subsequent changes to the provided
 * list are not reflected in the returned list. Further, an optimization is performed
 * with the result of [java.util.Collections.singletonList] or
 * [java.util.Collections.unmodifiableList] on the copy.
 */

internal fun <T> List<T>.toImmutableList(): List<T> = when (size) {
    // Empty and single-element lists avoid the ArrayList copy. For example, listOf(a) gives
    // singletonList(a).
    0 -> emptyList()
    1 -> Collections.singletonList(single())
    else -> Collections.unmodifiableList(ArrayList(this))
}

/**
 * Like [java.util.Collections.unmodifiableMap],
 * but takes a copy of the provided map, so subsequent changes to the provided
 * map are not reflected in the returned map. Further, an optimization is performed
 * with the result of [java.util.Collections.singletonMap] or [java.util.Collections.unmodifiableMap]
 */
internal fun <K, V> Map<K, V>.toImmutableMap(): Map<K, V> = when (size) {
    // Sizes 0 and 1 skip the copy. Larger maps are copied into a LinkedHashMap, which keeps the
    // source's iteration order.
    0 -> emptyMap()
    1 -> entries.single().let { Collections.singletonMap(it.key, it.value) }
    else -> Collections.unmodifiableMap(LinkedHashMap(this))
}
