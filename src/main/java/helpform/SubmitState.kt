package helpform

/**
 * Wraps the progress of a current request
 */
sealed class SubmitState<out R> {
    /** Error status carrying the error. **/
    data class Error<T>(val error: T) : SubmitState<Nothing>()

    /** In-progress status. **/
    object Loading : SubmitState<Nothing>()

    /** Empty status. **/
    object Empty : SubmitState<Nothing>()

    /** Idle status. **/
    object Idle : SubmitState<Nothing>()
}
