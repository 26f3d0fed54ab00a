/*
 * Turns a checkout basket, the signed-in session, an optional saved consumer address and market
 * configuration into the DisplayCustomerDetails state shown on the customer details screen. Data
 * flows from mapDomainDetailToCustomerDetailState into mapDomainToDisplay, which fills contact,
 * address, fulfilment, payment, tipping, notes and validation fields. Those fields go into one
 * draft. Three copy stages then add deduction labels, saved-address extras and a valid voucher.
 * Address work, voucher state and tipping error text go to CustomerDetailsMapper, and totals after
 * a voucher come from BasketDisplayUseCase. Building the tipping section also fires analytics
 * events. The public helpers, such as getSummaryText, read an already mapped state.
 */
package checkout.customerdetails.mapper

import javax.inject.Inject
import app.pridato.CheckoutAnalytics
import android.content.res.Resources
import auth.AuthStateProvider
import auth.toAuthSession
import app.checkout6.BasketDisplayUseCase
import app.checkout2.OrderParty
import app.checkout2.PaymentOption
import app.checkout2.VoucherStatus2
import com.renvalio.checkout.api.model.response.AvailablePaymentTypesItem
import com.renvalio.checkout.api.model.response.CheckoutOptionsResponse
import com.renvalio.checkout.api.model.response.FixedAmountGet
import com.renvalio.checkout.api.model.response.Issue
import com.renvalio.checkout.api.model.response.Notes
import com.renvalio.checkout.api.model.response.TimeFulfilment
import com.renvalio.checkout.api.model.response.Voucher
import com.renvalio.checkout.customerdetails.model.DisplayAccountCredit
import com.renvalio.checkout.customerdetails.model.DisplayBasketBreakdown
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import com.renvalio.checkout.customerdetails.model.DisplayFulfilmentTime
import com.renvalio.checkout.customerdetails.model.DisplayIssue
import com.renvalio.checkout.customerdetails.model.DisplayLanraLiaPaymentOption
import com.renvalio.checkout.customerdetails.model.DisplayNote
import com.renvalio.checkout.customerdetails.model.DisplayPaymentSelection
import com.renvalio.checkout.customerdetails.model.DisplayTipping
import com.renvalio.checkout.customerdetails.model.DisplayTippingChip
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.utilities.text.TextResource
import com.renvalio.utilities.text.resolveString
import address.format.CountryToggleFlag
import address.format.CurrencyIconResource
import address.format.PaymentMethodLabelResource
import address.format.PaymentMethodReferenceLabelResource
import address.format.LeaveNoteKitchenLabel
import address.format.LeaveNoteLabel
import address.format.MarketingConsentConfig.MarketingConsentInfo
import address.format.TippingInfoSubtitle
import checkout.customerdetails.MarketingOptInState
import app.datetime.DateUtils.parseMillis
import checkout.domain.CheckoutBasket
import checkout.domain.DomainLastUsedPayment
import app.checkout.CustomerDetailsEvent
import checkout.features.CheckoutFeatures
import app.format.MoneyFormatter
import app.format.RelativeDateFormatter
import app.preferences.marketing.ShouldCaptureMarketingConsentDefaultOptInUseCase
import app.preferences.marketing.ShouldCaptureMarketingConsentDefaultOptOutUseCase
import app.checkout.model2.MarketingOptDefault
import app.checkout.model2.WalletType
import order.types.OrderType
import resources.R
import checkout.tracking.CheckoutTracker
import checkout.tracking.TipSelectComponent
import java.text.ParseException

/**
 * Holds no mutable state of its own; each call reads the basket and the injected configuration
 * providers afresh. The tracking dependencies are called as a side effect of mapping, so each
 * mapping run can send tip view events again.
 */
public class DisplayCustomerDetailsMapper @Inject constructor(
    private val prettyDateFormatter: RelativeDateFormatter,
    private val shouldCaptureMarketingConsentDefaultOptInUseCase: ShouldCaptureMarketingConsentDefaultOptInUseCase,
    private val shouldCaptureMarketingConsentDefaultOptOutUseCase: ShouldCaptureMarketingConsentDefaultOptOutUseCase,
    private val marketingConsentInfo: MarketingConsentInfo,
    private val moneyFormatter: MoneyFormatter,
    private val lanraLiaLabelConfiguration: PaymentMethodLabelResource,
    private val lanraLiaReferenceLabelConfiguration: PaymentMethodReferenceLabelResource,
    private val tippingCurrencySymbolConfiguration: CurrencyIconResource,
    private val tippingInfoTextConfiguration: TippingInfoSubtitle,
    private val notesOrderStringIdConfiguration: LeaveNoteLabel,
    private val notesKitchenStringIdConfiguration: LeaveNoteKitchenLabel,
    private val freeDeliveryTermsAndConditionsConfiguration: CountryToggleFlag,
    private val checkoutEventTracker: CheckoutTracker,
    private val checkoutFeatures: CheckoutFeatures,
    private val basketQueryUseCase: BasketDisplayUseCase,
    private val displayDataMapper: CustomerDetailsMapper,
    private val trackingHandler: CheckoutAnalytics
) {

    /**
     * Forwards every argument unchanged to mapDomainToDisplay and only wraps the finished state in
     * the fetched event.
     */
    public suspend fun mapDomainDetailToCustomerDetailState(
        authStateProvider: AuthStateProvider,
        domainCheckoutDetails: CheckoutBasket,
        address: ConsumerAddress?,
        dateOfBirth: String?,
        serviceType: OrderType,
        displayBasketBreakdown: DisplayBasketBreakdown,
        braintreeClientToken: String,
        isUnlimitedFreeDelivery: (String) -> Boolean
    ): CustomerDetailsEvent.CustomerDetailFetched {
        val displayCustomerDetails = mapDomainToDisplay(
            authStateProvider,
            domainCheckoutDetails,
            address,
            dateOfBirth,
            serviceType,
            displayBasketBreakdown,
            braintreeClientToken,
            isUnlimitedFreeDelivery
        )
        return CustomerDetailsEvent.CustomerDetailFetched(displayCustomerDetails)
    }

    /**
     * Suspends because the marketing consent check calls suspend use cases. The result is built in
     * stages: a draft with every plain field, then a copy with deduction labels, then optional
     * saved-address extras, then an optional voucher. Each stage reads the previous one.
     */
    internal suspend fun mapDomainToDisplay(
        authStateProvider: AuthStateProvider,
        domainCheckoutDetails: CheckoutBasket,
        address: ConsumerAddress?,
        dateOfBirth: String?,
        serviceType: OrderType,
        displayBasketBreakdown: DisplayBasketBreakdown,
        braintreeClientToken: String,
        isUnlimitedFreeDelivery: (String) -> Boolean
    ): DisplayCustomerDetails {

        // Name, last name and phone each come from the basket when it has them, otherwise from the
        // auth session (see resolveContactDetails).
        val (customer, deliveryContactLastName, deliveryContactMobile) =
            resolveContactDetails(domainCheckoutDetails, authStateProvider)
        // An empty string here means the session has no date of birth, and chooseDateOfBirth then
        // falls back to the dateOfBirth argument.
        val dob = authStateProvider.currentAuthState().toAuthSession()?.dateOfBirth ?: ""

        val displayFulfilmentTimes = toDisplayFulfilmentTimes(domainCheckoutDetails.fulfilmentTimes)
        // The resolved lines feed three later steps: the four display lines, the fallback city and
        // area, and the address-missing check.
        val addressLines = displayDataMapper.resolveAddressLines(
            domainCheckoutDetails.addressLines,
            address
        )
        val (addressLine1, addressLine2, addressLine3, addressLine4) = displayDataMapper.normaliseAddressLines(
            addressLines
        )
        // These two values are used only when the basket has no city or area of its own.
        val (fallbackDeliveryAddressCity, fallbackDeliveryAddressArea) = displayDataMapper.selectAddressLines(
            addressLines
        )

        // Computed once so the checkbox flag and the initial opt-in state below always agree.
        val showMarketingConsentCheckbox = shouldCaptureMarketingConsent()

        // The raw "from" string of the basket's default slot, compared by exact string equality
        // against the slot list.
        val defaultFulfilmentTime = domainCheckoutDetails.defaultFulfilmentTime.from
        // True only when the default slot is in the list and is not its first entry, so a default
        // that equals the first slot gives false.
        val isDefaultFulfilmentTimeSelectable = isDefaultFulfilmentTimeNotLast(
            displayFulfilmentTimes,
            defaultFulfilmentTime
        )

        val deliveryAddress = displayDataMapper.toAddressFromDetails(domainCheckoutDetails, address)
        val resolvedDateOfBirth = chooseDateOfBirth(dob, dateOfBirth)
        val resolvedCity = displayDataMapper.resolveCity(domainCheckoutDetails.city, fallbackDeliveryAddressCity, address)
        val resolvedArea = displayDataMapper.resolveArea(domainCheckoutDetails.area, fallbackDeliveryAddressArea, address)
        val resolvedPostCode = displayDataMapper.resolvePostalCode(
            domainCheckoutDetails.postalCode,
            address
        )

        // The first entry becomes an ASAP label when ASAP is available, and each other entry
        // becomes a formatted date.
        val fulfilmentTimeTexts = toFulfilmentTimeTexts(
            domainCheckoutDetails.fulfilmentTimes,
            domainCheckoutDetails.isFulfilmentAsapAvailable
        )

        // For slots [A, B, C] with default B the selection is B. With default A, or a default not
        // in the list, it falls back to A, the first slot. An empty slot list gives an empty
        // string.
        val fulfilmentTimeSelected: String = when (displayFulfilmentTimes.isNotEmpty()) {
            true -> if (isDefaultFulfilmentTimeSelectable) {
                defaultFulfilmentTime
            } else {
                displayFulfilmentTimes[0].from
            }

            false -> ""
        }

        // The formatted text is filled only when the default was chosen above. When the first slot
        // is selected by fallback the text stays empty.
        val fulfilmentTimeText = when {
            isDefaultFulfilmentTimeSelectable -> {
                formatFulfilmentTime(parseMillis(defaultFulfilmentTime))
            }

            else -> TextResource.simple("")
        }

        val hasOrderNotes = domainCheckoutDetails.hasOrderNotes
        val hasKitchenNotes = domainCheckoutDetails.hasKitchenNotes
        val hasCourierNotes = domainCheckoutDetails.hasCourierNotes

        val isFulfilmentAsapAvailable = domainCheckoutDetails.isFulfilmentAsapAvailable
        val hasGooglePay = domainCheckoutDetails.hasGooglePay
        val hasPayPal = domainCheckoutDetails.hasPayPal
        val hasCash = domainCheckoutDetails.hasCash
        val previousSelectedPaymentOption = domainCheckoutDetails.previousSelectedPaymentOption

        val previousSelected = toPaymentType(
            previousSelectedPaymentOption
        )

        val voucherDetails = displayDataMapper.buildVoucherState(
            domainCheckoutDetails.isVoucherEnabled,
            serviceType,
            deliveryAddress,
            domainCheckoutDetails.lastUsedPayment?.isOnlinePayment ?: true
        )

        val accountCreditDetails = buildAccountCredit(
            domainCheckoutDetails.accountCredit
        )
        val lanraLiaDetails = buildLanraLiaOption(
            domainCheckoutDetails.lanraLia
        )
        val tippingDetails = buildTipping(
            domainCheckoutDetails.checkoutOptions
        )

        val selectedPayment = toPaymentSelection(
            domainCheckoutDetails.lastUsedPayment
        )

        val domainNotes = domainCheckoutDetails.notes
        // With no notes object at all, the screen gets one empty ORDER note to edit. A notes
        // object whose three notes are all empty gives an empty list instead.
        val dataNotes: List<DisplayNote> = domainNotes?.let(::toDisplayNotes)
            ?: listOf(DisplayNote(OrderParty.ORDER, ""))

        // Name and phone use isEmpty, so a whitespace-only value counts as present, while the
        // address check uses isBlank, so whitespace-only lines count as missing.
        val isNameOrPhoneMissing = customer.isEmpty() || deliveryContactMobile.isEmpty()
        val isFirstNameMissing = customer.isEmpty()
        val isPhoneMissing = deliveryContactMobile.isEmpty()
        val isAddressMissing =
            addressLine1.isBlank() && addressLine2.isBlank() && addressLine3.isBlank() && addressLine4.isBlank()
        // These error texts are always built. The isFirstNameError, isPhoneNumberError and
        // isAddressError flags decide separately whether an error shows.
        val orderPhoneLabel = TextResource.formatted(
            R.string.customer_details_form_validation_phone_empty
        )
        val orderFirstNamePlaceholder = TextResource.formatted(
            R.string.customer_details_form_validation_first_name_empty
        )
        val orderAddressPlaceholder =
            TextResource.formatted(
                R.string.customer_details_form_validation_address_empty
            )
        val orderAddressEmptyLabel =
            TextResource.formatted(
                R.string.customer_details_form_validation_error_address_empty
            )
        val showFreeDeliveryTermsAndConditions = freeDeliveryTermsAndConditionsConfiguration.value()
        // The notes title, label and hint all check hasOrderNotes before hasKitchenNotes, so order
        // notes win when both are set.
        val orderNotesTitle = getNotesTitle(domainCheckoutDetails.hasOrderNotes)

        val labelText = getOrderNotesLabel(
            serviceType,
            domainCheckoutDetails.hasOrderNotes,
            domainCheckoutDetails.hasKitchenNotes
        )
        val hintText = getOrderNotesHint(
            serviceType,
            domainCheckoutDetails.hasOrderNotes,
            domainCheckoutDetails.hasKitchenNotes
        )

        // The radio label depends on the previous option and on whether cash is offered, while the
        // selector text below depends on cash alone.
        val paymentRadioLabel = getPaymentRadioLabel(
            domainCheckoutDetails.hasCash,
            domainCheckoutDetails.previousSelectedPaymentOption
        )
        val paymentMethodLabel = getPaymentMethodLabel(domainCheckoutDetails.hasCash)
        // The four address lines are passed both as a list and as separate fields. initialAddress
        // and selectedAddress start as the same value.
        val draftDisplay = DisplayCustomerDetails(
            customer,
            deliveryContactLastName,
            deliveryContactMobile,
            mutableListOf(addressLine1, addressLine2, addressLine3, addressLine4),
            resolvedPostCode,
            resolvedDateOfBirth,
            displayFulfilmentTimes,
            fulfilmentTimeTexts,
            braintreeClientToken,
            issues = toDisplayIssues(domainCheckoutDetails.issues),
            isFulfilmentAsapAvailable = isFulfilmentAsapAvailable,
            hasGooglePay = hasGooglePay,
            hasPayPal = hasPayPal,
            hasCash = hasCash,
            previousSelectedPaymentOption = previousSelected,
            serviceType = serviceType,
            hasMarketingConsentCheckbox = showMarketingConsentCheckbox,
            customerDetailsMarketingOptIn = getMarketingConsentState(showMarketingConsentCheckbox),
            table = domainCheckoutDetails.tableNumber,
            initialAddress = deliveryAddress,
            selectedAddress = deliveryAddress,
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            addressLine3 = addressLine3,
            addressLine4 = addressLine4,
            entrance = domainCheckoutDetails.additionalInformation?.entrance ?: "",
            floor = domainCheckoutDetails.additionalInformation?.floor ?: "",
            door = domainCheckoutDetails.additionalInformation?.door ?: "",
            companyName = domainCheckoutDetails.additionalInformation?.companyName ?: "",
            fulfilmentTime = fulfilmentTimeSelected,
            fulfilmentTimeFormatted = fulfilmentTimeText,
            city = resolvedCity,
            area = resolvedArea,
            notes = dataNotes,
            hasOrderNotes = hasOrderNotes,
            hasKitchenNotes = hasKitchenNotes,
            hasCourierNotes = hasCourierNotes,
            notesOrderKitchenTitle = orderNotesTitle,
            notesOrderKitchenLabel = labelText,
            notesOrderKitchenPlaceholder = hintText,
            isMainDetailsInitiallyEmpty = isNameOrPhoneMissing,
            isFirstNameError = isFirstNameMissing,
            isPhoneNumberError = isPhoneMissing,
            isAddressError = isAddressMissing,
            firstNameErrorText = orderFirstNamePlaceholder,
            phoneErrorText = orderPhoneLabel,
            addressErrorText = orderAddressPlaceholder,
            addressValidationErrorText = orderAddressEmptyLabel,
            paymentButtonSelectorText = paymentMethodLabel,
            previousSelectedPaymentLabel = paymentRadioLabel,
            displayLanraLiaPaymentOption = lanraLiaDetails,
            displayAccountCredit = accountCreditDetails,
            displayPaymentSelection = selectedPayment,
            displayBasketBreakdown = displayBasketBreakdown,
            displayVoucher = voucherDetails,
            displayTipping = tippingDetails,
            shouldShowFreeDeliveryTermsAndConditions = showFreeDeliveryTermsAndConditions
        )

        // This step has to come after the draft because buildDiscountLabels takes the whole draft
        // state, and the labels are stored inside its payment selection.
        val baseState = draftDisplay.copy(
            displayPaymentSelection = draftDisplay.displayPaymentSelection.copy(deductionsUnavailableTextResourceList = displayDataMapper.buildDiscountLabels(draftDisplay))
        )

        // Without additional address information on the basket, fall back to the consumer's saved address
        val displayCustomerDetails = if (domainCheckoutDetails.additionalInformation == null && address != null) {
            applyConsumerAddress(baseState, address)
        } else {
            baseState
        }

        // A voucher counts only when its status code equals the VALID value. A missing voucher or
        // status gives false.
        val addNonEmptyVoucher = domainCheckoutDetails.voucher?.status?.code == VoucherStatus2.VALID.value

        return when {
            // The voucher is skipped when it is not valid or when the last-used payment is known
            // to be offline. A null last-used payment compares unequal to false, so the voucher is
            // still applied.
            !addNonEmptyVoucher || domainCheckoutDetails.lastUsedPayment?.isOnlinePayment == false -> {
                displayCustomerDetails
            }

            else -> {
                val updatedCustomerDetails = applyVoucher(displayCustomerDetails, domainCheckoutDetails.voucher, isUnlimitedFreeDelivery)
                updatedCustomerDetails
            }
        }
    }

    /**
     * A present LanraLia entry is always marked available. The balance is in minor units, so 1234
     * becomes 12.34, and a null balance becomes 0.0.
     */
    public fun buildLanraLiaOption(lanraLiaDetails: AvailablePaymentTypesItem?): DisplayLanraLiaPaymentOption {
        // LanraLia and account credit each build their option from the same
        // AvailablePaymentTypesItem shape.
        return if (lanraLiaDetails != null) {
            with(lanraLiaDetails) {
                val lanraLiaAvailable = true
                val lanraLiaAmount = balance?.toDouble()?.div(100) ?: 0.0
                val lanraLiaAmountLabel = moneyFormatter.formatTruncated(lanraLiaAmount, true, false)
                val lanraLiaLabelTextResource = TextResource.formatted(
                    lanraLiaLabelConfiguration.value()
                )
                val lanraLiaReferenceLabelTextResource = TextResource.formatted(
                    lanraLiaReferenceLabelConfiguration.value()
                )
                DisplayLanraLiaPaymentOption(
                    lanraLiaAvailable,
                    lanraLiaBalance = lanraLiaAmount,
                    lanraLiaBalanceFormatted = lanraLiaAmountLabel,
                    lanraLiaIconUrl = iconUrl,
                    lanraLiaTitleText = lanraLiaLabelTextResource,
                    lanraLiaReferenceTitleText = lanraLiaReferenceLabelTextResource
                )
            }
        } else {
            // A missing entry gives the option's constructor defaults.
            DisplayLanraLiaPaymentOption()
        }
    }

    /**
     * A present credit entry is available but starts unselected. The balance is converted from
     * minor units in the same way as LanraLia.
     */
    public fun buildAccountCredit(accountCreditDetails: AvailablePaymentTypesItem?): DisplayAccountCredit {
        return if (accountCreditDetails != null) {
            with(accountCreditDetails) {
                val accountCreditAvailable = true
                val accountCreditSelected = false
                val accountCreditAmount = balance?.toDouble()?.div(100) ?: 0.0
                val accountCreditAmountLabel = moneyFormatter.formatTruncated(accountCreditAmount, true, false)
                // The credit title is the server's display name, whereas the LanraLia titles come
                // from configured string resources.
                val accountCreditTitleText = displayName
                DisplayAccountCredit(
                    accountCreditAvailable, accountCreditSelected, accountCreditAmount,
                    accountCreditAmountLabel, iconUrl, accountCreditTitleText
                )
            }
        } else {
            // A missing credit entry gives the constructor defaults.
            DisplayAccountCredit()
        }
    }

    /**
     * Formats epoch millis through the relative date formatter and wraps the result as literal
     * text, not as a resource id.
     */
    public fun formatFulfilmentTime(time: Long): TextResource {
        return TextResource.simple(
            prettyDateFormatter.formatLocalDateTime(time)
        )
    }

    /**
     * If the list is empty, firstOrNull returns null and the check stops there, so first() is
     * never called on an empty list.
     */
    private fun isDefaultFulfilmentTimeNotLast(
        fulfilmentTimes: List<DisplayFulfilmentTime>,
        fulfilmentTimeDefaultFrom: String
    ): Boolean {
        return fulfilmentTimes.firstOrNull { it.from == fulfilmentTimeDefaultFrom } != null && fulfilmentTimeDefaultFrom != fulfilmentTimes.first().from
    }

    /**
     * The voucher amount arrives in minor units, so 550 becomes 5.5. A voucher or amount that is
     * missing gives 0.0.
     */
    private fun applyVoucher(displayCustomerDetails: DisplayCustomerDetails, voucher: Voucher?, isUnlimitedFreeDelivery: (String) -> Boolean): DisplayCustomerDetails {
        val voucherAmount = voucher?.status?.amount?.div(100) ?: 0.0
        // This assigns into the passed state rather than a copy. It must happen before the totals
        // below, because remainingToPay and totalToPay read the breakdown from that same object
        // and must see the voucher amount.
        displayCustomerDetails.displayBasketBreakdown = displayCustomerDetails.displayBasketBreakdown.copy(voucherAmount = voucherAmount)
        val displayVoucher = displayCustomerDetails.displayVoucher
        // The code is uppercased for display, but isUnlimitedFreeDelivery below receives the code
        // as sent, or an empty string when there is none.
        val voucherCode = voucher?.code?.uppercase() ?: ""
        val voucherDiscountLabel = moneyFormatter.formatTruncated(voucherAmount, true, true)
        // Marks the voucher valid without further checks, since mapDomainToDisplay calls this only
        // for a VALID status.
        val mutableVoucher = displayVoucher.copy(voucher = voucherCode, voucherAmountFormatted = voucherDiscountLabel, isVoucherValid = true, isUnlimitedFreeDelivery = isUnlimitedFreeDelivery(voucher?.code ?: ""))
        // Both totals are recalculated from the state that already holds the voucher amount, and
        // the updated voucher state replaces the old one in the same copy.
        return displayCustomerDetails.copy(
            displayBasketBreakdown = displayCustomerDetails.displayBasketBreakdown.copy(totalBasket = basketQueryUseCase.remainingToPay(displayCustomerDetails), totalBasketWithTippingAndTransactionFee = basketQueryUseCase.totalToPay(displayCustomerDetails)),
            displayVoucher = mutableVoucher
        )
    }

    /**
     * Copies entrance, floor, door and company from the saved address, turning nulls into empty
     * strings. It is called only when the basket has no additional information of its own.
     */
    private fun applyConsumerAddress(displayCustomerDetails: DisplayCustomerDetails, address: ConsumerAddress): DisplayCustomerDetails {
        val entrance = address.entrance ?: ""
        val floor = address.floor ?: ""
        val door = address.door ?: ""
        val company = address.companyName ?: ""
        return displayCustomerDetails.copy(
            entrance = entrance,
            floor = floor,
            door = door,
            companyName = company
        )
    }

    /**
     * Notes are added in a fixed order, ORDER then COURIER then KITCHEN. A note that is null or
     * empty is left out, so the list holds at most three entries.
     */
    private fun toDisplayNotes(notes: Notes): List<DisplayNote> {
        val displayNotes: MutableList<DisplayNote> = ArrayList()
        val orderTypeNote = notes.orderNoteType
            ?.note
        if (!orderTypeNote.isNullOrEmpty()) {
            displayNotes.add(DisplayNote(OrderParty.ORDER, orderTypeNote))
        }

        val courierTypeNote = notes.courierNoteType
            ?.note
        if (!courierTypeNote.isNullOrEmpty()) {
            displayNotes.add(DisplayNote(OrderParty.COURIER, courierTypeNote))
        }

        val kitchenTypeNote = notes.kitchenNoteType
            ?.note
        if (!kitchenTypeNote.isNullOrEmpty()) {
            displayNotes.add(DisplayNote(OrderParty.KITCHEN, kitchenTypeNote))
        }

        return displayNotes
    }

    /**
     * Both branches first need the checkout marketing consent feature, and && means the matching
     * use case is invoked only when that feature is on. The when has a branch for each of the two
     * defaults, DEFAULT_OPT_IN and DEFAULT_OPT_OUT.
     */
    private suspend fun shouldCaptureMarketingConsent(): Boolean {
        return when (marketingConsentInfo.marketingConsentType) {
            MarketingOptDefault.DEFAULT_OPT_IN -> {
                checkoutFeatures.isMarketingConsentEnabled()
                        && shouldCaptureMarketingConsentDefaultOptInUseCase.invoke()
            }
            MarketingOptDefault.DEFAULT_OPT_OUT -> {
                checkoutFeatures.isMarketingConsentEnabled()
                        && shouldCaptureMarketingConsentDefaultOptOutUseCase.invoke()
            }
        }
    }

    /**
     * When the checkbox shows, its initial state follows the market default: OPTED_IN for default
     * opt-in and OPTED_OUT for default opt-out. Every case without the checkbox gives
     * OPT_IN_NOT_SHOWN.
     */
    private fun getMarketingConsentState(hasMarketingConsentCheckbox: Boolean): MarketingOptInState = when {
        marketingConsentInfo.marketingConsentType == MarketingOptDefault.DEFAULT_OPT_IN && hasMarketingConsentCheckbox -> {
            MarketingOptInState.OPTED_IN
        }

        marketingConsentInfo.marketingConsentType == MarketingOptDefault.DEFAULT_OPT_OUT && hasMarketingConsentCheckbox -> {
            MarketingOptInState.OPTED_OUT
        }

        !hasMarketingConsentCheckbox -> MarketingOptInState.OPT_IN_NOT_SHOWN
        else -> MarketingOptInState.OPT_IN_NOT_SHOWN
    }

    // Blank basket values fall back to the signed-in user's details
    private fun resolveContactDetails(
        domainCheckoutDetails: CheckoutBasket,
        authStateProvider: AuthStateProvider
    ) = with(domainCheckoutDetails) {
        // Each field falls back on its own, so a basket with a first name but a blank phone keeps
        // its name and takes the session phone. With no session, a missing value becomes an empty
        // string. The auth state is read again for each field that needs the fallback.
        Triple(
            first = when {
                !firstName.isBlank() -> firstName
                else -> authStateProvider.currentAuthState().toAuthSession()
                    ?.firstName ?: ""

            },
            second = when {
                !lastName.isBlank() -> lastName
                else -> authStateProvider.currentAuthState().toAuthSession()
                    ?.surname ?: ""
            },
            third = when {
                !phoneNumber.isBlank() -> phoneNumber
                else -> authStateProvider.currentAuthState().toAuthSession()
                    ?.phoneNumber ?: ""
            }
        )
    }

    /**
     * Keeps only each issue's code and preserves the order.
     */
    private fun toDisplayIssues(issues: List<Issue>): List<DisplayIssue> = issues.map { DisplayIssue(it.code) }

    /**
     * Copies each slot's from and to strings unchanged. No parsing happens here, so a malformed
     * time passes through.
     */
    private fun toDisplayFulfilmentTimes(fulfilmentTimes: List<TimeFulfilment>): List<DisplayFulfilmentTime> = fulfilmentTimes
        .map { DisplayFulfilmentTime(from = it.from, to = it.to) }

    /**
     * Every entry's time is parsed, including the first one that ASAP replaces, so a malformed
     * first time can still throw the declared ParseException. For three slots with ASAP available
     * the result is [ASAP text, formatted second, formatted third].
     */
    @Throws(ParseException::class)
    public fun toFulfilmentTimeTexts(times: List<TimeFulfilment>, isFulfilmentAsapAvailable: Boolean): List<TextResource> {
        return times.map { parseMillis(it.from) }.mapIndexed { index, millis ->
            when (index) {
                0 -> {
                    if (isFulfilmentAsapAvailable) {
                        TextResource.formatted(
                            R.string.customer_details_fulfilment_time_asap
                        )
                    } else {
                        formatFulfilmentTime(millis)
                    }
                }

                else -> {
                    formatFulfilmentTime(millis)
                }
            }
        }
    }

    /**
     * Card and Cash share CASH_CARD. Null or any unlisted option gives NONE.
     */
    private fun toPaymentType(previousSelectedPaymentOption: PaymentOption?): WalletType {
        return when (previousSelectedPaymentOption) {
            is PaymentOption.PayPal -> WalletType.PAY_PAL
            is PaymentOption.Card -> WalletType.CASH_CARD
            is PaymentOption.Cash -> WalletType.CASH_CARD
            is PaymentOption.GooglePay -> WalletType.GOOGLE_PAY
            else -> WalletType.NONE
        }
    }

    /**
     * For a previous card or cash choice, the label says cash-or-card only when the basket offers
     * cash. With no previous option the label is empty text.
     */
    private fun getPaymentRadioLabel(hasCash: Boolean, previousSelectedPaymentOption: PaymentOption?): TextResource {
        return when (previousSelectedPaymentOption) {
            is PaymentOption.Card, is PaymentOption.Cash -> {
                if (hasCash) {
                    TextResource.formatted(
                        R.string.checkout_details_payment_radio_button_cash_card
                    )
                } else {
                    TextResource.formatted(
                        R.string.checkout_details_payment_radio_button_card
                    )
                }
            }

            is PaymentOption.GooglePay -> {
                TextResource.formatted(
                    R.string.checkout_details_payment_radio_button_google_pay
                )
            }

            is PaymentOption.PayPal -> {
                TextResource.formatted(
                    R.string.checkout_details_payment_radio_button_pay_pal
                )
            }

            else -> {
                TextResource.simple("")
            }
        }
    }

    /**
     * Uses the cash-and-card wording when the basket offers cash and the card-only wording
     * otherwise.
     */
    private fun getPaymentMethodLabel(hasCash: Boolean): TextResource {
        return when {
            hasCash -> {
                TextResource.formatted(
                    R.string.checkout_details_payment_cash_card
                )
            }

            else -> {
                TextResource.formatted(
                    R.string.checkout_details_payment_card
                )
            }
        }
    }

    /**
     * A field-by-field copy of the last-used payment. The deduction labels are not set here;
     * mapDomainToDisplay adds them later from the full draft. A null payment gives the constructor
     * defaults.
     */
    public fun toPaymentSelection(domainLastUsedPayment: DomainLastUsedPayment?): DisplayPaymentSelection {
        return if (domainLastUsedPayment != null) {
            DisplayPaymentSelection(
                selectedPaymentTypeDisplay = domainLastUsedPayment.selectedPaymentTypeDisplay,
                selectedPaymentType = domainLastUsedPayment.selectedPaymentType,
                paymentOptionIconUrl = domainLastUsedPayment.paymentOptionIconUrl,
                paymentChoiceId = domainLastUsedPayment.paymentChoiceId,
                paymentChoiceName = domainLastUsedPayment.paymentChoiceName,
                fee = domainLastUsedPayment.fee,
                useOneClickPayment = domainLastUsedPayment.useOneClickPayment,
                hasOneClickPayment = domainLastUsedPayment.hasOneClickPayment,
                purchaseNumber = domainLastUsedPayment.purchaseNumber,
                isOnlinePayment = domainLastUsedPayment.isOnlinePayment,
                payPalPaymentBehaviour = domainLastUsedPayment.payPalPaymentBehaviour
            )
        } else {
            DisplayPaymentSelection()
        }
    }

    /**
     * The tipping section is built only when courier tipping is enabled and both fixed and custom
     * amounts are present. Otherwise only viewTipContent(false) is tracked and the defaults are
     * returned.
     */
    private fun buildTipping(checkoutOptionsResultForTipping: CheckoutOptionsResponse?): DisplayTipping {
        return checkoutOptionsResultForTipping
            ?.takeIf { it.tipping.courier.isEnabled && it.tipping.courier.fixedAmount != null && it.tipping.courier.customAmount != null }
            ?.let {
                // These three tracking calls run on each mapping pass that shows tipping, not once
                // per screen.
                trackingHandler.trackComponentShown(TipSelectComponent.TIP_SELECT_DEFAULT.componentName)
                with(it.tipping.courier) {
                    checkoutEventTracker.viewTipContent(true)
                    checkoutEventTracker.trackTipView()
                    val customText = TextResource.formatted(
                        R.string.customer_details_form_label_tipping_other_button
                    )
                    val tippingChipsPredicted: List<DisplayTippingChip> = buildTippingChips(
                        fixedAmount
                    )
                    val tippingChips = getTippingChipsList(tippingChipsPredicted, customText)
                    val currencySymbol = tippingCurrencySymbolConfiguration.value()
                    // Custom limits arrive in minor units, so a minimum of 100 and a maximum of
                    // 5000 become 1.0 and 50.0. A missing bound becomes 0.0 and is still passed to
                    // the error text builder.
                    val amount = customAmount?.minimum?.div(100) ?: 0.0
                    val maximum = customAmount?.maximum?.div(100) ?: 0.0
                    val displayTippingError = displayDataMapper.tippingErrorText(
                        amount,
                        maximum
                    )
                    val tippingInfoText = TextResource.formatted(
                        tippingInfoTextConfiguration.value()
                    )
                    DisplayTipping(
                        currencySymbol,
                        checkoutFeatures.isTippingEnabled() && isEnabled,
                        tippingChips,
                        tippingChipsPredicted,
                        tippingChipsPredicted,
                        tipMinAmount = amount,
                        tipMaxAmount = maximum,
                        tipErrorText = displayTippingError,
                        tipInfoText = tippingInfoText
                    )
                }
            }
            ?: run {
                checkoutEventTracker.viewTipContent(false)
                DisplayTipping()
            }
    }

    /**
     * The "other" chip is marked as custom and appended after the preset chips, so it always comes
     * last.
     */
    private fun getTippingChipsList(tippingChipsPredicted: List<DisplayTippingChip>, customText: TextResource): List<DisplayTippingChip> = tippingChipsPredicted
        .plus(
            DisplayTippingChip(customText, customText, closeAction = null, isCustomChip = true)
        )

    /**
     * Builds three preset tip chips from the server's fixed options, or none when there are no
     * options, converting each amount from minor units by dividing by 100, so an option of 250
     * becomes a 2.5 chip.
     */
    private fun buildTippingChips(fixedAmount: FixedAmountGet?): List<DisplayTippingChip> {
        val amounts = fixedAmount?.options?.map { it.amount / 100 }
            ?: emptyList()
        // With one option the chips repeat it three times, [a, a, a]. With two options [a, b],
        // size / 2 is 1, so the chips are [a, b, b].
        if (amounts.isEmpty()) return emptyList()

        // Case (1, 2, 3, L) => [1, 3, L]
        // Case (1, 2, 3, 4, 5, L) => [1, 4, L]
        val indexedBenchTippingOfChips: List<Double> = listOf(
            amounts.first(),
            amounts[amounts.size / 2],
            amounts.last()
        )
        // Each preset chip keeps the numeric amount for calculations and a truncated money label
        // for display.
        return indexedBenchTippingOfChips.map {
            val label = moneyFormatter.formatTruncated(it, true, false)
            DisplayTippingChip(
                tipAmountFormatted = TextResource.simple(label),
                tipAmount = it,
                closeAction = null
            )
        }
    }

    /**
     * Order notes take priority. Dine-in orders get their own label and other order types get the
     * configured order note label. If only kitchen notes are on, the configured kitchen label is
     * used, and with neither the text is empty.
     */
    public fun getOrderNotesLabel(
        serviceType: OrderType,
        hasOrderNotes: Boolean,
        hasKitchenNotes: Boolean
    ): TextResource {

        return when {
            hasOrderNotes -> {
                if (serviceType == OrderType.DINE_IN) {
                    TextResource.formatted(
                        R.string.customer_details_form_label_leave_note_dine_in_compose
                    )
                } else {
                    TextResource.formatted(
                        notesOrderStringIdConfiguration.value()
                    )
                }
            }

            hasKitchenNotes -> {
                TextResource.formatted(
                    notesKitchenStringIdConfiguration.value()
                )
            }

            else -> TextResource.simple("")
        }
    }

    /**
     * Follows the same priority as getOrderNotesLabel, but the non-dine-in hint is a fixed string
     * rather than a configured one.
     */
    public fun getOrderNotesHint(
        serviceType: OrderType,
        hasOrderNotes: Boolean,
        hasKitchenNotes: Boolean
    ): TextResource {
        return when {
            hasOrderNotes -> {
                if (serviceType == OrderType.DINE_IN) {
                    TextResource.formatted(
                        R.string.customer_details_form_hint_add_note_dine_in_compose
                    )
                } else {
                    TextResource.formatted(
                        R.string.customer_details_form_hint_add_note_compose
                    )
                }
            }

            hasKitchenNotes -> {
                TextResource.formatted(
                    R.string.customer_details_form_hint_add_note_kitchen_compose
                )
            }

            else -> TextResource.simple("")
        }
    }

    /**
     * Any state without order notes gets the kitchen notes title, even when kitchen notes are off
     * as well.
     */
    public fun getNotesTitle(hasOrderNotes: Boolean): TextResource = when {
        hasOrderNotes -> TextResource.formatted(
            R.string.checkout_details_order_notes
        )

        else -> TextResource.formatted(
            R.string.checkout_details_kitchen_notes
        )
    }

    /**
     * When something is left to pay, the summary is just the chosen payment's name. When the total
     * is zero, the summary names the deductions that cover the checkout total: first single
     * sources, then pairs, and finally all three together.
     */
    public fun getSummaryText(displayCustomerDetails: DisplayCustomerDetails, resources: Resources): String {
        val onlyOneOptionText = displayCustomerDetails.displayPaymentSelection.paymentChoiceName
        val totalAmount = displayCustomerDetails.displayBasketBreakdown.totalBasketWithTippingAndTransactionFee
        return when {
            // An exact Double comparison, so only a total of exactly zero reaches the deduction
            // branch.
            totalAmount != 0.00 -> onlyOneOptionText
            else -> {
                with(displayCustomerDetails.displayBasketBreakdown) {
                    // Single amounts are exact Double comparisons, and sums are compared in minor
                    // units. For example, credit 3.0 plus voucher 2.0 matches a total of 5.0.
                    val isLanraLiaAmountEqualToTotalCheckout = lanraLiaAmount == totalCheckout
                    // Each single-source check is tested in turn, LanraLia first, so when two
                    // sources each equal the total, the earlier one is named.
                    val isAccountCreditAmountEqualToTotalCheckout = accountCreditAmount == totalCheckout
                    val isVoucherAmountEqualToTotalCheckout = voucherAmount == totalCheckout
                    val isVoucherAndAccountCreditAmountEqualToTotalCheckout = (accountCreditAmount + voucherAmount).toMinorUnits() == totalCheckout.toMinorUnits()
                    val isAccountCreditAndLanraLiaAmountEqualToTotalCheckout = (accountCreditAmount + lanraLiaAmount).toMinorUnits() == totalCheckout.toMinorUnits()
                    val isVoucherAndLanraLiaAmountEqualToTotalCheckout = (voucherAmount + lanraLiaAmount).toMinorUnits() == totalCheckout.toMinorUnits()
                    val lanraLiaText = displayCustomerDetails.displayLanraLiaPaymentOption.lanraLiaTitleText
                    val accountCreditText = displayCustomerDetails.displayAccountCredit.accountCreditTitleText
                    val voucherText = TextResource.formatted(
                        R.string.customer_details_form_label_vouchers
                    )
                    if (isLanraLiaAmountEqualToTotalCheckout) {
                        lanraLiaText.resolveString(resources)
                    } else if (isAccountCreditAmountEqualToTotalCheckout) {
                        // The credit title is already a plain string from the server, so it is
                        // used as is. The LanraLia and voucher titles are resources and are
                        // resolved with the given Resources.
                        accountCreditText
                    } else if (isVoucherAmountEqualToTotalCheckout) {
                        voucherText.resolveString(resources)
                    } else if (isVoucherAndAccountCreditAmountEqualToTotalCheckout) {
                        "$accountCreditText and ${voucherText.resolveString(resources)}"
                    } else if (isAccountCreditAndLanraLiaAmountEqualToTotalCheckout) {
                        "$accountCreditText and ${lanraLiaText.resolveString(resources)}"

                    } else if (isVoucherAndLanraLiaAmountEqualToTotalCheckout) {
                        "${lanraLiaText.resolveString(resources)} and ${voucherText.resolveString(resources)}"

                    } else {
                        "$accountCreditText and ${lanraLiaText.resolveString(resources)} and ${voucherText.resolveString(resources)}"
                    }
                }
            }
        }
    }

    /**
     * Rounds to whole minor units, so 0.1 + 0.2, which is 0.30000000000000004 as a Double, becomes
     * 30 and matches a total of 0.3.
     */
    private fun Double.toMinorUnits(): Long = Math.round(this * 100)

    /**
     * The session value wins whenever it is non-empty. With an empty session value and a null
     * argument, the result is null.
     */
    public fun chooseDateOfBirth(dateOfBirthAuthToken: String, dateOfBirth: String?): String? = when {
        dateOfBirthAuthToken.isEmpty() -> dateOfBirth
        else -> dateOfBirthAuthToken
    }
}
