package app.checkout.repository

import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import app.result.mapError
import checkout.domain.CheckoutError
import checkout.domain.DomainPaymentProviderAuthorise
import com.renvalio.checkout.api.model.response.PaymentProviderAuthoriseResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one payment-provider authorisation and turns every thrown failure into a CheckoutError
 * result, so callers never see an exception other than coroutine cancellation.
 */
internal class AuthorizePaymentBlock(
    private val repository: CheckoutRepository,
    private val request: DomainPaymentProviderAuthorise,
    private val paymentMethod: String,
    private val token: String,
    private val reference: String,
) : suspend (CoroutineScope) -> Result2<CheckoutError, PaymentProviderAuthoriseResponse> {

    override suspend fun invoke(scope: CoroutineScope):
        Result2<CheckoutError, PaymentProviderAuthoriseResponse> {

        // Deferred so the logging and the network call both run inside the try below; a failure in
        // either reaches the error handler.
        val authoriseTask: suspend () -> PaymentProviderAuthoriseResponse =
            {
                val payerId = request.domainAdditionalPayPalData?.payerId
                if (payerId.isNullOrEmpty() && paymentMethod == "PayPal") {
                    // Only logged, never rejected: a PayPal request with a null or empty payerId
                    // is still sent to the provider.
                    repository.checkoutLogger.logMissingPayerId(paymentMethod, token)
                }

                repository.checkoutLogger.logPaymentRequest(
                    "authorizePayment",
                    token,
                    paymentMethod,
                    reference,
                    request,
                )

                repository.authorisePaymentProvider(token, request)!!
            }

        val errorHandler =
            AuthorizePaymentErrorHandler(
                repository = repository,
                token = token,
                paymentMethod = paymentMethod,
                reference = reference,
            )

        // Any failure of the task, including logging, becomes an error result
        val result =
            try {
                // Coroutine cancellation is rethrown so it propagates; any other Throwable
                // surfaces as a mapped CheckoutError.
                asSuccess(authoriseTask())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                asError(e)
            }

        // The handler runs only on the error branch, so failure logging happens exactly once per
        // failed attempt.
        return result.mapError(errorHandler)
    }
}
