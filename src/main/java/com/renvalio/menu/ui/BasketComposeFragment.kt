/*
 * Hosts the basket screen as a fragment whose whole UI is a Compose tree drawn from the basket UI
 * model of a MenuViewModel shared with the activity. The fragment turns the view model's LiveData
 * streams into side effects. Navigation events open destinations, bottom sheets and dialogs. The
 * first error of each emission goes to an error handler and is reported back with ErrorShown, and
 * sync state goes to a progress binder whose success or failure callbacks can play haptic
 * feedback. Dialog callbacks are forwarded to a delegate built in onViewCreated, and the
 * serviceTypeSwitched flag, kept across recreation, makes Back pop to "root_fragment".
 */
package com.renvalio.menu.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.savedstate.SavedStateRegistryOwner
import basketactions.handleBasketAction
import basketanalytics.BasketAnalyticsLogger
import basketdialogs.BasketDialogDelegate
import menu.dialogs.ValviVanErrorHandler
import basketprogress.BasketProgressListener
import basketprogress.BasketProgressViewBinder
import basketscreen.BasketRoute
import basketstate.ActivityResultReceived
import basketstate.ChangeLocation
import basketstate.CheckoutOpened
import basketstate.ErrorShown
import basketstate.HandleBasketAction
import basketstate.NavigateHome
import basketstate.OpenCheckout
import basketstate.ShowAddressAutocomplete
import basketstate.ShowAgeVerification
import basketstate.ShowBasketDialog
import basketstate.ShowBasketNote
import basketstate.ShowCrossSell
import basketstate.ShowItemSelector
import basketstate.ShowSubstitutions
import app.menu.tracking.BasketEventsTracker
import altevio.DispatcherRequest
import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.carousel.tracking.CarouselTracker2
import app.imageprovider.ImageUrlProvider
import com.renvalio.menu.analytics.dialogViewEvent
import com.renvalio.menu.analytics.basketViewV1Event
import com.renvalio.menu.analytics.basketScreenEvent
import com.renvalio.menu.analytics.basketViewEvent
import com.renvalio.menu.analytics.clickCheckoutEvent
import com.renvalio.menu.model.DisplayDeliveryFees
import com.renvalio.menu.ui.baskenotes.JalvoRaBottomSheetFragment
import app.menu.viewmodel.MenuViewModel
import app.menu.viewmodel.MenuViewModelFactory
import com.renvalio.navigation.destinations.location.PeldaBexDestination
import com.renvalio.widgets.DialogListener
import com.renvalio.widgets.StatusBarOwner
import config.CountryCode
import app.basket.presentation.MenuDialogs
import feedback.HapticFeedbackType
import fees.FeeInfoListener
import haptics.showHapticFeedback
import navigation.redirect2.GlobalHomeDestination
import javax.inject.Inject
import app.menu.flags.MenuDsaFeeTransparencyEnabledFlag
import app.spans.KeyboardUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import search.serp.SerpDestination
import app.crashlog.CrashLogger
import logging.Logger
import app.basket.ListingSort as SubstitutionPreference
import app.menu.telemetry.MenuLogger
import menuresources.R
import app.navigation.DestinationRouter
import app.viewmodel.NoOpObserver
import app.viewmodel.SavedStateViewModelFactory
import app.nav.destination.ResultDestination
import app.nav.destination.resultDestination

/**
 * Implements the progress, dialog, dialog-delegate and fee-info listener interfaces, so the
 * binder, dialogs and Compose content call back into this fragment, which forwards or handles each
 * call.
 */
class BasketComposeFragment : Fragment(), BasketProgressListener, DialogListener,
    BasketDialogDelegate.Listener, FeeInfoListener {

    @Inject
    lateinit var basketProgressViewBinder: BasketProgressViewBinder
    @Inject
    lateinit var eventLogger: AnalyticsListener
    @Inject
    lateinit var crashLogger: CrashLogger
    @Inject
    lateinit var eventTracker: CarouselTracker2
    @Inject
    lateinit var appConfigProvider: CountryCode
    @Inject
    lateinit var navigator: DestinationRouter
    @Inject
    lateinit var menuLogger: MenuLogger
    @Inject
    lateinit var basketAnalyticsLogger: BasketAnalyticsLogger
    @Inject
    lateinit var basketEventsTracker: BasketEventsTracker
    @Inject
    lateinit var imageProvider: ImageUrlProvider
    @Inject
    lateinit var menuViewModelFactory: MenuViewModelFactory
    @Inject
    lateinit var menuDsaFeeTransparencyFeature: MenuDsaFeeTransparencyEnabledFlag

    /**
     * Assigned in onViewCreated, so a dialog callback arriving before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialogDelegate: DialogListener
    private lateinit var displayErrorDialogDelegate: ValviVanErrorHandler
    /**
     * Built once in onAttach; each results callback is forwarded to the view model as
     * ActivityResultReceived, and showAddressAutocomplete overwrites its destination before every
     * route.
     */
    private lateinit var addressAutoCompleteDestinationForResult: ResultDestination
    /**
     * Filled from displayMenuData while the view is observed; they stay empty until a non-null
     * menu arrives.
     */
    private var menuCode = ""
    private var menuCurrency = ""
    private var menuTitle = ""
    /**
     * Set to true by a wasServiceTypeSwitched event, written in onSaveInstanceState and read back
     * in onViewCreated; while true, Back pops to the root entry instead of the activity's default
     * handling.
     */
    private var serviceTypeSwitched = false
    /**
     * Arms a single haptic for the next sync result; onSyncSuccess or onSyncFailure clears it
     * after playing once.
     */
    private var showSyncFeedback = false
    /**
     * Scoped to the activity, so other fragments of the same activity see the same instance; the
     * factory casts the activity to SavedStateRegistryOwner and wraps the injected
     * menuViewModelFactory.
     */
    private val basketViewModel by activityViewModels<MenuViewModel> {
        SavedStateViewModelFactory(activity as SavedStateRegistryOwner, viewModelFactory = { menuViewModelFactory })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as MenuActivity).component.injectBasket(this)
        addressAutoCompleteDestinationForResult =
            resultDestination(this) { result: ActivityResult ->
                basketViewModel.dispatchUiEvent(ActivityResultReceived(result))
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback only intercepts Back
        // while the fragment is at least started, and it starts enabled.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (serviceTypeSwitched) {
                    // POP_BACK_STACK_INCLUSIVE removes the "root_fragment" entry itself along with
                    // everything above it.
                    parentFragmentManager.popBackStack("root_fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                } else {
                    // The callback turns itself off before calling the activity's back handling,
                    // otherwise the dispatcher would hand the same press straight back to this
                    // callback; it is re-enabled right after.
                    isEnabled = false
                    activity?.onBackPressed()
                    isEnabled = true
                }
            }
        })
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentContext = requireContext()
        return ComposeView(fragmentContext).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which keeps it
            // in step with the fragment's view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val basketUiModel by basketViewModel.basketUiModel.observeAsState()
                // Nothing is drawn until the LiveData holds a non-null model, so the screen stays
                // blank on first frame if the view model has not emitted yet.
                basketUiModel?.let {
                    // Computed from the activity window on each recomposition, so a resize or
                    // rotation passes a new size class to BasketRoute.
                    val windowSizeClass = calculateWindowSizeClass(requireActivity())
                    BasketRoute(
                        it,
                        imageProvider::dishImageUrl,
                        this@BasketComposeFragment,
                        basketViewModel,
                        windowSizeClass,
                        menuDsaFeeTransparencyFeature.isEnabled()
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        crashLogger.logBreadcrumb("onResume", "BasketComposeFragment")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_SERVICE_TYPE_SWITCHED, serviceTypeSwitched)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogDelegate = createDialogDelegate()
        displayErrorDialogDelegate = createBasketDelegate()
        // On first creation the bundle is null and the current field value is kept; a bundle
        // without the key yields false from getBoolean.
        serviceTypeSwitched = savedInstanceState?.getBoolean(STATE_SERVICE_TYPE_SWITCHED) ?: serviceTypeSwitched
        (requireActivity() as StatusBarOwner).applyStatusBar()
        // Observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // attached again on the next onViewCreated without piling up.
        observeViewModel()
        // Despite its name this only registers an observer; the keyboard is hidden later, when a
        // keyBoardHideEvent with unhandled content arrives.
        hideNotesKeyboard(view)
        eventLogger.onEvent(basketScreenEvent())
    }

    private fun observeViewModel() {
        observeNavigation()
        basketViewModel.displayMenuData.observe(viewLifecycleOwner) { displayMenu ->
            if (displayMenu != null) {
                menuCode = displayMenu.restaurantId
                menuTitle = displayMenu.restaurantName
            }
        }
        // Only the first error in each emitted list is shown; dispatching ErrorShown tells the
        // view model which error was displayed.
        basketViewModel.errorMessageData.observe(viewLifecycleOwner) { errors ->
            errors?.firstOrNull()?.let { error ->
                displayErrorDialogDelegate.handleError(error)
                basketViewModel.dispatchUiEvent(ErrorShown(error))
            }
        }
        basketViewModel.basketSync.observe(viewLifecycleOwner) { basketSync ->
            if (basketSync != null) {
                // Passes this fragment as the listener, which is how onSyncSuccess and
                // onSyncFailure below get called.
                basketProgressViewBinder.bind(this, basketSync)
            }
        }
        // Each unhandled event is sent to three sinks in order: the basket events tracker, then
        // the core basket view event, then the older v1 view event.
        basketViewModel.analyticsBasketViewData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { data ->
                basketEventsTracker.trackBasketCheckout(data.snowplowBasketViewEventData)
                eventLogger.onEvent(basketViewEvent(data.analyticsBasketViewCoreEventData))
                eventLogger.onEvent(basketViewV1Event(data.legacyAnalyticsBasketViewEventData))
            }
        }
        // An observer that does nothing still keeps this LiveData active for as long as the view
        // lives.
        basketViewModel.menuFreeItemUiStateData.observe(viewLifecycleOwner, NoOpObserver())
        // A switch event sets both flags together, so the next sync result plays feedback and Back
        // now pops to the root entry.
        basketViewModel.wasServiceTypeSwitched.observe(viewLifecycleOwner) { event ->
            if (event?.getContentIfNotHandled() != null) {
                serviceTypeSwitched = true
                showSyncFeedback = true
            }
        }
    }

    private fun hideNotesKeyboard(view: View) {
        basketViewModel.keyBoardHideEvent.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                // Runs in the view's lifecycle scope, so the 100 ms wait and the hide are
                // cancelled if the view is destroyed first.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(100)
                    KeyboardUtils.hideKeyboard(view)
                }
            }
        }
    }

    private fun observeNavigation() {
        // Each navigation event is acted on only when getContentIfNotHandled returns content;
        // types not listed fall to the else branch and are ignored.
        basketViewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { navigation ->
                when (navigation) {
                    is ShowBasketDialog -> showBasketDialog()
                    is ShowItemSelector -> showItemSelector(navigation)
                    is OpenCheckout -> {
                        // The click is logged and the view model told that checkout opened before
                        // the activity routes away to the dispatcher request.
                        eventLogger.onEvent(clickCheckoutEvent())
                        basketViewModel.dispatchUiEvent(CheckoutOpened)
                        navigator.route(requireActivity(), DispatcherRequest(navigation.request))
                    }
                    is ShowAgeVerification -> showAgeVerification()
                    is ChangeLocation -> navigateToLocation(navigation.areaId, navigation.latitude, navigation.longitude)
                    is NavigateHome -> navigateHome()
                    is HandleBasketAction -> handleBasketAction(
                        lifecycleScope,
                        parentFragmentManager,
                        basketViewModel,
                        navigation,
                        menuLogger
                    )
                    is ShowAddressAutocomplete -> showAddressAutocomplete()
                    is ShowBasketNote -> showBasketNote(navigation)
                    is ShowCrossSell -> showCrossSellSheet()
                    is ShowSubstitutions -> showSubstitutions(navigation.substitutionPreference)
                    else -> Unit
                }
            }
        }
    }

    private fun navigateHome() {
        navigator.route(requireActivity(), GlobalHomeDestination())
    }

    /**
     * Builds a search results destination from the latitude, longitude and area id carried by the
     * ChangeLocation event.
     */
    private fun navigateToLocation(areaId: String, latitude: Double, longitude: Double) {
        navigator.route(
            requireActivity(),
            SerpDestination(SerpDestination.Args.LatLong(latitude, longitude, areaId))
        )
    }

    /**
     * Uses the same tag as showItemSelector; a safe cast makes this a no-op when no ItemSelector
     * is showing.
     */
    private fun dismissItemSelector() {
        (parentFragmentManager.findFragmentByTag("BOTTOM_SHEET_TAG") as? ItemSelector)?.dismiss()
    }

    /**
     * The delegate gets the view model, the parent fragment manager and this fragment as its
     * Listener, so its results flow back here.
     */
    private fun createDialogDelegate(): DialogListener {
        return BasketDialogDelegate(
            basketViewModel,
            parentFragmentManager,
            eventLogger,
            this@BasketComposeFragment
        )
    }

    /**
     * The error handler shows dialogs through MenuDialogs bound to the parent fragment manager and
     * reports through the view model and event logger.
     */
    private fun createBasketDelegate(): ValviVanErrorHandler {
        return ValviVanErrorHandler(
            MenuDialogs(
                requireContext(),
                parentFragmentManager
            ),
            this@BasketComposeFragment, basketViewModel, eventLogger
        )
    }

    /**
     * The dialog callbacks below forward unchanged to dialogDelegate, so they all depend on
     * onViewCreated having run.
     */
    override fun onDialogShown(fragmentTag: String, payload: Bundle?) {
        dialogDelegate.onDialogShown(fragmentTag, payload)
    }

    override fun onDialogPrimaryButtonClick(fragmentTag: String, payload: Bundle?) {
        dialogDelegate.onDialogPrimaryButtonClick(fragmentTag, payload)
    }

    override fun onDialogSecondaryButtonClick(fragmentTag: String, payload: Bundle?) {
        dialogDelegate.onDialogSecondaryButtonClick(fragmentTag, payload)
    }

    /**
     * Logs a debug line with the dialog tag before forwarding, unlike the other button callbacks.
     */
    override fun onDialogTertiaryButtonClick(fragmentTag: String, payload: Bundle?) {
        Logger.debug("Clicking in fragment", "onDialogTertiaryButtonClick: $fragmentTag")
        dialogDelegate.onDialogTertiaryButtonClick(fragmentTag, payload)
    }

    override fun onDialogCancelled(fragmentTag: String, payload: Bundle?) {
    }

    override fun onDialogDismissed(fragmentTag: String, payload: Bundle?) {
        dialogDelegate.onDialogDismissed(fragmentTag, payload)
    }

    /**
     * Example: a service type switch sets showSyncFeedback to true, the next successful sync plays
     * one soft haptic and clears it, and later syncs stay silent until another switch.
     */
    override fun onSyncSuccess() {
        if (showSyncFeedback) {
            requireView().showHapticFeedback(HapticFeedbackType.Soft, "BasketFragment.performSyncSuccessFeedback")
            showSyncFeedback = false
        }
    }

    /**
     * Same gate as onSyncSuccess but plays the warning pattern; whichever result arrives first
     * consumes the armed flag.
     */
    override fun onSyncFailure() {
        if (showSyncFeedback) {
            requireView().showHapticFeedback(HapticFeedbackType.Warning, "BasketFragment.performSyncFailedFeedback")
            showSyncFeedback = false
        }
    }

    /**
     * Each fee sheet is shown only when no fragment with its tag is already in the parent fragment
     * manager, so repeated taps do not stack copies; this one is built from the fee name.
     */
    override fun onServiceFeeInfoClick(name: String, value: String) {
        if (parentFragmentManager.findFragmentByTag("TAG_SERVICE_FEE_INFO") == null) {
            ServiceFeeInfoBottomSheetFragment.newInstance(
                name
            ).show(parentFragmentManager, "TAG_SERVICE_FEE_INFO")
        }
    }

    /**
     * The delivery sheet receives the whole DisplayDeliveryFees object rather than a name or
     * value.
     */
    override fun onDeliveryFeeInfoClick(deliveryFees: DisplayDeliveryFees) {
        if (parentFragmentManager.findFragmentByTag("TAG_DELIVERY_FEE_INFO") == null) {
            DeliveryFeeInfoBottomSheetFragment.newInstance(
                deliveryFees
            ).show(parentFragmentManager, "TAG_DELIVERY_FEE_INFO")
        }
    }

    /**
     * The small order sheet is built from the fee value, not the name.
     */
    override fun onSmallOrderFeeInfoClick(name: String, value: String) {
        if (parentFragmentManager.findFragmentByTag("TAG_SMALL_ORDER_FEE_INFO") == null) {
            BasketSmallOrderFeeInfoSheetFragment.newInstance(
                value
            ).show(parentFragmentManager, "TAG_SMALL_ORDER_FEE_INFO")
        }
    }

    override fun onBagFeeInfoClick(name: String, value: String) {
        if (parentFragmentManager.findFragmentByTag("TAG_BAG_FEE_INFO") == null) {
            BagFeeInfoBottomSheetFragment.newInstance(
                name
            ).show(parentFragmentManager, "TAG_BAG_FEE_INFO")
        }
    }

    /**
     * The deposit sheet takes no arguments; name and value are not passed on.
     */
    override fun onDepositInfoClick(name: String, value: String) {
        if (parentFragmentManager.findFragmentByTag("TAG_DEPOSIT_INFO") == null) {
            DepositInfoBottomSheetFragment().show(parentFragmentManager, "TAG_DEPOSIT_INFO")
        }
    }

    private fun showCrossSellSheet() {
        if (parentFragmentManager.findFragmentByTag("TAG_CROSS_SELL") == null) {
            CrossSellBottomSheetFragment().show(parentFragmentManager, "TAG_CROSS_SELL")
        }
    }

    /**
     * Copies the product, restaurant, service type, basket, menu group and origin from the event
     * into the selector, guarded by the same tag that dismissItemSelector looks up.
     */
    private fun showItemSelector(addToBasketRequest: ShowItemSelector) {
        if (parentFragmentManager.findFragmentByTag("BOTTOM_SHEET_TAG") == null) {
            ItemSelector.newInstance(
                addToBasketRequest.productId,
                addToBasketRequest.restaurantId,
                addToBasketRequest.serviceType,
                addToBasketRequest.basketId,
                addToBasketRequest.menuGroupId,
                addToBasketRequest.origin
            ).show(parentFragmentManager, "BOTTOM_SHEET_TAG")
        }
    }

    /**
     * Mutates the shared result destination in place before routing, so its result returns through
     * the callback registered in onAttach.
     */
    private fun showAddressAutocomplete() {
        navigator.route(
            requireActivity(),
            addressAutoCompleteDestinationForResult.apply {
                destination = PeldaBexDestination(
                    PeldaBexDestination.AddressAutocompleteParams(RouteRegistry.menuBasket)
                )
            }
        )
    }

    /**
     * The age check is added on top of R.id.menu_container rather than replacing it, with custom
     * enter and exit animations, and is put on the back stack so Back removes it.
     */
    private fun showAgeVerification() {
        val menuAgeVerificationFragment: MenuAgeVerificationFragment = MenuAgeVerificationFragment.create()
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.age_verification_open_enter, R.anim.age_verification_close_exit)
            .add(
                R.id.menu_container,
                menuAgeVerificationFragment,
                "AGE_VERIFICATION_TAG"
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * Logs the dialog view event before showing the reminder dialog, which takes this fragment as
     * its dialog listener, so its buttons reach the forwarding callbacks above.
     */
    private fun showBasketDialog() {
        eventLogger.onEvent(dialogViewEvent())
        MenuDialogs(requireContext(), parentFragmentManager).showMcDonaldsReminderDialog(
            crashLogger,
            this@BasketComposeFragment
        )
    }

    private fun showBasketNote(basketNote: ShowBasketNote) {
        if (parentFragmentManager.findFragmentByTag("TAG_BASKET_NOTE") == null) {
            JalvoRaBottomSheetFragment.newInstance(basketNote.note).show(parentFragmentManager, "TAG_BASKET_NOTE")
        }
    }

    private fun showSubstitutions(substitutionPreference: SubstitutionPreference) {
        if (parentFragmentManager.findFragmentByTag("TAG_BASKET_SUBSTITUTIONS") == null) {
            BasketSubstitutionsBottomSheetFragment.newInstance(substitutionPreference)
                .show(parentFragmentManager, "TAG_BASKET_SUBSTITUTIONS")
        }
    }

    /**
     * The item selector sheet is dismissed first, then the stack is popped back through the
     * "root_fragment" entry, the same pop used by Back after a service type switch.
     */
    override fun onRootFragmentReturn() {
        dismissItemSelector()
        parentFragmentManager.popBackStack("root_fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    companion object {

        /**
         * Bundle key used by onSaveInstanceState and onViewCreated to carry serviceTypeSwitched
         * across recreation.
         */
        private const val STATE_SERVICE_TYPE_SWITCHED = "STATE_SERVICE_TYPE_SWITCHED"

        /**
         * Stores the reorder progress flag in the fragment arguments under
         * "EXTRA_REORDER_PROGRESS", so it survives recreation with the fragment.
         */
        fun newInstance(showReorderProgress: Boolean): BasketComposeFragment {
            val fragment = BasketComposeFragment()
            val args = Bundle()
            args.putBoolean("EXTRA_REORDER_PROGRESS", showReorderProgress)
            fragment.arguments = args
            return fragment
        }
    }
}
