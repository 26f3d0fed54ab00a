package checkout.tracking

import app.analytics2.AnalyticsListener
import app.checkout.CheckoutField
import app.checkout.model2.CustomerDetailsError
import app.payment.tracking.PurchaseTracker
import app.tracking.TrackingEvent
import app.vouchers.factories.FormEventLogger
import com.renvalio.checkout.customerdetails.view.events.CustomerDetailsEvent

/**
 * Analytics of the checkout screens. The customer details form is reported through the form
 * logger (screen "checkout", form "personalDetails"), with the fields the user filled in or changed
 * so far; screen views, payment choices, tips and order errors go out as checkout events.
 */
class CheckoutTracker(
    private val eventLogger: AnalyticsListener,
    private val formEventTracker: FormEventLogger,
    private val orderEventLogger: PurchaseTracker,
) {
    private val addedFields = linkedSetOf<String>()
    private val changedFields = linkedSetOf<String>()

    /** A field that already held a value when the form was shown (prefilled from the account). */
    fun markFieldAdded(field: CheckoutField) {
        addedFields += field.fieldName
    }

    fun trackFieldChange(field: CheckoutField) {
        changedFields += field.fieldName
    }

    /** The fields that failed validation, as inline errors of the form. */
    fun sendErrorFields(fieldErrors: Set<String>) {
        formEventTracker.trackInlineError(SCREEN_NAME, FORM_NAME, fieldErrors.toList(), addedFields.toList(), changedFields.toList())
    }

    fun reportCheckoutError(errorType: String) {
        formEventTracker.trackFormError(SCREEN_NAME, FORM_NAME, errorType, addedFields.toList(), changedFields.toList())
    }

    fun trackCheckoutError(conversationId: String, event: CustomerDetailsEvent, error: CustomerDetailsError) {
        formEventTracker.trackFormError(
            SCREEN_NAME, FORM_NAME, error::class.simpleName.orEmpty(), addedFields.toList(), changedFields.toList(), conversationId
        )
        send("checkout_error", "event" to event::class.simpleName, "error" to error::class.simpleName, "conversationId" to conversationId)
    }

    fun trackInvalidBasketError(basketId: String) = trackOrderError("invalid_basket", basketId)

    fun trackDuplicateOrderError(basketId: String) = trackOrderError("potential_duplicate", basketId)

    fun trackInvalidContactError(basketId: String) = trackOrderError("invalid_contact_details", basketId)

    fun trackUnknownOrderError(errorType: String) = trackOrderError(errorType, null)

    fun trackScreenNameView() = send("checkout_payment_options_view", "screenName" to SCREEN_NAME)

    fun trackPaymentConfirm(paymentType: String) = send("checkout_payment_confirm", "paymentType" to paymentType)

    /** Whether the tip section is shown for this checkout. */
    fun viewTipContent(isTippingAvailable: Boolean) = send("checkout_tip_content", "available" to isTippingAvailable)

    fun trackTipView() = send("checkout_tip_view", "component" to TipSelectComponent.TIP_SELECT_DEFAULT.componentName)

    private fun trackOrderError(errorType: String, basketId: String?) =
        send("checkout_order_error", "errorType" to errorType, "basketId" to basketId)

    private fun send(name: String, vararg data: Pair<String, Any?>) {
        val builder = TrackingEvent.newBuilder(name)
        data.forEach { (key, value) -> builder.addData(key, value) }
        eventLogger.onEvent(builder.build())
    }

    private companion object {
        const val SCREEN_NAME = "checkout"
        val FORM_NAME = CheckoutComponent.PERSONAL_DETAILS_COMPONENT.componentName
    }
}
