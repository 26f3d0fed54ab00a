/*
 * Holds the outcome of a checkout pay step as one immutable value. Only payStatusCode is required
 * and every other field has a default, so callers may set just the fields they have.
 */
package checkout.domain

import app.payment.ActionStatus
import app.payment.BrowserType
import app.payment.CreateOrderError
import com.renvalio.checkout.api.model.response.Issue

/**
 * browser defaults to WEB_VIEW and rejectedReason to UNKNOWN rather than null, so readers never
 * need null checks on them.
 */
data class DomainCheckoutPay(
    val payStatusCode: ActionStatus,
    val pspUrl: String = "",
    val browser: BrowserType = BrowserType.WEB_VIEW,
    val pollingUrl: String = "",
    val paymentId: String = "",
    val rejectionReasons: List<String> = emptyList(),
    val rejectedReason: CreateOrderError = CreateOrderError.UNKNOWN,
    val failedMessage: String = "",
    val orderId: String = "",
    val issues: List<Issue> = emptyList(),
    val conversationIdOrderAndPay: String = "",
    val conversationIdUpdateCheckout: String = "",
    val totalPaymentAmountToAuthorise: Double = 0.0,
)
