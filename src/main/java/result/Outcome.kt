/*
 * Two-case result type: Success carries a value, Error carries a failure value.
 */
package result

sealed class Outcome<out L, out R> {
    data class Success<out R>(val value: R) : Outcome<Nothing, R>()
    data class Error<out L>(val value: L) : Outcome<L, Nothing>()
}
