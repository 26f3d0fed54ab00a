package com.renvalio.checkout.customerdetails.view.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.checkout.CheckoutField
import app.checkout.model2.WalletType
import app.elevation.JetTheme
import app.nav.destination.ResultDestination
import app.nav.destination.resultDestination
import app.navigation.DestinationRouter
import app.resources7.StringIds
import checkout.customerdetails.CustomerDetailsPresenter
import checkout.customerdetails.CustomerDetailsView
import checkout.customerdetails.LocationValidationView
import checkout.customerdetails.mapper.CustomerDetailsMapper
import checkout.customerdetails.viewmodel.CustomerDetailsViewModel
import checkout.customerdetails.viewmodel.CustomerDetailsViewModelFactory
import checkout.databinding.CustomerDetailsBinding
import checkout.databinding.CustomerDetailsContentBinding
import checkout.features.CheckoutFeatures
import checkout.logging.CheckoutLogger
import checkout.tracking.CheckoutTracker
import com.google.android.material.textfield.TextInputEditText
import com.privomex.ui.view.JetEditText
import com.renvalio.checkout.customerdetails.model.DisplayFulfilmentTime
import com.renvalio.checkout.customerdetails.view.activities.CustomerDetailsActivity
import com.renvalio.checkout.customerdetails.view.events.IdVerificationCompose
import com.renvalio.checkout.customerdetails.view.events.OpenAddressEntry
import com.renvalio.checkout.customerdetails.view.events.RetryEvent
import com.renvalio.checkout.customerdetails.view.events.SubmitCheckout
import com.renvalio.utilities.text.TextResource
import config.CountryCode
import errorhandling.CustomerDetailsErrorHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import order.types.OrderType
import validation.FormValidator

/**
 * The customer details form of the legacy checkout (the activity hosts it when the one-app checkout
 * is off): the presenter draws the view model's details into the form, the form's fields are
 * validated before paying, and navigation and location verification follow the view model.
 */
class CustomerDetailsFragment : Fragment(), CustomerDetailsView {

    @Inject
    lateinit var viewModelFactory: CustomerDetailsViewModelFactory

    @Inject
    lateinit var checkoutEventTracker: CheckoutTracker

    @Inject
    lateinit var checkoutLogger: CheckoutLogger

    @Inject
    lateinit var countryCode: CountryCode

    @Inject
    lateinit var navigator: DestinationRouter

    @Inject
    lateinit var checkoutFeatures: CheckoutFeatures

    @Inject
    lateinit var displayErrorHandler: CustomerDetailsErrorHandler

    @Inject
    lateinit var displayDataMapper: CustomerDetailsMapper

    /** Shared with the activity, which dispatches to the same instance. */
    val viewModel: CustomerDetailsViewModel by activityViewModels { viewModelFactory }

    private var _binding: CustomerDetailsBinding? = null

    /** Valid only between onCreateView and onDestroyView. */
    val binding get() = _binding!!

    /** The form itself, inside the binding's scrolling content. */
    val rootView: CustomerDetailsContentBinding get() = binding.customerDetailsContentView

    lateinit var mapValidationDestinationForResult: ResultDestination
    lateinit var idVerificationDestinationForResult: ResultDestination
    internal lateinit var locationVerificationLabelBinder: LocationValidationView
    private lateinit var presenter: CustomerDetailsPresenter
    private val formValidator = FormValidator()

    override fun onAttach(context: Context) {
        // The @Inject fields are set before any lifecycle work; the host must be CustomerDetailsActivity.
        (context as CustomerDetailsActivity).checkoutComponent.inject(this)
        super.onAttach(context)
        mapValidationDestinationForResult = resultDestination(this) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) viewModel.onDeliveryAddressPinned()
        }
        idVerificationDestinationForResult = resultDestination(this) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                val idVerified = activityResult.data?.extras
                    ?.getBoolean("com.renvalio.app.IntentCreator.EXTRA_ID_VERIFIED", false) ?: false
                viewModel.dispatchUiEvent(IdVerificationCompose(isIdVerified = idVerified))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CustomerDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = CustomerDetailsPresenter(
            customerDetailsView = this,
            binding = binding,
            checkoutEventTracker = checkoutEventTracker,
            displayDataMapper = displayDataMapper,
            displayErrorHandler = displayErrorHandler,
            checkoutLogger = checkoutLogger,
            customerDetailsViewModel = viewModel,
            clickListenerRetry = { viewModel.dispatchUiEvent(RetryEvent) },
            clickListenerAddress = { viewModel.dispatchUiEvent(OpenAddressEntry) },
            clickListenerPayPalPayment = { if (formValidator.validate()) viewModel.dispatchUiEvent(SubmitCheckout) },
            clickListenerGooglePayPayment = { if (formValidator.validate()) viewModel.onGooglePaySelected() },
            clickListenerCashCardPayment = { if (formValidator.validate()) viewModel.dispatchUiEvent(SubmitCheckout) }
        )
        locationVerificationLabelBinder = LocationValidationView(binding) {
            viewModel.dispatchUiEvent(OpenAddressEntry)
        }
        setupForm()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { UiStateObserver(this@CustomerDetailsFragment)() }
                launch { NavigationStateObserver(this@CustomerDetailsFragment)() }
                launch { LocationVerificationObserver(this@CustomerDetailsFragment)() }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        formValidator.clear()
        _binding = null
    }

    /** Each input reports its edits to the view model and is checked before paying. */
    private fun setupForm() {
        watch(rootView.customerDetailsFormTilFirstName, CheckoutField.FIRST_NAME)
            .addRule(MandatoryFieldValidator(rootView.customerDetailsFormTilFirstName.textInputLayout, getString(StringIds.customer_details_form_validation_first_name_empty), this))
        watch(rootView.customerDetailsFormLastName, CheckoutField.LAST_NAME)
            .addRule(MandatoryFieldValidator(rootView.customerDetailsFormLastName.textInputLayout, getString(StringIds.customer_details_form_validation_mandatory_last_name), this))
        watch(rootView.customerDetailsFormPhone, CheckoutField.PHONE)
            .addRule(MandatoryFieldValidator(rootView.customerDetailsFormPhone.textInputLayout, getString(StringIds.customer_details_form_validation_mandatory_phone_number), this))
            .addRule(PhoneNumberValidator(rootView.customerDetailsFormPhone.textInputLayout, this))
        formValidator.field(rootView.customerDetailsFormAddress.editText)
            .addRule(AddressFieldValidator(rootView.customerDetailsFormAddress.textInputLayout, this))
        watch(rootView.customerDetailsFormTable, CheckoutField.TABLE)
        watch(rootView.customerDetailsFormLeaveNote, CheckoutField.NOTE)
            .addRule(MaxNoteLengthValidator(rootView.customerDetailsFormLeaveNote.textInputLayout, this))
        with(rootView.customerDetailsFormNoteCourier) {
            textInputEditText.addTextChangedListener(
                InputTextWatcher(textInputEditText, textInputLayout, this@CustomerDetailsFragment, CheckoutField.NOTE_COURIER)
            )
        }
        with(rootView.customerDetailsFormNoteKitchen) {
            textInputEditText.addTextChangedListener(
                InputTextWatcher(textInputEditText, textInputLayout, this@CustomerDetailsFragment, CheckoutField.NOTE_KITCHEN)
            )
        }
    }

    private fun watch(input: JetEditText, field: CheckoutField) = input.editText.let { editText ->
        editText.addTextChangedListener(InputTextWatcher(editText, input.textInputLayout, this, field))
        formValidator.field(editText)
    }

    fun applyMaxLength(input: TextInputEditText, maxLength: Int) {
        input.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    /** Draws every state of the details that the view model holds, until the caller is cancelled. */
    suspend fun observeCustomerDetailsFor() {
        viewModel.customerDetailsState.collect { presenter.render(it) }
    }

    override fun setServiceType(serviceType: OrderType, hasCourierNotes: Boolean, hasKitchenNotes: Boolean, hasOrderNotes: Boolean) {
        rootView.customerDetailsFormSplitNoteLayout.isVisible = hasCourierNotes || hasKitchenNotes
        rootView.customerDetailsFormOldNoteLayout.isVisible = hasOrderNotes
        setDineInMode(serviceType == OrderType.DINE_IN)
    }

    override fun setDineInMode(isDineInServiceType: Boolean) {
        rootView.customerDetailsFormTable.isVisible = isDineInServiceType
        rootView.customerDetailsFormIconTable.isVisible = isDineInServiceType
    }

    override fun showDeliveryAddress(clickListenerAddress: () -> Unit, addressLines: List<String>, city: String, area: String, postalCode: String) {
        rootView.customerDetailsFormAddress.isVisible = true
        rootView.customerDetailsFormIconAddress.isVisible = true
        rootView.customerDetailsFormAddress.setText(
            (addressLines + listOf(area, city, postalCode)).filter { it.isNotBlank() }.distinct().joinToString(", ")
        )
        rootView.customerDetailsFormAddress.editText.setOnClickListener { clickListenerAddress() }
    }

    override fun hideDeliveryAddress() {
        rootView.customerDetailsFormAddress.isVisible = false
        rootView.customerDetailsFormIconAddress.isVisible = false
    }

    override fun setFirstName(firstName: String) = rootView.customerDetailsFormTilFirstName.setText(firstName)

    override fun setLastName(lastName: String) = rootView.customerDetailsFormLastName.setText(lastName)

    override fun showAddressError(address: String) {
        rootView.customerDetailsFormAddress.setErrorEnabled(false)
        rootView.customerDetailsFormAddress.setText(address)
    }

    override fun setPhoneNumber(phoneNumber: String) = rootView.customerDetailsFormPhone.setText(phoneNumber)

    override fun showCashPaymentOption(hasCashPayment: Boolean) {
        rootView.customerDetailsPaymentOptionCashCard.isVisible = hasCashPayment
    }

    override fun setCashPaymentEnabled(hasCashPayment: Boolean) {
        rootView.customerDetailsButtonPayWithCashCard.isEnabled = hasCashPayment
    }

    override fun showGooglePay(clickListenerGooglePayPayment: () -> Unit) {
        rootView.customerDetailsButtonPayWithGpay.isVisible = true
        rootView.customerDetailsButtonPayWithGpay.setOnClickListener { clickListenerGooglePayPayment() }
    }

    override fun hideGooglePay() {
        rootView.customerDetailsButtonPayWithGpay.isVisible = false
    }

    override fun showPayPalPayment(clickListenerPayPalPayment: () -> Unit) {
        rootView.customerDetailsButtonPayWithPaypal.isVisible = true
        rootView.customerDetailsButtonPayWithPaypal.setOnClickListener { clickListenerPayPalPayment() }
    }

    override fun hidePayPal() {
        rootView.customerDetailsButtonPayWithPaypal.isVisible = false
    }

    override fun showPaymentOptions(hasGooglePay: Boolean, hasPayPal: Boolean) {
        rootView.customerDetailsFormHowToPayTitle.isVisible = true
        rootView.customerDetailsPaymentOptionGpay.isVisible = hasGooglePay
        rootView.customerDetailsPaymentOptionPaypal.isVisible = hasPayPal
    }

    override fun restorePaymentOption(previousSelectedPaymentOption: WalletType) {
        rootView.customerDetailsPaymentOptionGpay.isChecked = previousSelectedPaymentOption == WalletType.GOOGLE_PAY
        rootView.customerDetailsPaymentOptionPaypal.isChecked = previousSelectedPaymentOption == WalletType.PAY_PAL
        rootView.customerDetailsPaymentOptionCashCard.isChecked = previousSelectedPaymentOption == WalletType.CASH_CARD
    }

    override fun hidePaymentOptions() {
        rootView.customerDetailsFormHowToPayTitle.isVisible = false
        rootView.customerDetailsPaymentOptionGpay.isVisible = false
        rootView.customerDetailsPaymentOptionPaypal.isVisible = false
    }

    override fun showCashCardPayment(clickListenerCashCardPayment: () -> Unit) {
        rootView.customerDetailsButtonPayWithCashCard.setOnClickListener { clickListenerCashCardPayment() }
    }

    override fun showMarketingOptIn() {
        rootView.customerDetailsMarketingConsent.root.isVisible = true
    }

    override fun showMarketingOptOut() {
        rootView.customerDetailsMarketingConsent.root.isVisible = false
    }

    override fun setRetryClickListener(clickListenerRetry: () -> Unit) {
        binding.customerDetailsFormContainerError.errorPaneButtonRetry.setOnClickListener { clickListenerRetry() }
    }

    /** The warning that leads to address entry is shown while the order still needs the ID check. */
    override fun showIdVerified() {
        rootView.idVerificationComposeView.isVisible = true
        rootView.idVerificationComposeView.setContent { JetTheme { IdVerificationContent(this)() } }
    }

    override fun showIdNotVerified() {
        rootView.idVerificationComposeView.isVisible = false
    }

    override fun clearNoteIndicators() {
        rootView.customerDetailsFormNoteCourier.isVisible = false
        rootView.customerDetailsFormNoteKitchen.isVisible = false
    }

    override fun showCourierNote() {
        rootView.customerDetailsFormNoteCourier.isVisible = true
    }

    override fun hideCourierNote() {
        rootView.customerDetailsFormNoteCourier.isVisible = false
    }

    override fun showKitchenNote() {
        rootView.customerDetailsFormNoteKitchen.isVisible = true
    }

    override fun hideKitchenNote() {
        rootView.customerDetailsFormNoteKitchen.isVisible = false
    }

    override fun showTableNumber(tableNumber: String) {
        setDineInMode(true)
        rootView.customerDetailsFormTable.setText(tableNumber)
    }

    override fun hideTableNumber() = setDineInMode(false)

    override fun showFulfilmentTimes(fulfilmentTimes: List<DisplayFulfilmentTime>, fulfilmentTimesFormatted: List<TextResource>, fulfilmentTime: String) {
        with(rootView.customerDetailsFormSpinnerTime) {
            isVisible = true
            adapter = FulfilmentTimeAdapter(fulfilmentTimes, fulfilmentTimesFormatted, this@CustomerDetailsFragment, requireContext())
            setSelection(fulfilmentTimes.indexOfFirst { it.from == fulfilmentTime }.coerceAtLeast(0))
            onItemSelectedListener = FulfilmentTimeSelectedListener(fulfilmentTimes, fulfilmentTime, this@CustomerDetailsFragment)
        }
        rootView.customerDetailsFormIconTime.isVisible = true
    }

    override fun hideFulfilmentTimes() {
        rootView.customerDetailsFormSpinnerTime.isVisible = false
        rootView.customerDetailsFormIconTime.isVisible = false
    }

    override fun showDineInSummary() {
        rootView.customerDetailsFormOldNoteLayout.isVisible = true
        rootView.customerDetailsFormSplitNoteLayout.isVisible = false
    }

    companion object {
        fun newInstance() = CustomerDetailsFragment()
    }
}
