/*
 * Turns a MappedError into a BasketState. An HTTP code, when present, decides the result: 400 and
 * 500 go through the error-code tables, 404 becomes Offline and any other code becomes HttpError.
 * Only when the code is null does the error type decide, with CONFLICTING_BASKET meaning Expired
 * and everything else depending on connectivity.
 */
package app.errors

import app.basket4.BasketState
import app.util3.NetworkStatus
import errors.BasketErrorType as ErrorCode
import errors.ErrorType
import errors.MappedError
import javax.inject.Inject

class AddressModule @Inject constructor(
    private val connectivityChecker: NetworkStatus
) {

    fun mapError(errorInfo: MappedError): BasketState {
        // mapHttpError never returns null, so the elvis branch runs only when the HTTP code itself
        // is null.
        return errorInfo.code?.let { mapHttpError(it, errorInfo.type) }
            ?: when (errorInfo.type.code) {
                ErrorCode.CONFLICTING_BASKET -> BasketState.Expired
                else -> if (connectivityChecker.isOnline()) BasketState.Unknown else BasketState.Loaded
            }
    }

    private fun mapHttpError(httpCode: Int, error: ErrorType): BasketState {
        return when (httpCode) {
            400, 500 -> mapServerError(httpCode, error)
            404 -> BasketState.Offline
            else -> BasketState.HttpError(httpCode)
        }
    }

    /**
     * Reached only for 400 and 500; error codes not listed here keep that HTTP status inside
     * HttpError.
     */
    private fun mapServerError(httpCode: Int, error: ErrorType): BasketState {
        return when (error.code) {
            ErrorCode.UPDATE_FAILED,
            ErrorCode.PARTIAL_PRODUCTS_UPDATE_FAILED -> mapItemError(httpCode, error)
            ErrorCode.DOES_NOT_DELIVER_TO_LOCATION,
            ErrorCode.INVALID_LOCATION -> BasketState.Updating
            ErrorCode.MAX_SIZE_REACHED -> BasketState.Closed
            ErrorCode.INVALID_CREATE_BASKET_REQUEST -> BasketState.Cleared
            ErrorCode.PARTICIPANT_DOES_NOT_EXIST -> BasketState.Timeout
            else -> BasketState.HttpError(httpCode)
        }
    }

    private fun mapItemError(httpCode: Int, error: ErrorType): BasketState {
        // Only the first item decides the state; an empty item list falls back to HttpError with
        // the HTTP code.
        val firstItem = error.items.firstOrNull() ?: return BasketState.HttpError(httpCode)
        return when (firstItem.code) {
            ErrorCode.MAX_SIZE_REACHED -> BasketState.Closed
            ErrorCode.ORDER_ITEM_NOT_FOUND,
            ErrorCode.ORDER_ITEM_NOT_UPDATED -> BasketState.Invalid
            else -> BasketState.HttpError(httpCode)
        }
    }
}
