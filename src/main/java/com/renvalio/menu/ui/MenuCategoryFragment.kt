/*
 * Shows one menu category: it reads the category id, title, description, the ids of the items to
 * list, offer flags and allergen contact details from its argument Bundle, asks the
 * activity-scoped MenuViewModel to load the category, and shows the matching items as a list or a
 * grid. CategoryOfferPresenter and BasketTrayPresenter decide what is visible and call back into
 * this fragment's CategoryOfferView and BasketTrayOwnerView overrides, which only toggle views.
 * User actions become events passed to viewModel.handleEvent. Results come back through LiveData
 * and become navigation, dialogs or snackbars. Dialog outcomes return through the
 * FragmentResultHandler callbacks, keyed by fragment tag. Setup depends on lifecycle order:
 * onAttach creates the result destination, onCreateView inflates the binding, and
 * onActivityCreated injects dependencies and wires everything.
 */
package com.renvalio.menu.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.savedstate.SavedStateRegistryOwner
import app.util3.announceForAccessibility
import app.accessibility.titleViewOf
import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.resources3.AnimRes
import app.basket.DisplayBasketTray
import app.basket.presentation.EnergyUnitsLabels
import app.basket.presentation.MenuDialogs
import app.basket.presentation.dispatchOpenFreeItemWhenItemSelectorDisappears
import app.menu.ui.DialogTag
import app.menu.ui.SensitiveInfoDialogs
import app.crashlog.CrashLogger
import app.recyclerview.extensions.SpacingItemDecoration
import app.res2.DrawableIds
import app.res2.ThemeAttributes
import featureflags.FeatureFlagManager
import app.format.MoneyFormatter
import app.icons.IconFactory
import app.icons.IconFactory.IconSize
import legal2.PrivacyPolicyDeepLink
import app.media.ImageLoader
import app.menu.binding.CategoryItemPresenter
import app.menu.binding.GroceryGridProductPresenter
import app.menu.binding.GroceryListProductPresenter
import app.basket.stepper.BasketTrayButton
import app.menu.binding2.MenuCategoryBinding
import app.menu.event.AddItemToBasketEvent
import app.menu.event.ActivityResultEvent
import app.menu.event.AllergensSelectedEvent
import app.menu.event.ClearBasketEvent
import app.menu.event.CloseEvent
import app.menu.event.CloseMenuEvent
import app.menu.event.CloseScreenEvent
import app.menu.event.ConsentAcceptedMenuEvent
import app.menu.event.DismissSheetAndPopEvent
import app.menu.event.DisplayErrorEvent
import app.menu.event.EditItemInCategoryEvent
import app.menu.event.GoToAllergenAndNutritionScreenEvent
import app.menu.event.GoToAllergenScreenEvent
import app.menu.event.GoToFreeItemScreenEvent
import app.menu.event.GoToSearchScreenEvent
import app.menu.event.GoToSerpScreenWithGeoLocationEvent
import app.menu.event.ItemRemovedEvent
import app.menu.event.LoadCategoryEvent
import app.menu.event.MenuEvent
import app.menu.event.OpenMenuSearchEvent
import app.menu.event.OpenSearchEvent
import app.menu.event.PostcodeDialogResultEvent
import app.menu.event.RetryEvent
import app.menu.event.ServiceTypeTempOfflineEvent
import app.menu.event.ShowAreaMenuEvent
import menuactions.OpenGroupOrder
import menuactions.ShowItemSelector
import app.menu.event.ShowLoginDialogEvent
import app.menu.event.ShowQuickAddPromptEvent
import app.menu.flags.MenuDisplayAllergenInfoButtonOnItemSelectorToggle
import app.menu.flags.MenuQuickAddFlag
import app.resources13.AnimationRes
import app.resources13.IntegerIds
import app.resources13.MenuIds
import app.resources13.StringResourceIds
import app.resources13.ViewIds
import app.resources13.underline
import app.menu.telemetry.MenuLogger
import app.menu.viewmodel.MenuViewModel
import app.menu.viewmodel.MenuViewModelFactory
import app.nav.destination.ResultDestination
import app.nav.destination.resultDestination
import app.navigation.DestinationRouter
import app.offer.label.BasketTrayOwnerView
import app.offer.label.BasketTrayPresenter
import app.offer.label.CategoryOfferLabelProvider
import app.offer.label.CategoryOfferPresenter
import app.offer.label.CategoryOfferView
import app.basket2.OfflineServiceType
import app.spans.DialHelper
import app.viewmodel.NoOpObserver
import app.viewmodel.SavedStateViewModelFactory
import com.google.android.material.snackbar.Snackbar
import com.renvalio.menu.analytics.allergenDialogEvent as contactEvent
import com.renvalio.menu.analytics.menuCategoryScreenEvent
import com.renvalio.menu.analytics.searchStartEvent
import com.renvalio.menu.valvivan.ValviVanFragment
import com.renvalio.menu.model.AddItemToBasket
import com.renvalio.menu.model.DisplayCategoryOfferMessage
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.model.ItemActions
import menu.adapter.MenuItemAdapter
import com.renvalio.navigation.destinations.location.PeldaBexDestination
import com.renvalio.utilities.text.resolveString
import com.renvalio.widgets.FragmentResultHandler
import com.renvalio.widgets.StatusBarOwner
import config.CountryCode
import io.showNeutral
import io.ThemeUtils
import javax.inject.Inject
import menu.dialogs.ValviVanErrorHandler
import navigation.redirect2.GlobalHomeDestination
import search.serp.SerpDestination

/**
 * Every lateinit field below is filled either by injection or during onActivityCreated. Reading
 * one earlier throws UninitializedPropertyAccessException.
 */
class MenuCategoryFragment :
    Fragment(),
    CategoryOfferView,
    BasketTrayOwnerView,
    FragmentResultHandler {

    /**
     * Injected by injectMenuCategory in onActivityCreated, not in onAttach, so none of these can
     * be used before that call.
     */
    @Inject lateinit var countryCode: CountryCode
    @Inject lateinit var menuCalorieIntakeMessageResolver: EnergyUnitsLabels
    @Inject lateinit var menuLogger: MenuLogger
    @Inject lateinit var iconographyFormatFactory: IconFactory
    @Inject lateinit var resolveCategoryOfferText: CategoryOfferLabelProvider
    @Inject lateinit var menuOneAppQuickAddFeature: MenuQuickAddFlag
    @Inject lateinit var menuDisplayAllergensFromItemSelectorFeature: MenuDisplayAllergenInfoButtonOnItemSelectorToggle
    @Inject lateinit var sensitiveInformationConsentDialogUiDelegate: SensitiveInfoDialogs
    @Inject lateinit var featureFlagManager: FeatureFlagManager
    @Inject lateinit var menuViewModelFactory: MenuViewModelFactory

    /**
     * This is scoped to the activity, so it is the same MenuViewModel instance and event stream
     * that other fragments of the activity use. The factory lambda returns the injected
     * menuViewModelFactory, so the first use of viewModel has to come after injection.
     */
    private val viewModel by activityViewModels<MenuViewModel> {
        SavedStateViewModelFactory(activity as SavedStateRegistryOwner, viewModelFactory = { menuViewModelFactory })
    }

    /**
     * Built in onActivityCreated. The toolbar, the presenters and showOfferItems all reach the
     * list through this adapter.
     */
    private lateinit var categoryAdapter: MenuItemAdapter

    /**
     * Drives the category header, offer texts, loading state and items by calling the
     * CategoryOfferView overrides on this fragment.
     */
    private lateinit var viewBinder: CategoryOfferPresenter

    /**
     * Chooses between the collapsed tray, the expanded tray and no tray, and calls back
     * showBasketTrayCollapsed, showBasketTrayExpanded or hideBasketTray.
     */
    private lateinit var basketTrayViewBinder: BasketTrayPresenter

    /**
     * Injected presenters for the three item layouts, handed to MenuItemAdapter. Only the adapter
     * uses them.
     */
    @Inject lateinit var itemBinder: CategoryItemPresenter
    @Inject lateinit var groceryListProductBinder: GroceryListProductPresenter
    @Inject lateinit var groceryGridProductBinder: GroceryGridProductPresenter
    @Inject lateinit var dateFormatter: MoneyFormatter
    @Inject lateinit var eventLogger: AnalyticsListener
    @Inject lateinit var crashLogger: CrashLogger
    @Inject lateinit var navigator: DestinationRouter
    @Inject lateinit var imageLoader: ImageLoader

    /**
     * The only items shown belong to this list. An empty list, for example when the argument is
     * missing, filters every item out and leaves the category blank.
     */
    private lateinit var itemIds: List<String>
    /**
     * Read from the arguments after the adapter is created. The item click lambda reads this field
     * and offerBogohp at click time, so clicks still carry the argument values.
     */
    private var offerBogof = false
    /**
     * Created in onAttach with a callback that forwards the returned result as
     * ActivityResultEvent. showAddressAutocomplete reuses this same object each time.
     */
    private lateinit var addressAutoCompleteDestinationForResult: ResultDestination
    private var offerBogohp = false
    /**
     * Stays None when the argument is absent.
     */
    private var offerMessage: DisplayCategoryOfferMessage = DisplayCategoryOfferMessage.None
    /**
     * An empty string stands for "no phone number" or "no URL". The analytics flags and the
     * decision to dial all test these two fields with isNotEmpty.
     */
    private var allergenPhoneNumber = ""
    private var allergenUrl = ""
    /**
     * Passed to the adapter and read by the item click and search lambdas. It is set before the
     * adapter is built.
     */
    private var restaurantId: String = ""
    /**
     * Selects a GridLayoutManager instead of a LinearLayoutManager, and is passed on to
     * MenuSearchFragment so search uses the same layout.
     */
    private var showGridLayout: Boolean = false

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws a
     * NullPointerException outside that window.
     */
    private var _binding: MenuCategoryBinding? = null
    /**
     * All observers use viewLifecycleOwner, so they stop before onDestroyView clears _binding.
     */
    private val binding get() = _binding!!

    /**
     * Built after injection because it needs eventLogger and viewModel. It handles the first error
     * each time the errors LiveData changes.
     */
    private lateinit var displayErrorDialogDelegate: ValviVanErrorHandler

    /**
     * All wiring happens here, after the view exists, because the binding and viewLifecycleOwner
     * are used throughout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both checks throw IllegalArgumentException before any injection if newInstance was
        // bypassed and the title or id is missing.
        require(requireArguments().getString("EXTRA_CATEGORY_TITLE") != null) {
            "Category title can't be null and must be passed through as an argument value"
        }
        require(requireArguments().getString("EXTRA_CATEGORY_ID") != null) {
            "Category id can't be null and must be passed through as an argument value"
        }

        // Injection needs the host activity to be a MenuActivity. Any other host throws
        // ClassCastException here.
        val appComponent = (activity as MenuActivity).component
        appComponent.injectMenuCategory(this)
        // The fragment passes itself as the view, so the presenter's decisions land in the show
        // and hide overrides further down.
        viewBinder = CategoryOfferPresenter(
            this,
            menuCalorieIntakeMessageResolver,
            featureFlagManager,
            resolveCategoryOfferText,
            menuDisplayAllergensFromItemSelectorFeature
        )
        basketTrayViewBinder = BasketTrayPresenter()
        // Must run after injectMenuCategory: the delegate captures eventLogger and viewModel, and
        // creating the view model needs the injected factory.
        displayErrorDialogDelegate = createDisplayErrorDialogDelegate()

        val args = requireArguments()
        // The load is requested before observeViewModel runs. LiveData passes its latest value to
        // an observer added later, so the loaded items still arrive.
        viewModel.handleEvent(LoadCategoryEvent(args.getString("EXTRA_CATEGORY_ID") ?: ""))
        restaurantId = args.getString("EXTRA_CATEGORY_RESTAURANT_ID") ?: ""
        showGridLayout = args.getBoolean("EXTRA_SHOW_GRID_LAYOUT", false)

        // The click lambda sends EditItemInCategoryEvent with the current restaurant and offer
        // flags. The quick add lambda wraps the product in AddItemToBasket.FromQuickAdd and sends
        // it straight to the basket flow.
        categoryAdapter = MenuItemAdapter(
            itemBinder,
            imageLoader,
            groceryGridProductBinder,
            groceryListProductBinder,
            restaurantId,
            clickListener = { item -> viewModel.handleEvent(EditItemInCategoryEvent(item, restaurantId, offerBogof, offerBogohp)) },
            iconographyFormatFactory = iconographyFormatFactory,
            quickAddToBasketListener = { item ->
                viewModel.handleEvent(
                    AddItemToBasketEvent(
                        addItemToBasket = AddItemToBasket.FromQuickAdd(
                            productItem = item
                        )
                    )
                )
            },
            menuOneAppQuickAddFeature = menuOneAppQuickAddFeature
        )

        // The phone number and URL are read when the user taps, so the values assigned a few lines
        // below are the ones sent.
        binding.allergyInformation.allergyInformation.setOnClickListener {
            viewModel.handleEvent(
                AllergensSelectedEvent(
                    phoneNumber = allergenPhoneNumber,
                    allergenUrl = allergenUrl
                )
            )
        }
        (requireActivity() as StatusBarOwner).applyStatusBar()

        // Must come after the binding exists. It inflates the toolbar menu that hideOfferLoading
        // later changes.
        setupToolbar()

        val recyclerView = binding.recyclerView
        // In grid mode the column count comes from an integer resource, so it can differ by screen
        // configuration. The spacing decoration is only added in grid mode.
        if (showGridLayout) {
            val spanCount = recyclerView.resources.getInteger(IntegerIds.menu_category_product_column_count)
            recyclerView.layoutManager = GridLayoutManager(requireContext(), spanCount)
            recyclerView.addItemDecoration(
                SpacingItemDecoration(recyclerView.resources, crashLogger)
            )
        } else {
            recyclerView.layoutManager = LinearLayoutManager(activity)
        }
        recyclerView.adapter = categoryAdapter

        // This is the same Bundle as args above. The offer and allergen fields are filled from it
        // before showOffer uses them.
        val navArgs = requireArguments()
        itemIds = navArgs.getStringArrayList("EXTRA_CATEGORY_ITEM_IDS") ?: emptyList()
        offerBogof = navArgs.getBoolean("EXTRA_CATEGORY_OFFER_BOGOF")
        offerBogohp = navArgs.getBoolean("EXTRA_CATEGORY_OFFER_BOGOHP")
        // A missing or null parcelable falls back to None, so the presenter always gets a non-null
        // message.
        offerMessage = navArgs.getParcelable<DisplayCategoryOfferMessage>("EXTRA_CATEGORY_OFFER_MESSAGE")
            ?: DisplayCategoryOfferMessage.None
        val title = navArgs.getString("EXTRA_CATEGORY_TITLE", "")
        val description = navArgs.getString("EXTRA_CATEGORY_DESCRIPTION", "")
        allergenPhoneNumber = navArgs.getString("EXTRA_CATEGORY_ALLERGEN_PHONE", "")
        allergenUrl = navArgs.getString("EXTRA_CATEGORY_ALLERGEN_URL", "")
        // Hands the header data to the presenter, which answers through the showOffer and
        // hideOffer overrides.
        viewBinder.showOffer(title, description, offerBogof, offerBogohp, offerMessage)

        observeViewModel()

        // Logged once for each onActivityCreated call.
        eventLogger.onEvent(menuCategoryScreenEvent())
    }

    /**
     * Registers every LiveData observer and the consent dialog result listeners. It is called once
     * per view, after the adapter and presenters exist.
     */
    private fun observeViewModel() {
        viewModel.displayItems.observe(viewLifecycleOwner) { menuItems ->
            menuItems?.let {
                // When every service type is offline, the screen leaves itself by popping the back
                // stack once and shows nothing. Any other offline value still shows items.
                if (it.isTemporaryOffline == OfflineServiceType.ALL_SERVICES) {
                    popBackStackOnce()
                } else {
                    // Only this category's items reach the presenter. For example, itemIds [a, c]
                    // and loaded items a, b, c give a and c. copy keeps every other field of the
                    // display state.
                    viewBinder.showItems(it.copy(items = it.items.filter { item -> item.id in itemIds }))
                }
            }
        }

        // getContentIfNotHandled makes each event act once, even though other observers of this
        // shared view model see the same wrapper. Event types not listed fall into else and are
        // ignored here.
        viewModel.events.observe(viewLifecycleOwner) { wrapper ->
            wrapper?.getContentIfNotHandled()?.let { event ->
                @Suppress("REDUNDANT_ELSE_IN_WHEN")
                when (event) {
                    is ShowItemSelector -> showItemSelector(event)
                    is GoToAllergenScreenEvent -> showInfoDialog(event)
                    is GoToAllergenAndNutritionScreenEvent -> showErrorDialog(event)
                    is GoToSerpScreenWithGeoLocationEvent -> showLocationMenu(
                        event.areaId,
                        event.latitude,
                        event.longitude
                    )
                    is ShowAreaMenuEvent -> showAreaMenu(event.areaId)
                    is ShowLoginDialogEvent -> showLoginDialog()
                    is DismissSheetAndPopEvent -> dismissSheetAndPop()
                    is GoToSearchScreenEvent -> showMenuSearch(event.restaurantId)
                    is GoToFreeItemScreenEvent -> dispatchOpenFreeItemWhenItemSelectorDisappears(
                        lifecycleScope,
                        parentFragmentManager,
                        viewModel,
                        event,
                        menuLogger
                    )
                    is CloseScreenEvent -> showAddressAutocomplete()
                    is ShowQuickAddPromptEvent -> sensitiveInformationConsentDialogUiDelegate.showDialogIfAbsent(
                        tag = DialogTag.MENU_CATEGORY,
                        fragmentManager = parentFragmentManager,
                        resources = resources,
                        itemActions = event.itemActions
                    )
                    is OpenGroupOrder -> showValviVan(event)
                    else -> Unit
                }
            }
        }

        // A null tray is ignored. Otherwise the presenter picks the tray form and calls back into
        // this fragment.
        viewModel.basketTray.observe(viewLifecycleOwner) { displayBasketTray ->
            displayBasketTray?.let { basketTrayViewBinder.showBasketTray(it, this) }
        }

        // Only the first error of the list is acted on. DisplayErrorEvent then reports it to the
        // view model. A null or empty list does nothing.
        viewModel.errors.observe(viewLifecycleOwner) { displayItems ->
            val displayError = displayItems?.firstOrNull()
            if (displayError != null) {
                displayErrorDialogDelegate.handleError(displayError)
                viewModel.handleEvent(DisplayErrorEvent(displayError = displayError))
            }
        }

        // Only ItemRemovedEvent is acted on here. The same event object becomes the snackbar's
        // undo action.
        viewModel.crossSellEventLiveData.observe(viewLifecycleOwner) { wrapper ->
            wrapper?.getContentIfNotHandled()?.let {
                when (it) {
                    is ItemRemovedEvent -> showItemRemovedSnackbar(it)
                    else -> Unit
                }
            }
        }

        // The observer ignores every value. Observing only keeps menuSync active for the view's
        // lifetime.
        viewModel.menuSync.observe(viewLifecycleOwner, NoOpObserver())

        // These values are not wrapped for single delivery, so a newly created view receives the
        // latest one again.
        viewModel.notifications.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ServiceTypeTempOfflineEvent -> showOfflineSnackbar(state)
            }
        }

        // Both listeners are registered under MENU_CATEGORY. The first handles the postcode dialog
        // result and the second handles the item actions returned after consent.
        sensitiveInformationConsentDialogUiDelegate.registerResultListeners(
            DialogTag.MENU_CATEGORY,
            parentFragmentManager,
            this,
            { key, bundle -> onPostcodeDialogResult(key, bundle) },
            { _, bundle -> onItemActionsResult(bundle) }
        )
    }

    /**
     * Search and navigation clicks are wired here. hideOfferLoading later makes the search item
     * visible.
     */
    private fun setupToolbar() {
        binding.categoryToolbar.apply {
            inflateMenu(MenuIds.menu_category_page)

            // The search icon is tinted with a colour resolved from the current theme attribute,
            // so it follows the active theme.
            menu.findItem(ViewIds.menu_search).icon = iconographyFormatFactory.getDrawable(
                drawable = DrawableIds.ic_pie_functionality_search,
                size = IconSize.MEDIUM,
                tint = ThemeUtils.resolveAttributeResourceId(context, ThemeAttributes.jetColorContentInteractiveBrand),
                context = requireContext()
            )

            // Returning true consumes the search click. Any other item returns false and is left
            // to default handling.
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    ViewIds.menu_search -> {
                        viewModel.handleEvent(OpenMenuSearchEvent(restaurantId = restaurantId))
                        eventLogger.onEvent(searchStartEvent())
                        true
                    }
                    else -> false
                }
            }
            // The up arrow behaves the same as the system back button of MenuActivity.
            setNavigationOnClickListener {
                (activity as MenuActivity).onBackPressed()
            }
            navigationContentDescription = getString(StringResourceIds.up_content_description)
        }
    }

    /**
     * Both parameters are ignored. Any result from this listener opens the privacy policy deep
     * link.
     */
    private fun onPostcodeDialogResult(key: String, bundle: Bundle) {
        navigator.route(requireContext(), PrivacyPolicyDeepLink)
    }

    /**
     * The consent event is always sent before the add. If the bundle carries no ItemActions under
     * the key, only the consent is recorded.
     */
    private fun onItemActionsResult(bundle: Bundle) {
        viewModel.handleEvent(ConsentAcceptedMenuEvent)

        @Suppress("DEPRECATION")
        val itemActions =
            bundle.getParcelable<ItemActions>("tag_sensitive_info_item_actions")
        itemActions?.let {
            viewModel.handleEvent(
                AddItemToBasketEvent(
                    addItemToBasket = it
                )
            )
        }
    }

    /**
     * Despite its name, this shows the allergen dialog for the allergen-and-nutrition event. Its
     * analytics always report no phone number, because this event carries only a URL.
     */
    private fun showErrorDialog(event: GoToAllergenAndNutritionScreenEvent) {
        eventLogger.onEvent(
            contactEvent(
                withPhone = false,
                withUrl = event.allergenUrl.isNotEmpty(),
                label = "view_dialog"
            )
        )
        // Passing this fragment as the target sends the dialog's outcome back to
        // onAllergensDialogResult and onDialogDismissed.
        MenuDialogs(requireContext(), fragmentManager).showAllergenDialog(
            crashLogger = crashLogger,
            type = event.type,
            allergenUrl = event.allergenUrl,
            targetFragment = this@MenuCategoryFragment,
            countryCode = countryCode
        )
    }

    /**
     * The analytics flags come from the event's own phone number and URL, not from this fragment's
     * fields.
     */
    private fun showInfoDialog(event: GoToAllergenScreenEvent) {
        eventLogger.onEvent(
            contactEvent(
                withPhone = event.phoneNumber.isNotEmpty(),
                withUrl = event.allergenUrl.isNotEmpty(),
                label = "view_dialog"
            )
        )
        MenuDialogs(requireContext(), fragmentManager)
            .showAllergyDialog(crashLogger, event, this@MenuCategoryFragment)
    }

    /**
     * The tag lookup stops repeated events from stacking a second item selector on top of one
     * already showing.
     */
    private fun showItemSelector(event: ShowItemSelector) {
        val dialog = requireFragmentManager().findFragmentByTag("BOTTOM_SHEET_TAG")
        if (dialog == null) {
            ItemSelector.newInstance(
                event.productId,
                event.restaurantId,
                event.serviceType,
                event.basketId,
                event.menuGroupId,
                event.origin
            ).show(requireFragmentManager(), "BOTTOM_SHEET_TAG")
        }
    }

    /**
     * The pop is asynchronous, so the fragment may still receive callbacks until the transaction
     * runs.
     */
    private fun popBackStackOnce() {
        parentFragmentManager.popBackStack()
    }

    /**
     * The enter slide-in is paired with a slide-out on pop. The unnamed back stack entry lets back
     * return to this category.
     */
    private fun openBasket() {
        parentFragmentManager.commit {
            setCustomAnimations(
                AnimRes.slide_in_right,
                AnimationRes.no_anim,
                AnimationRes.no_anim,
                AnimRes.slide_out_right
            )
            // BasketComposeFragment replaces this fragment inside the shared menu_container.
            replace(ViewIds.menu_container, BasketComposeFragment())
            addToBackStack(null)
        }
    }

    /**
     * The destination on the shared result object is overwritten before every route, so each
     * launch targets address autocomplete for this screen.
     */
    private fun showAddressAutocomplete() {
        navigator.route(
            requireActivity(),
            addressAutoCompleteDestinationForResult.apply {
                destination = PeldaBexDestination(
                    PeldaBexDestination.AddressAutocompleteParams(
                        screenName = RouteRegistry.menuCategory
                    )
                )
            }
        )
    }

    /**
     * The current grid or list choice is passed on so search results use the same layout.
     */
    private fun showMenuSearch(restaurantId: String) {
        val searchFragment = MenuSearchFragment.newInstance(
            restaurantId,
            showGridLayout
        )

        parentFragmentManager.commit {
            setCustomAnimations(
                AnimRes.slide_in_right,
                AnimationRes.no_anim,
                AnimationRes.no_anim,
                AnimRes.slide_out_right
            )
            replace(ViewIds.menu_container, searchFragment)
            // showValviVan pushes entries under this same back stack name.
            addToBackStack("root_fragment")
        }
    }

    /**
     * Nothing is shown when display is false. When shown, the snackbar stays until the user taps
     * OK, which sends CloseEvent.
     */
    private fun showOfflineSnackbar(event: ServiceTypeTempOfflineEvent) {
        if (event.display) {
            val snackbar = Snackbar.make(
                binding.basketCoordinator,
                event.offlineText.resolveString(resources),
                Snackbar.LENGTH_INDEFINITE
            ).setAction(StringResourceIds.ok) { viewModel.handleEvent(CloseEvent) }
            snackbar.showNeutral()
        }
    }

    /**
     * Undo re-sends the original removal event to the view model.
     */
    private fun showItemRemovedSnackbar(uiEvent: MenuEvent) {
        val snackBar = Snackbar.make(
            binding.basketCoordinator,
            StringResourceIds.item_removed,
            Snackbar.LENGTH_LONG
        )
            .setAction(StringResourceIds.undo) {
                viewModel.handleEvent(uiEvent)
            }
        snackBar.showNeutral()
    }

    /**
     * Opens the group order screen in the shared container, with the same animations and back
     * stack name as search.
     */
    private fun showValviVan(event: OpenGroupOrder) {
        parentFragmentManager.commit {
            setCustomAnimations(
                AnimRes.slide_in_right,
                AnimationRes.no_anim,
                AnimationRes.no_anim,
                AnimRes.slide_out_right
            )
            replace(ViewIds.menu_container, ValviVanFragment.createWithGroupOrderId(event.groupOrderId))
            addToBackStack("root_fragment")
        }
    }

    /**
     * Login is handled by routing to the global home destination.
     */
    private fun showLoginDialog() {
        navigator.route(requireActivity(), GlobalHomeDestination())
    }

    /**
     * The sheet is dismissed only if the tagged fragment really is an ItemSelector. No fragment,
     * or another type, does nothing.
     */
    private fun dismissItemSelector() {
        requireFragmentManager().findFragmentByTag("BOTTOM_SHEET_TAG").also { f ->
            if (f is ItemSelector) {
                f.dismiss()
            }
        }
    }

    /**
     * The sheet is dismissed first. The back stack is then popped synchronously, so this screen is
     * gone before the call returns.
     */
    private fun dismissSheetAndPop() {
        dismissItemSelector()
        parentFragmentManager.popBackStackImmediate()
    }

    /**
     * The postcode and coordinate variants both open SERP, with different argument types.
     */
    private fun showAreaMenu(areaId: String) {
        navigator.route(requireActivity(), SerpDestination(SerpDestination.Args.Postcode(areaId)))
    }

    private fun showLocationMenu(areaId: String, latitude: Double, longitude: Double) {
        navigator.route(requireActivity(), SerpDestination(SerpDestination.Args.LatLong(latitude, longitude, areaId)))
    }

    /**
     * The dialogs are attached to parentFragmentManager, which is also where onErrorDialogResult
     * looks up "error_dialog".
     */
    private fun createDisplayErrorDialogDelegate(): ValviVanErrorHandler {
        val dialogs = MenuDialogs(requireContext(), parentFragmentManager)
        return ValviVanErrorHandler(dialogs, this, viewModel, eventLogger)
    }

    /**
     * Ending the loading state only reveals the search action. The items themselves arrive through
     * showOfferItems.
     */
    override fun hideOfferLoading() {
        binding.categoryToolbar.menu.findItem(ViewIds.menu_search).isVisible = true
    }

    override fun showOfferAllergens() {
        binding.allergyInformation.root.visibility = View.VISIBLE
        binding.allergyInformation.allergyInformation.underline()
    }

    override fun hideAllergenButton() {
        binding.spaceBeforeCalorieIntake.visibility = View.VISIBLE
    }

    /**
     * showOfferText and showOfferResource both write offerStatusTextView, so whichever call comes
     * last wins.
     */
    override fun showOfferText(offerText: String) {
        binding.offerStatusTextView.text = offerText
        binding.offerStatusTextView.visibility = View.VISIBLE
    }

    /**
     * Hides the description and the allergens divider. The offer status text is hidden separately
     * by hideOfferMessage.
     */
    override fun hideOfferText() {
        binding.categoryDescription.visibility = View.GONE
        binding.allergensDivider.visibility = View.GONE
    }

    override fun showOfferDescription(description: String) {
        binding.categoryDescription.text = description
        binding.categoryDescription.visibility = View.VISIBLE
    }

    override fun hideBasketTray() {
        binding.basketTray.visibility = View.GONE
    }

    override fun hideOfferMessage() {
        binding.offerStatusTextView.visibility = View.GONE
    }

    /**
     * This adapter is the same object as categoryAdapter. Placeholders stay until showOfferItems
     * replaces them.
     */
    override fun showOfferLoading() {
        (binding.recyclerView.adapter as MenuItemAdapter).showPlaceholders()
    }

    /**
     * The update is posted to the view's queue and runs on a later main thread turn. When there is
     * no view, view is null and the items are dropped.
     */
    override fun showOfferItems(items: List<DisplayItem>) {
        this.view?.post {
            categoryAdapter.showItems(items)
        }
    }

    override fun showOfferResource(textRes: Int) {
        binding.offerStatusTextView.visibility = View.VISIBLE
        binding.offerStatusTextView.setText(textRes)
    }

    override fun showOfferTitle(title: String) {
        binding.categoryToolbar.title = title
    }

    override fun showBasketTrayCollapsed(displayBasketTray: DisplayBasketTray) {
        binding.basketTray.visibility = View.VISIBLE
        // In the collapsed tray, the basket action opens BasketComposeFragment inside this container. The
        // expanded tray instead sends CloseMenuEvent.
        binding.basketTray.setContent {
            BasketTrayButton(
                displayBasketTray = displayBasketTray,
                clearDeliveryAvailableBanner = {
                    viewModel.handleEvent(OpenSearchEvent)
                },
                clickListener = {
                    openBasket()
                }
            )
        }
    }

    /**
     * setContent replaces any earlier tray content, so switching between collapsed and expanded
     * never stacks two buttons.
     */
    override fun showBasketTrayExpanded(displayBasketTray: DisplayBasketTray) {
        binding.basketTray.visibility = View.VISIBLE
        binding.basketTray.setContent {
            BasketTrayButton(
                displayBasketTray = displayBasketTray,
                clearDeliveryAvailableBanner = {
                    viewModel.handleEvent(OpenSearchEvent)
                },
                clickListener = {
                    viewModel.handleEvent(CloseMenuEvent)
                }
            )
        }
    }

    /**
     * Runs before onActivityCreated, so the result destination exists before any event can call
     * showAddressAutocomplete.
     */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)

        // The callback touches viewModel only when a result arrives, which is after injection.
        addressAutoCompleteDestinationForResult = resultDestination(this) {
            viewModel.handleEvent(ActivityResultEvent(it))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the FragmentManager adds the returned root to its
        // container itself.
        _binding = MenuCategoryBinding.inflate(inflater, container, false).apply {
            // Raises the root by 2px in z, so it draws above views with a lower z in the same
            // container.
            this.root.translationZ = 2f
        }
        return binding.root
    }

    /**
     * Clearing the binding releases the view hierarchy while the fragment instance lives on in the
     * back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Runs on every resume. It leaves a crash log breadcrumb and reads the title to accessibility
     * services again.
     */
    override fun onResume() {
        super.onResume()

        crashLogger.logBreadcrumb("onResume", "Global MenuCategoryFragment")

        val categoryTitle = requireArguments().getString("EXTRA_CATEGORY_TITLE") ?: ""
        val view = binding.categoryToolbar
        // Announces the title through the toolbar's title view. A missing title announces an empty
        // string.
        announceForAccessibility(categoryTitle, view.titleViewOf())
    }

    /**
     * Only "tag_allergens" is handled. An empty or missing KEY_URL means the user chose the phone
     * option.
     */
    override fun onAllergensDialogResult(fragmentTag: String, payload: Bundle?) {
        when (fragmentTag) {
            "tag_allergens" -> {
                // A null payload also gives an empty string, which takes the phone branch.
                val url = payload?.getString("KEY_URL", "") ?: ""
                if (url.isEmpty()) {
                    eventLogger.onEvent(
                        contactEvent(
                            withPhone = allergenPhoneNumber.isNotEmpty(),
                            withUrl = allergenUrl.isNotEmpty(),
                            label = "click_phone"
                        )
                    )
                    // Without a known number the tap is only logged and nothing is dialled.
                    if (allergenPhoneNumber.isNotEmpty()) {
                        DialHelper.dial(requireContext(), allergenPhoneNumber)
                    }
                } else {
                    eventLogger.onEvent(
                        contactEvent(
                            withPhone = allergenPhoneNumber.isNotEmpty(),
                            withUrl = allergenUrl.isNotEmpty(),
                            label = "click_url"
                        )
                    )
                    // A non-empty URL is opened through ACTION_VIEW, so whichever app handles the
                    // URI shows it.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    requireActivity().startActivity(intent)
                }
            }
        }
    }

    /**
     * For "error_dialog", the refresh flag is read from the dialog fragment's own arguments. The
     * postcode dialog result clears the basket instead.
     */
    override fun onErrorDialogResult(fragmentTag: String, payload: Bundle?) {
        when (fragmentTag) {
            "error_dialog" -> {
                // If the dialog is no longer registered, the method returns without sending a
                // retry.
                val errorDialog =
                    parentFragmentManager.findFragmentByTag("error_dialog") ?: return
                // A missing flag means false, so RetryEvent(false) is sent.
                val refresh = errorDialog.arguments?.getBoolean("refresh_menu_required") ?: false
                viewModel.handleEvent(
                    RetryEvent(
                        refresh
                    )
                )
            }
            "postcode_not_deliverable_dialog" -> viewModel.handleEvent(ClearBasketEvent)
        }
    }

    /**
     * Returns early when the fragment is no longer attached to a FragmentManager.
     */
    override fun onDialogDismissed(fragmentTag: String, payload: Bundle?) {
        val fm = fragmentManager ?: return
        when (fragmentTag) {
            "error_dialog" -> {
                val dialogFragment = fm.findFragmentByTag("error_dialog")
                if (dialogFragment != null) {
                    val refresh = dialogFragment.arguments?.getBoolean("refresh_menu_required", false) ?: false
                    // Only dialogs created with refresh_menu_required set to true close the item
                    // selector and leave this screen. Otherwise dismissal does nothing.
                    if (refresh) {
                        dismissSheetAndPop()
                    }
                }
            }
            "tag_allergens" -> {
                eventLogger.onEvent(
                    contactEvent(
                        withPhone = allergenPhoneNumber.isNotEmpty(),
                        withUrl = allergenUrl.isNotEmpty(),
                        label = "click_close"
                    )
                )
            }
        }
    }

    /**
     * Only the postcode dialog's result is forwarded. Other tags are ignored.
     */
    override fun onDialogResult(fragmentTag: String, payload: Bundle?) {
        when (fragmentTag) {
            "postcode_not_deliverable_dialog" -> viewModel.handleEvent(PostcodeDialogResultEvent)
        }
    }

    companion object {

        /**
         * Writes every key that onActivityCreated reads. The title and category id must be
         * non-null, or onActivityCreated's require checks fail.
         */
        fun newInstance(
            categoryId: String,
            title: String,
            description: String,
            items: List<String>,
            offerBogof: Boolean,
            offerBogohp: Boolean,
            offerMessage: DisplayCategoryOfferMessage,
            phoneNumber: String,
            restaurantId: String,
            restaurantAllergenUrl: String,
            showGridLayout: Boolean
        ) = MenuCategoryFragment().apply {
            arguments = Bundle().apply {
                putString("EXTRA_CATEGORY_ID", categoryId)
                putString("EXTRA_CATEGORY_TITLE", title)
                putString("EXTRA_CATEGORY_ALLERGEN_PHONE", phoneNumber)
                putString("EXTRA_CATEGORY_RESTAURANT_ID", restaurantId)
                putString("EXTRA_CATEGORY_DESCRIPTION", description)
                putBoolean("EXTRA_CATEGORY_OFFER_BOGOF", offerBogof)
                putBoolean("EXTRA_CATEGORY_OFFER_BOGOHP", offerBogohp)
                putParcelable("EXTRA_CATEGORY_OFFER_MESSAGE", offerMessage)
                // The list is copied into an ArrayList because Bundle.putStringArrayList only
                // accepts an ArrayList.
                putStringArrayList("EXTRA_CATEGORY_ITEM_IDS", ArrayList(items))
                putString("EXTRA_CATEGORY_ALLERGEN_URL", restaurantAllergenUrl)
                putBoolean("EXTRA_SHOW_GRID_LAYOUT", showGridLayout)
            }
        }
    }
}
