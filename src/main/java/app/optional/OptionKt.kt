/*
 * Unwraps an Option, giving the held value, or null for Nothing.
 */
package app.optional

fun <A> Option<A>.valueOrNull(): A? =
    when (this) {
        is Option.Value -> value
        is Option.Nothing -> null
    }
