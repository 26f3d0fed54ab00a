package qy0

public fun <E> persistentListOf(): PersistentList<E> = ry0.b()

public fun <E> persistentListOf(vararg elements: E): PersistentList<E> =
    ry0.b<E>().addAll(elements.asList())

public fun <K, V> persistentMapOf(): PersistentMap<K, V> = ty0.c_2.a()

public fun <K, V> persistentMapOf(vararg pairs: Pair<K, V>): PersistentMap<K, V> {
    // All pairs go into one builder before a single build(); for duplicate keys the later pair
    // wins.
    val builder = ty0.c_2.a<K, V>().builder()
    builder.putAll(pairs)
    return builder.build()
}

/**
 * 集合直接用 [PersistentList.addAll]，其他 [Iterable] 通过 [PersistentList.builder] 的 builder 逐个添加
 */
public fun <E> PersistentList<E>.plus(elements: Iterable<E>): PersistentList<E> {
    // Collections go straight to addAll; any other Iterable is added through a builder, because
    // addAll accepts only a Collection.
    return if (elements is Collection<E>) {
        addAll(elements)
    } else {
        builder().apply { addAll(elements) }.build()
    }
}

public fun <T> Iterable<T>.toImmutableList(): ImmutableList<T> {
    // Returns the receiver unchanged when it is already an ImmutableList; otherwise toPersistentList()
    // copies it into a PersistentList.
    return this as? ImmutableList<T> ?: toPersistentList()
}

/**
 * 转换成 [ImmutableMap]
 *
 * 如果原始Map就是，就进行强制类型转换
 *
 * 如果是 [PersistentMap.Builder]，直接 build，否则放入空的 [PersistentMap]
 */
public fun <K, V> Map<K, V>.toImmutableMap(): ImmutableMap<K, V> {
    return if (this is ImmutableMap<K, V>) this
    else (this as? PersistentMap.Builder<K, V>)?.build() ?: persistentMapOf<K, V>().putAll(this)
}

public fun <T> Iterable<T>.toPersistentList(): PersistentList<T> {
    return if (this is PersistentList<T>) this
    else (this as? PersistentList.Builder<T>)?.build() ?: persistentListOf<T>().plus(this)
}
