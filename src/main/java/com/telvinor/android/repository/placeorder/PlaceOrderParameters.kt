/*
 * Holds everything an order submission carries as one immutable value: restaurant and delivery
 * area, customer and user, optional address, coordinates and note, products, locale, payment
 * composition, recurring-payment choice, and takeaway and Google Pay data. Nullable fields may be
 * left out, and the class checks nothing, so consistency between fields rests with whoever builds
 * it.
 */
package com.telvinor.android.repository.placeorder

import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryNote
import com.telvinor.android.domain.checkoutform.personaldetails.PersonalDetails
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.paymentmethod.model.PaymentComposition
import com.telvinor.android.domain.user.User
import java.math.BigDecimal

data class PlaceOrderParameters(
    val restaurantId: String,
    val personalDetails: PersonalDetails,
    val deliveryAddress: DeliveryAddress?,
    val orderTime: String?,
    val deliveryNote: DeliveryNote?,
    val subscribeToNewsletter: Boolean,
    val orderedProducts: List<OrderedProduct>,
    val country: Country,
    val language: Language,
    val clientId: String?,
    val paymentComposition: PaymentComposition,
    val firebaseToken: String,
    val latitude: Double?,
    val longitude: Double?,
    val googlePlaceId: String?,
    val deliveryAreaId: String,
    val applicationId: String,
    val user: User,
    val recurringPaymentPassword: String?,
    val orderMode: OrderMode,
    val useRecurringPayment: RecurringPaymentStatus,
    val takeawayPayAmount: BigDecimal?,
    val takeawayPayReference: String?,
    val ageRestrictions: List<ProductAgeRestrictionDomainModel>,
    val googlePayRequestData: GooglePayRequestDomainModel?
) {
    /**
     * One line of the order: a product id, the ids of its chosen additions (possibly empty) and an
     * optional free-text note.
     */
    data class OrderedProduct(
        val id: String,
        val additionIds: List<String>,
        val note: String?
    )

    /**
     * Tells how stored payment credentials are treated for this order: saved now, reused, or not
     * involved.
     */
    enum class RecurringPaymentStatus {
        SAVE_CREDENTIALS,
        USE_SAVED_CREDENTIALS,
        NONE
    }
}
