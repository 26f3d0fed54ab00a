package app.di3

/**
 * Wraps a single value so that unwrapValue() can unwrap it from an untyped reference.
 */
interface ValueHolder<T> {
    fun getValue(): T
}
