package errors

import network.BasketErrorResponse

object ErrorTypeMapper {

    /**
     * The response's own error type, with one item for each error it lists.
     */
    fun map(response: BasketErrorResponse): ErrorType = ErrorType(
        code = BasketErrorType.fromName(response.errorType),
        items = response.errors.map { ErrorType.of(BasketErrorType.fromName(it.errorCode)) },
    )
}
