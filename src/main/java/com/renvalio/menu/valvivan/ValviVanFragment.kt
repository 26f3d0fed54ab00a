/*
 * Runs the group ordering flow as a Compose navigation host inside a fragment and links it to the
 * classic fragment dialogs and bottom sheets of the menu. The companion factories put creation or
 * join parameters and a group order id into the arguments. onCreateView reads those arguments to
 * choose the start route, and passes the injected factories and fee-info callbacks to
 * ValviVanNavHost. onViewCreated starts watching one-off events from the MenuViewModel shared with
 * the activity, then builds the DialogResultHandler that receives every dialog result. onAttach
 * injects the fields before anything else reads them.
 */
package com.renvalio.menu.valvivan

import app.analytics2.AnalyticsListener
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Scaffold
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.fragment.app.activityViewModels
import androidx.navigation.compose.rememberNavController
import androidx.savedstate.SavedStateRegistryOwner
import com.renvalio.menu.analytics.dialogViewEvent
import com.renvalio.menu.analytics.allergenDialogEventWithoutUrl as contactEventWithPhone
import com.renvalio.menu.model.DisplayDeliveryFees
import com.renvalio.menu.ui.BagFeeInfoBottomSheetFragment
import com.renvalio.menu.ui.DeliveryFeeInfoBottomSheetFragment
import com.renvalio.menu.ui.DepositInfoBottomSheetFragment
import com.renvalio.menu.ui.ItemSelector
import com.renvalio.menu.ui.MenuActivity
import com.renvalio.menu.ui.MenuAgeVerificationFragment
import com.renvalio.menu.ui.ServiceFeeInfoBottomSheetFragment
import config.CountryCode
import app.crashlog.CrashLogger
import navigation.redirect2.GlobalHomeDestination
import app.spans.DialHelper
import app.basket.presentation.MenuDialogs
import app.navigation3.WebViewDestination
import app.menu.event.AgeVerificationPromptEvent
import app.menu.event.GoToAllergenAndNutritionReminderScreenEvent
import app.menu.event.GoToAllergenReminderScreenEvent
import menuactions.OpenHome
import menuactions.ShowItemSelector
import menuactions.OpenWebPage
import app.menu.event.ReloadMenuEvent
import app.basket.FeeType
import app.imageprovider.ImageUrlProvider
import javax.inject.Inject
import dialoglistener.DialogResultCallback
import app.menu.viewmodel.MenuViewModel
import app.menu.viewmodel.MenuViewModelFactory
import app.navigation.DestinationRouter
import app.valvivan.ValviVanMarker
import resources.R
import menu.dialogs.DialogResultHandler
import menu.valvivan.basket.ValviVanNavHost
import menu.valvivan.basket.ValviVanRoute
import app.elevation.JetTheme
import app.viewmodel.SavedStateViewModelFactory
import app.viewmodel.ViewModelFactory

/**
 * Hosts the group ordering screens: creating or joining a group order,
 * the group basket and the completed order.
 */

public class ValviVanFragment : Fragment(), DialogResultCallback, DialogResultHandler.DialogActions {

    /**
     * Stays null until onViewCreated, so any dialog result that arrives earlier is dropped by the
     * safe calls in the forwarding overrides.
     */
    private var childFragmentDelegate: DialogResultCallback? = null

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @Inject
    internal lateinit var createGroupOrderViewModelFactory:
            ValviVanCreateGroupViewModel.CreateGroupViewModelAssistedFactory

    @Inject
    internal lateinit var joinGroupOrderViewModelFactory: ValviVanJoinGroupViewModel.AssistedFactory

    @Inject
    internal lateinit var menuViewModelFactory: MenuViewModelFactory

    @Inject
    internal lateinit var navigator: DestinationRouter

    @Inject
    internal lateinit var imageProvider: ImageUrlProvider

    @Inject
    internal lateinit var eventLogger: AnalyticsListener

    @Inject
    internal lateinit var crashLogger: CrashLogger

    @Inject
    internal lateinit var countryCode: CountryCode

    // Shared with the hosting activity
    private val viewModel: MenuViewModel by activityViewModels {
        // The factory lambda reads the injected menuViewModelFactory, so the first access must
        // come after injection in onAttach. The cast requires the host activity to be a
        // SavedStateRegistryOwner.
        SavedStateViewModelFactory(activity as SavedStateRegistryOwner) {
            menuViewModelFactory
        }
    }

    /**
     * This is read lazily on first use. requireArguments throws if the fragment has no arguments,
     * and all three companion factories set a Bundle. The value is null when the key is absent, as
     * with create().
     */
    private val groupOrderId: String? by lazy {
        requireArguments().getString(EXTRA_GROUP_ORDER_ID)
    }

    private val createGroupOrderParams: CreateGroupOrderParams? by lazy {
        requireArguments().getParcelable(EXTRA_CREATE_GROUP_PARAM)
    }

    private val joinGroupOrderParams: JoinGroupOrderParams? by lazy {
        requireArguments().getParcelable(EXTRA_JOIN_GROUP_PARAM)
    }

    /**
     * Passes this fragment as the handler's DialogActions, so the handler can call back into
     * openUrl, refreshMenu and callRestaurant.
     */
    private fun createFragmentDelegate(): DialogResultCallback {
        return DialogResultHandler(viewModel, parentFragmentManager, eventLogger, this)
    }

    /**
     * Creation parameters win if both are set. The companion factories set at most one of the two,
     * so the result is null only for createWithGroupOrderId.
     */
    private fun getOrderParams(): ValviVanMarker? = when {
        createGroupOrderParams != null -> createGroupOrderParams
        joinGroupOrderParams != null -> joinGroupOrderParams
        else -> null
    }

    /**
     * The tag lookup stops a second sheet from stacking on top when the info icon is tapped again
     * while one is still showing.
     */
    private fun showBagFeeInfo(currencyIsoCode: String) {
        if (parentFragmentManager.findFragmentByTag(TAG_BAG_FEE_INFO) == null) {
            val fragment = BagFeeInfoBottomSheetFragment.newInstance(currencyIsoCode)
            fragment.show(parentFragmentManager, TAG_BAG_FEE_INFO)
        }
    }

    private fun showDeliveryFeeInfo(deliveryFees: DisplayDeliveryFees?) {
        if (parentFragmentManager.findFragmentByTag(TAG_DELIVERY_FEE_INFO) == null) {
            val fragment = DeliveryFeeInfoBottomSheetFragment.newInstance(deliveryFees)
            fragment.show(parentFragmentManager, TAG_DELIVERY_FEE_INFO)
        }
    }

    private fun showDepositInfo() {
        if (parentFragmentManager.findFragmentByTag(TAG_DEPOSIT_INFO) == null) {
            val fragment = DepositInfoBottomSheetFragment()
            fragment.show(parentFragmentManager, TAG_DEPOSIT_INFO)
        }
    }

    /**
     * Maps a fee type from the basket to its info sheet. Unknown fees show nothing.
     */
    private fun showAdjustmentInfo(currencyIsoCode: String, adjustmentType: FeeType) {
        when (adjustmentType) {
            FeeType.BagFee -> showBagFeeInfo(currencyIsoCode)
            FeeType.ServiceFee -> showServiceFeeInfo(currencyIsoCode)
            FeeType.ItemDepositGroup -> showDepositInfo()
            FeeType.Unknown -> Unit
        }
    }

    private fun showServiceFeeInfo(currencyIsoCode: String) {
        if (parentFragmentManager.findFragmentByTag(TAG_SERVICE_FEE_INFO) == null) {
            val fragment = ServiceFeeInfoBottomSheetFragment.newInstance(currencyIsoCode)
            fragment.show(parentFragmentManager, TAG_SERVICE_FEE_INFO)
        }
    }

    /**
     * getContentIfNotHandled hands each event's content out only once, so an event already handled
     * is not replayed when a new view starts observing. The observer is bound to
     * viewLifecycleOwner and is removed when the view is destroyed. Event types that are not
     * listed fall through to Unit.
     */
    private fun observeViewModel() {
        // Observe and process one-off UI events
        viewModel.apply {
            events.observe(
                viewLifecycleOwner,
            ) { screenEvent ->
                screenEvent.getContentIfNotHandled()?.let { event ->
                    when (event) {
                        // OpenHome is matched by equality and the other branches by type. The web
                        // page route uses the activity, while the home route only needs a context.
                        OpenHome -> navigator.route(requireContext(), GlobalHomeDestination())
                        is GoToAllergenReminderScreenEvent -> showInfoDialog(event)
                        is ReloadMenuEvent -> showCrashDialog()
                        is GoToAllergenAndNutritionReminderScreenEvent -> showPriceDialog(event)
                        is AgeVerificationPromptEvent -> showAgeVerification()
                        is OpenWebPage -> navigator.route(requireActivity(), WebViewDestination(event.url))
                        is ShowItemSelector -> showItemSelector(event)
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Replaces the contents of menu_container in the parent manager and records an unnamed back
     * stack entry, so pressing back undoes the replacement.
     */
    private fun showAgeVerification() {
        val fragment = MenuAgeVerificationFragment.create()
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.age_verification_open_enter, R.anim.age_verification_close_exit)
            .replace(R.id.menu_container, fragment, MENU_AGE_VERIFICATION_TAG)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Logs a dialog view, flagged by whether the restaurant has a phone number. It then shows the
     * allergen dialog with this fragment as the callback, so the result comes back through the
     * forwarding overrides below.
     */
    private fun showPriceDialog(event: GoToAllergenAndNutritionReminderScreenEvent) {
        eventLogger.onEvent(
            contactEventWithPhone(
                event.restaurantPhoneNumber.isNotEmpty(),
                "view_dialog",
            ),
        )
        MenuDialogs(
            requireContext(),
            parentFragmentManager,
        ).showAllergenDialog(
            crashLogger,
            event.type,
            event.allergenUrl,
            this,
            countryCode,
            true,
        )
    }

    /**
     * Logs the same flagged event as showPriceDialog, then shows the reminder dialog, which also
     * receives the phone number and service type.
     */
    private fun showInfoDialog(event: GoToAllergenReminderScreenEvent) {
        eventLogger.onEvent(
            contactEventWithPhone(
                event.restaurantPhoneNumber.isNotEmpty(),
                "view_dialog",
            ),
        )
        MenuDialogs(
            requireContext(),
            parentFragmentManager,
        ).showAllergyReminderDialog(
            crashLogger,
            event.restaurantPhoneNumber,
            event.allergenUrl,
            event.type,
            event.serviceType,
            this,
        )
    }

    /**
     * Only one item selector sheet can be shown at a time, because a sheet already under
     * BOTTOM_SHEET_TAG suppresses a new one.
     */
    private fun showItemSelector(event: ShowItemSelector) {
        if (parentFragmentManager.findFragmentByTag(BOTTOM_SHEET_TAG) == null) {
            val fragment =
                ItemSelector.newInstance(
                    event.productId,
                    event.restaurantId,
                    event.serviceType,
                    event.basketId,
                    event.menuGroupId,
                    event.origin,
                )
            fragment.show(parentFragmentManager, BOTTOM_SHEET_TAG)
        }
    }

    /**
     * Shown for ReloadMenuEvent. If the user chooses to reload, the handler can call refreshMenu.
     */
    private fun showCrashDialog() {
        eventLogger.onEvent(dialogViewEvent())
        MenuDialogs(
            requireContext(),
            parentFragmentManager,
        ).showReloadMenuDialog(
            crashLogger,
            this,
        )
    }

    /**
     * Each dialog callback forwards unchanged to the handler created in onViewCreated.
     */
    override fun onAllergensDialogResult(fragmentTag: String?, payload: Bundle?) {
        childFragmentDelegate?.onAllergensDialogResult(fragmentTag, payload)
    }

    override fun onErrorDialogResult(fragmentTag: String?, payload: Bundle?) {
        childFragmentDelegate?.onErrorDialogResult(fragmentTag, payload)
    }

    override fun onDialogCancelled(fragmentTag: String?, payload: Bundle?) {
        childFragmentDelegate?.onDialogCancelled(fragmentTag, payload)
    }

    /**
     * Opens the URL in any app that handles ACTION_VIEW. If none is installed, the exception is
     * caught and nothing happens.
     */
    override fun openUrl(url: String) {
        val intentBuilder = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            requireActivity().startActivity(intentBuilder)
        } catch (e: ActivityNotFoundException) {
            // No installed app can open the link; the screen stays as it is.
        }
    }

    /**
     * Pops every back stack entry down to and including the one named FRAGMENT_NAME in the parent
     * manager.
     */
    override fun refreshMenu() {
        parentFragmentManager.popBackStack(FRAGMENT_NAME, POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Hands the number to DialHelper together with the fragment's context.
     */
    override fun callRestaurant(restaurantPhoneNumber: String) {
        DialHelper.dial(requireContext(), restaurantPhoneNumber)
    }

    override fun onDialogDismissed(fragmentTag: String?, payload: Bundle?) {
        childFragmentDelegate?.onDialogDismissed(fragmentTag, payload)
    }

    override fun onDialogConfirmed(fragmentTag: String?, payload: Bundle?) {
        childFragmentDelegate?.onDialogConfirmed(fragmentTag, payload)
    }

    /**
     * Injection runs before super.onAttach, so the injected fields are ready for every later
     * callback. The cast requires the host activity to be a MenuActivity.
     */
    override fun onAttach(context: Context) {
        (activity as MenuActivity).component.injectValviVan(this)
        super.onAttach(context)
    }


    /**
     * The view is a ComposeView. Its composition is disposed when the view tree's lifecycle is
     * destroyed, so it does not outlive the fragment's view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {

            JetTheme {

                // Chooses the start route. With a non-blank id and join parameters where
                // isOrderComplete is true, the route is ORDER_COMPLETED; if isOrderComplete is not
                // true, it is JOIN_GROUP. A non-blank id with no join parameters gives
                // GROUP_BASKET. A null or blank id gives CREATE_GROUP, even when join parameters
                // are present.
                val valviVanType =
                    groupOrderId?.takeIf { it.isNotBlank() }?.run {
                        if (joinGroupOrderParams != null) {
                            if (joinGroupOrderParams?.isOrderComplete == true) ValviVanRoute.ORDER_COMPLETED.screenRoute else ValviVanRoute.JOIN_GROUP.screenRoute
                        } else {
                            ValviVanRoute.GROUP_BASKET.screenRoute
                        }
                    } ?: ValviVanRoute.CREATE_GROUP.screenRoute

                // rememberNavController keeps the same controller across recompositions.
                val navController = rememberNavController()

                Scaffold {

                    // The factories and view model are passed as lambdas that return the injected
                    // fields. Back pops the top entry of the parent fragment manager instead of
                    // navigating within navController.
                    ValviVanNavHost(
                        valviVanMarker = getOrderParams(),
                        navController = navController,
                        startDestination = valviVanType,
                        imageProvider = imageProvider,
                        getMenuViewModel = { viewModel },
                        creteGroupOrderViewModelFactory = { createGroupOrderViewModelFactory },
                        joinGroupOrderViewModelFactory = { joinGroupOrderViewModelFactory },
                        getViewModelFactory = { viewModelFactory },
                        onBackPressed = {
                            parentFragmentManager.popBackStack()
                        },
                        onAdjustmentInfoIconClicked = ::showAdjustmentInfo,
                        onDeliveryFeeInfoIconClicked = ::showDeliveryFeeInfo
                    )
                }
            }
        }
    }

    /**
     * Runs on every new view. Observation starts before the delegate exists, so an event that
     * opens a dialog can only deliver its result once the delegate has been assigned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        childFragmentDelegate = createFragmentDelegate()
    }

    public companion object {

        /**
         * Argument keys that the factories and the lazy properties must share.
         */
        private const val EXTRA_CREATE_GROUP_PARAM = "EXTRA_CREATE_GROUP_PARAM"
        private const val EXTRA_JOIN_GROUP_PARAM = "EXTRA_JOIN_GROUP_PARAM"
        private const val EXTRA_GROUP_ORDER_ID = "EXTRA_GROUP_ORDER_ID"

        /**
         * Fragment tags used to find an already-showing sheet before another is shown.
         */
        private const val TAG_BAG_FEE_INFO = "TAG_BAG_FEE_INFO"
        private const val TAG_DELIVERY_FEE_INFO = "TAG_DELIVERY_FEE_INFO"
        private const val TAG_DEPOSIT_INFO = "TAG_DEPOSIT_INFO"
        private const val TAG_SERVICE_FEE_INFO = "TAG_SERVICE_FEE_INFO"
        private const val MENU_AGE_VERIFICATION_TAG = "AGE_VERIFICATION_TAG"
        private const val BOTTOM_SHEET_TAG = "BOTTOM_SHEET_TAG"
        /**
         * The back stack name that refreshMenu pops to, inclusively.
         */
        private const val FRAGMENT_NAME = "root_fragment"

        /**
         * Sets only the creation parameters, so the id is null and the flow starts at
         * CREATE_GROUP.
         */
        public fun create(createGroupOrderParams: CreateGroupOrderParams): ValviVanFragment {
            return ValviVanFragment().apply {
                arguments = Bundle().apply { putParcelable(EXTRA_CREATE_GROUP_PARAM, createGroupOrderParams) }
            }
        }

        /**
         * The id may be null. In that case the start route is CREATE_GROUP, while getOrderParams
         * still returns the join parameters.
         */
        public fun createJoin(
            groupOrderId: String?,
            joinGroupOrderParams: JoinGroupOrderParams,
        ): ValviVanFragment {
            return ValviVanFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_GROUP_ORDER_ID, groupOrderId)
                    putParcelable(EXTRA_JOIN_GROUP_PARAM, joinGroupOrderParams)
                }
            }
        }

        /**
         * Sets only the id, so the flow starts at GROUP_BASKET and getOrderParams returns null.
         */
        public fun createWithGroupOrderId(groupOrderId: String): ValviVanFragment {
            return ValviVanFragment().apply {
                arguments = Bundle().apply { putString(EXTRA_GROUP_ORDER_ID, groupOrderId) }
            }
        }
    }
}
