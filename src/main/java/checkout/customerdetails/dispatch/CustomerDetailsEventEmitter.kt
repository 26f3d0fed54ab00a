/*
 * Turns callbacks from the customer details checkout screen into UI event objects and hands each
 * one to the view model through dispatchUiEvent. Most handlers forward their arguments unchanged.
 * A few build or choose the event first: onFieldValidated wraps the field text in a FormInput,
 * onTipUpdated turns the tip chip label into a number, and onPaymentMethodSelected picks one of
 * three events. The class also has formatting helpers for dates, money, percentages and tip
 * amounts, and the number formatter is its only state besides the injected collaborators.
 */
package checkout.customerdetails.dispatch

import app.checkout.CheckoutField
import app.checkout.FormInput
import app.checkout.model2.DisplayPersonalDetails
import app.checkout.model2.EditSection
import app.checkout.model2.PaymentMethodType
import app.checkout2.OrderParty
import app.format.MoneyFormatter
import app.language.LanguageSettings
import checkout.customerdetails.viewmodel.CustomerDetailsViewModel
import checkout.features.CheckoutFeatures
import com.renvalio.checkout.customerdetails.model.TipUpdateDetails
import com.renvalio.checkout.customerdetails.view.activities.CustomerDetailsActivity
import com.renvalio.checkout.customerdetails.view.events.AgeVerificationSubmittedEvent
import com.renvalio.checkout.customerdetails.view.events.ApplyAccountCreditCompose
import com.renvalio.checkout.customerdetails.view.events.ApplyLanraLiaCompose
import com.renvalio.checkout.customerdetails.view.events.ApplyTippingCompose
import com.renvalio.checkout.customerdetails.view.events.ApplyVoucherCompose
import com.renvalio.checkout.customerdetails.view.events.BackNavigation
import com.renvalio.checkout.customerdetails.view.events.ClearErrors
import com.renvalio.checkout.customerdetails.view.events.DeleteNoteCompose
import com.renvalio.checkout.customerdetails.view.events.DismissBottomSheet
import com.renvalio.checkout.customerdetails.view.events.FieldFocusedCompose
import com.renvalio.checkout.customerdetails.view.events.GooglePayPaymentCompose
import com.renvalio.checkout.customerdetails.view.events.LoadAllVouchersCompose
import com.renvalio.checkout.customerdetails.view.events.OpenAddressSearch
import com.renvalio.checkout.customerdetails.view.events.OpenBottomSheetModel
import com.renvalio.checkout.customerdetails.view.events.OpenLogin
import com.renvalio.checkout.customerdetails.view.events.OpenTippingEvent
import com.renvalio.checkout.customerdetails.view.events.ReferenceChangedEvent
import com.renvalio.checkout.customerdetails.view.events.ReloadDetails
import com.renvalio.checkout.customerdetails.view.events.RemoveVoucherCompose
import com.renvalio.checkout.customerdetails.view.events.RetryPayment
import com.renvalio.checkout.customerdetails.view.events.SaveNotesCompose
import com.renvalio.checkout.customerdetails.view.events.SelectAddress
import com.renvalio.checkout.customerdetails.view.events.SetBottomSheetStateCompose
import com.renvalio.checkout.customerdetails.view.events.SetComposeScrollPosition
import com.renvalio.checkout.customerdetails.view.events.ShowTermsAndConditions
import com.renvalio.checkout.customerdetails.view.events.SubmitCheckout
import com.renvalio.checkout.customerdetails.view.events.TagName
import com.renvalio.checkout.customerdetails.view.events.ToggleMarketingOptIn
import com.renvalio.checkout.customerdetails.view.events.UndoNotesCompose
import com.renvalio.checkout.customerdetails.view.events.UndoTipCompose
import com.renvalio.checkout.customerdetails.view.events.UpdateCustomerDetailField
import com.renvalio.checkout.customerdetails.view.events.UpdateFormInputEvent
import com.renvalio.checkout.customerdetails.view.events.UpdateCustomerDetailMarketingFlag
import com.renvalio.checkout.customerdetails.view.events.VoucherDismissedEvent
import com.renvalio.checkout.customerdetails.view.events.VoucherEnteredEvent
import com.renvalio.checkout.customerdetails.view.events.VoucherSource
import com.renvalio.checkout.customerdetails.view.events.ViewCreated
import androidx.compose.ui.text.input.TextFieldValue
import java.text.NumberFormat
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/**
 * The activity is used only as the payload of the Google Pay event. Both checkoutFeatures flags
 * are read again on every call, so a flag change applies to the next callback.
 */
class CustomerDetailsEventEmitter(
    private val activity: CustomerDetailsActivity,
    private val viewModel: CustomerDetailsViewModel,
    private val moneyFormatter: MoneyFormatter,
    private val checkoutFeatures: CheckoutFeatures,
    appLocaleManager: LanguageSettings,
) {

    /**
     * The language value is read once, when the emitter is built, and formatPercent keeps that
     * locale for the emitter's whole lifetime.
     */
    private val numberFormat = NumberFormat.getNumberInstance(appLocaleManager.observeLanguage().value.appLanguage.locale)
        .apply {
            // With zero to two fraction digits, 10.0 formats as "10" and 7.5 as "7.5" (or "7,5" in
            // a locale that uses a decimal comma), and any third decimal is rounded away.
            minimumFractionDigits = 0
            maximumFractionDigits = 2
        }

    fun onTipSheetClosed() {
        viewModel.dispatchUiEvent(ClearErrors)
    }

    fun onTipSheetOpened() {
        viewModel.dispatchUiEvent(ViewCreated)
    }

    fun onFieldScrolled(customerDetailsField: CheckoutField, scrollPosition: Float) {
        viewModel.dispatchUiEvent(SetComposeScrollPosition(customerDetailsField, scrollPosition))
    }

    fun onDateOfBirthChanged(dateOfBirthUtcString: String) {
        viewModel.dispatchUiEvent(AgeVerificationSubmittedEvent(dateOfBirthUtcString))
    }

    fun onDateOfBirthCleared() {
        viewModel.dispatchUiEvent(ToggleMarketingOptIn)
    }

    fun onReferenceChanged(referenceOriginal: String) {
        viewModel.dispatchUiEvent(ReferenceChangedEvent(referenceOriginal))
    }

    fun onFieldNoteChanged(customerDetailsFieldNotes: CheckoutField, noteOriginal: String) {
        viewModel.dispatchUiEvent(UndoNotesCompose(customerDetailsFieldNotes, noteOriginal))
    }

    fun onPersonalDetailsDisplayed(displayPersonalDetails: DisplayPersonalDetails) {
        viewModel.dispatchUiEvent(TagName(displayPersonalDetails))
    }

    fun onTipAmountChanged(tipAmountInitial: Double) {
        viewModel.dispatchUiEvent(UndoTipCompose(tipAmountInitial))
    }

    fun onFulfilmentTimeChanged(fulfilmentTime: String) {
        // Unlike the text fields, the fulfilment time does not go through FormInput; it is sent as
        // a generic field update keyed by FULFILMENT_TIME.
        viewModel.dispatchUiEvent(UpdateCustomerDetailField(CheckoutField.FULFILMENT_TIME, fulfilmentTime))
    }

    /**
     * Only the text of the TextFieldValue is used; its selection and composition range are
     * dropped.
     */
    fun onFieldValidated(fieldValidationInfo: Pair<CheckoutField, TextFieldValue>) {
        val customerDetailsField = fieldValidationInfo.first
        val fieldValidation = fieldValidationInfo.second

        // Any field not listed here, FULFILMENT_TIME for example, maps to FormInput.Empty, and an
        // UpdateFormInputEvent is still dispatched for it.
        val formInput: FormInput = when (customerDetailsField) {
            CheckoutField.FIRST_NAME -> FormInput.FirstName(fieldValidation.text)
            CheckoutField.LAST_NAME -> FormInput.LastName(fieldValidation.text)
            CheckoutField.PHONE -> FormInput.PhoneNumber(fieldValidation.text)
            CheckoutField.TABLE -> FormInput.TableNumber(fieldValidation.text)
            CheckoutField.NOTE -> FormInput.OrderNotes(fieldValidation.text)
            CheckoutField.NOTE_KITCHEN -> FormInput.KitchenNotes(fieldValidation.text)
            CheckoutField.NOTE_COURIER -> FormInput.CourierNotes(fieldValidation.text)
            CheckoutField.JET_PAY_REFERENCE -> FormInput.LanraLiaReference(fieldValidation.text)
            CheckoutField.VOUCHER -> FormInput.Voucher(fieldValidation.text)
            else -> FormInput.Empty
        }

        viewModel.dispatchUiEvent(UpdateFormInputEvent(formInput))
    }

    fun onVoucherCleared() {
        viewModel.dispatchUiEvent(RetryPayment)
    }

    fun onVoucherEntered(voucher: String) {
        viewModel.dispatchUiEvent(VoucherEnteredEvent(voucher))
    }

    fun onOptInChanged(isChecked: Boolean) {
        viewModel.dispatchUiEvent(ApplyAccountCreditCompose(isChecked))
    }

    fun onOptOutChanged(isChecked: Boolean) {
        viewModel.dispatchUiEvent(ApplyLanraLiaCompose(isChecked))
    }

    fun onTipUpdated(tipUpdateDetails: TipUpdateDetails) {
        // The copy keeps every other field of the details and replaces only tipAmount with the
        // number parsed from the label. For example, with symbol "$" and hasCurrencySymbol true,
        // the label "$ 1,50" becomes "1,50", then "1.50", then 1.5.
        val details = tipUpdateDetails.copy(
            tipAmount = parseTipAmount(tipUpdateDetails.tipAmountLabel, tipUpdateDetails.hasCurrencySymbol)
        )
        viewModel.dispatchUiEvent(ApplyTippingCompose(details))
    }

    /**
     * Callers that only know the code and source get an amount of 0.0 and a non-partnership flag.
     */
    fun onVoucherApplied(
        voucher: String,
        source: VoucherSource,
        voucherAmount: Double = 0.0,
        isCommercialPartnership: Boolean = false,
    ) {
        viewModel.dispatchUiEvent(ApplyVoucherCompose(voucher, source, voucherAmount, isCommercialPartnership))
    }

    fun onContinueClicked() {
        viewModel.dispatchUiEvent(OpenLogin)
    }

    fun onTipReset() {
        viewModel.dispatchUiEvent(SubmitCheckout)
    }

    fun onNoteTypeSelected(noteType: OrderParty) {
        viewModel.dispatchUiEvent(DeleteNoteCompose(noteType))
    }

    fun onNotesClosed() {
        viewModel.dispatchUiEvent(BackNavigation)
    }

    fun formatShortDate(date: ZonedDateTime): String {
        // The formatter uses the default format locale at call time, not the app language locale
        // that formatPercent uses.
        return date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
    }

    fun formatMoney(value: Double, withTruncation: Boolean) =
        moneyFormatter.formatTruncated(value, true, withTruncation)

    /**
     * The percent sign is always appended after the number, so 7.5 gives "7.5%" whatever the
     * locale's own percent style is.
     */
    fun formatPercent(value: Double) =
        "${numberFormat.format(value)}%"

    // Falls back to 0.0 when the chip label is not a number
    fun parseTipAmount(chipLabel: String, hasCurrencySymbol: Boolean) = try {
        // The currency symbol is looked up on every parse, so it follows the formatter's current
        // currency.
        val currencySymbol = moneyFormatter.currencySymbol()
        val tipAmountLabel =
            if (hasCurrencySymbol) {
                // Every case-sensitive occurrence of the symbol is removed, and only then is the
                // string trimmed and the comma turned into a dot, so "€ 2,5" yields "2.5" when the
                // symbol is "€".
                chipLabel.replace(currencySymbol, "", false).trim()
                    .replace(",", ".", false)
            } else {
                // Without a symbol, only the decimal comma is converted, so "3,25" parses as 3.25;
                // an empty or non-numeric label throws and is caught below.
                chipLabel.replace(",", ".", false)
            }
        tipAmountLabel.toDouble()
    } catch (e: NumberFormatException) {
        0.0
    }

    /**
     * The result always has exactly two decimals in the default locale, for example 2.5 becomes
     * "2.50", or "2,50" where the decimal separator is a comma; parseTipAmount turns that comma
     * back into a dot.
     */
    fun formatTipAmount(tippingAmount: Double) = String.format(Locale.getDefault(), "%.2f", tippingAmount)

    fun onBottomSheetToggled(isBottomSheetOpen: Boolean) {
        viewModel.dispatchUiEvent(SetBottomSheetStateCompose(isBottomSheetOpen))
    }

    fun onSavedDetailsToggled(isChecked: Boolean) {
        viewModel.dispatchUiEvent(UpdateCustomerDetailMarketingFlag(isChecked))
    }

    fun onEditClicked() {
        viewModel.dispatchUiEvent(OpenAddressSearch)
    }

    fun onFieldFocused(customerDetailsField: CheckoutField) {
        viewModel.dispatchUiEvent(FieldFocusedCompose(customerDetailsField))
    }

    fun onTipDefaultSet() {
        viewModel.dispatchUiEvent(SelectAddress())
    }

    fun onBottomSheetOpened(bottomSheetType: EditSection) {
        viewModel.dispatchUiEvent(OpenBottomSheetModel(bottomSheetType))
    }

    fun onTipSheetShown() {
        viewModel.dispatchUiEvent(ReloadDetails)
    }

    fun onPaymentMethodSelected(paymentInformation: Pair<String, Boolean>) {
        // The pair holds the payment method's string value and whether that method is enabled; the
        // type is compared by string against the PaymentMethodType values.
        val paymentMethodTypeAsString = paymentInformation.first
        val isEnabled = paymentInformation.second

        // The branches are checked in order. Google Pay needs only its enabled flag, while PayPal
        // Braintree also needs the PayPal SDK feature flag. Every other case, including a disabled
        // Google Pay or PayPal with the SDK off, dispatches OpenTippingEvent.
        when {
            paymentMethodTypeAsString == PaymentMethodType.GOOGLE_PAY.value && isEnabled -> {
                viewModel.dispatchUiEvent(GooglePayPaymentCompose(activity))
            }
            paymentMethodTypeAsString == PaymentMethodType.PAY_PAL_BRAINTREE.value &&
                checkoutFeatures.isPayPalSdkEnabled() &&
                isEnabled -> {
                viewModel.dispatchUiEvent(DismissBottomSheet)
            }
            else -> {
                viewModel.dispatchUiEvent(OpenTippingEvent)
            }
        }
    }

    fun onVoucherDismissed() {
        viewModel.dispatchUiEvent(VoucherDismissedEvent)
    }

    fun onVoucherSubmitted(voucher: String, source: VoucherSource) {
        viewModel.dispatchUiEvent(RemoveVoucherCompose(voucher, source))
    }

    fun onErrorHeightChanged(errorHeight: Int?) {
        // When vouchers are off, this callback dispatches nothing. Otherwise the first argument is
        // always true and the error height is passed through even when it is null.
        if (checkoutFeatures.isVouchersEnabled()) {
            viewModel.dispatchUiEvent(LoadAllVouchersCompose(true, errorHeight))
        }
    }

    fun showFreeDeliveryTermsAndConditions() {
        viewModel.dispatchUiEvent(ShowTermsAndConditions)
    }

    fun onFieldNoteUpdated(customerDetailsFieldNotes: CheckoutField, noteNew: String) {
        // This handler takes the same field and text as onFieldNoteChanged, but it dispatches
        // SaveNotesCompose, while onFieldNoteChanged dispatches UndoNotesCompose.
        viewModel.dispatchUiEvent(SaveNotesCompose(customerDetailsFieldNotes, noteNew))
    }
}
