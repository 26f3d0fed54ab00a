/*
 * Runs the given function on the receiver and returns its result.
 */
package app.functional2

inline fun <T, R> T.let(function: (T) -> R): R {
    return function(this)
}
