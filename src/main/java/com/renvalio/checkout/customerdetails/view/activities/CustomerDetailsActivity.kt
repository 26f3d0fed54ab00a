/*
 * Runs the checkout customer-details screen and chooses one of two setups at creation: a Compose
 * screen when the one-app feature is on, otherwise a toolbar layout whose fragments a
 * CustomerDetailsNavigator manages. In the Compose setup the activity registers result callbacks
 * and collects the view model's navigation and event flows. It then turns screen actions, returned
 * activity results and re-delivered intents into UI events for CustomerDetailsViewModel. Errors
 * reach the user as dialogs through CustomerDetailsErrorHandler, or as bottom sheets for ID
 * verification failures. onActivityResult, onNewIntent and onDestroy branch again on the same
 * feature flag.
 */
package com.renvalio.checkout.customerdetails.view.activities

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.res2.ThemeAttributes
import bottomsheet.showInActivity
import app.checkout3.CheckoutComponent
import app.checkout3.DaggerCheckoutComponent
import app.checkout.CustomerDetailsEvent
import app.checkout.NoNavigation
import checkout.customerdetails.viewmodel.CustomerDetailsViewModel
import checkout.customerdetails.viewmodel.CustomerDetailsViewModelFactory
import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.WalletConstants
import com.renvalio.checkout.ageverification.IdVerificationError
import com.renvalio.checkout.customerdetails.model.DisplayPaymentSelection
import com.renvalio.checkout.customerdetails.view.errors.ErrorDialogLauncher
import com.renvalio.checkout.customerdetails.view.events.ExternalBrowserPaymentStatus
import com.renvalio.checkout.customerdetails.view.events.IdVerificationCompose
import com.renvalio.checkout.customerdetails.view.events.OnlinePaymentSuccessEvent
import com.renvalio.checkout.customerdetails.view.events.RemoveVoucherEvent
import com.renvalio.checkout.customerdetails.view.events.RetryEvent
import com.renvalio.checkout.customerdetails.view.events.SelectedPaymentSuccessCompose
import com.renvalio.checkout.customerdetails.view.events.ShowPaymentOptions
import com.renvalio.checkout.customerdetails.view.events.ShowVoucherEvent
import com.renvalio.checkout.customerdetails.view.events.SubmitCheckout
import com.renvalio.checkout.customerdetails.view.fragments.CustomerDetailsNavigator
import com.renvalio.navigation.destinations.addressbook.AddressDestination
import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData
import app.di3.AppComponent
import com.renvalio.di.managedComponent
import app.di3.unwrapValue
import checkout.customerdetails.dispatch.CustomerDetailsEventEmitter
import config.CountryCode
import address.format.MarketingConsentConfig
import dialogs.FragmentCallbacks
import errorhandling.CustomerDetailsErrorHandler
import checkout.ageverification.view.AgeVerificationLimitReachedErrorBottomSheet
import checkout.ageverification.view.GenericErrorBottomSheet
import checkout.ageverification.view.InappropriateAgeErrorBottomSheet
import checkout.features.CheckoutFeatures
import app.idverification.IdVerificationFeatureItem
import io.resolveAttributeData
import app.elevation.JetTheme
import app.language.LanguageSettings
import app.format.MoneyFormatter
import taltatra.handleNavigationEvent
import app.address2.toConsumerAddress
import checkout.paymentproviders.actions.PaymentProviderComposeActions
import checkout.paymentproviders.events.PaymentProvidersAction
import app.checkout.payment.PaymentPartnersViewModel
import app.checkout.payment.PaymentPartnersViewModelFactory
import app.preferences.AppPreferences
import app.resources7.IdResources
import app.resources7.LayoutResources
import app.resources7.StringIds
import app.nav.destination.ResultDestination
import app.nav.destination.resultDestination
import app.navigation.DestinationRouter
import checkout.customerdetails.ui.customerDetailsScreen
import checkout.tracking.CheckoutTracker
import com.google.android.gms.wallet.AutoResolveHelper
import app.ui.compose.WindowSizeClass
import windowsize.rememberWindowSizeClass
import javax.inject.Inject
import kotlinx.coroutines.launch

class CustomerDetailsActivity : AppCompatActivity(), FragmentCallbacks {

    /**
     * Set only by setupLegacyView, so any member that reads it throws
     * UninitializedPropertyAccessException when the Compose setup was chosen.
     */
    private lateinit var customerDetailsActivityFragmentManager: CustomerDetailsNavigator
    /**
     * Result handlers for screens this activity opens. registerResults assigns all six before the
     * navigation observer starts passing them to handleNavigationEvent.
     */
    private lateinit var loginDestinationForResult: ResultDestination
    private lateinit var addressBookDestinationForResult: ResultDestination
    private lateinit var mapValidationDestinationForResult: ResultDestination
    private lateinit var paymentSelectionDestinationForResult: ResultDestination
    private lateinit var onlinePaymentFlowDestinationForResult: ResultDestination
    private lateinit var idVerificationDestinationForResult: ResultDestination
    /**
     * Built in setupComposeView and shared by every error dialog that observeCustomerDetailsState
     * shows.
     */
    private lateinit var displayErrorDialogBuilder: ErrorDialogLauncher
    private lateinit var customerDetailComposeActions: CustomerDetailsEventEmitter
    private lateinit var paymentProviderComposeActions: PaymentProviderComposeActions

    @Inject
    lateinit var customerDetailsCheckoutViewModelFactory: CustomerDetailsViewModelFactory

    @Inject
    lateinit var paymentPartnerViewModelFactory: PaymentPartnersViewModelFactory

    @Inject
    lateinit var checkoutFeatures: CheckoutFeatures

    @Inject
    lateinit var displayErrorHandler: CustomerDetailsErrorHandler

    @Inject
    lateinit var navigator: DestinationRouter

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var marketingConsentInfo: MarketingConsentConfig.MarketingConsentInfo

    @Inject
    lateinit var countryCode: CountryCode

    @Inject
    lateinit var renvaLioPreferences: AppPreferences

    @Inject
    lateinit var checkoutEventTracker: CheckoutTracker

    @Inject
    lateinit var appLocaleManager: LanguageSettings

    /**
     * The factory is read lazily on first access, so both view models may only be touched after
     * inject has filled the factory fields in onCreate.
     */
    private val viewModel: CustomerDetailsViewModel
            by viewModels { customerDetailsCheckoutViewModelFactory }

    private val paymentPartnerViewModel: PaymentPartnersViewModel
            by viewModels { paymentPartnerViewModelFactory }

    val checkoutComponent: CheckoutComponent by managedComponent {
        DaggerCheckoutComponent.builder().activity(this)
            .appComponent(application.unwrapValue<AppComponent>()).build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate and before any other step, because everything
        // below reads injected fields: the feature flag, the view model factories and the
        // preferences.
        checkoutComponent.inject(this)
        super.onCreate(savedInstanceState)
        if (checkoutFeatures.isOneAppEnabled()) {
            setupComposeView()
        } else {
            setupLegacyView(savedInstanceState)
        }
        // Set after either setup, so both layouts get the status bar colour taken from the theme's
        // default background attribute.
        window.statusBarColor = resolveAttributeData(ThemeAttributes.jetColorBackgroundDefault)
    }

    private fun setupComposeView() {
        // The launcher, the compose action helpers and the result handlers must exist before
        // setContent, since the screen and the observers capture them.
        displayErrorDialogBuilder = ErrorDialogLauncher(supportFragmentManager, null)
        paymentProviderComposeActions =
            PaymentProviderComposeActions(paymentPartnerViewModel, checkoutEventTracker)
        customerDetailComposeActions = CustomerDetailsEventEmitter(
            this,
            viewModel,
            moneyFormatter,
            checkoutFeatures,
            appLocaleManager
        )
        // Order matters: observeNavigationState reads the lateinit destinations, so
        // registerResults must run first or the first navigation event would throw.
        registerResults()
        observeNavigationState()
        observeUiState()
        // The first RetryEvent starts loading the checkout data, and the observers are already
        // collecting when it goes out.
        viewModel.dispatchUiEvent(RetryEvent)

        setContent {
            JetTheme {
                // Any size class other than Compact, such as a tablet or a wide window, switches
                // the screen to its dual-pane layout through the isFeatureEnabled flag.
                val shouldUseDualPaneLayout =
                    rememberWindowSizeClass(activity = this) != WindowSizeClass.Compact
                customerDetailsScreen(
                    viewModelCustomerDetails = viewModel,
                    viewModelPaymentPartners = paymentPartnerViewModel,
                    bottomSheetComposeScreenEvents = viewModel.sideEffects,
                    customerDetailComposeActions = customerDetailComposeActions,
                    isFeatureEnabled = shouldUseDualPaneLayout,
                    consentText = { marketingConsentInfo.marketingConsentText },
                    onUiAction = ::paymentOptionsScreenUiAction,
                    fragmentManager = { supportFragmentManager },
                    onBack = { finish() },
                    isSheetAvailable = checkoutFeatures.isPaymentOptionModalEnabled()
                )
            }
        }
    }

    private fun registerResults() {
        // A successful login reloads the checkout with RetryEvent. Any other result, a cancel
        // included, returns the user to the payment options.
        loginDestinationForResult = resultDestination(this) { activityResult ->
            if (activityResult.resultCode == RESULT_OK) viewModel.dispatchUiEvent(RetryEvent)
            else viewModel.dispatchUiEvent(ShowPaymentOptions)
        }
        // Both success and failure are handled in handleAddressResult, which gets the result code
        // and the intent that may be null.
        addressBookDestinationForResult = resultDestination(this) { activityResult ->
            handleAddressResult(activityResult.resultCode, activityResult.data)
        }
        // Only a successful map pin is reported. A cancelled pin screen leaves the view model
        // unchanged.
        mapValidationDestinationForResult = resultDestination(this) { activityResult ->
            if (activityResult.resultCode == RESULT_OK) viewModel.onDeliveryAddressPinned()
        }
        paymentSelectionDestinationForResult = resultDestination(this) { activityResult ->
            if (activityResult.resultCode == RESULT_OK) {
                // A success without the extra, or with no data, still dispatches
                // SelectedPaymentSuccessCompose with a null selection. Non-OK results are ignored.
                val selectedPaymentEntity = activityResult.data?.getParcelableExtra<DisplayPaymentSelection>(
                    "com.renvalio.checkout.EXTRA_PAYMENT_PROVIDER_SELECTED_PARAMS"
                )
                viewModel.dispatchUiEvent(SelectedPaymentSuccessCompose(selectedPaymentEntity))
            }
        }
        onlinePaymentFlowDestinationForResult = resultDestination(this) { activityResult ->
            when (activityResult.resultCode) {
                RESULT_OK -> {
                    // A RESULT_OK must carry the order id extra. If the data, the extras or the
                    // string is missing, the !! throws NullPointerException.
                    val orderId =
                        activityResult
                            .data
                            ?.extras
                            ?.getString("com.renvalio.checkout.EXTRA_ONLINE_ORDER_ID")!!
                    viewModel.dispatchUiEvent(OnlinePaymentSuccessEvent(orderId))
                }
                // Cancelled payments are sorted by the error type extra in
                // handleOnlinePaymentFailure. Result codes other than OK and CANCELED are dropped.
                RESULT_CANCELED -> {
                    handleOnlinePaymentFailure(activityResult)
                }
            }
        }

        idVerificationDestinationForResult = resultDestination(this) { activityResult: ActivityResult ->
            if (activityResult.resultCode == RESULT_OK) {

                // On API 33 and later the type-checked getParcelable is used. Older versions read
                // an untyped Parcelable and safe-cast it, so a parcelable of another class becomes
                // null, as does a missing extra.
                val idVerifiedError: IdVerificationError? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        activityResult
                            .data
                            ?.extras
                            ?.getParcelable(
                                "com.renvalio.app.IntentCreator.EXTRA_ID_VERIFIED_ERROR",
                                IdVerificationError::class.java
                            )
                    } else {
                        @Suppress("DEPRECATION")
                        activityResult
                            .data
                            ?.extras
                            ?.getParcelable<Parcelable>("com.renvalio.app.IntentCreator.EXTRA_ID_VERIFIED_ERROR")
                            ?.let { it as? IdVerificationError }
                    }
                // A missing flag or missing data counts as not verified, so the verification event
                // always carries a definite boolean.
                val idVerified = activityResult
                    .data
                    ?.extras
                    ?.getBoolean("com.renvalio.app.IntentCreator.EXTRA_ID_VERIFIED", false)
                    ?: false

                // The verification result is dispatched first, and the error sheet is shown after
                // it only when an error code came back. A non-OK result does neither.
                viewModel.dispatchUiEvent(IdVerificationCompose(isIdVerified = idVerified))
                if (idVerifiedError != null) {
                    showIdVerificationError(idVerifiedError)
                }
            }
        }
    }

    /**
     * Picks a bottom sheet by error code: seven technical failures share the generic retry sheet,
     * under-age gets its own try-again sheet, and the tries limit offers only a way back to the
     * basket. A null or unlisted code puts nothing in the sheet.
     */
    private fun showIdVerificationError(errorCode: IdVerificationError?) {
        showInActivity { sheetState, modifier ->
            when (errorCode) {
                IdVerificationError.FailedToVerifyDocument,
                IdVerificationError.FailedToLoadToken,
                IdVerificationError.SDKInitializationFailed,
                IdVerificationError.SDKDocumentUploadFailed,
                IdVerificationError.SDKEmptyRequestId,
                IdVerificationError.SDKImageCaptureFailed,
                IdVerificationError.SDKUiError,
                -> {
                    GenericErrorBottomSheet(
                        sheetState = sheetState,
                        modifier = modifier,
                        onRetry = {
                            navigator.route(
                                context = this@CustomerDetailsActivity,
                                destination = idVerificationDestinationForResult.apply {
                                    // apply changes the one shared destination object and routes
                                    // it again, so the retry's result comes back to the same
                                    // callback in registerResults, which can open this sheet once
                                    // more.
                                    destination = IdVerificationFeatureItem()
                                }
                            )
                        },
                        onBackToBasket = { viewModel.dispatchUiEvent(ShowPaymentOptions) })
                }

                IdVerificationError.UnderAgeError -> {
                    InappropriateAgeErrorBottomSheet(
                        sheetState = sheetState,
                        modifier = modifier,
                        onTryAgain = {
                            navigator.route(
                                context = this@CustomerDetailsActivity,
                                destination = idVerificationDestinationForResult.apply {
                                    destination = IdVerificationFeatureItem()
                                }
                            )
                        },
                        onBackToBasket = { viewModel.dispatchUiEvent(ShowPaymentOptions) })
                }

                // This sheet has no retry action, so once the tries limit is reached the only way
                // on is back to the payment options.
                IdVerificationError.NumberOfTriesLimitReached -> {
                    AgeVerificationLimitReachedErrorBottomSheet(
                        sheetState = sheetState,
                        modifier = modifier,
                        backToBasket = { viewModel.dispatchUiEvent(ShowPaymentOptions) })
                }

                else -> {}
            }
        }
    }


    /**
     * A cancelled online payment is told apart by a string extra: "cancelled" removes the voucher
     * and "failed" shows it. A missing extra or any other value dispatches nothing.
     */
    private fun handleOnlinePaymentFailure(activityResult: ActivityResult) {
        val errorTypeValue = activityResult
            .data
            ?.extras
            ?.getString("com.renvalio.checkout.EXTRA_ONLINE_PAYMENT_FAILED")

        if (errorTypeValue != null) {
            when (errorTypeValue) {
                "cancelled" -> {
                    viewModel.dispatchUiEvent(RemoveVoucherEvent)
                }
                "failed" -> {
                    viewModel.dispatchUiEvent(ShowVoucherEvent)
                }
            }
        }
    }

    /**
     * Suspends for as long as the STARTED-scoped collection runs and maps one-shot view model
     * events to dialogs. Events that were already handled come back as null and fall into the
     * empty else branch.
     */
    private suspend fun observeCustomerDetailsState() {
        viewModel.eventFlow.collect { customerDetailsAllEvents ->
            // The bind event is only peeked so it stays available for later collectors
            val customerDetailsEvents =
                if (customerDetailsAllEvents.peekContent() is CustomerDetailsEvent.BindCustomerDetails) {
                    // Example: a BindCustomerDetails event is peeked, not consumed, so it matches
                    // no branch here and stays unhandled for other collectors.
                    customerDetailsAllEvents.peekContent()
                } else customerDetailsAllEvents.getContentIfNotHandled()

            when (customerDetailsEvents) {
                is CustomerDetailsEvent.Error -> {
                    displayErrorHandler.showCheckoutErrors(
                        customerDetailsActivityViewModel = viewModel,
                        displayErrorDialogBuilder = displayErrorDialogBuilder,
                        binding = null,
                        displayCustomerDetailsErrors = customerDetailsEvents.displayCustomerDetailsErrors,
                        basketId = customerDetailsEvents.basketId,
                        conversationIdGetCheckout = customerDetailsEvents.conversationIdApi,
                        customerDetailsUiEvent = customerDetailsEvents.customerDetailsUiEvent
                    )
                }
                is CustomerDetailsEvent.PaymentDataError -> {
                    displayErrorHandler.showGooglePayError(
                        displayErrorDialogBuilder = displayErrorDialogBuilder,
                        error = customerDetailsEvents.error
                    )
                }

                is CustomerDetailsEvent.Submitted -> {
                    // Submitted and Resumed events show the online-payment cancelled and failed
                    // dialogs through the shared launcher.
                    displayErrorHandler.showOnlinePaymentCancelledDialog(displayErrorDialogBuilder)
                }
                is CustomerDetailsEvent.Resumed -> {
                    displayErrorHandler.showOnlinePaymentFailedDialog(displayErrorDialogBuilder)
                }
                else -> {}
            }
        }
    }

    private fun observeNavigationState() {
        lifecycleScope.launch {
            // Navigation is collected from CREATED onward, so it keeps working while the activity
            // is stopped, for example behind a result screen. getContentIfNotHandled keeps a
            // restarted collection from acting on the same event twice.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiStateFlow.collect { customerDetailsUiNavigation ->
                    val customerDetailsNavigation = customerDetailsUiNavigation.getContentIfNotHandled() ?: NoNavigation
                    handleNavigationEvent(
                        navigationEvent = customerDetailsNavigation,
                        customerDetailsActivity = this@CustomerDetailsActivity,
                        customerDetailsViewModel = viewModel,
                        mapValidationDestinationForResult = mapValidationDestinationForResult,
                        paymentSelectionDestinationForResult = paymentSelectionDestinationForResult,
                        loginDestinationForResult = loginDestinationForResult,
                        addressBookDestinationForResult = addressBookDestinationForResult,
                        onlinePaymentFlowDestinationForResult = onlinePaymentFlowDestinationForResult,
                        isNavFromNewCheckoutDesign = checkoutFeatures.isOneAppEnabled(),
                        navigator = navigator,
                        renvaLioPreferences = renvaLioPreferences,
                        idVerificationForResult = idVerificationDestinationForResult
                    )
                }
            }
        }
    }

    private fun observeUiState() {
        lifecycleScope.launch {
            // UI events are collected only from STARTED, so dialogs are not shown while the
            // activity is stopped. Collection restarts each time the activity is started again.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeCustomerDetailsState()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent replaces the stored intent, so a later read of intent sees this new one and
        // not the launch intent.
        setIntent(intent)
        handleExternalBrowserResult(intent)
    }

    /**
     * Passes the return from the external browser payment to the view model, only in the Compose
     * setup. A missing PSP URL sends empty scheme, authority and path strings, while the status
     * and order id stay nullable.
     */
    private fun handleExternalBrowserResult(intent: Intent) {
        if (checkoutFeatures.isOneAppEnabled()) {
            val pspUrlValue =
                intent.extras?.getString("com.renvalio.checkout.EXTRA_ONLINE_PAYMENT_PSP_URL")
            val orderIdValue = intent.extras?.getString("com.renvalio.checkout.EXTRA_ONLINE_ORDER_ID")
            val paymentStatusValue =
                intent.extras?.getString("com.renvalio.checkout.EXTRA_ONLINE_PAYMENT_STATUS")

            // Uri.parse splits the URL once, so its scheme, authority and path are sent as
            // separate fields instead of one string.
            val parsedUri = pspUrlValue?.let { Uri.parse(it) }

            viewModel.dispatchUiEvent(
                ExternalBrowserPaymentStatus(
                    uriScheme = parsedUri?.scheme ?: "",
                    uriAuthority = parsedUri?.authority ?: "",
                    uriPath = parsedUri?.path ?: "",
                    paymentStatus = paymentStatusValue,
                    orderId = orderIdValue
                )
            )
        }
    }
    private fun paymentOptionsScreenUiAction(
        paymentProviderUiEvent: PaymentProvidersAction
    ) {
        when (paymentProviderUiEvent) {

            is PaymentProvidersAction.Close -> {
                finish()
            }

            is PaymentProvidersAction.PaymentSelected -> {
                // The confirmation is tracked before dispatch, then the selection goes through the
                // same SelectedPaymentSuccessCompose event as a result from the payment selection
                // screen.
                checkoutEventTracker.trackPaymentConfirm(
                    paymentProviderUiEvent.displayPaymentSelection.selectedPaymentType
                )
                viewModel.dispatchUiEvent(
                    SelectedPaymentSuccessCompose(
                        paymentProviderUiEvent.displayPaymentSelection
                    )
                )
            }

            is PaymentProvidersAction.Load -> {
                // Payment partners are loaded for the basket's restaurant and service type.
                paymentPartnerViewModel.loadPaymentPartners(
                    partnerId = viewModel.partnerId,
                    serviceType = viewModel.serviceType.rawValue
                )
            }

            else -> {
                // Every other provider action goes to PaymentProviderComposeActions, which was
                // built with the payment partners view model and the tracker.
                paymentProviderComposeActions.handle(paymentProviderUiEvent)
            }
        }
    }


    /**
     * A DELETE action closes the screen and returns early. Any other outcome needs both the intent
     * and the address extra, because the !! operators throw if either is missing.
     */
    private fun applyAddressResult(data: Intent?) {
        val address = data?.getSerializableExtra("com.renvalio.app.IntentCreator.EXTRA_ADDRESS_ACTION")
        if (address == AddressDestination.AddressAction.DELETE) {
            viewModel.onCloseRequested()
            return
        }
        data!!.getParcelableExtra<AddressDestination.Address>("com.renvalio.app.IntentCreator.EXTRA_ADDRESS")!!.run {
            // The parcelled address is turned into a consumer address before it reaches the view
            // model.
            viewModel.onAddressSelected(toConsumerAddress())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * In the Compose setup a null intent becomes an empty Intent, so handlePaymentResult can
     * assume non-null data. The legacy setup passes the raw result on only while the form fragment
     * is attached.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (checkoutFeatures.isOneAppEnabled()) {
            handlePaymentResult(requestCode, resultCode, data ?: Intent())
        } else {
            if (customerDetailsActivityFragmentManager.customerDetailsFragment.isAdded) {
                customerDetailsActivityFragmentManager
                    .customerDetailsFragment
                    .onActivityResult(requestCode, resultCode, data)
            }
        }
    }
    /**
     * Non-OK results report that no address could be selected. The initial-launch flag defaults to
     * false when the extra or the whole intent is missing.
     */
    private fun handleAddressResult(resultCode: Int, data: Intent?) {
        return if (resultCode == RESULT_OK) {
            applyAddressResult(data)
        } else {
            viewModel.onNoSelectableAddress(
                isInitialLaunch = data?.getBooleanExtra("com.renvalio.app.IntentCreator.EXTRA_NO_SELECTABLE_ADDRESS", false) ?: false
            )
        }
    }
    /**
     * Only the one listed request code is handled here; other request codes and unlisted result
     * codes fall through with no effect.
     */
    private fun handlePaymentResult(requestCode: Int, resultCode: Int, data: Intent) {
        when (requestCode) {
            // Google Pay payment data request
            2213 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        // A successful result must contain PaymentData; if getFromIntent returns
                        // null the !! throws.
                        val paymentData = PaymentData.getFromIntent(data)!!
                        viewModel.onPaymentDataReceived(paymentData)
                    }
                    // A cancelled payment sheet calls onGooglePaySelected on the view model again.
                    RESULT_CANCELED -> viewModel.onGooglePaySelected()
                    WalletConstants.RESULT_ERROR -> {
                        // An error result without a readable status is reported as
                        // Status.RESULT_INTERNAL_ERROR, so the view model always gets a non-null
                        // status.
                        val status = AutoResolveHelper.getStatusFromIntent(data) ?: Status.RESULT_INTERNAL_ERROR
                        viewModel.onPaymentDataError(status)
                    }
                }
                return
            }
        }
    }
    private fun setupLegacyView(savedInstanceState: Bundle?) {
        // FLAG_SECURE blocks screenshots and screen recording of this window and shows it blank in
        // the recent-apps list.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        setContentView(LayoutResources.activity_customer_details)

        val toolbar: Toolbar = findViewById(IdResources.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.run {
            setTitle(StringIds.checkout_screen_title_checkout)
            setSubtitle(StringIds.checkout_screen_subtitle_delivery)
        }

        // The launch intent must carry extras, or the !! throws. The dispatcher parameters
        // themselves may still be null.
        val dispatcherData =
            intent.extras!!.getParcelable<CheckoutDispatcherData>("EXTRA_DISPATCHER_PARAMS")

        customerDetailsActivityFragmentManager = CustomerDetailsNavigator(
            fragmentManager = supportFragmentManager,
            dispatcherData = dispatcherData
        ).also {
            // The form is added only on a first start; after recreation the fragment manager has
            // restored it, and the titles follow whichever screen is shown.
            it.showInitialFragment(savedInstanceState)
            // The titles are set from whichever fragment is current, including one that was
            // restored after recreation.
            it.updateTitles(supportActionBar)
        }
    }

    /** Loads the checkout again (the navigation handler's GoBack). */
    fun refreshCustomerDetails() {
        viewModel.dispatchUiEvent(RetryEvent)
    }

    /** Goes on with the order where it stopped (the navigation handler's GoToCheckout). */
    fun resumeCheckout() {
        viewModel.dispatchUiEvent(SubmitCheckout)
    }

    /**
     * Both navigation bar methods work only in the legacy setup, because they use the fragment
     * navigator set there.
     */
    fun showNavigationBar() {
        customerDetailsActivityFragmentManager.showNavigation(supportActionBar)
    }

    fun hideNavigationBar() {
        customerDetailsActivityFragmentManager.hideNavigation(supportActionBar)
    }

    /**
     * Of the dialog callbacks, only the positive and negative buttons do anything; cancel, show,
     * dismiss and neutral are ignored.
     */
    override fun onDialogCancelled(fragmentTag: String?, payload: Bundle?) {
    }

    override fun onDialogShown(fragmentTag: String?, payload: Bundle?) {
    }

    override fun onDialogDismissed(fragmentTag: String?, payload: Bundle?) {
    }

    override fun onNeutralButtonClicked(fragmentTag: String?, payload: Bundle?) {
    }

    override fun onNegativeButtonClicked(fragmentTag: String?, payload: Bundle?) {
        // Both buttons go through the same handler, which gets the view model, the dialog tag and
        // its payload to decide what to do next.
        displayErrorHandler.onErrorDialogDismissed(viewModel, fragmentTag, payload)
    }

    override fun onPositiveButtonClicked(fragmentTag: String?, payload: Bundle?) {
        displayErrorHandler.onErrorDialogDismissed(viewModel, fragmentTag, payload)
    }

    override fun onDestroy() {
        if (checkoutFeatures.isOneAppEnabled()) {
            // Clears the stored external-browser flag when the Compose screen is destroyed, so the
            // next checkout does not start with it still set.
            renvaLioPreferences.setCheckoutPaymentFlowExternalBrowserUsed(false)
        }
        super.onDestroy()
    }
}
