package qy0

public fun <E> a(): f_2<E> = ry0.b()

public fun <E> b(vararg elements: E): f_2<E> =
    ry0.b<E>().addAll(elements.asList())

public fun <K, V> c(): PersistentMap<K, V> = ty0.c_2.a()

public fun <K, V> d(vararg pairs: Pair<K, V>): PersistentMap<K, V> {
    // All pairs go into one builder before a single build(); for duplicate keys the later pair
    // wins.
    val builder = ty0.c_2.a<K, V>().e()
    builder.putAll(pairs)
    return builder.build()
}

/**
 * 集合直接用 [f_2.addAll]，其他 [Iterable] 通过 [f_2.e] 的 builder 逐个添加
 */
public fun <E> f_2<E>.e(elements: Iterable<E>): f_2<E> {
    // Collections go straight to addAll; any other Iterable is added through a builder, because
    // addAll accepts only a Collection.
    return if (elements is Collection<E>) {
        addAll(elements)
    } else {
        e().apply { addAll(elements) }.build()
    }
}

public fun <T> Iterable<T>.f(): c_2<T> {
    // Returns the receiver unchanged when it is already a c_2; otherwise h() copies it into an
    // f_2.
    return this as? c_2<T> ?: h()
}

/**
 * 转换成 [d_2]
 *
 * 如果原始Map就是，就进行强制类型转换
 *
 * 如果是 [PersistentMap.a_2]，直接 build，否则放入空的 [PersistentMap]
 */
public fun <K, V> Map<K, V>.g(): d_2<K, V> {
    return if (this is d_2<K, V>) this
    else (this as? PersistentMap.a_2<K, V>)?.build() ?: c<K, V>().putAll(this)
}

public fun <T> Iterable<T>.h(): f_2<T> {
    return if (this is f_2<T>) this
    else (this as? f_2.a_2<T>)?.build() ?: a<T>().e(this)
}
