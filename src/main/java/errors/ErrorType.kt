package errors

/**
 * A basket failure's error type and those of the items it lists; of() with no type means nothing
 * is known about it.
 */
data class ErrorType(val code: BasketErrorType, val items: List<ErrorType> = emptyList()) {

    companion object {
        fun of(code: BasketErrorType = BasketErrorType.UNKNOWN) = ErrorType(code)
    }
}
