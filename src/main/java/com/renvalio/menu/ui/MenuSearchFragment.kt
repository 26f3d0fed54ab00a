/*
 * Shows a search screen over one restaurant's menu and renders what a MenuViewModel shared with
 * the host activity publishes. Each keystroke in the SearchView goes to the view model as a
 * SearchQueryEvent. Its LiveData streams come back through observeViewModel: one-shot navigation
 * events, search state handed to MenuSearchPresenter (built with this fragment as its
 * MenuSearchView), basket tray state handed to BasketTrayPresenter, and errors. The lifecycle
 * order matters: onAttach registers the result destination, onCreateView inflates the binding, and
 * onActivityCreated injects dependencies before anything else uses them. The binding only exists
 * between onCreateView and onDestroyView.
 */
package com.renvalio.menu.ui

import menu.adapter.MenuItemsAdapter
import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.savedstate.SavedStateRegistryOwner
import animations.R as AnimationsR
import app.basket.stepper.BasketTrayButton
import app.menu.binding.CategoryItemPresenter
import app.menu.binding.GroceryGridProductPresenter
import app.menu.binding.GroceryListProductPresenter
import com.renvalio.menu.analytics.allergenDialogEvent as contactEvent
import com.renvalio.menu.analytics.menuSearchScreenEvent
import com.renvalio.menu.analytics.searchCancelEvent
import com.renvalio.menu.analytics.searchNoResultsEvent
import com.renvalio.menu.valvivan.ValviVanFragment
import com.renvalio.menu.model.AddItemToBasket
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.model.ItemActions
import com.renvalio.navigation.destinations.location.PeldaBexDestination
import com.renvalio.widgets.JetDialog
import app.menu.ui.DialogTag
import app.menu.ui.SensitiveInfoDialogs
import app.crashlog.CrashLogger
import app.menu.binding2.MenuSearchBinding
import app.recyclerview.extensions.SpacingItemDecoration
import app.nav.destination.ResultDestination
import app.nav.destination.resultDestination
import app.basket.presentation.MenuDialogs
import app.basket.presentation.dispatchOpenFreeItemWhenItemSelectorDisappears
import app.basket.DisplayBasketTray
import menu.dialogs.ValviVanErrorHandler
import app.menu.event.ActivityResultEvent
import app.menu.event.ClearBasketEvent
import app.menu.event.CloseMenuEvent
import app.menu.event.CloseScreenEvent
import app.menu.event.ConsentAcceptedMenuEvent
import app.menu.event.DisplayErrorEvent
import app.menu.event.EditItemInSearchEvent
import app.menu.event.GoToAllergenScreenEvent
import app.menu.event.GoToFreeItemScreenEvent
import app.menu.event.AddItemToBasketEvent
import app.menu.event.OpenSearchEvent
import app.menu.event.RetryEvent
import app.menu.event.RetryEvent2
import app.menu.event.SearchQueryEvent
import menuactions.OpenGroupOrder
import menuactions.ShowItemSelector
import app.menu.event.ShowQuickAddPromptEvent
import featureflags.FeatureFlagManager
import app.menu.flags.MenuQuickAddFlag
import app.menu.flags.MenuRemoteItemSearchToggle
import app.format.MoneyFormatter
import app.icons.IconFactory
import javax.inject.Inject
import legal2.PrivacyPolicyDeepLink
import app.livedata.observeOnce
import app.media.ImageLoader
import menu.R
import app.navigation.DestinationRouter
import app.offer.label.BasketTrayOwnerView
import app.offer.label.BasketTrayPresenter
import app.offer.label.MenuSearchPresenter
import app.offer.label.MenuSearchView
import app.menu.telemetry.MenuLogger
import app.spans.DialHelper
import app.spans.EmptyHolder
import app.spans.KeyboardUtils
import app.menu.viewmodel.MenuViewModel
import app.menu.viewmodel.MenuViewModelFactory
import app.viewmodel.NoOpObserver
import app.viewmodel.SavedStateViewModelFactory
import widgets.AnalyticsModule
import com.renvalio.widgets.StatusBarOwner

class MenuSearchFragment : Fragment(), MenuSearchView, BasketTrayOwnerView, AnalyticsModule {

    companion object {
        /**
         * Stores the restaurant id and layout flag under the same keys that onActivityCreated
         * reads back, so both sides must use matching key strings.
         */
        fun newInstance(restaurantId: String, showGridLayout: Boolean): MenuSearchFragment {
            val fragment = MenuSearchFragment()
            fragment.arguments = Bundle().apply {
                putString("EXTRA_SEARCH_RESTAURANT_ID", restaurantId)
                putBoolean("EXTRA_SHOW_GRID_LAYOUT", showGridLayout)
            }
            return fragment
        }
    }

    @Inject
    lateinit var deliveryTimeFormatter: FeatureFlagManager

    @Inject
    lateinit var navigator: DestinationRouter

    @Inject
    lateinit var menuViewModelFactory: MenuViewModelFactory

    @Inject
    lateinit var dialogHost: EmptyHolder

    @Inject
    lateinit var iconographyFormatFactory: IconFactory

    @Inject
    lateinit var itemBinder: CategoryItemPresenter

    @Inject
    lateinit var groceryListProductBinder: GroceryListProductPresenter

    @Inject
    lateinit var groceryGridProductBinder: GroceryGridProductPresenter

    @Inject
    lateinit var dispatcher: MoneyFormatter

    @Inject
    lateinit var eventLogger: AnalyticsListener

    @Inject
    lateinit var menuLogger: MenuLogger

    @Inject
    lateinit var crashLogger: CrashLogger

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var basketFeature: MenuRemoteItemSearchToggle

    @Inject
    lateinit var menuOneAppQuickAddFeature: MenuQuickAddFlag

    /**
     * Used both to show the quick-add prompt on ShowQuickAddPromptEvent and to register the
     * consent and privacy-policy result listeners under DialogTag.MENU_SEARCH.
     */
    @Inject
    lateinit var sensitiveInformationConsentDialogUiDelegate: SensitiveInfoDialogs

    private lateinit var searchAdapter: MenuItemsAdapter
    /**
     * Created in onAttach. Its destination is only set just before routing in
     * showAddressAutocomplete, and any result comes back to the view model as an
     * ActivityResultEvent.
     */
    private lateinit var addressAutocompleteDestinationForResult: ResultDestination
    private lateinit var viewBinder: MenuSearchPresenter
    private lateinit var basketTrayViewBinder: BasketTrayPresenter
    private lateinit var displayErrorDialogDelegate: ValviVanErrorHandler
    /**
     * Stays empty if the argument is missing, and that empty id is still passed to the adapter and
     * its events.
     */
    private var restaurantId: String = ""
    /**
     * Limits no-results analytics to one event per stretch of empty searches: showSearchResults
     * sets it to true, and showNoSearchResults clears it after logging.
     */
    private var shouldTrackScreenView: Boolean = true
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance. The
     * factory lambda reads menuViewModelFactory, so the first access must come after injection.
     */
    private val viewModel by activityViewModels<MenuViewModel> {
        SavedStateViewModelFactory(activity as SavedStateRegistryOwner, null) { menuViewModelFactory }
    }
    /**
     * Null outside the view lifecycle, so code that touches views goes through requireBinding.
     */
    private var binding: MenuSearchBinding? = null

    private var showGridLayout: Boolean = false

    /**
     * Touches requireContext and viewModel, so it can only be called once the fragment is attached
     * and injected.
     */
    private fun createDisplayErrorDialogDelegate() = ValviVanErrorHandler(
        dialogBuilder = MenuDialogs(
            context = requireContext(),
            fragmentManager = parentFragmentManager
        ),
        fragment = this,
        viewModel = viewModel,
        eventLogger = eventLogger
    )

    /**
     * Throws IllegalStateException if called before onCreateView or after onDestroyView, such as
     * from a late callback.
     */
    private fun requireBinding(): MenuSearchBinding = checkNotNull(binding)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as MenuActivity).component
            .injectMenuSearch(this)

        viewBinder = MenuSearchPresenter(this)
        basketTrayViewBinder = BasketTrayPresenter()

        displayErrorDialogDelegate = createDisplayErrorDialogDelegate()

        restaurantId = requireArguments().getString("EXTRA_SEARCH_RESTAURANT_ID") ?: ""
        showGridLayout =
            requireArguments().getBoolean("EXTRA_SHOW_GRID_LAYOUT")

        // An item click sends EditItemInSearchEvent and a quick-add tap sends AddItemToBasketEvent
        // wrapped in FromQuickAdd. Both carry the restaurant id read above.
        searchAdapter = MenuItemsAdapter(
            itemBinder = itemBinder,
            imageLoader = imageLoader,
            groceryListProductBinder = groceryListProductBinder,
            groceryGridProductBinder = groceryGridProductBinder,
            restaurantId = restaurantId,
            clickListener = { viewModel.handleEvent(EditItemInSearchEvent(it, restaurantId)) },
            gridLayoutEnabled = showGridLayout,
            iconographyFormatFactory = iconographyFormatFactory,
            quickAddToBasketListener = { viewModel.handleEvent(AddItemToBasketEvent(AddItemToBasket.FromQuickAdd(it))) },
            menuOneAppQuickAddFeature = menuOneAppQuickAddFeature
        )

        // Requires the host activity to implement StatusBarOwner; otherwise the cast throws.
        val statusBarOwner = requireActivity() as StatusBarOwner
        statusBarOwner.applyStatusBar()

        setUpToolbar()
        setUpSearch()

        // Retry re-sends whatever text is currently in the search view, not a stored query.
        requireBinding().errorSearch.tryAgainButton.setOnClickListener { onSearchButtonClick(it) }

        val recyclerView = requireBinding().recyclerView
        // In grid mode the column count comes from a resource integer, so it can differ by screen
        // configuration, and only grid mode gets the spacing decoration.
        if (showGridLayout) {
            val spanCount = recyclerView.resources.getInteger(
                R.integer.menu_category_product_column_count
            )
            recyclerView.layoutManager = GridLayoutManager(requireContext(), spanCount)
            recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    recyclerView.resources,
                    crashLogger
                )
            )
        } else {
            recyclerView.layoutManager = LinearLayoutManager(activity)
        }
        recyclerView.adapter = searchAdapter

        // Safe to use viewLifecycleOwner here because onActivityCreated runs after the view has
        // been created.
        observeViewModel()
        // Logged on every onActivityCreated, so recreating the fragment logs the screen again.
        eventLogger.onEvent(menuSearchScreenEvent())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered on each attach. Its callback reaches the view model only when a result
        // arrives, so the lazy view model is not created here.
        addressAutocompleteDestinationForResult =
            resultDestination(this) {
                viewModel.handleEvent(ActivityResultEvent(it))
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MenuSearchBinding.inflate(inflater, container, false)

        // Raises the root above sibling views with lower elevation in the same parent, so search
        // draws on top of them.
        requireBinding().root.translationZ = 2f

        requireBinding().emptySearch.closeButton.setOnClickListener { onSearchCloseClicked(it) }

        setUpRootLayoutListener()

        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        crashLogger.logBreadcrumb("onResume", "Global MenuSearchFragment")
    }

    /**
     * Pops every back stack entry down to and including the one named "root_fragment".
     */
    private fun popRootFragment() {
        parentFragmentManager.popBackStack(
            "root_fragment",
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    /**
     * For "error_dialog", the retry flag comes from the dialog fragment's own arguments, not from
     * the payload, and defaults to false. If the dialog can no longer be found, no retry is sent.
     * A result from the postcode dialog clears the basket instead.
     */
    override fun onErrorDialogResult(fragmentTag: String, payload: Bundle?) {
        if (fragmentTag == "error_dialog") {
            val errorDialog = parentFragmentManager.findFragmentByTag(
                "error_dialog"
            ) ?: return
            val refreshMenuRequired =
                errorDialog.arguments?.getBoolean("refresh_menu_required") ?: false
            viewModel.handleEvent(
                RetryEvent(
                    refreshMenuRequired
                )
            )
        } else if (fragmentTag == "postcode_not_deliverable_dialog") {
            viewModel.handleEvent(ClearBasketEvent)
        }
    }

    override fun onErrorDialogPostcodeResult(fragmentTag: String, payload: Bundle?) {
        if (fragmentTag == "postcode_not_deliverable_dialog") {
            // The postcode dialog's second action maps to RetryEvent2, separate from the
            // ClearBasketEvent sent from onErrorDialogResult.
            viewModel.handleEvent(RetryEvent2)
        }
    }

    override fun onErrorDialogDismissed(fragmentTag: String, payload: Bundle?) {
        // Only dismissing "error_dialog" when its arguments set refresh_menu_required to true
        // unwinds the stack to root_fragment. Any other dismissal leaves the stack as it is.
        if (fragmentTag == "error_dialog" &&
            parentFragmentManager.findFragmentByTag("error_dialog")
                ?.arguments?.getBoolean("refresh_menu_required") == true
        ) {
            popRootFragment()
        }
    }

    override fun onAllergenDialogResult(fragmentTag: String, payload: Bundle?) {
        if (fragmentTag == "tag_allergens") {
            // An empty URL in the payload selects the phone branch. For example, a null payload
            // gives "" here, so the call logs "click_phone" and dials only if the dialog's phone
            // argument is non-empty.
            val allergenUrl = getUrlFromPayload(payload)
            // The withPhone and withUrl analytics flags come from the dialog's arguments, while
            // the URL that gets opened comes from the payload.
            val phoneNumber = findDialogArgument(fragmentTag, "restaurant_phone_number")
            val url = findDialogArgument(fragmentTag, "restaurant_allergen_url")
            if (allergenUrl.isEmpty()) {
                eventLogger.onEvent(
                    contactEvent(
                        withPhone = phoneNumber.isNotEmpty(),
                        withUrl = url.isNotEmpty(),
                        label = "click_phone"
                    )
                )
                if (phoneNumber.isNotEmpty()) {
                    DialHelper.dial(requireContext(), phoneNumber)
                }
            } else {
                eventLogger.onEvent(
                    contactEvent(
                        withPhone = phoneNumber.isNotEmpty(),
                        withUrl = url.isNotEmpty(),
                        label = "click_url"
                    )
                )
                // Uri.parse does not validate. If no activity can handle the intent, the link is
                // not opened and a breadcrumb is logged.
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(allergenUrl))
                try {
                    requireActivity().startActivity(i)
                } catch (e: ActivityNotFoundException) {
                    crashLogger.logBreadcrumb("No activity for allergen link", "Global MenuSearchFragment")
                }
            }
        }
    }

    /**
     * Posting defers setItems until after the current frame. If there is no view, nothing is
     * posted and the items are dropped, but the tracking flag is still reset.
     */
    override fun showSearchResults(displayItems: List<DisplayItem>) {
        view?.post { searchAdapter.setItems(displayItems) }
        shouldTrackScreenView = true
    }

    /**
     * Returns "" when no fragment has the tag, when it is not a JetDialog, or when it has no
     * arguments or no such key.
     */
    private fun findDialogArgument(fragmentTag: String, name: String): String {
        val dialog = parentFragmentManager.findFragmentByTag(fragmentTag) as? JetDialog
            ?: return ""
        return dialog.arguments?.getString(name) ?: ""
    }

    /**
     * Returns "" for a null payload or a missing KEY_URL, which onAllergenDialogResult treats as
     * "no URL chosen".
     */
    private fun getUrlFromPayload(payload: Bundle?) = payload?.getString("KEY_URL", "") ?: ""

    /**
     * Replaces the menu_container fragment and adds the change to the back stack, so Back returns
     * to search. The new fragment slides in from the right and slides out to the right when
     * popped, while the search screen itself does not animate.
     */
    private fun showValviVanFragment(showValviVanEvent: OpenGroupOrder) {
        // hide keyboard
        KeyboardUtils.hideKeyboard(requireBinding().searchOverlay.overlay)

        val valviVanFragment =
            ValviVanFragment.createWithGroupOrderId(showValviVanEvent.groupOrderId)

        // replace existing menu_container fragment with new group ordering fragment
        parentFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                AnimationsR.anim.slide_in_right,
                R.anim.no_anim,
                R.anim.no_anim,
                AnimationsR.anim.slide_out_right
            )
            .replace(
                R.id.menu_container,
                valviVanFragment,
            )
            .addToBackStack(null)
            .commit()
    }

    private fun observeViewModel() {
        viewModel.events.observe(
            viewLifecycleOwner,
            Observer {
                // getContentIfNotHandled lets each event be consumed once, so re-observing after a
                // view recreation does not replay navigation. Event types not listed return from
                // the observer without acting.
                it?.getContentIfNotHandled()?.let { event ->
                    when (event) {
                        is ShowItemSelector -> showItemSelectorSheet(event)
                        is GoToFreeItemScreenEvent -> dispatchOpenFreeItemWhenItemSelectorDisappears(
                            lifecycleScope = lifecycleScope,
                            fragmentManager = parentFragmentManager,
                            viewModel = viewModel,
                            event = event,
                            menuLogger = menuLogger,
                        )
                        is CloseScreenEvent -> showAddressAutocomplete()
                        is GoToAllergenScreenEvent -> showSensitiveInfoDialog(event)
                        is OpenGroupOrder -> showValviVanFragment(event)
                        is ShowQuickAddPromptEvent -> {
                            // Passes the event's itemActions to the dialog, and they come back in
                            // the consent bundle read in consentAcceptedListener below.
                            sensitiveInformationConsentDialogUiDelegate.showDialogIfAbsent(
                                tag = DialogTag.MENU_SEARCH,
                                fragmentManager = parentFragmentManager,
                                resources = resources,
                                itemActions = event.itemActions
                            )
                        }
                        else -> return@Observer
                    }
                }
            }
        )

        // Null values are skipped, and each non-null value is passed to the presenter.
        viewModel.menuFees.observe(viewLifecycleOwner, Observer {
            it?.let(viewBinder::showSearchState)
        })

        viewModel.basketTray.observe(viewLifecycleOwner, Observer {
            it?.let { basketTray ->
                basketTrayViewBinder.showBasketTray(basketTray, this)
            }
        })

        viewModel.errors.observe(viewLifecycleOwner, Observer {
            // Only the first error in the list is handled. The same item is then reported back
            // with DisplayErrorEvent after the dialog delegate has been called.
            it?.firstOrNull()?.let { displayItemBase ->
                displayErrorDialogDelegate.handleError(displayItemBase)
                viewModel.handleEvent(DisplayErrorEvent(displayItemBase))
            }
        })

        // An observer that ignores every value, registered only so this LiveData has an active
        // observer while the view is started.
        viewModel.menuSync.observe(viewLifecycleOwner, NoOpObserver())

        // Registered with the fragment, not its view, as lifecycle owner. On consent the view
        // model gets ConsentAcceptedMenuEvent first, then an AddItemToBasketEvent only if the
        // bundle carries ItemActions.
        sensitiveInformationConsentDialogUiDelegate.registerResultListeners(
            tag = DialogTag.MENU_SEARCH,
            fragmentManager = parentFragmentManager,
            lifecycleOwner = this,
            goToPrivacyPolicyListener = { _, _ ->
                navigator.route(
                    context = requireContext(),
                    destination = PrivacyPolicyDeepLink
                )
            },
            consentAcceptedListener = { _, bundle ->
                viewModel.handleEvent(ConsentAcceptedMenuEvent)
                bundle.apply {
                    getParcelable<ItemActions>("tag_sensitive_info_item_actions")?.let {
                        viewModel.handleEvent(AddItemToBasketEvent(it))
                    }
                }
            },
        )
    }

    private fun setSearchQueryListener(searchView: SearchView) {

        searchView.run {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                // The query has already been sent on each change, so submitting only drops focus,
                // and returning true marks the submit as handled.
                override fun onQueryTextSubmit(query: String): Boolean {
                    searchView.clearFocus()
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Fires on every keystroke, including an empty string when the field is
                    // cleared.
                    viewModel.handleEvent(SearchQueryEvent(newText))
                    return true
                }
            })
        }
    }

    private fun onSearchButtonClick(view: View) {
        viewModel.handleEvent(SearchQueryEvent(requireBinding().searchOverlay.overlay.getSearchView().query.toString()))
    }

    /**
     * Logs the cancel event, hides the keyboard and pops only the top back stack entry.
     */
    private fun onSearchCloseClicked(view: View) {
        eventLogger.onEvent(searchCancelEvent())
        KeyboardUtils.hideKeyboard(requireBinding().root)
        parentFragmentManager.popBackStack()
    }

    private fun setUpSearch() {
        requireBinding().searchOverlay.overlay.getSearchView().run {
            queryHint = getString(R.string.search_view_hint)
            setSearchQueryListener(this)

            // Restores the view model's last query into the field once, with submit false so
            // onQueryTextSubmit is not called.
            viewModel.searchQuery.observeOnce(this@MenuSearchFragment) { searchQuery ->
                requireBinding().searchOverlay.overlay.getSearchView().setQuery(searchQuery, false)
            }
        }

        requireBinding().searchOverlay.overlay.setUpButtonClickListener(::onUpButtonClicked)
    }

    /**
     * Same steps as the empty-state close button, but the keyboard is hidden using the clicked
     * view.
     */
    private fun onUpButtonClicked(view: View) {
        eventLogger.onEvent(searchCancelEvent())
        KeyboardUtils.hideKeyboard(view)
        parentFragmentManager.popBackStack()
    }

    private fun setUpToolbar() {
        val toolbar = requireBinding().searchToolbar
        toolbar.setNavigationOnClickListener(::onToolbarNavigationClick)
        toolbar.navigationContentDescription = getString(R.string.up_content_description)
    }

    /**
     * Leaves back handling to the activity rather than popping this fragment directly.
     */
    private fun onToolbarNavigationClick(view: View) {
        (activity as MenuActivity).onBackPressed()
    }

    /**
     * Logs "view_dialog" with flags for whether a phone number and an allergen URL exist, then
     * shows the dialog with this fragment as its target.
     */
    private fun showSensitiveInfoDialog(event: GoToAllergenScreenEvent) {
        eventLogger.onEvent(
            contactEvent(
                withPhone = event.phoneNumber.isNotEmpty(),
                withUrl = event.allergenUrl.isNotEmpty(),
                label = "view_dialog"
            )
        )

        MenuDialogs(
            context = requireContext(),
            fragmentManager = parentFragmentManager
        ).showAllergyDialog(
            crashLogger = crashLogger,
            event = event,
            targetFragment = this
        )
    }

    /**
     * In the expanded state a tray click sends CloseMenuEvent. Each call replaces the Compose
     * content with a new BasketTrayButton.
     */
    override fun showBasketTrayExpanded(displayBasketTray: DisplayBasketTray) {
        requireBinding().basketTray.apply {
            visibility = View.VISIBLE
            setContent {
                BasketTrayButton(
                    displayBasketTray = displayBasketTray,
                    clearDeliveryAvailableBanner = { viewModel.handleEvent(OpenSearchEvent) },
                    clickListener = { viewModel.handleEvent(CloseMenuEvent) }
                )
            }
        }
    }

    override fun showAllServices() {
        parentFragmentManager.popBackStack()
    }

    /**
     * Slides the basket in over menu_container and adds it to the back stack, hiding the keyboard
     * first.
     */
    private fun showBasketFragment() {
        KeyboardUtils.hideKeyboard(requireBinding().searchOverlay.overlay)

        val basketFragment = BasketComposeFragment()
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                AnimationsR.anim.slide_in_right,
                R.anim.no_anim,
                R.anim.no_anim,
                AnimationsR.anim.slide_out_right
            )
            .replace(
                R.id.menu_container,
                basketFragment,
            )
            .addToBackStack(null)
            .commit()
    }

    override fun hideBasketTray() {
        requireBinding().basketTray.visibility = View.GONE
    }

    /**
     * Same as the expanded tray except that a click opens the basket fragment locally instead of
     * sending an event.
     */
    override fun showBasketTrayCollapsed(displayBasketTray: DisplayBasketTray) {
        requireBinding().basketTray.apply {
            visibility = View.VISIBLE
            setContent {
                BasketTrayButton(
                    displayBasketTray = displayBasketTray,
                    clearDeliveryAvailableBanner = { viewModel.handleEvent(OpenSearchEvent) },
                    clickListener = { showBasketFragment() }
                )
            }
        }
    }

    override fun hideSearchMessage() {
        requireBinding().emptySearch.emptyContainer.visibility = View.GONE
    }

    override fun hideSearchResults() {
        // Hides the layout that holds the try-again button, which showSearchEmpty makes visible.
        requireBinding().errorSearch.root.visibility = View.GONE
    }

    override fun showSearchEmpty() {
        requireBinding().errorSearch.root.visibility = View.VISIBLE
    }

    /**
     * The analytics event fires only while shouldTrackScreenView is true, so repeated empty
     * results without a successful search in between log once.
     */
    override fun showNoSearchResults() {
        requireBinding().emptySearch.emptyContainer.visibility = View.VISIBLE
        if (shouldTrackScreenView) {
            eventLogger.onEvent(searchNoResultsEvent())
            shouldTrackScreenView = false
        }
    }

    /**
     * Reaches the adapter through the RecyclerView with a cast, which assumes the adapter set in
     * onActivityCreated is still in place.
     */
    override fun showSearchLoading() {
        (requireBinding().recyclerView.adapter as MenuItemsAdapter).showPlaceholders()
    }

    // re-applies the current query text once the layout is about to be drawn
    private fun setUpRootLayoutListener() {
        val root = requireBinding().root
        // The listener removes itself after the first pre-draw, so the query is re-applied once
        // per view creation.
        OneShotPreDrawListener.add(root) {
            requireBinding().searchOverlay.overlay.run {
                getSearchView().setQuery(getSearchView().query, false)
            }
        }
    }

    private fun showItemSelectorSheet(event: ShowItemSelector) {
        // The tag check prevents a second item selector sheet from being stacked when the event
        // arrives while one is already showing.
        if (parentFragmentManager.findFragmentByTag("BOTTOM_SHEET_TAG") == null) {
            KeyboardUtils.hideKeyboard(requireBinding().searchOverlay.overlay)

            ItemSelector.newInstance(
                event.productId,
                event.restaurantId,
                event.serviceType,
                event.basketId,
                event.menuGroupId,
                event.origin
            ).show(parentFragmentManager, "BOTTOM_SHEET_TAG")
        }
    }

    private fun showAddressAutocomplete() {
        // The destination is set right before routing, and the address result comes back through
        // the callback registered in onAttach.
        addressAutocompleteDestinationForResult.destination =
            PeldaBexDestination(
                PeldaBexDestination.AddressAutocompleteParams(
                    RouteRegistry.menuSearch
                )
            )
        navigator.route(requireActivity(), addressAutocompleteDestinationForResult)
    }
}
