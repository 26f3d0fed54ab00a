/*
 * Turns a failed checkout call's Throwable into a CheckoutError. map sends retrofit HttpExceptions
 * to mapHttpException, which parses the error body as a PaymentAuthorizeResult and uses the first
 * error item's display text. If the body fails to parse, has another shape, or has no displayable
 * text, it falls back to mapHttpStatus, which picks a subtype by status code. Other throwables are
 * sorted by type into unsupported-operation, connection or unknown errors, each carrying the
 * throwable's message.
 */
package app.checkout4

import javax.inject.Inject
import checkout.domain.CheckoutError
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.renvalio.checkout.api.model.types.PaymentAuthorizeResult
import com.renvalio.checkout.api.model.types.PaymentAuthorizeHttpExceptionDeserializer
import retrofit2.HttpException
import java.io.IOException

class CheckoutErrorMapper @Inject constructor() {

    fun map(error: Throwable): CheckoutError {
        // HTTP failures are routed here first so their status code and body are used, rather than
        // the type-based branches below that keep only the message.
        if (error is HttpException) {
            return mapHttpException(error)
        }

        // A null message becomes an empty string, so every non-HTTP error below gets a non-null
        // message.
        val errorMessage = error.message ?: ""

        // Any IOException subtype, such as a socket timeout, lands in ConnectionIssue.
        return when (error) {
            is UnsupportedOperationException ->
                CheckoutError.UnsupportedOperationException(errorMessage = errorMessage)
            is IOException ->
                CheckoutError.ConnectionIssue(errorMessage = errorMessage)
            else ->
                CheckoutError.UnknownIssue(errorMessage = errorMessage)
        }
    }

    internal fun mapHttpException(httpException: HttpException): CheckoutError {
        // A new Gson instance is built on every call, with the registered adapter handling
        // PaymentAuthorizeResult parsing.
        val jsonSerializer = GsonBuilder()
            .registerTypeAdapter(
                PaymentAuthorizeResult::class.java,
                PaymentAuthorizeHttpExceptionDeserializer(),
            )
            .create()

        val errorItem = try {
            // A missing response or error body gives an empty string, which Gson parses to null.
            // That null falls to the else branch and maps by status.
            val errorJsonString: String = httpException.response()?.errorBody()?.string() ?: ""
            // firstOrNull() yields null if the item list is present but empty, which maps by
            // status; only JsonSyntaxException is caught here.
            when (
                val error = jsonSerializer
                    .fromJson(errorJsonString, PaymentAuthorizeResult::class.java)
            ) {
                is PaymentAuthorizeResult.PaymentAuthorizeError -> error.fault?.errors?.firstOrNull()
                is PaymentAuthorizeResult.PaymentAuthorizeFaultError -> error.errors?.firstOrNull()
                else -> return mapHttpStatus(httpException)
            }
        } catch (jsonException: JsonSyntaxException) {
            return mapHttpStatus(httpException)
        }

        // For example, an item whose displayText is only spaces counts as blank, so a 402 response
        // becomes HttpIssue("402", message) instead of a PaymentAuthorizeError.
        return if (errorItem?.displayText.isNullOrBlank()) {
            mapHttpStatus(httpException)
        } else {
            CheckoutError.PaymentAuthorizeError(
                errorItem?.displayText ?: "",
                errorItem?.errorCode ?: "",
                errorItem?.description ?: "",
            )
        }
    }

    /**
     * Unlisted codes, including other 5xx and 2xx, become HttpIssue, while 503 maps to
     * ServiceUnavailable.
     */
    private fun mapHttpStatus(error: HttpException): CheckoutError {
        val httpStatus = error.code()
        val statusString = httpStatus.toString()
        val message = error.message()

        return when (httpStatus) {
            400 -> CheckoutError.InvalidRequest(statusString, message)
            // 418 is grouped with 401, so a 418 response yields Authorisation with statusString
            // "418".
            401, 418 -> CheckoutError.Authorisation(statusString, message)
            403 -> CheckoutError.TargetResourceAccessForbidden(statusString, message)
            404 -> CheckoutError.ResourceNotFound(statusString, message)
            409 -> CheckoutError.ConflictWithTargetResource(statusString, message)
            429 -> CheckoutError.TooManyRequests(statusString, message)
            503 -> CheckoutError.ServiceUnavailable(statusString, message)
            500 -> CheckoutError.InternalServerIssue(statusString, message)
            else -> CheckoutError.HttpIssue(statusString, message)
        }
    }
}
