/*
 * Turns the checkout customer-details screen state (DisplayCustomerDetails) into the checkout
 * update, payment and map-validation request models, and turns saved or basket addresses back into
 * screen fields. It also picks the text resources the screen shows for voucher, tipping, address
 * and discount states. Every method reads its inputs and the injected configuration providers at
 * call time and holds no state of its own. The address helpers work on a four-line list:
 * padAddressLines or resolveAddressLines make one, then normaliseAddressLines clears the city and
 * area lines and selectAddressLines picks them out when the AU address format is on.
 * buildPayCheckoutRequest also writes the return URL into the DisplayCustomerDetails it is given.
 */
package checkout.customerdetails.mapper

import javax.inject.Inject
import com.renvalio.checkout.api.model.request.AdditionalData
import com.renvalio.checkout.api.model.request.MethodsItem
import com.renvalio.checkout.api.model.request.PayCheckoutRequest
import com.renvalio.checkout.api.model.request.VoucherUpdate
import com.renvalio.checkout.api.model.response.Address
import com.renvalio.checkout.api.model.response.AddressAdditionalInformation
import com.renvalio.checkout.api.model.response.CheckoutGeolocation
import com.renvalio.checkout.api.model.response.CheckoutLocation
import com.renvalio.checkout.api.model.response.Courier
import com.renvalio.checkout.api.model.response.CustomAmount
import com.renvalio.checkout.api.model.response.CustomerUpdate
import com.renvalio.checkout.api.model.response.FixedAmount
import com.renvalio.checkout.api.model.response.FulfilmentUpdate
import com.renvalio.checkout.api.model.response.Note
import com.renvalio.checkout.api.model.response.Scheduled
import com.renvalio.checkout.api.model.response.Table
import com.renvalio.checkout.api.model.response.Time
import com.renvalio.checkout.api.model.response.Tipping
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import com.renvalio.checkout.customerdetails.model.DisplayVoucher
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.navigation.destinations.location.MapValidationDestination
import com.renvalio.utilities.text.FormatArgs
import com.renvalio.utilities.text.TextResource

import app.checkout.AddressError
import address.format.AddressFormatter
import address.format.CountryBooleanFlag
import address.format.PaymentMethodLabelResource
import address.format.PayPalReturnUrl
import address.format.PaymentStatusDeepLink
import address.format.PostalCodeValidationMessage
import checkout.domain.CheckoutBasket
import checkout.features.CheckoutFeatures
import app.geocoding.GeocodingMethod
import app.geocoding.hasValidCoordinates
import app.geocoding.isSearchLocationFallback
import app.geocoding.isUsable
import app.language.LanguageSettings
import app.address4.MapType
import app.checkout.model2.PaymentLaunchMode
import app.checkout.model2.PaymentMethodType
import app.checkout.model2.hasFlaggedItems
import app.format.MoneyFormatter
import order.types.OrderType
import app.result.Result
import checkout.request.CheckoutUpdateRequest
import app.resources7.StringIds
import postcode.ValidationExpressionProvider
import app.checkout2.RestrictionType
import app.checkout2.VoucherStatus2

import java.math.RoundingMode
import java.util.Currency
import kotlin.math.roundToInt

/**
 * Each injected configuration is read through value() inside the method that needs it, so a
 * changed configuration takes effect on the next call. The mapper keeps no fields beyond these
 * collaborators.
 */
class CustomerDetailsMapper @Inject constructor(
    private val checkoutFeatures: CheckoutFeatures,
    private val appLocaleManager: LanguageSettings,
    private val moneyFormatter: MoneyFormatter,
    private val validationExpressionProvider: ValidationExpressionProvider,
    private val validateAddressConfiguration: AddressFormatter,
    private val missingZipcodeErrorConfiguration: PostalCodeValidationMessage,
    private val pspUrlCountryConfiguration: PaymentStatusDeepLink,
    private val addressAdditionalDetailsConfiguration: CountryBooleanFlag,
    private val resolveDisableDateOfBirthVerificationValue: IdVerificationFlagProvider,
    private val paypalClientMetaDataConfiguration: PayPalReturnUrl,
    private val lanraLiaLabelConfiguration: PaymentMethodLabelResource,
) {

    /**
     * A saved address always wins, even when its zipCode is null, which yields "" rather than the
     * typed postalCode. For example, a saved address with zipCode null and typed "1234" gives "",
     * and no saved address with typed "1234" gives "1234".
     */
    fun resolvePostalCode(
        postalCode: String = "",
        addressBookAddress: ConsumerAddress?,
    ) = if (addressBookAddress != null) addressBookAddress.zipCode.orEmpty() else postalCode

    fun tippingErrorText(
        tipMinAmount: Double,
        tipMaxAmount: Double
    ): TextResource {
        // The minimum fills the first format argument and the maximum the second, and both go
        // through formatTruncated with the same flags.
        return TextResource.formatted(
            StringIds.customer_details_form_label_error_tipping,
            FormatArgs.StringArg(moneyFormatter.formatTruncated(tipMinAmount, true, false)),
            FormatArgs.StringArg(moneyFormatter.formatTruncated(tipMaxAmount, true, false))
        )
    }

    fun voucherStatusText(
        voucherStatusType: VoucherStatus2?,
        voucherErrorReason: RestrictionType? = null,
    ): TextResource {
        // Used as an expression over a nullable enum, this when must cover every constant plus
        // null, so adding a VoucherStatus2 value stops compilation until it is handled here. Only
        // INELIGIBLE looks at the restriction reason.
        return when (voucherStatusType) {
            VoucherStatus2.INELIGIBLE -> voucherErrorText(voucherErrorReason)
            // A valid voucher and a missing status both give empty text, so no error line is
            // shown.
            VoucherStatus2.VALID, null -> TextResource.simple("")
            VoucherStatus2.UNKNOWN -> TextResource.formatted(StringIds.checkout_details_voucher_error_general)
            VoucherStatus2.EXPIRED -> TextResource.formatted(StringIds.checkout_details_voucher_error_expired)
            VoucherStatus2.UNAVAILABLE -> TextResource.formatted(StringIds.checkout_details_voucher_error_unavailable)
            VoucherStatus2.REDEEMED -> TextResource.formatted(StringIds.checkout_details_voucher_error_redeemed)
        }
    }

    fun requiresMapValidation(displayCustomerDetails: DisplayCustomerDetails): Boolean {
        // Only delivery orders with a selected saved address can need map validation. A collection
        // order, or a delivery with no selected address, returns false whatever the geolocation
        // is.
        return displayCustomerDetails.serviceType == OrderType.DELIVERY &&
                displayCustomerDetails.selectedAddress != null &&
                !hasValidGeolocation(displayCustomerDetails)
    }

    /**
     * Joins up to four single-entry lists in a fixed order: the selected payment method, then
     * "lanralia", "accountcredit" and "voucher". Each entry pairs a method key with an amount in
     * major units. Only the first amount is rounded, to two decimals HALF_UP. For example, 12.345
     * becomes 12.35, because toBigDecimal goes through the double's decimal string.
     */
    fun buildDiscountList(
        displayCustomerDetails: DisplayCustomerDetails,
        lanraLiaEnabledByDefault: Boolean,
    ): List<Pair<String, Double>> {
        return when {
            // The selected method is added only when a type is chosen and the total with tip and
            // fee is above zero. A zero-total basket therefore sends no entry for the card or
            // wallet method.
            displayCustomerDetails.displayPaymentSelection.selectedPaymentType.isNotEmpty() && displayCustomerDetails.displayBasketBreakdown.totalBasketWithTippingAndTransactionFee > 0.0 ->
                listOf(
                    Pair(
                        displayCustomerDetails.displayPaymentSelection.selectedPaymentType,
                        displayCustomerDetails.displayBasketBreakdown.totalBasketWithTippingAndTransactionFee.toBigDecimal()
                            .setScale(2, RoundingMode.HALF_UP).toDouble()
                    )
                )
            else -> emptyList()
        } + when {
            // `&&` binds tighter than `||`. So when `lanraLiaEnabledByDefault` is true, the lanralia
            // entry is added whatever the selection and amount, even at 0.0.
            lanraLiaEnabledByDefault || displayCustomerDetails.displayLanraLiaPaymentOption.lanraLiaApplied &&
                    displayCustomerDetails.displayBasketBreakdown.lanraLiaAmount > 0.0 ->
                listOf(
                    Pair(
                        "lanralia",
                        displayCustomerDetails.displayBasketBreakdown.lanraLiaAmount,
                    )
                )
            else -> emptyList()
        } +
                when {
                    // Account credit needs both the applied flag and a positive amount. An applied
                    // credit of 0.0 adds nothing.
                    displayCustomerDetails.displayAccountCredit.accountCreditApplied &&
                            displayCustomerDetails.displayBasketBreakdown.accountCreditAmount > 0.0 ->
                        listOf(
                            Pair(
                                "accountcredit",
                                displayCustomerDetails.displayBasketBreakdown.accountCreditAmount,
                            )
                        )
                    else -> emptyList()
                } +
                when {
                    // The voucher entry needs a valid voucher and a positive discount. A valid
                    // code with 0.0 discount adds nothing.
                    displayCustomerDetails.displayVoucher.isVoucherValid &&
                            displayCustomerDetails.displayBasketBreakdown.voucherAmount > 0.0 ->
                        listOf(
                            Pair(
                                "voucher",
                                displayCustomerDetails.displayBasketBreakdown.voucherAmount,
                            )
                        )
                    else -> emptyList()
                }
    }

    /**
     * listOfNotNull drops every branch that gives null, so the result has zero to four labels in
     * the order voucher or free delivery, LanraLia, account credit, tip.
     */
    fun buildDiscountLabels(displayCustomerDetails: DisplayCustomerDetails): List<TextResource> {
        return listOfNotNull(
            when {
                // Unlimited free delivery is checked first, so when it holds, the voucher label is
                // not added even if a valid voucher code is present.
                displayCustomerDetails.displayVoucher.isUnlimitedFreeDelivery ->
                    TextResource.formatted(StringIds.customer_details_form_label_free_delivery_offer)
                // A valid voucher also needs a non-empty code before its label is shown.
                displayCustomerDetails.displayVoucher.isVoucherValid && displayCustomerDetails.displayVoucher.voucher.isNotEmpty() ->
                    TextResource.formatted(StringIds.customer_details_form_label_vouchers)
                else ->
                    null
            },
            when {
                // The LanraLia label text comes from the configuration, not from a fixed string id.
                displayCustomerDetails.displayLanraLiaPaymentOption.lanraLiaApplied -> {
                    // The label is whatever string id the configuration returns.
                    TextResource.formatted(lanraLiaLabelConfiguration.value())
                }
                else -> null
            },
            when {
                // Unlike buildDiscountList, the credit label depends only on the applied flag, so
                // it shows even when the credit amount is 0.0.
                displayCustomerDetails.displayAccountCredit.accountCreditApplied -> {
                    TextResource.formatted(StringIds.checkout_details_account_credit_label)
                }
                else -> null
            },
            when {
                // The tip label follows tipApplied alone and does not look at the tipping amount.
                displayCustomerDetails.displayTipping.tipApplied -> {
                    TextResource.formatted(StringIds.checkout_details_tipping_label)
                }
                else -> null
            },
        )
    }

    /**
     * Always returns exactly four entries. Missing lines become "" and any lines past the fourth
     * are dropped. For example, ["A", "B"] becomes ["A", "B", "", ""], and an empty list becomes
     * four "" entries.
     */
    fun padAddressLines(addressDomain: List<String>) = arrayOf(
        if (addressDomain.isNotEmpty()) addressDomain[0] else "",
        if (addressDomain.isNotEmpty() && addressDomain.size >= 2) addressDomain[1] else "",
        if (addressDomain.isNotEmpty() && addressDomain.size >= 3) addressDomain[2] else "",
        if (addressDomain.isNotEmpty() && addressDomain.size >= 4) addressDomain[3] else ""
    ).toList()

    /**
     * AddressError is matched without an else, so each of its four cases maps to exactly one
     * message. A new subtype must be added here before this compiles.
     */
    fun addressErrorText(addressDisplayError: AddressError): TextResource {

        // Three messages use fixed string ids. The missing-or-invalid zipcode message comes from
        // the configuration instead.
        return when (addressDisplayError) {
            is AddressError.MissingLine1 ->
                TextResource.formatted(
                    StringIds.customer_details_form_validation_address_line1_missing
                )
            is AddressError.MissingCity ->
                TextResource.formatted(
                    StringIds.customer_details_form_validation_address_city_missing
                )
            is AddressError.MissingBoth ->
                TextResource.formatted(
                    StringIds.customer_details_form_validation_address_line1_city_missing
                )
            is AddressError.MissingOrInvalidZipcode ->
                TextResource.formatted(
                    missingZipcodeErrorConfiguration.value()
                )
        }
    }

    // With the AU address format, the lines that are shown as city and area are cleared
    fun normaliseAddressLines(addressFourLinesSelected: List<String>): List<String> {
        return if (checkoutFeatures.isAddressAuEnabled()) {
            if (addressFourLinesSelected[3] == "") {
                addressFourLinesSelected.mapIndexed { index, s -> if ((index == 1 || index == 2) && s.isNotBlank()) "" else s }
            } else {
                addressFourLinesSelected.mapIndexed { index, s -> if ((index == 2 || index == 3) && s.isNotBlank()) "" else s }
            }
        } else addressFourLinesSelected
    }

    /**
     * A saved address wins over the domain lines, and its null lines become "". Both paths give
     * four entries, which normaliseAddressLines and selectAddressLines need.
     */
    fun resolveAddressLines(addressDomain: List<String> = emptyList(), address: ConsumerAddress?): List<String> {
        return if (address == null) {
            padAddressLines(addressDomain)
        } else listOf(
            address.line1.orEmpty(),
            address.line2.orEmpty(),
            address.line3.orEmpty(),
            address.line4.orEmpty(),
        )
    }

    fun validateAddress(consumerAddress: ConsumerAddress): Result<AddressError, String> {
        // The configuration supplies the validator function. The validation expression goes in as
        // a lambda, so the provider is queried only when and as often as the validator calls it.
        // The Result carries either an AddressError or a String.
        return validateAddressConfiguration.value().invoke(
            consumerAddress
        ) { validationExpressionProvider.get() }
    }

    fun withoutAgeVerification(
        displayCustomerDetails: DisplayCustomerDetails
    ): DisplayCustomerDetails {
        // Only the toolbar title and the date-of-birth error text change. Every other field is
        // copied from the input.
        return displayCustomerDetails.copy(
            toolbarTitle = TextResource.formatted(StringIds.customer_details_form_age_verification_title),
            dobErrorText = TextResource.formatted(StringIds.customer_details_form_age_verification_dob_error),
        )
    }

    fun resolveArea(area: String = "", areaAu: String, addressBookAddress: ConsumerAddress? = null): String {
        // With the AU format on, areaAu is used whether or not a saved address is selected.
        // Without it, the typed area is used only when no saved address is selected. With a saved
        // address the result is "".
        return if (addressBookAddress == null) {
            if (checkoutFeatures.isAddressAuEnabled()) areaAu else area
        } else {
            if (checkoutFeatures.isAddressAuEnabled()) areaAu else ""
        }
    }

    fun resolveCity(city: String?, cityAu: String, address: ConsumerAddress? = null): String? {
        // Without a saved address, the result is cityAu when the AU format is on, and the typed
        // city otherwise, which may be null.
        return if (address == null) {
            if (checkoutFeatures.isAddressAuEnabled()) cityAu else city
        } else {
            if (checkoutFeatures.isAddressAuEnabled()) {
                // Counts the saved address's non-blank lines to find which line holds the city in
                // the AU format.
                val list = listOf(
                    address.line1.orEmpty(),
                    address.line2.orEmpty(),
                    address.line3.orEmpty(),
                    address.line4.orEmpty(),
                ).filter { addressLine -> addressLine.isNotBlank() }
                if (list.size == 3) address.line2 ?: cityAu else address.line3 ?: cityAu
            } else {
                // Outside the AU format a saved address uses its own city field, with null turned
                // into "".
                address.city.orEmpty()
            }
        }
    }

    fun selectAddressLines(addressFourLinesSelected: List<String>): List<String> {
        // Always returns two entries, so callers can destructure both. With the AU format on, it
        // uses the same line-4 test as normaliseAddressLines and returns the two lines that method
        // clears. Example: ["10 High St", "Town", "Region", ""] gives ["Town", "Region"].
        return if (checkoutFeatures.isAddressAuEnabled()) {
            if (addressFourLinesSelected[3] == "") {
                listOf(
                    addressFourLinesSelected[1],
                    addressFourLinesSelected[2],
                )
            } else {
                listOf(
                    addressFourLinesSelected[2],
                    addressFourLinesSelected[3]
                )
            }
        } else {
            // Outside the AU format there are no city or area lines in the list, so both entries
            // are "".
            listOf("", "")
        }
    }

    fun filterBlankLines(addressLines: List<String>) = addressLines.filterNot { it.isBlank() }

    /**
     * Removes every "(0)", then every space, and passes null through unchanged. Example: "+44
     * (0)20 1234" becomes "+44 20 1234" and then "+44201234".
     */
    fun formatPhoneNumber(phoneNumber: String?) = phoneNumber?.replace("(0)", "")?.replace(" ", "")

    /**
     * A blank table number sends no table at all instead of an empty one.
     */
    fun toTable(table: String) = if (table.isBlank()) null else Table(table)

    fun hasValidGeolocation(displayCustomerDetails: DisplayCustomerDetails): Boolean {
        // No geolocation means false. Otherwise the location must pass isUsable and must not come
        // from the search-location fallback method, so a usable fallback result still counts as
        // invalid.
        return displayCustomerDetails.deliveryAddressGeolocation?.let { deliveryAddressGeolocation ->
            val isGeoAddressValid = deliveryAddressGeolocation.isUsable()
            val isGeolocationFallback = deliveryAddressGeolocation.geolocationMethod.isSearchLocationFallback()
            isGeoAddressValid && !isGeolocationFallback
        } ?: false
    }

    /**
     * Sends a location only for delivery orders that have at least one non-blank address line, and
     * returns null otherwise. Blank text fields become null, so empty strings are never sent.
     */
    private fun buildCheckoutLocation(displayCustomerDetails: DisplayCustomerDetails): CheckoutLocation? {
        return if (displayCustomerDetails.serviceType == OrderType.DELIVERY && filterBlankLines(
                displayCustomerDetails.addressLines
            ).isNotEmpty()
        ) {
            // Read once per call, so the whole additional-information block is either built or
            // left null.
            val hasAddressAdditionalDetails = addressAdditionalDetailsConfiguration.value()
            CheckoutLocation(
                address = Address(
                    lines = filterBlankLines(displayCustomerDetails.addressLines),
                    locality = displayCustomerDetails.city?.let {
                        // A blank city becomes null, and null stays null.
                        if (it.isBlank()) null else displayCustomerDetails.city
                    },
                    administrativeArea = displayCustomerDetails.area.takeIf { it.isNotBlank() },
                    postalCode = displayCustomerDetails.postalCode?.let {
                        // A blank postal code becomes null, the same way as the city.
                        if (it.isBlank()) null else displayCustomerDetails.postalCode
                    },
                    additionalInformation = if (hasAddressAdditionalDetails) AddressAdditionalInformation(
                        entrance = displayCustomerDetails.entrance.takeIf { it.isNotBlank() },
                        floor = displayCustomerDetails.floor.takeIf { it.isNotBlank() },
                        door = displayCustomerDetails.door.takeIf { it.isNotBlank() },
                        companyName = displayCustomerDetails.companyName.takeIf { it.isNotBlank() }
                    ) else null
                ),
                geolocation = if (hasValidGeolocation(displayCustomerDetails)) CheckoutGeolocation(
                    latitude = displayCustomerDetails.deliveryAddressGeolocation?.location?.latitude
                        ?: Double.MAX_VALUE,
                    longitude = displayCustomerDetails.deliveryAddressGeolocation?.location?.longitude
                        ?: Double.MAX_VALUE,
                ) else null
            )
        } else {
            null
        }
    }

    fun buildDispatcherAddress(displayCustomerDetails: DisplayCustomerDetails): com.renvalio.dispatcher.model.ConsumerAddress {
        // Without a selected saved address, the id is 0L and the name is "". All other text fields
        // are copied as they are from the screen state.
        return com.renvalio.dispatcher.model.ConsumerAddress(
            displayCustomerDetails.selectedAddress?.addressId ?: 0L,
            displayCustomerDetails.selectedAddress?.addressName ?: "",
            displayCustomerDetails.addressLine1,
            displayCustomerDetails.addressLine2,
            displayCustomerDetails.addressLine3,
            displayCustomerDetails.addressLine4,
            displayCustomerDetails.city,
            displayCustomerDetails.postalCode,
            displayCustomerDetails.entrance,
            displayCustomerDetails.floor,
            displayCustomerDetails.door,
            displayCustomerDetails.companyName,
            null,
            null,
            null,
            null,
            null,
            false,
        )
    }

    fun buildCheckoutUpdate(displayCustomerDetails: DisplayCustomerDetails): CheckoutUpdateRequest {
        // ASAP is sent only when it is offered and the chosen time is the first entry of
        // fulfilmentTimes. A time that is not in the list gives index -1, so the result is false.
        // The same chosen time is sent as both from and to.
        val isAsap = if (displayCustomerDetails.isFulfilmentAsapAvailable) {
            val foundTimeIndex =
                displayCustomerDetails.fulfilmentTimes.indexOfFirst { it.from == displayCustomerDetails.fulfilmentTime }
            foundTimeIndex == 0
        } else false
        return CheckoutUpdateRequest(
            customer = CustomerUpdate(
                displayCustomerDetails.firstName,
                displayCustomerDetails.lastName,
                formatPhoneNumber(displayCustomerDetails.phoneNumber).let {
                    // If formatting leaves an empty string, the phone number is sent as null.
                    if (it.isNullOrEmpty()) null else it
                },
                displayCustomerDetails.dateOfBirth
            ),
            fulfilment = FulfilmentUpdate(
                time = Time(
                    asap = isAsap,
                    scheduled = Scheduled(
                        from = displayCustomerDetails.fulfilmentTime,
                        to = displayCustomerDetails.fulfilmentTime
                    )
                ),
                location = buildCheckoutLocation(displayCustomerDetails),
                table = toTable(displayCustomerDetails.table),
            ),
            notes = displayCustomerDetails.notes.map { displayNote ->
                Note(displayNote.type.name, displayNote.note)
            },
            voucher = if (displayCustomerDetails.displayVoucher.voucher.isNotEmpty()) VoucherUpdate(
                code = displayCustomerDetails.displayVoucher.voucher
            ) else null,
            tipping = when {
                // Tips are sent in minor units, rounded to the nearest unit. For example, 2.5
                // becomes 250. Exactly one of fixed or custom is set, chosen by isCustomTipAmount.
                displayCustomerDetails.displayTipping.hasTipping -> Tipping(
                    courier = Courier(
                        fixed = when {
                            displayCustomerDetails.displayTipping.isCustomTipAmount.not() -> FixedAmount(
                                amount = (displayCustomerDetails.displayTipping.tippingAmount * 100).roundToInt(),
                            )

                            else -> null
                        },
                        custom = when {
                            displayCustomerDetails.displayTipping.isCustomTipAmount -> CustomAmount(
                                amount = (displayCustomerDetails.displayTipping.tippingAmount * 100).roundToInt(),
                            )

                            else -> null
                        }
                    )
                )

                else -> null
            },
            disableConsumerIdentityVerification = resolveDisableDateOfBirthVerificationValue.idVerificationValue(
                displayCustomerDetails.hasFlaggedItems()
            )
        )
    }

    /**
     * Builds the payment request in minor units from the same selections that buildDiscountList
     * uses. Each applied method becomes one MethodsItem, and methods with no amount are left out.
     */
    fun buildPayCheckoutRequest(displayCustomerDetails: DisplayCustomerDetails): PayCheckoutRequest {
        // The client metadata is sent only for the PayPal type with remember-details checked,
        // one-click available and a launch behaviour other than native. In every other case it is
        // null.
        val paypalClientMetaData = if (displayCustomerDetails.displayPaymentSelection.selectedPaymentType == PaymentMethodType.PAY_PAL.value &&
            (displayCustomerDetails.displayPaymentSelection.isRememberPaymentDetailsChecked && displayCustomerDetails.displayPaymentSelection.hasOneClickPayment && displayCustomerDetails.displayPaymentSelection.payPalPaymentBehaviour != PaymentLaunchMode.NATIVE.value)
        ) paypalClientMetaDataConfiguration.value() else null
        // Writes the configured deep link into the caller's DisplayCustomerDetails, and the
        // request's returnUrl is read back from that field below. The caller's object therefore
        // changes as a side effect.
        displayCustomerDetails.pspReturnUrlDeepLink = pspUrlCountryConfiguration.value()
        // The total sent also covers the PSP fee and the tip when a payment method is selected
        var totalAmount: Int = (displayCustomerDetails.displayBasketBreakdown.totalCheckout * 100).roundToInt()
        // totalAmount is a var because the first branch below adds to it while the list is built.
        // The branches run in order.
        val methods = listOfNotNull(
            when {
                // Uses the same test as buildDiscountList, so the fee and the tip are added to the
                // total only when a method is selected and its amount is positive.
                displayCustomerDetails.displayPaymentSelection.selectedPaymentType
                    .isNotEmpty() && displayCustomerDetails.displayBasketBreakdown.totalBasketWithTippingAndTransactionFee > 0.0 -> {
                    // Each value is rounded to minor units on its own. Example: a fee of 0.50
                    // gives 50.
                    val selectedPspAmount =
                        (displayCustomerDetails.displayPaymentSelection.fee * 100).roundToInt()
                    // Example: a totalCheckout of 20.00 gives 2000. Adding a fee of 50 and a tip
                    // of 2.00 (200) makes the total 2250.
                    totalAmount += selectedPspAmount + (displayCustomerDetails.displayTipping.tippingAmount * 100).roundToInt()
                    MethodsItem(
                        type = displayCustomerDetails.displayPaymentSelection.selectedPaymentType,
                        amount = ((displayCustomerDetails.displayBasketBreakdown.totalBasketWithTippingAndTransactionFee * 100) - (displayCustomerDetails.displayPaymentSelection.fee * 100)).roundToInt(),
                        fee = selectedPspAmount,
                        additionalData = if (displayCustomerDetails.displayPaymentSelection.paymentChoiceId
                                .isNotBlank() || displayCustomerDetails.displayPaymentSelection.hasOneClickPayment || !paypalClientMetaData.isNullOrBlank()
                        ) {
                            // Built only when a choice id is present, one-click payment is
                            // available or metadata is set. Blank purchase numbers and choice ids
                            // become null, and the one-click choice is sent only when one-click
                            // payment is available.
                            AdditionalData(
                                choiceId = displayCustomerDetails.displayPaymentSelection.paymentChoiceId.ifBlank { null },
                                useOneClickPayment = if (displayCustomerDetails.displayPaymentSelection.hasOneClickPayment) displayCustomerDetails.displayPaymentSelection.useOneClickPayment else null,
                                purchaseNumber = displayCustomerDetails.displayPaymentSelection.purchaseNumber.ifBlank { null },
                                payPalClientMetadataId = paypalClientMetaData
                            )
                        } else {
                            null
                        }
                    )
                }

                else -> null
            },
            when {
                // The reference code goes in purchaseNumber without a blank check.
                displayCustomerDetails.displayLanraLiaPaymentOption.lanraLiaApplied && displayCustomerDetails.displayBasketBreakdown.lanraLiaAmount > 0.0 ->
                    MethodsItem(
                        type = "lanralia",
                        amount = (displayCustomerDetails.displayBasketBreakdown.lanraLiaAmount * 100).roundToInt(),
                        additionalData = AdditionalData(
                            purchaseNumber = displayCustomerDetails.displayLanraLiaPaymentOption.referenceCodeLanraLia,
                        )
                    )

                else -> null
            },
            when {
                // Account credit carries no additional data.
                displayCustomerDetails.displayAccountCredit.accountCreditApplied && displayCustomerDetails.displayBasketBreakdown.accountCreditAmount > 0.0 ->
                    MethodsItem(
                        type = "accountcredit",
                        amount = (displayCustomerDetails.displayBasketBreakdown.accountCreditAmount * 100).roundToInt(),
                    )

                else -> null
            },
            when {
                // The voucher code travels in the additional data so the item can be matched to
                // the applied code.
                displayCustomerDetails.displayVoucher.isVoucherValid && displayCustomerDetails.displayBasketBreakdown.voucherAmount > 0.0 -> {
                    MethodsItem(
                        type = "voucher",
                        amount = (displayCustomerDetails.displayBasketBreakdown.voucherAmount * 100).roundToInt(),
                        additionalData = AdditionalData(
                            voucherCode = displayCustomerDetails.displayVoucher.voucher,
                        )
                    )
                }

                else -> null
            }
        )
        return PayCheckoutRequest(
            currency = Currency.getInstance(appLocaleManager.getCurrentLocale()).currencyCode,
            total = totalAmount,
            methods = methods,
            returnUrl = displayCustomerDetails.pspReturnUrlDeepLink
        )
    }

    fun getPaymentMethodType(displayCustomerDetails: DisplayCustomerDetails): String {
        return displayCustomerDetails.displayPaymentSelection.selectedPaymentType
    }

    /**
     * Returns null when there is no geolocation, or when a pin method has no pinned address.
     * Otherwise it returns the map position to open along with the method and provider names.
     */
    fun buildMapParams(
        displayCustomerDetails: DisplayCustomerDetails,
        isAu: Boolean
    ): MapValidationDestination.MapParams? {
        val address = com.renvalio.dispatcher.model.ConsumerAddress(
            null,
            displayCustomerDetails.addressLine1,
            displayCustomerDetails.addressLine1,
            displayCustomerDetails.addressLine2,
            if (isAu) displayCustomerDetails.city else displayCustomerDetails.addressLine3,
            if (isAu) displayCustomerDetails.area else displayCustomerDetails.addressLine4,
            if (isAu) null else displayCustomerDetails.city,
            displayCustomerDetails.postalCode,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
        )
        return displayCustomerDetails.deliveryAddressGeolocation?.let { geolocation ->
            when (geolocation.geolocationMethod) {
                // Pin methods take latitude, longitude, zoom and map mode from the pinned address.
                // The boolean argument is true only when the mode is NORMAL.
                GeocodingMethod.NEW_PIN, GeocodingMethod.SAVED_PIN ->
                    geolocation.pinnedConsumerAddress?.let {
                        MapValidationDestination.MapParams(
                            address,
                            it.mapData.latitude,
                            it.mapData.longitude,
                            it.mapData.zoomLevel,
                            it.mapData.mode == MapType.NORMAL,
                            geolocation.geolocationMethod.name,
                            geolocation.provider.name
                        )
                    }
                // Geocoded and fallback results pass their coordinates only when
                // hasValidCoordinates holds. Otherwise both are null, and no zoom or mode is
                // given.
                GeocodingMethod.FORWARD_GEOCODING, GeocodingMethod.SEARCH_LOCATION_FALLBACK ->
                    MapValidationDestination.MapParams(
                        consumerAddress = address,
                        latitude = if (geolocation.hasValidCoordinates()) {
                            geolocation.location?.latitude
                        } else {
                            null
                        },
                        longitude = if (geolocation.hasValidCoordinates()) {
                            geolocation.location?.longitude
                        } else {
                            null
                        },
                        geocodingMethod = geolocation.geolocationMethod.name,
                        geocodingProvider = geolocation.provider.name
                    )
            }
        }
    }

    fun buildVoucherState(
        hasVouchers: Boolean,
        serviceType: OrderType,
        selectedAddress: ConsumerAddress?,
        isOnlinePaymentMethod: Boolean,
    ): DisplayVoucher {

        // The voucher field is disabled only for a delivery order with no selected address.
        // Example: DELIVERY with a null address gives the disabled-address label and
        // isVoucherAddressAvailable false, while COLLECTION gives true.
        return DisplayVoucher(
            hasVouchers = hasVouchers,
            voucherLabel = (!(serviceType == OrderType.DELIVERY && selectedAddress == null)).let { enabled ->
                if (enabled) {
                    // When the field is enabled, the label depends on the payment method. An
                    // offline method gets the restriction warning in place of the add-voucher
                    // prompt.
                    if (isOnlinePaymentMethod) {
                        TextResource.formatted(StringIds.checkout_details_add_voucher)
                    } else {
                        TextResource.formatted(StringIds.customer_details_warning_message_restriction_voucher)
                    }
                } else {
                    TextResource.formatted(StringIds.checkout_details_add_voucher_disabled_address)
                }
            },
            isVoucherAddressAvailable = !(serviceType == OrderType.DELIVERY && selectedAddress == null)
        )
    }

    /**
     * A given address is returned unchanged. Otherwise an address is built from the basket's
     * lines, but only when at least one of them is non-blank. With no usable lines the result is
     * null.
     */
    fun toAddressFromDetails(domainCheckoutDetails: CheckoutBasket, address: ConsumerAddress?): ConsumerAddress? {
        return address
            ?: if (filterBlankLines(domainCheckoutDetails.addressLines).isNotEmpty()) {
                // Padding to four entries guarantees that indexes 0 to 3 exist for
                // normaliseAddressLines and for the reads below.
                val addressLines = resolveAddressLines(domainCheckoutDetails.addressLines, null)
                val addressLinesNormalised = normaliseAddressLines(addressLines)
                // Line fields take the normalised lines, while the city comes from the
                // unnormalised lines through selectAddressLines. Missing additional information
                // becomes "".
                ConsumerAddress(
                    null,
                    addressLinesNormalised[0],
                    addressLinesNormalised[0],
                    addressLinesNormalised[1],
                    addressLinesNormalised[2],
                    addressLinesNormalised[3],
                    resolveCity(
                        domainCheckoutDetails.city,
                        selectAddressLines(addressLines)[0],
                        null
                    ),
                    resolvePostalCode(domainCheckoutDetails.postalCode, null),
                    domainCheckoutDetails.additionalInformation?.entrance ?: "",
                    domainCheckoutDetails.additionalInformation?.floor ?: "",
                    domainCheckoutDetails.additionalInformation?.door ?: "",
                    domainCheckoutDetails.additionalInformation?.companyName ?: "",
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                )
            } else {
                null
            }
    }

    fun voucherErrorText(
        voucherErrorReason: RestrictionType?,
    ): TextResource {
        // The else branch covers null and every restriction not listed, giving empty text.
        return when (voucherErrorReason) {
            RestrictionType.RESTAURANT -> {
                TextResource.formatted(StringIds.checkout_details_voucher_error_ineligible_restaurant)
            }

            RestrictionType.CUSTOMER -> {
                TextResource.formatted(StringIds.checkout_details_voucher_error_ineligible_customer)
            }

            RestrictionType.CUISINE -> {
                TextResource.formatted(StringIds.checkout_details_voucher_error_ineligible_cuisine)
            }

            RestrictionType.LOCATION -> {
                TextResource.formatted(StringIds.checkout_details_voucher_error_ineligible_location)
            }

            RestrictionType.TIME -> {
                TextResource.formatted(StringIds.checkout_details_voucher_error_ineligible_time)
            }

            RestrictionType.DAY -> {
                TextResource.formatted(StringIds.checkout_details_voucher_error_ineligible_day)
            }

            RestrictionType.SERVICE_TYPE -> {
                TextResource.formatted(StringIds.checkout_details_voucher_error_ineligible_service_type)
            }

            RestrictionType.PLATFORM -> {
                TextResource.formatted(StringIds.checkout_details_voucher_error_ineligible_platform)
            }

            RestrictionType.MINIMUM_ORDERS -> {
                TextResource.formatted(StringIds.checkout_details_voucher_error_ineligible_min_orders)
            }

            RestrictionType.MAXIMUM_ORDERS -> {
                TextResource.formatted(StringIds.checkout_details_voucher_error_ineligible_max_orders)
            }

            RestrictionType.MINIMUM_ORDER_VALUE_NOT_MET -> {
                TextResource.formatted(StringIds.checkout_details_voucher_error_ineligible_min_order_not_met)
            }

            RestrictionType.VOUCHER_BALANCE_NOT_MET -> {
                TextResource.formatted(StringIds.checkout_details_voucher_error_ineligible_voucher_balance_not_met)
            }

            else -> TextResource.simple("")
        }
    }

    /**
     * Copies a chosen saved address into the screen state and clears any previous address error.
     * All other fields of the current state are kept.
     */
    fun withSelectedAddress(
        selectedAddress: ConsumerAddress,
        displayCustomerDetailsCurrent: DisplayCustomerDetails,
    ): DisplayCustomerDetails {
        // Gives four entries, so the four-way destructuring below always finds every component.
        val addressLines = resolveAddressLines(address = selectedAddress)
        val (
            addressLine1,
            addressLine2,
            addressLine3,
            addressLine4
        ) = addressLines
            .let { domain ->
                normaliseAddressLines(domain)
            }
        // City and area come from the unnormalised lines
        val (cityAu, areaAu) = selectAddressLines(addressLines)
        // resolveCity gets no address here, so with the AU format on it returns the cityAu picked
        // above, and without it the saved city, which may be null. resolveArea likewise gives
        // areaAu with the AU format on and "" otherwise.
        return displayCustomerDetailsCurrent.copy(
            addressLines = listOf(addressLine1, addressLine2, addressLine3, addressLine4),
            postalCode = resolvePostalCode(
                addressBookAddress = selectedAddress
            ),
            selectedAddress = selectedAddress,
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            addressLine3 = addressLine3,
            addressLine4 = addressLine4,
            entrance = selectedAddress.entrance.orEmpty(),
            floor = selectedAddress.floor.orEmpty(),
            door = selectedAddress.door.orEmpty(),
            companyName = selectedAddress.companyName.orEmpty(),
            city = resolveCity(
                selectedAddress.city,
                cityAu
            ),
            area = resolveArea(
                areaAu = areaAu
            ),
            isAddressError = false,
        )
    }
}
