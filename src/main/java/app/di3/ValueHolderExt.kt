@file:JvmName("ValueHolderKt")

package app.di3

/**
 * Returns the value held by this object, which must be a [ValueHolder].
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.unwrapValue(): T = (this as ValueHolder<*>).getValue() as T
