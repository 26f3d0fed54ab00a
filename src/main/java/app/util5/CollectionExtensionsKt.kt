/*
 * Helpers for nullable adds, list compaction, index maps and presized hash containers.
 */
package app.util5

inline fun <reified T : Any> MutableCollection<in T>.addIfNotNull(o: T?) {
    o?.let { add(it) }
}

/**
 * For size 6 this gives 6 + 2 + 1 = 9, enough since 9 × 0.75 ≥ 6.
 */
private fun capacityFor(size: Int): Int =
    // Enough room for [size] elements at the default 0.75 load factor.
    if (size < 3) 3 else (size + (size / 3) + 1)

internal fun <T> ArrayList<T>.toImmutableList(): List<T> =
    when (size) {
        0 -> emptyList()
        1 -> listOf(last())
        else -> { trimToSize(); this }
    }


fun <K> Iterable<K>.toIndexMap(): Map<K, Int> {
    var index = 0
    // Indices start at 0 in iteration order; a repeated element keeps its last index, so [a, b, a]
    // gives a=2, b=1.
    return associateWith {
        index++
    }
}

internal inline fun <K, V> newHashMapWithCapacity(size : Int): HashMap<K, V> {
    return HashMap(capacityFor(size))
}

internal inline fun <E> newHashSetWithCapacity(size : Int): HashSet<E> {
    return HashSet(capacityFor(size))
}

internal inline fun <E> newLinkedHashSetWithCapacity(size : Int): LinkedHashSet<E> {
    return LinkedHashSet(capacityFor(size))
}
