/*
 * Builds the two PayPal payloads from the customer-details display state: an itemised list of
 * LineItem rows and a PayPalAddress. The line items come from the basket breakdown, the tip and
 * the selected payment's fee, with checkout dispatcher data consulted for the discount and
 * delivery charge. Credits are negated, and optional rows appear only when nonzero. Labels are
 * resolved through Android Resources. The address comes from either the customer's own details or
 * the restaurant's, depending on the order type.
 */
package checkout.customerdetails.mapper

import javax.inject.Inject
import android.content.res.Resources
import address.format.PaymentMethodLabelResource
import app.resources7.StringIds
import app.paypal.checkout.LineItem
import app.paypal.checkout.PayPalAddress
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData
import config.CountryCode
import config.toLocale
import order.types.OrderType

/**
 * The label resource supplies the string id for the balance row, so its wording comes from
 * configuration rather than a fixed id.
 */
class DisplayBreakdownMapper @Inject constructor(
    private val resources: Resources,
    private val lanraLiaLabelConfiguration: PaymentMethodLabelResource,
) {

    /**
     * Rows come in a fixed order: basket items, adjustments, tip, balance, account credit,
     * vouchers, discount, delivery charge, then service charge.
     */
    fun buildLineItems(
        displayCustomerDetails: DisplayCustomerDetails,
        checkoutData: CheckoutDispatcherData
    ): List<LineItem> =
        with(displayCustomerDetails) {
            val basketLineItems = mutableListOf<LineItem>()
            val breakdown = displayBasketBreakdown
            val tipping = displayTipping.tippingAmount
            // Credits are negated so they subtract from the total; a voucher amount of 2.5 becomes
            // a row of -2.5.
            val vouchers = breakdown.voucherAmount * -1
            // Either branch yields the breakdown's discount, because the dispatcher value is used
            // only when the two are equal.
            val basketDiscounts =
                if (checkoutData.basketDiscount != breakdown.basketDiscount) {
                    breakdown.basketDiscount * -1
                } else {
                    checkoutData.basketDiscount * -1
                }
            val lanraLiaBalance = breakdown.lanraLiaAmount * -1
            val paypalAccountCredit = breakdown.accountCreditAmount * -1
            // Resolves the same way as the discount but is not negated, because it is a charge
            // added to the total.
            val deliveryCharge = if (checkoutData.deliveryCharge != breakdown.deliveryCharge) {
                breakdown.deliveryCharge
            } else {
                checkoutData.deliveryCharge
            }
            val serviceCharge = displayPaymentSelection.fee

            // Each item is sent as its unit price, with the quantity as text; a price of 9.0 with
            // quantity 3 gives a row of ("3", 3.0).
            for (basketItem in breakdown.basketItemList) {
                basketLineItems += LineItem(
                    basketItem.name,
                    basketItem.quantity.toString(),
                    basketItem.price / basketItem.quantity
                )
            }

            // Adjustment amounts are passed as given, with no sign change or zero check, so a zero
            // adjustment still produces a row.
            breakdown.adjustmentsList.forEach {
                basketLineItems += LineItem(it.description, "1", it.amount)
            }

            // Zero is tested with exact floating-point equality, so any nonzero amount, however
            // small, adds a row.
            if (tipping != 0.0) {
                basketLineItems += LineItem(
                    resolveString(StringIds.checkout_details_tipping_label),
                    "1",
                    tipping
                )
            }

            if (lanraLiaBalance != 0.0) {
                basketLineItems += LineItem(
                    resolveString(lanraLiaLabelConfiguration.value()),
                    "1",
                    lanraLiaBalance
                )
            }

            if (paypalAccountCredit != 0.0) {
                basketLineItems += LineItem(
                    resolveString(StringIds.checkout_details_paypal_account_credit_label),
                    "1",
                    paypalAccountCredit
                )
            }

            if (vouchers != 0.0) {
                basketLineItems += LineItem(
                    resolveString(StringIds.voucher_label),
                    "1",
                    vouchers
                )
            }

            if (basketDiscounts != 0.0) {
                basketLineItems += LineItem(
                    resolveString(StringIds.discount_label),
                    "1",
                    basketDiscounts
                )
            }

            if (deliveryCharge != 0.0) {
                basketLineItems += LineItem(
                    resolveString(StringIds.delivery_charge),
                    "1",
                    deliveryCharge
                )
            }

            if (serviceCharge != 0.0) {
                basketLineItems += LineItem(
                    resolveString(StringIds.native_pay_label_service_charge),
                    "1",
                    serviceCharge
                )
            }

            basketLineItems
        }

    /**
     * Android's Resources.getString throws Resources.NotFoundException if the id is not defined.
     */
    private fun resolveString(id: Int): String = resources.getString(id)

    /**
     * Only DELIVERY orders use the customer's own details; every other order type sends the
     * restaurant's details instead. The country is taken from the Locale derived from countryCode.
     */
    fun buildCustomerInfo(
        displayCustomerDetails: DisplayCustomerDetails,
        checkoutData: CheckoutDispatcherData,
        countryCode: CountryCode
    ): PayPalAddress =
        with(displayCustomerDetails) {
            val customerAddress: String
            val customerPostcode: String
            val customerCity: String
            val customerName: String
            val customerPhoneNumber: String
            if (serviceType == OrderType.DELIVERY) {
                // The parts are joined with a single space, so an empty second address line leaves
                // a trailing space.
                customerName = "$firstName $lastName"
                customerAddress = "$addressLine1 $addressLine2"
                customerPostcode = postalCode.orEmpty()
                customerCity = city.orEmpty()
                customerPhoneNumber = phoneNumber.orEmpty()
            } else {
                // The restaurant name is given a fixed prefix, and the restaurant fields are used
                // as they are, with no null fallback.
                customerName = "S2S ${checkoutData.restaurantName}"
                customerAddress = checkoutData.restaurantAddress
                customerPostcode = checkoutData.restaurantPostcode
                customerCity = checkoutData.restaurantCity
                customerPhoneNumber = checkoutData.restaurantPhoneNumber
            }
            // The address parts above are passed through unformatted.

            PayPalAddress(
                customerName,
                customerAddress,
                customerCity,
                customerPostcode,
                countryCode.toLocale().country,
                customerPhoneNumber
            )
        }
}
