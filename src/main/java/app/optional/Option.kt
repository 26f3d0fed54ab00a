/*
 * Models an optional value as either a wrapped Value or Nothing.
 */
package app.optional

sealed class Option<out T> {
    data class Value<T>(val value: T) : Option<T>()

    data class Nothing<T>(
        val noValue: Unit = Unit
    ) : Option<T>()
}
