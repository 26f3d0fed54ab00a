package app.checkout.model2

/**
 * Base of every error and event the customer details screen reports; the plain failures are
 * singletons and the ones mapped from domain errors carry the error's message.
 */
sealed class CustomerDetailsError {
    object UserNotLoggedIn : CustomerDetailsError()
    object UserNotAssociatedWithBasket : CustomerDetailsError()
    object Unexpected : CustomerDetailsError()
    object Connectivity : CustomerDetailsError()
    object Unavailable : CustomerDetailsError()
    object Forbidden : CustomerDetailsError()
    object Timeout : CustomerDetailsError()
    object InvalidRequest : CustomerDetailsError()
    object RetryServerError : CustomerDetailsError()
    data class AuthorisationError(val errorMessage: String) : CustomerDetailsError()
    data class ConnectionError(val errorMessage: String) : CustomerDetailsError()
    data class TargetResourceForbidden(val errorMessage: String) : CustomerDetailsError()
    data class ResourceNotFound(val errorMessage: String) : CustomerDetailsError()
    data class ConflictError(val errorMessage: String) : CustomerDetailsError()
    data class TooManyRequests(val errorMessage: String) : CustomerDetailsError()
    data class InternalServerError(val errorMessage: String) : CustomerDetailsError()
    data class HttpError(val errorMessage: String) : CustomerDetailsError()
    data class UnknownError(val errorMessage: String) : CustomerDetailsError()
}
