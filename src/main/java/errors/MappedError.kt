package errors

/**
 * A basket failure: the HTTP status (null when there was no response), its types, the response's
 * error type text and the first error's message.
 */
data class MappedError(
    val code: Int?,
    val type: ErrorType,
    val error: String,
    val errorSettings: String,
)
