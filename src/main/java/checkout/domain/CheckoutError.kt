/*
 * Models checkout failures as a closed set of data-class variants. Because the class is sealed, a
 * `when` over CheckoutError can cover every case without an else branch. Variants with equal
 * fields compare equal. Every variant carries an errorMessage, and all but PaymentAuthorizeError
 * also carry an errorCode.
 */
package checkout.domain

sealed class CheckoutError {
    data class HttpIssue(val errorCode: String, val errorMessage: String) : CheckoutError()
    /**
     * Callers may leave out errorCode here, as they may for UnknownIssue and
     * UnsupportedOperationException, since it has a default.
     */
    data class ConnectionIssue(val errorCode: String = "", val errorMessage: String) : CheckoutError()
    data class UnknownIssue(val errorCode: String = "", val errorMessage: String) : CheckoutError()

    data class Authorisation(val errorCode: String, val errorMessage: String) : CheckoutError()
    data class ResourceNotFound(val errorCode: String, val errorMessage: String) : CheckoutError()
    data class InvalidRequest(val errorCode: String, val errorMessage: String) : CheckoutError()
    data class ConflictWithTargetResource(val errorCode: String, val errorMessage: String) : CheckoutError()
    data class TargetResourceAccessForbidden(val errorCode: String, val errorMessage: String) : CheckoutError()
    data class InternalServerIssue(val errorCode: String, val errorMessage: String) : CheckoutError()
    data class TooManyRequests(val errorCode: String, val errorMessage: String) : CheckoutError()
    data class ServiceUnavailable(val errorCode: String, val errorMessage: String) : CheckoutError()
    data class UnsupportedOperationException(val errorCode: String = "", val errorMessage: String) : CheckoutError()
    /**
     * This variant has no errorCode; it carries exceptionCode and errorField instead, so handlers
     * that read errorCode must treat it separately.
     */
    data class PaymentAuthorizeError(val errorMessage: String, val exceptionCode: String, val errorField: String) : CheckoutError()
}
