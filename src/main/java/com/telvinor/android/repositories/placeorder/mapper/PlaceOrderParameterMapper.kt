/*
 * Converts the domain-level PlaceOrderParameters into the flat string fields of
 * PlaceOrderRequestParameters used by the order request. mapParameters reads the parameters inside
 * a with block and hands the compound values to private helpers. Product ids become a semicolon-
 * and comma-separated contents string, product notes and delivery address extras become JSON text,
 * and Takeaway Pay data becomes a comma-joined pair. Optional values that are absent mostly
 * collapse to empty strings instead of nulls. The class holds no state, so its calls need no
 * particular order.
 */
package com.telvinor.android.repositories.placeorder.mapper

import com.google.gson.Gson
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.common.tools.escapeForJson
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.payment.model.isOfflinePaymentMethod
import com.telvinor.android.domain.paymentmethod.model.CashPaymentOption
import com.telvinor.android.domain.paymentmethod.model.SelectedPaymentMethod
import com.telvinor.android.repositories.placeorder.datasource.PlaceOrderRequestParameters
import com.telvinor.android.repository.placeorder.PlaceOrderParameters
import com.telvinor.android.toWsString
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PlaceOrderParameterMapper @Inject constructor() {

    /**
     * Builds the request fields for one order. The token-or-password field prefers the recurring
     * payment password over the user's token. The address is flagged accurate only when both
     * latitude and longitude are present.
     */
    fun mapParameters(params: PlaceOrderParameters): PlaceOrderRequestParameters =
        with(params) {
            // Cash composition is filled only when the selected method carries a cash amount whose
            // option is a Composition; its total is rounded half up to two decimals, so 12.345
            // becomes 12.35. Order mode is 0 for DELIVERY and 1 for any other mode.
            PlaceOrderRequestParameters(
                endpoint = paymentComposition.paymentMethod?.let {
                    // An offline payment method selects the placeorder endpoint; an online method,
                    // or no payment method at all, falls back to reserveorder.
                    if (it.isOfflinePaymentMethod()) "placeorder" else "reserveorder"
                } ?: "reserveorder",
                userFullName = personalDetails.fullName.text,
                userCompanyName = deliveryAddress?.companyName.orEmpty(),
                userStreetNameAndHouseNumber = deliveryAddress?.streetAndHouseNumber?.text.orEmpty(),
                userPostcode = deliveryAddress?.postcode?.text.orEmpty(),
                userCity = deliveryAddress?.city?.text.orEmpty(),
                userPhoneNumber = personalDetails.phoneNumber.text,
                userEmailAddress = personalDetails.emailAddress.text,
                orderTime = orderTime.orEmpty(),
                cashComposition =
                (paymentComposition.selectedPaymentMethod as? SelectedPaymentMethod.WithCashAmount)
                    ?.cashPaymentOption?.let { it as? CashPaymentOption.Composition }
                    ?.compositionTotal
                    ?.setScale(2, RoundingMode.HALF_UP)
                    ?.toString()
                    .orEmpty(),
                deliveryNote = deliveryNote?.note.orEmpty(),
                newsletterSubscription = subscribeToNewsletter.toWsString(),
                restaurantId = restaurantId,
                orderContents = orderedProducts.getOrderContentsString(),
                siteCode = country.sitecode.toString(),
                language = language.iso,
                countryCode = country.countryInternalCode,
                clientId = clientId.orEmpty(),
                paymentMethodId = paymentComposition.paymentMethod?.id.orEmpty(),
                subPaymentMethodId =
                (paymentComposition.selectedPaymentMethod as? SelectedPaymentMethod.WithSubPayment)
                    ?.subPaymentMethod?.slug
                    .orEmpty(),
                firebaseToken = firebaseToken,
                deliveryAreaId = deliveryAreaId,
                applicationId = applicationId,
                extraInfoJson = deliveryAddress.getExtraInfoJson(ageRestrictions),
                username = user.usernameOrEmail.orEmpty(),
                userTokenOrPassword =
                recurringPaymentPassword ?: user.token.orEmpty(),
                userAddressId = deliveryAddress?.userAddressId.orEmpty(),
                orderMode =
                if (orderMode == OrderMode.DELIVERY) {
                    "0"
                } else {
                    "1"
                },
                recurringPaymentStatus = (useRecurringPayment).toWsString(),
                voucherCode =
                paymentComposition.selectedVoucher?.voucher?.voucherCode.orEmpty(),
                latitude = latitude?.toString().orEmpty(),
                longitude = longitude?.toString().orEmpty(),
                productNotesJson = orderedProducts.getProductNotesJson(),
                isAddressAccurate =
                (latitude != null && longitude != null).toWsString(),
                googlePlaceReference = googlePlaceId.orEmpty(),
                takeawayPayAllowance = getTakeawayPayString(
                    allowanceId = paymentComposition.selectedAllowance?.allowance?.id,
                    amountToPay = takeawayPayAmount
                ),
                takeawayPayReference = paymentComposition.selectedAllowance?.allowance?.id?.let {
                    // The reference is sent only when an allowance id is selected; otherwise the
                    // let is skipped and the field becomes empty.
                    takeawayPayReference
                }.orEmpty()
            )
        }

    /**
     * Maps the recurring payment status to its web service code: 1 to save credentials, 2 to reuse
     * saved ones, and 0 for any other value.
     */
    private fun PlaceOrderParameters.RecurringPaymentStatus.toWsString(): String {
        return when (this) {
            PlaceOrderParameters.RecurringPaymentStatus.SAVE_CREDENTIALS -> {
                "1"
            }
            PlaceOrderParameters.RecurringPaymentStatus.USE_SAVED_CREDENTIALS -> {
                "2"
            }
            else -> {
                "0"
            }
        }
    }

    /**
     * Writes the product id followed by each addition id, each preceded by a comma, so product 12
     * with additions 3 and 7 yields 12,3,7, and a product without additions yields just 12.
     */
    private fun PlaceOrderParameters.OrderedProduct.getProductAndChoicesIds(): String = buildString {
        append(id)
        additionIds.forEach { additionId ->
            append(",")
            append(additionId)
        }
    }

    /**
     * Joins the per-product id strings with semicolons, so two products give 12,3,7;15; an empty
     * list gives an empty string.
     */
    private fun List<PlaceOrderParameters.OrderedProduct>.getOrderContentsString(): String =
        joinToString(";") { it.getProductAndChoicesIds() }

    private fun List<PlaceOrderParameters.OrderedProduct>.getProductNotesJson(): String {
        val productRemarksArray = JSONArray()
        // Only products with a non-null note produce an entry, so the result is [] when no product
        // has one.
        this.filter { it.note != null }.forEach {
            productRemarksArray.put(
                try {
                    // The remark is keyed by the same id string that is sent in the order
                    // contents, which ties the note to the product and its additions.
                    JSONObject()
                        .put("product", it.getProductAndChoicesIds())
                        .put("remark", it.note)
                } catch (e: JSONException) {
                    TakeawayLog.log(e)
                }
            )
        }
        return productRemarksArray.toString()
    }

    // "<allowance ID>,<amount to be paid by Takeaway Pay>"
    // The amount is formatted with scale 2
    // Will return an empty string if either parameter is null
    private fun getTakeawayPayString(allowanceId: String?, amountToPay: BigDecimal?): String =
        if (allowanceId != null && amountToPay != null) {
            "$allowanceId,${amountToPay.setScale(2, RoundingMode.HALF_UP)}"
        } else {
            // With allowance a1 and amount 5.5, the result is a1,5.50.
            null
        }.orEmpty()

    /**
     * Collects the optional address extras into one JSON object. A key is added only when the
     * address exists and that value is non-null, and each value is escaped with escapeForJson. The
     * restrictions key is always added: Gson serializes the age restrictions and the text is
     * reparsed into a JSONArray, so the key holds [] for an empty list, even when the address is
     * null.
     */
    private fun DeliveryAddress?.getExtraInfoJson(ageRestrictions: List<ProductAgeRestrictionDomainModel>): String =
        with(JSONObject()) {
            this@getExtraInfoJson?.companyName?.let { put("companyname", it.escapeForJson()) }
            this@getExtraInfoJson?.entrance?.let { put("entrance", it.escapeForJson()) }
            this@getExtraInfoJson?.stock?.let { put("stock", it.escapeForJson()) }
            this@getExtraInfoJson?.door?.let { put("door", it.escapeForJson()) }
            this@getExtraInfoJson?.flatNumber?.let { put("flatnumber", it.escapeForJson()) }
            this@getExtraInfoJson?.accessCode?.let { put("accesscode", it.escapeForJson()) }
            this@getExtraInfoJson?.floor?.let { put("floor", it.escapeForJson()) }
            this@getExtraInfoJson?.apartmentName?.let { put("apartmentname", it.escapeForJson()) }
            this@getExtraInfoJson?.intercom?.let { put("intercom", it.escapeForJson()) }
            put("restrictions", JSONArray(Gson().toJson(ageRestrictions)))

            toString()
        }
}
