package outcome

/**
 * The result of an operation: a [Success] with a value of type [T], or a [Failure] with an error of
 * type [E].
 */
sealed class Outcome<out E, out T> {
    data class Success<out T>(val value: T) : Outcome<Nothing, T>()
    data class Failure<out E>(val error: E) : Outcome<E, Nothing>()
}
