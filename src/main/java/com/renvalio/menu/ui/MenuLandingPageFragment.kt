/*
 * Renders a restaurant's menu landing screen: it reads its arguments, asks MenuViewModel to load
 * the menu, and draws whatever the view model publishes through LiveData observers tied to the
 * view's lifecycle. landingPageViewBinder receives the fragment itself, and the MenuViewDelegate
 * overrides near the end (showCategoryList, showCategoryGrid, showItemsList, the service-type tabs
 * and toggles, the basket tray) build rows with buildMenuViews and submit them to one shared
 * MenuAdapter. Taps become actions dispatched to the view model, and the ScreenEvents it sends
 * back are routed by handleEvent into dialogs, bottom sheets, fragment transactions into
 * menu_container, or navigator routes. Two scroll listeners keep the collapsing toolbar and the
 * horizontal category bar in step with the first visible row, reading the shared menuListItems and
 * categoryPositions. Injection must run in onAttach before the view model is read, and binding is
 * usable only between onCreateView and onDestroyView.
 */
package com.renvalio.menu.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.transition.Slide
import android.transition.Transition
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.renvalio.menu.R
import com.renvalio.menu.analytics.categoryListViewEvent
import com.renvalio.menu.analytics.allergenDialogEvent
import com.renvalio.menu.analytics.viewDeliveryFeeExplainer
import com.renvalio.menu.analytics.errorItemOfflineEvent
import com.renvalio.menu.analytics.menuViewEvent
import com.renvalio.menu.analytics.searchStartEvent
import com.renvalio.menu.analytics.viewMenuEvent
import com.renvalio.menu.analytics.menuLandingScreenEvent
import com.renvalio.menu.analytics.viewOpeningLaterEvent
import com.renvalio.menu.analytics.viewDeliveryLater
import com.renvalio.menu.analytics.viewClosedEvent
import com.renvalio.menu.analytics.trackDishShowcaseItem
import com.renvalio.menu.valvivan.CreateGroupOrderParams
import com.renvalio.menu.valvivan.ValviVanFragment
import com.renvalio.menu.valvivan.JoinGroupOrderParams
import com.renvalio.menu.model.AddItemToBasket
import com.renvalio.menu.model.DisplayCategoryOfferMessage
import com.renvalio.menu.model.DisplayDeliveryFees
import com.renvalio.menu.model.DisplayDeliveryInfo
import com.renvalio.menu.model.ItemActions
import com.renvalio.menu.model.LocationInfo
import com.renvalio.menu.model.ViewItems
import com.renvalio.menu.ui.composable.MenuBasketTray
import com.renvalio.menu.ui.composable.MenuGroupOrderBasketTray
import com.renvalio.navigation.destinations.location.PeldaBexDestination
import com.renvalio.utilities.text.TextResource
import com.renvalio.utilities.text.resolveString
import com.squareup.picasso.Picasso
import accountdestinations.ConsentSettingsDestination
import navigation.destinations.TelleNiaDestination
import app.nav.destination.ResultDestination
import app.nav.destination.resultDestination
import config.AppConfiguration
import app.menu.binding.CategoryPresenter
import app.menu.binding.CategoryTabPresenter
import app.menu.binding.DishBinder
import app.menu.binding.DishShowcaseBinder
import app.menu.binding.MenuHeaderBinder
import app.menu.binding.CategoryHeaderPresenter
import app.menu.binding.CategoryItemPresenter
import app.menu.binding.MenuHeaderPresenter
import bottomsheet.showInFragment
import app.weblinks.BrowserLauncher
import app.carousel.tracking.CarouselTracker2
import config.CountryCode
import app.crashlog.CrashLogger
import dialoglistener.DialogResultCallback
import app.analytics2.RouteRegistry
import app.analytics2.AnalyticsListener
import app.icontext.GridSpacingDecoration
import app.recyclerview.extensions.SpacingItemDecoration
import app.res2.DimenResources
import gridspacing.setItemDecoration
import navigation.redirect2.GlobalHomeDestination
import app.icons.IconFactory
import app.media.ImageLoader
import app.livedata.observeOnce
import app.menu.binding2.MenuLandingPageBinding
import app.menu.ui.LandingCollapseListener
import app.menu.ui.LandingPageStatusBarController
import app.menu.ui.DialogTag
import app.menu.ui.SensitiveInfoDialogs
import app.icontext.PercentMarginDecoration
import menu.dialogs.DialogResultHandler
import menu.dialogs.ValviVanErrorHandler
import menudelegates.UpdateAllowSetForGridRestaurants
import menudialogs.MenuDialogFactory
import app.basket.presentation.MenuDialogs
import app.basket.presentation.dispatchOpenFreeItemWhenItemSelectorDisappears
import app.menu.event.GoToFreeItemScreenEvent
import app.basket.MenuEntrySource
import app.basket.DisplayBasketTray
import app.basket.DisplayMenu
import menudisplay.ProductDetailsData
import app.basket.DisplaySchedule
import app.menu.event.ShowDishShowcaseEvent
import menuactions.AddressResultReceived
import menuactions.AllCategoriesClicked
import app.menu.event.AllergensSelectedEvent
import menuactions.BackToHomeRequested
import menuactions.BasketItemsReady
import menuactions.CarouselImpression
import menuactions.CategoryClicked
import app.menu.event.CategoryBarSelectedEvent
import app.menu.event.GoToCreateGroupOrderScreenEvent
import menuactions.DishItemSelected
import menuactions.DishShowcaseItemClicked
import menuactions.DisplayMenuBound
import menuactions.ErrorShown
import menuactions.FooterLinkClicked
import menuactions.HeaderRatingClicked
import menuactions.ItemActionRequested
import menuactions.ItemsRequested
import menuactions.MenuBannerClicked
import app.menu.event.ScreenEvent
import menuactions.MenuInfoClicked
import menuactions.OpenReviews
import menuactions.MenuItemClicked
import menuactions.OpenAddressSearch
import menuactions.OpenAlcoholLicense
import menuactions.OpenBasketWhenLoaded
import app.menu.event.GoToProductScreenEvent
import menuactions.OpenGroupOrder
import menuactions.OpenHome
import menuactions.OpenProductDetails
import menuactions.OpenRestaurantsInArea
import app.menu.event.GoToSerpScreenWithGeoLocationEvent
import app.menu.event.GoToSearchScreenEvent
import menuactions.OpenWebPage
import menuactions.RequestItems
import menuactions.SearchClicked
import menuactions.SensitiveInfoConsentAccepted
import app.menu.event.GoToAllCategoriesScreen
import app.menu.event.GoToAllergenScreenEvent
import app.menu.event.GoToAllergenAndNutritionScreenEvent
import menuactions.ShowDeliveryFees
import app.menu.event.GoToFeesAndChargesScreen
import menuactions.ShowItemSelector
import app.menu.event.ShowItemsViewEvent
import app.menu.event.GoToCollectionNowDeliveryLaterScreenEvent
import app.menu.event.GoToPreorderScreenEvent
import menuactions.ShowRestaurantClosed
import app.menu.event.ShowQuickAddPromptEvent
import menuactions.TempOfflineAcknowledged
import app.menu.event.ServiceTypeTempOfflineEvent
import app.menu.tracking.MenuEventTracker
import app.menu.flags.MenuDishShowcaseApiToggle
import app.menu.flags.MenuEnablePharmacyCardFlag
import app.menu.flags.MenuFulfillmentToggleClosedStateFlag
import app.feature.MenuValviVanFeature
import app.menu.flags.MenuQuickAddFlag
import menufeatures.MenuSearchFeature
import app.feature.ColophonMenuFeature
import menufeaturetoggles.MenuHeaderFeature
import menu.adapter.CategoryAdapter2
import menu.adapter.MenuLayout
import menu.adapter.MenuAdapter
import menu.adapter.MenuRow
import menu.adapter.PharmacyLicenseIcon
import menu.adapter.PharmacyRegisterLink
import menu.adapter.buildMenuViews
import app.menu.telemetry.MenuLogger
import menu.basket.createSmoothScroller
import menu.basket.indexOfCategory
import menu.basket.currentCategoryId
import menu.basket.indexOfItem
import menu.basket.collectCategoryPositions
import menu.basket.scrollTowards
import menuview.CategoryDelegate
import app.offer.label.CategoryOfferLabelProvider
import menuview.MenuFooterRenderer
import app.offer.label.MenuViewBinder
import menuview.MenuViewDelegate
import app.menu.viewmodel.MenuViewModel
import app.menu.viewmodel.MenuViewModelFactory
import app.format.MoneyFormatter
import app.navigation.DestinationRouter
import app.util3.ContactInfoConfig
import app.util3.PostcodeConverter
import app.util3.announceForAccessibility
import productdetails.ProductDetailsDestination
import deeplink.restaurant.RestaurantInfoDeepLink
import app.destinations.reviews.ReviewsDestination
import search.serp.SerpDestination
import app.basket2.SwitchServiceType
import app.menu.shimmer.JetTabData
import app.menu.shimmer.FulfilmentStatus
import app.core.di.MenuTelleNiaTracker
import weldetor.DisplayWeldeTorState
import com.renvalio.menu.ui.WeldeTorHelpContent
import app.tellenia.menu.WeldeTorShowcaseData
import app.tellenia.menu.WeldeTorDetails
import app.tellenia.menu.trackWeldeTorDetailsViewing
import io.resolveAttributeResourceId
import io.colorStateListFromAttribute
import io.showNeutral
import app.variant.BrandStringFormatter
import app.spans.DialHelper
import app.spans.setGone
import app.spans.setVisible
import app.viewmodel.NoOpObserver
import viewmodels.sharedViewModel
import app.navigation3.WebViewDestination
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.math.abs
import pie.R as PieR
import transitions.R as TransitionsR

/**
 * The interface overrides at the bottom of the class are the callbacks other components use to
 * drive this screen. The five dialog result methods are forwarded unchanged to dialogDelegate, and
 * the rendering methods are called once landingPageViewBinder has been handed this fragment.
 */
class MenuLandingPageFragment :
    Fragment(),
    MenuViewDelegate,
    CategoryDelegate,
    DialogResultCallback,
    DialogResultHandler.DialogActions,
    LandingCollapseListener {

    // Keeps the status bar in step with the collapsed or expanded toolbar.
    private val statusBarController = LandingPageStatusBarController()

    /**
     * Assigned every time displayMenuState emits a non-null menu. Search, category opening, item
     * requests, restaurant info and the grid-restaurant update all read it, so they depend on a
     * menu having arrived first, because reading a lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var restaurantId: String

    /**
     * Receives screen analytics events. It is also passed on as the logger for
     * DialogResultHandler, ValviVanErrorHandler, the service-type toggle and the tab layout, so
     * they all report through the same listener.
     */
    @Inject
    lateinit var eventLogger: AnalyticsListener

    /**
     * Used only when a dish showcase item is clicked, where it is handed to trackDishShowcaseItem
     * together with the item and its adapter position.
     */
    @Inject
    lateinit var eventTracker: CarouselTracker2

    @Inject
    lateinit var crashLogger: CrashLogger

    /**
     * Every screen change that leaves this fragment's container goes through route with a
     * destination object: product details, search results, home, web view, reviews, consent
     * settings, restaurant info and address autocomplete.
     */
    @Inject
    lateinit var navigator: DestinationRouter

    @Inject
    lateinit var dishItemBinder: DishBinder

    @Inject
    internal lateinit var headerBinder: MenuHeaderBinder

    @Inject
    lateinit var menuHeaderRenderer: MenuHeaderPresenter

    @Inject
    lateinit var dishShowcaseBinder: DishShowcaseBinder

    @Inject
    lateinit var landingPageCategoryBinder: CategoryHeaderPresenter

    @Inject
    lateinit var categoryHorizontalBinder: CategoryTabPresenter

    @Inject
    lateinit var landingPageViewBinder: MenuViewBinder

    @Inject
    lateinit var menuFooterRenderer: MenuFooterRenderer

    @Inject
    lateinit var itemBinder: CategoryItemPresenter

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Read by the sharedViewModel delegate when viewModel is first accessed. It is filled in by
     * the injection call in onAttach, so touching viewModel before onAttach would find this
     * property unassigned.
     */
    @Inject
    lateinit var menuViewModelFactory: MenuViewModelFactory

    @Inject
    lateinit var menuDialogFactory: MenuDialogFactory

    /**
     * Formats the delivery fees dialog and the two money amounts built by createWeldeTorInfo.
     */
    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var menuHeaderFeature: MenuHeaderFeature

    @Inject
    lateinit var appConfig: AppConfiguration

    @Inject
    lateinit var countryCode: CountryCode

    @Inject
    lateinit var menuValviVanFeature: MenuValviVanFeature

    @Inject
    lateinit var menuDishShowcaseFeature: MenuDishShowcaseApiToggle

    @Inject
    lateinit var menuLogger: MenuLogger

    @Inject
    lateinit var postcodeConverter: PostcodeConverter

    @Inject
    lateinit var resolveCategoryOfferText: CategoryOfferLabelProvider

    /**
     * When enabled, showServiceTypeSelector shows the tab layout. Otherwise it shows the toggle
     * view, so only one of the two service-type widgets is ever made visible by that method.
     */
    @Inject
    lateinit var menuFulfillmentToggleClosedStateFeature: MenuFulfillmentToggleClosedStateFlag

    @Inject
    lateinit var colophonFeature: ColophonMenuFeature

    @Inject
    lateinit var menuOneAppQuickAddFeature: MenuQuickAddFlag

    @Inject
    lateinit var menuSearchFeature: MenuSearchFeature

    @Inject
    lateinit var brandName: String

    @Inject
    lateinit var iconographyFormatFactory: IconFactory

    @Inject
    lateinit var weldeTorWidgetAnalytics: MenuTelleNiaTracker

    @Inject
    lateinit var landingPageImageCategoryBinder: CategoryPresenter

    @Inject
    lateinit var launchInDefaultBrowser: BrowserLauncher

    @Inject
    lateinit var variantStringPicker: BrandStringFormatter

    @Inject
    lateinit var infoEmailCountryConfig: ContactInfoConfig

    /**
     * The private method updateAllowSetForGridRestaurants() has the same name as this field. A
     * bare call with parentheses resolves to that member function, and the method then calls
     * update on this field, so the observer in observeViewModel reaches the field only through the
     * method.
     */
    @Inject
    lateinit var updateAllowSetForGridRestaurants: UpdateAllowSetForGridRestaurants

    @Inject
    lateinit var menuEnablePharmacyCardFeature: MenuEnablePharmacyCardFlag

    @Inject
    lateinit var pharmacyLicenseIconCountryConfiguration: PharmacyLicenseIcon

    /**
     * Its resolve() result may be null. In that case the pharmacy register click passed to
     * MenuAdapter does nothing.
     */
    @Inject
    lateinit var pharmacyLicenseUrlCountryConfiguration: PharmacyRegisterLink

    /**
     * Shows the quick-add consent prompt and registers its two result listeners, both under
     * DialogTag.MENU_LANDING, so the tag used when showing must match the one used when
     * registering.
     */
    @Inject
    lateinit var sensitiveInformationConsentDialogUiDelegate: SensitiveInfoDialogs

    @Inject
    lateinit var menuEventTracker: MenuEventTracker

    /**
     * Read from the arguments in onViewCreated and becomes an empty string when absent. It is
     * later passed to loadMenu, reviews, restaurant info and group order joins.
     */
    private lateinit var restaurantSeoName: String
    private lateinit var dishVariationId: String
    /**
     * Built in onViewCreated. The dialog result overrides forward to it, so a result delivered
     * before the view exists would hit an unassigned property.
     */
    private lateinit var dialogDelegate: DialogResultCallback
    /**
     * Created by setupDelegates and used only by the errors observer, which is registered after it
     * in onViewCreated.
     */
    private lateinit var displayErrorDialogDelegate: ValviVanErrorHandler
    /**
     * Registered in onAttach, before the fragment is created, as the Activity Result API requires.
     * Its destination is filled in each time openAddressAutocomplete runs, and the result comes
     * back as an AddressResultReceived action.
     */
    private lateinit var addressAutoCompleteDestinationForResult: ResultDestination
    /**
     * A required argument: the non-null assertion in onViewCreated throws if create() was not used
     * to build the fragment.
     */
    private lateinit var locationInfo: LocationInfo

    // Set when the list scrolls to a selected category, so the toolbar offset is applied once scrolling stops
    private var pendingToolbarOffsetScroll = false
    /**
     * True while a category bar slide is running. showCategoryBar and hideCategoryBar both return
     * early while it is set, so a second transition never starts mid-slide; the transition
     * listener clears it when the slide ends.
     */
    private var collapsedForTransition = false

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter asserts non-null,
     * so any listener or callback that fires outside that window throws instead of touching a
     * stale view.
     */
    private var _binding: MenuLandingPageBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Built on first use and kept for the whole fragment instance, so a recreated view receives
     * the same adapter object. Its selection lambda dispatches CategoryBarSelectedEvent tagged as
     * coming from the navigation bar.
     */
    private val categoryBarAdapter by lazy { createCategoryBarAdapter() }
    /**
     * Also built once per fragment instance. The lambdas inside read binding when they run rather
     * than when they are created, so after view recreation they reach the current views.
     */
    private val menuAdapter by lazy { createMenuAdapter() }

    /**
     * Shared by both WeldeTorDetails sheets and opens the TelleNia destination with the context
     * the sheet supplies.
     */
    private val onWeldeTorLinkClicked: (Context) -> Unit = { context ->
        navigator.route(context, TelleNiaDestination())
    }

    /**
     * Shared by both sheets; it forwards each expand or collapse to weldeTorWidgetAnalytics.
     */
    private val onWeldeTorToggled: (Boolean) -> Unit = { isExpanded ->
        weldeTorWidgetAnalytics.trackDialogSelect(isExpanded)
    }

    /**
     * Built by menuViewModelFactory, which is injected in onAttach, so this property must not be
     * read before then.
     */
    internal val viewModel: MenuViewModel by sharedViewModel { menuViewModelFactory }

    /**
     * The rows last built by buildMenuViews in one of the three show methods. Both scroll
     * listeners and the selectedCategory observer read it, and while it is empty the header
     * listener does nothing.
     */
    private var menuListItems: List<MenuRow> = emptyList()
    /**
     * Filled only by showItemsList from collectCategoryPositions. In the list and grid layouts it
     * stays empty, because the category scroll listener is never added there.
     */
    private var categoryPositions: List<Int> = emptyList()

    // The decoration hands over the row's view type; the spacing is the grid inset, tripled on
    // tablets.
    private val itemOffsetsCallback: (Int, SpacingItemDecoration.ItemPositionInfo, Rect) -> Unit by lazy {
        { _: Int, positionInfo: SpacingItemDecoration.ItemPositionInfo, outRect: Rect ->
            val inset = resources.getDimensionPixelSize(DimenResources.grid_16)
            // The tablet branch passes three times the grid inset as a width, and
            // applyTabletItemOffsets divides it back by three, so both paths start from the same
            // inset value.
            if (isTablet()) {
                applyTabletItemOffsets(positionInfo, outRect, inset * 3)
            } else {
                applyItemOffsets(positionInfo, outRect, inset)
            }
        }
    }

    /**
     * Lazy so that resources and crashLogger are read only after the fragment is attached. It is
     * attached to the list only by setupGridLayout, which is where its offsets callback takes
     * effect.
     */
    private val gridSpacingDecoration by lazy {
        SpacingItemDecoration(resources, crashLogger, 0, 0, insetOverriderForViewType = itemOffsetsCallback)
    }

    /**
     * The injection call must come first. super.onAttach and the result registration both run
     * after it, and result registration already reads viewModel inside its callback. The cast
     * succeeds only when the host activity is a MenuActivity.
     */
    override fun onAttach(context: Context) {
        (activity as MenuActivity).component.injectMenuLandingPage(this)
        super.onAttach(context)
        // The callback runs later, when the address screen returns, and passes the raw
        // ActivityResult to the view model unchanged.
        addressAutoCompleteDestinationForResult = resultDestination(this) { result: androidx.activity.result.ActivityResult ->
            viewModel.dispatch(AddressResultReceived(result))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val menuBinding = MenuLandingPageBinding.inflate(inflater, container, false)
        menuBinding.root.translationZ = 0f
        _binding = menuBinding
        return binding.root
    }

    /**
     * The order matters. dialogDelegate and displayErrorDialogDelegate must exist before observers
     * can deliver dialog results or errors, the recycler view needs its adapter before rows
     * arrive, and observeViewModel runs last so the first LiveData emissions find the views ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        // Missing string arguments fall back to empty strings rather than failing. Only
        // locationInfo on the next line is mandatory.
        restaurantSeoName = arguments.getString("restaurantSeoName") ?: ""
        locationInfo = arguments.getParcelable<LocationInfo>("ARGS_LOCATION_INFO")!!
        dishVariationId = arguments.getString("ARGS_DISH_VARIATION_ID") ?: ""
        // Combines the view model, the parent fragment manager and the event logger with this
        // fragment as the target for its dialog actions.
        dialogDelegate = DialogResultHandler(viewModel, parentFragmentManager, eventLogger, this)
        setupDelegates()
        setupToolbar()
        loadMenu()
        setupMenuRecyclerView()
        addHeaderScrollListener()
        // LiveData delivers its current value as soon as the observer is added while the view is
        // started, so rendering callbacks may run during this call.
        observeViewModel()
        eventLogger.onEvent(menuLandingScreenEvent())
    }

    /**
     * Clearing the binding lets the old view hierarchy be released. The adapters live on in their
     * lazy properties and are attached to the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Each time the screen resumes, the screen label is announced to accessibility services and
     * the toolbar is redrawn from the collapsed flag held by the view model, which outlives view
     * recreation.
     */
    override fun onResume() {
        super.onResume()
        crashLogger.logBreadcrumb("onResume", "Global MenuLandingPageFragment")

        val text = requireContext().getString(R.string.menu_screen_label)
        announceForAccessibility(text, binding.menuToolbar)
        updateToolbarState()
    }

    /**
     * The parameters are positional, so their order must match the MenuAdapter.Parameters
     * constructor. Several lambdas share the same shape (two of them both open a URL in the
     * browser), so swapping two of them would still compile.
     */
    private fun createMenuAdapter(): MenuAdapter {
        val params = MenuAdapter.Parameters(
            { onHeaderRatingClicked() },
            { phoneNumber: String?, allergenUrl: String? ->
                viewModel.dispatch(AllergensSelectedEvent(phoneNumber.orEmpty(), allergenUrl.orEmpty()))
            },
            { _: View -> viewModel.dispatch(FooterLinkClicked) },
            { category -> viewModel.dispatch(CategoryClicked(ViewItems.FromCategory(category))) },
            { dishItem, position ->
                viewModel.dispatch(
                    DishShowcaseItemClicked(ViewItems.FromMenuLandingPageWithDishShowcase(dishItem))
                )
                // Tracking runs after the dispatch and receives the adapter position the click
                // came from.
                trackDishShowcaseItem(dishItem, position, eventTracker)
            },
            { weldeTorGeneralInfo -> goToWeldeTorMoreInfoScreen(weldeTorGeneralInfo) },
            { args -> showWeldeTorHelpBottomSheet(args) },
            { viewModel.dispatch(MenuInfoClicked) },
            { openRestaurantInfo() },
            { viewModel.dispatch(MenuBannerClicked) },
            ValviVanClickReference(this),
            { layoutManager ->
                binding.appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
                    if (verticalOffset < 0) {
                        // A negative offset means the app bar has moved away from fully expanded.
                        // Visible items are tracked only then, and not while the bar sits at its
                        // resting position.
                        layoutManager.trackVisibleItems()
                    }
                }
            },
            { layoutManager ->
                binding.menuRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                    layoutManager.trackVisibleItems()
                }
            },
            { dishItem -> viewModel.dispatch(ItemActionRequested(AddItemToBasket.FromDishShowcaseQuickAdd(dishItem))) },
            { displayItem -> viewModel.dispatch(MenuItemClicked(ViewItems.FromMenuLandingPage(displayItem))) },
            { productItem -> viewModel.dispatch(ItemActionRequested(AddItemToBasket.FromQuickAdd(productItem))) },
            { url -> launchInDefaultBrowser.openUrlInDefaultBrowser(requireContext(), url) },
            { infoEmail -> sendEmail(infoEmail) },
            { url -> launchInDefaultBrowser.openUrlInDefaultBrowser(requireContext(), url) },
            {
                // When no register link resolves, the click is ignored.
                pharmacyLicenseUrlCountryConfiguration.resolve()?.let { url ->
                    launchInDefaultBrowser.openUrlInDefaultBrowser(requireContext(), url)
                }
            },
            headerBinder,
            dishShowcaseBinder,
            landingPageCategoryBinder,
            landingPageImageCategoryBinder,
            itemBinder,
            imageLoader,
            variantStringPicker.getBrandName(),
            infoEmailCountryConfig.get(),
            lifecycleScope,
            resolveCategoryOfferText,
            menuOneAppQuickAddFeature,
            { carouselData -> viewModel.dispatch(CarouselImpression(carouselData)) }
        )
        // PREVENT_WHEN_EMPTY holds back restoring the saved scroll position until the adapter has
        // rows. Without it, the position would be applied to an empty list before the menu loads
        // and would be lost.
        return MenuAdapter(params).apply {
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
    }

    /**
     * Selections made in the bar carry FROM_CATEGORY_NAVIGATION_BAR. The selectedCategory observer
     * scrolls the menu only for sources other than the list's own scroll listener.
     */
    private fun createCategoryBarAdapter(): CategoryAdapter2 {
        return CategoryAdapter2(categoryHorizontalBinder) { id ->
            viewModel.dispatch(CategoryBarSelectedEvent(id, MenuEntrySource.FROM_CATEGORY_NAVIGATION_BAR))
        }
    }

    /**
     * A new MenuDialogs is built against the current context and parent fragment manager, so this
     * must run after the fragment is attached.
     */
    private fun createDisplayErrorDialogDelegate(): ValviVanErrorHandler {
        val menuDialogs = MenuDialogs(requireContext(), parentFragmentManager)
        return ValviVanErrorHandler(menuDialogs, this, viewModel, eventLogger)
    }

    private fun setupDelegates() {
        displayErrorDialogDelegate = createDisplayErrorDialogDelegate()
        // The controller receives the collapsed state the view model already holds, so the status
        // bar is correct on a recreated view before any scrolling happens.
        statusBarController.attachFragment(this, viewModel.isToolbarCollapsed())
    }

    private fun setupToolbar() {
        val toolbar = binding.menuToolbar
        toolbar.inflateMenu(R.menu.menu_landing_page)
        val searchItem = toolbar.menu.findItem(R.id.menu_search)
        // The search icon is tinted with the brand interactive colour, resolved from the toolbar's
        // theme attribute.
        searchItem.icon = iconographyFormatFactory.getDrawable(
            PieR.drawable.ic_pie_functionality_search,
            IconFactory.IconSize.MEDIUM,
            toolbar.context.resolveAttributeResourceId(PieR.attr.jetColorInteractiveBrand),
            requireContext()
        )
        searchItem.isVisible = true
        toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_search) {
                // Reads restaurantId, so this path depends on a menu having been bound first.
                viewModel.dispatch(SearchClicked(ViewItems.FromSearch(restaurantId)))
                eventLogger.onEvent(searchStartEvent())
                true
            } else {
                // Returning false leaves any other menu item unhandled by this listener.
                false
            }
        }
        toolbar.setNavigationOnClickListener { onNavigationClicked() }
    }

    /**
     * Shared by onViewCreated and refreshMenu. The intent is bound only when loadMenu on the view
     * model returns true, so a call that returns false leaves the current intent binding
     * untouched.
     */
    private fun loadMenu() {
        if (viewModel.loadMenu(restaurantSeoName, locationInfo, dishVariationId)) {
            landingPageViewBinder.bindIntent(requireActivity().intent, this)
        }
    }

    private fun setupMenuRecyclerView() {
        val menuRecyclerView = binding.menuRecyclerView
        // Every layout starts with a vertical LinearLayoutManager. showCategoryGrid swaps in a
        // grid later if the menu calls for one.
        menuRecyclerView.layoutManager = LinearLayoutManager(activity)
        menuRecyclerView.adapter = menuAdapter
        menuRecyclerView.setItemDecoration(PercentMarginDecoration(menuRecyclerView.resources))
    }

    /**
     * Runs once per view, from the first showItemsList call, which detects that the bar's
     * RecyclerView has no adapter yet.
     */
    private fun setupCategoryBar() {
        val categoryBarRecyclerView = binding.categoryBar.categoryBarRecyclerView
        // With no item animator, changes to the selected index redraw immediately instead of
        // running change animations.
        categoryBarRecyclerView.itemAnimator = null
        categoryBarRecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        categoryBarRecyclerView.setItemDecoration(GridSpacingDecoration(categoryBarRecyclerView.resources))
        categoryBarRecyclerView.adapter = categoryBarAdapter
        categoryBarRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Decorations are recomputed on every horizontal scroll so position-dependent ones
                // stay correct, once the layout pass that reported the scroll is over (invalidating
                // them during it throws).
                categoryBarRecyclerView.post { categoryBarRecyclerView.invalidateItemDecorations() }
            }
        })
        // The all-categories button is shown only once the items-list layout is set up, and each
        // tap logs the view event before asking the view model.
        val allCategoriesButton = binding.categoryBar.allCategoriesButton
        allCategoriesButton.visibility = View.VISIBLE
        allCategoriesButton.setOnClickListener {
            eventLogger.onEvent(categoryListViewEvent())
            viewModel.dispatch(AllCategoriesClicked)
        }
    }

    /**
     * Column counts come from two integer resources, one for tablets and one for other screens,
     * picked by isTablet.
     */
    private fun setupGridLayout() {
        val columnsCount = if (isTablet()) {
            resources.getInteger(R.integer.menu_landing_image_category_column_count_tablet)
        } else {
            resources.getInteger(R.integer.menu_landing_image_category_column_count)
        }
        val menuRecyclerView = binding.menuRecyclerView
        // GridLayoutManager extends LinearLayoutManager, so the scroll listeners' casts to
        // LinearLayoutManager still hold after this swap.
        menuRecyclerView.layoutManager = createGridLayoutManager(binding.menuRecyclerView, columnsCount)
        menuRecyclerView.setItemDecoration(gridSpacingDecoration)
    }

    /**
     * Each row's span width is delegated to MenuAdapter for the given column count.
     */
    private fun createGridLayoutManager(recyclerView: RecyclerView, columnsCount: Int): GridLayoutManager {
        val manager = GridLayoutManager(activity, columnsCount)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // If the list's adapter is not a MenuAdapter, every position falls back to spanning
            // all columns, giving one item per line.
            override fun getSpanSize(position: Int): Int =
                (recyclerView.adapter as? MenuAdapter)?.getSpanSize(position, columnsCount) ?: columnsCount
        }
        return manager
    }

    /**
     * Only one side of the rect is set for the edge columns. With an inset of 16 px, the left-most
     * item gets 16 on the left, the right-most gets 16 on the right, and middle items get 8 on
     * each side.
     */
    private fun applyItemOffsets(positionInfo: SpacingItemDecoration.ItemPositionInfo, outRect: Rect, sideInset: Int) {
        val halfInset = sideInset / 2
        // The left-most check comes first, so an item that is both left-most and right-most (a
        // single column) gets only the left inset.
        if (positionInfo.isLeftMost) {
            outRect.left = sideInset
        } else if (positionInfo.isRightMost) {
            outRect.right = sideInset
        } else {
            outRect.left = halfInset
            outRect.right = halfInset
        }
    }

    /**
     * The width passed in is three insets. With a 16 px inset, width is 48 and thirdWidth is 16,
     * so edge items get 8 on their outer side and middle items 4 on each side. With a 15 px inset,
     * the integer divisions give 7 and 3.
     */
    private fun applyTabletItemOffsets(positionInfo: SpacingItemDecoration.ItemPositionInfo, outRect: Rect, width: Int) {
        val thirdWidth = width / 3
        if (positionInfo.isLeftMost) {
            outRect.left = thirdWidth / 2
        } else if (positionInfo.isRightMost) {
            outRect.right = thirdWidth / 2
        } else {
            outRect.left = thirdWidth / 4
            outRect.right = thirdWidth / 4
        }
    }

    private fun isTablet(): Boolean {
        // Masking screenLayout isolates the size class. Only LARGE and XLARGE count as tablets;
        // SMALL, NORMAL and UNDEFINED do not.
        val screenSize = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE || screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE
    }

    /**
     * Added only on the first showItemsList call for a view, so later menu updates do not stack
     * duplicate listeners.
     */
    private fun addCategoryScrollListener() {
        binding.menuRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The custom setter calls selectCategory only when the id actually changes.
            // Consecutive scroll frames inside the same category therefore do not restart the
            // bar's smooth scroll.
            private var selectedCategoryId = ""
                set(value) {
                    if (field != value) {
                        field = value
                        selectCategory(value)
                    }
                }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // pendingToolbarOffsetScroll is set by the selectedCategory observer. Once the
                // programmatic scroll settles, the list is moved back by one toolbar height, and
                // the flag is cleared so this happens only once per jump.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && pendingToolbarOffsetScroll) {
                    binding.menuRecyclerView.smoothScrollBy(0, -binding.menuToolbar.height)
                    pendingToolbarOffsetScroll = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Lists with no category rows skip all of this, including the bar visibility
                // update.
                if (menuListItems.any { it is MenuRow.CategoryRow }) {
                    val layoutManager = binding.menuRecyclerView.layoutManager as LinearLayoutManager
                    val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                    updateCategoryBarVisibility(firstVisiblePosition == 0)
                    // The position after the first visible row is what gets matched against
                    // categoryPositions to find the current category.
                    selectedCategoryId = currentCategoryId(
                        categoryPositions,
                        firstVisiblePosition + 1,
                        viewModel.displayMenu
                    )
                    // This dispatches on every scroll frame. Its source is
                    // FROM_ITEMS_LIST_SCROLL_LISTENER, which the selectedCategory observer
                    // ignores, so the list does not scroll itself in response to its own
                    // scrolling.
                    viewModel.dispatch(
                        CategoryBarSelectedEvent(selectedCategoryId, MenuEntrySource.FROM_ITEMS_LIST_SCROLL_LISTENER)
                    )
                }
            }
        })
    }

    /**
     * Registered for every layout in onViewCreated. Unlike the category listener, it needs only a
     * non-empty row list.
     */
    private fun addHeaderScrollListener() {
        binding.menuRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (menuListItems.isNotEmpty()) {
                    val layoutManager = binding.menuRecyclerView.layoutManager as LinearLayoutManager
                    val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                    updateToolbarOnScroll(firstVisiblePosition == 0)
                }
            }
        })
    }

    /**
     * The view model is told about the bar's visibility only in the non-accessibility branches.
     * With touch exploration on, the bar is always shown and that flag is left as it was.
     */
    private fun updateCategoryBarVisibility(isOnHeader: Boolean) {
        val accessibilityManager =
            requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // The bar stays visible for touch exploration users regardless of scroll position.
        if (accessibilityManager.isTouchExplorationEnabled) {
            showCategoryBar()
        } else if (isOnHeader) {
            // Position 0 is visible here, so the first child is the header row. With a 800 px
            // header and a 56 px toolbar, the threshold is |800 − 112| = 688, and the bar appears
            // once the list has scrolled more than 688 px.
            val threshold = abs(binding.menuRecyclerView.getChildAt(0).height - binding.menuToolbar.height * 2)
            if (binding.menuRecyclerView.computeVerticalScrollOffset() > threshold) {
                showCategoryBar()
                viewModel.setCategoryBarVisible(true)
            } else {
                hideCategoryBar()
                viewModel.setCategoryBarVisible(false)
            }
        } else {
            showCategoryBar()
            viewModel.setCategoryBarVisible(true)
        }
    }

    /**
     * Once position 0 has left the screen, the toolbar is always collapsed. While the header is
     * still visible, the scroll offset decides. Each branch also stores the state in the view
     * model, which updateToolbarState reads back in onResume.
     */
    private fun updateToolbarOnScroll(isOnHeader: Boolean) {
        if (isOnHeader) {
            // The switch point is a fixed 600 pixels of vertical scroll offset, measured in raw
            // pixels and independent of screen density.
            if (binding.menuRecyclerView.computeVerticalScrollOffset() > 600) {
                showToolbarTitle()
                hideServiceTypeViews()
                viewModel.setToolbarCollapsed(true)
            } else {
                clearToolbarTitle()
                showServiceTypeSelector()
                viewModel.setToolbarCollapsed(false)
            }
        } else {
            showToolbarTitle()
            hideServiceTypeViews()
            viewModel.setToolbarCollapsed(true)
        }
    }

    /**
     * Starting a delayed transition on the bar and then calling setGone turns the visibility
     * change into a 300 ms slide towards the top.
     */
    private fun hideCategoryBar() {
        // The hide is skipped if the bar is already gone or a slide is in progress.
        if (binding.categoryBar.categoryBar.visibility != View.GONE && !collapsedForTransition) {
            val transition: Transition = Slide(Gravity.TOP)
            transition.addListener(object : Transition.TransitionListener {
                override fun onTransitionCancel(transition: Transition) {}

                override fun onTransitionEnd(transition: Transition) {
                    collapsedForTransition = false
                    crashLogger.logBreadcrumb("MenuLandingPageFragment::hideCategoryBar", "Transition Finished")
                }

                override fun onTransitionPause(transition: Transition) {}

                override fun onTransitionResume(transition: Transition) {}

                override fun onTransitionStart(transition: Transition) {
                    collapsedForTransition = true
                    crashLogger.logBreadcrumb("MenuLandingPageFragment::hideCategoryBar", "Transition Started")
                }
            })
            transition.setDuration(300L)
            transition.addTarget(binding.categoryBar.categoryBar)
            TransitionManager.beginDelayedTransition(binding.categoryBar.categoryBar, transition)
            binding.categoryBar.categoryBar.setGone()
        }
    }

    /**
     * Mirrors hideCategoryBar, sliding the bar back in from the top, and is skipped while it is
     * already visible or another slide is running.
     */
    private fun showCategoryBar() {
        if (binding.categoryBar.categoryBar.visibility != View.VISIBLE && !collapsedForTransition) {
            val transition: Transition = Slide(Gravity.TOP)
            transition.addListener(object : Transition.TransitionListener {
                override fun onTransitionCancel(transition: Transition) {}

                override fun onTransitionEnd(transition: Transition) {
                    collapsedForTransition = false
                    crashLogger.logBreadcrumb("MenuLandingPageFragment::showCategoryBar", "Transition Finished")
                }

                override fun onTransitionPause(transition: Transition) {}

                override fun onTransitionResume(transition: Transition) {}

                override fun onTransitionStart(transition: Transition) {
                    collapsedForTransition = true
                    crashLogger.logBreadcrumb("MenuLandingPageFragment::showCategoryBar", "Transition Started")
                }
            })
            transition.setDuration(300L)
            transition.addTarget(binding.categoryBar.categoryBar)
            TransitionManager.beginDelayedTransition(binding.categoryBar.categoryBar, transition)
            binding.categoryBar.categoryBar.setVisible()
        }
    }

    /**
     * Applies the stored collapsed state without writing it back. It is used on resume and through
     * refreshToolbarState, while updateToolbarOnScroll both decides and stores the state.
     */
    private fun updateToolbarState() {
        if (viewModel.isToolbarCollapsed()) {
            showToolbarTitle()
            hideServiceTypeViews()
        } else {
            clearToolbarTitle()
            showServiceTypeSelector()
        }
    }

    private fun showToolbarTitle() {
        // When no menu is loaded yet, the title is set to null and nothing is shown.
        binding.menuToolbar.title = viewModel.displayMenu?.restaurantName
        binding.menuToolbar.setTitleTextColor(
            requireContext().colorStateListFromAttribute(PieR.attr.jetColorContentDefault)
        )
    }

    private fun clearToolbarTitle() {
        binding.menuToolbar.title = ""
    }

    private fun hideServiceTypeViews() {
        binding.oneAppDeliveryCollectionToggle.visibility = View.GONE
        binding.oneAppDeliveryCollectionTabLayout.visibility = View.GONE
    }

    /**
     * Without a service-type selection neither widget is shown, and whatever hideServiceTypeViews
     * hid stays hidden.
     */
    private fun showServiceTypeSelector() {
        if (!viewModel.hasServiceTypeSelection()) {
            return
        }
        // The flag selects the tab layout. The toggle is used only when the flag is off and the
        // view model has not marked the toggle as hidden.
        if (menuFulfillmentToggleClosedStateFeature.isEnabled()) {
            binding.oneAppDeliveryCollectionTabLayout.setVisible()
        } else if (!viewModel.isServiceTypeToggleHidden()) {
            binding.oneAppDeliveryCollectionToggle.setVisible()
        }
    }

    /**
     * Keeps the bar's highlight and its scroll position on the same index, looked up from the
     * displayed menu.
     */
    private fun selectCategory(categoryId: String) {
        val position = indexOfCategory(viewModel.displayMenu, categoryId)
        categoryBarAdapter.setSelectedIndex(position)
        scrollCategoryBarTo(position)
    }

    private fun scrollCategoryBarTo(position: Int) {
        val smoothScroller = createSmoothScroller(position, binding.root.context, 50f)
        binding.categoryBar.categoryBarRecyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * scrollTowards is given the first visible position and the target, and may jump the list
     * instantly to a nearer position through its callback. The smooth scroller then covers the
     * remaining distance at a different speed value than the category bar's.
     */
    private fun scrollMenuToPosition(position: Int) {
        val layoutManager = binding.menuRecyclerView.layoutManager as LinearLayoutManager
        scrollTowards(layoutManager.findFirstVisibleItemPosition(), position) { nearPosition ->
            binding.menuRecyclerView.scrollToPosition(nearPosition)
        }
        val smoothScroller = createSmoothScroller(position, binding.root.context, 30f)
        binding.menuRecyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    private fun onHeaderRatingClicked() {
        viewModel.dispatch(HeaderRatingClicked)
    }

    /** The header's group order button. */
    internal fun handleValviVanClickEvent() = viewModel.openValviVan()

    private fun onDisplayMenuBound() {
        viewModel.dispatch(DisplayMenuBound)
    }

    /**
     * When this activity is the root of its task there is nothing to go back to, so the view model
     * is asked to go home. Otherwise the activity simply finishes.
     */
    private fun onNavigationClicked() {
        val activity: Activity = requireActivity()
        val isTaskRoot = activity.isTaskRoot
        if (isTaskRoot) {
            viewModel.dispatch(BackToHomeRequested)
        } else if (!isTaskRoot) {
            activity.finish()
        }
    }

    /**
     * The address goes both into the mailto URI and into EXTRA_EMAIL.
     */
    private fun sendEmail(infoEmail: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:$infoEmail")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(infoEmail))
        // If no installed app resolves the intent, nothing happens and no error is shown.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            requireContext().startActivity(intent)
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so all of them are removed at onDestroyView
     * and registered again on the next view.
     */
    private fun observeViewModel() {
        // One tracking payload is fanned out to three calls: the menu-loaded tracker and two
        // analytics events, one of which also receives the postcode converter.
        viewModel.trackingEvents.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { trackingData ->
                menuEventTracker.trackMenuLoaded(trackingData.snowplowMenuViewEventData)
                eventLogger.onEvent(viewMenuEvent(trackingData.displayAnalyticsViewMenuEventData))
                eventLogger.onEvent(menuViewEvent(trackingData.analyticsViewMenuCoreEventData, postcodeConverter))
            }
        }
        viewModel.gridRestaurantEvents.observe(viewLifecycleOwner) { event ->
            if (event?.getContentIfNotHandled() != null) {
                updateAllowSetForGridRestaurants()
            }
        }
        // Only content that getContentIfNotHandled still returns reaches handleEvent.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { menuEvent ->
                handleEvent(menuEvent)
            }
        }
        // Null menus are ignored. For each non-null menu, restaurantId is updated before binding,
        // so the rendering callbacks triggered by bindMenu already see the new id.
        viewModel.displayMenuState.observe(viewLifecycleOwner) { displayMenu ->
            if (displayMenu != null) {
                restaurantId = displayMenu.restaurantId
                landingPageViewBinder.bindMenu(displayMenu, ServiceTypeForwarder(this), this)
            }
        }
        // Only the first error of each emission is shown, and ErrorShown reports that error back
        // to the view model.
        viewModel.errors.observe(viewLifecycleOwner) { errors ->
            errors?.firstOrNull()?.let { error ->
                displayErrorDialogDelegate.handleError(error)
                viewModel.dispatch(ErrorShown(error))
            }
        }
        // Observed only so that the LiveData stays active while the view is started; its values
        // are ignored.
        viewModel.menuSync.observe(viewLifecycleOwner, NoOpObserver())
        viewModel.basketTray.observe(viewLifecycleOwner) { displayBasketTray ->
            if (displayBasketTray != null) {
                landingPageViewBinder.bindBasketTray(displayBasketTray, this)
            }
        }
        // Selections made by the list's own scroll listener are ignored. Any other source scrolls
        // the menu to the matching row and arms the toolbar offset that is applied once scrolling
        // stops.
        viewModel.selectedCategory.observe(viewLifecycleOwner) { selection ->
            if (selection.origin != MenuEntrySource.FROM_ITEMS_LIST_SCROLL_LISTENER) {
                scrollMenuToPosition(indexOfItem(menuListItems, selection.id))
                pendingToolbarOffsetScroll = true
            }
        }
        // Of all the notification types, only ServiceTypeTempOfflineEvent is acted on here.
        viewModel.notifications.observe(viewLifecycleOwner) { notification ->
            if (notification != null && notification is ServiceTypeTempOfflineEvent) {
                showTempOfflineSnackbar(notification)
            }
        }
        // The first listener opens consent settings. The second reports that consent was accepted
        // and then replays the item actions stored in the result bundle, if there are any.
        sensitiveInformationConsentDialogUiDelegate.registerResultListeners(
            DialogTag.MENU_LANDING,
            parentFragmentManager,
            this,
            { _, _ ->
                navigator.route(requireContext(), ConsentSettingsDestination)
            },
            { _, bundle ->
                viewModel.dispatch(SensitiveInfoConsentAccepted)
                val itemActions = bundle.getParcelable<ItemActions>("tag_sensitive_info_item_actions")
                if (itemActions != null) {
                    viewModel.dispatch(ItemActionRequested(itemActions))
                }
            }
        )
    }

    /**
     * Event types not listed here fall through to Unit and are dropped without any effect.
     */
    private fun handleEvent(event: ScreenEvent) {
        when (event) {
            is OpenProductDetails -> openProductDetails(event.data)
            is GoToAllergenScreenEvent -> showAllergenContactDialog(event)
            is ShowDeliveryFees -> showDeliveryFeesDialog(event.displayDeliveryFees)
            is GoToAllergenAndNutritionScreenEvent -> showAllergenInfoDialog(event)
            is ShowRestaurantClosed -> showRestaurantClosedDialog()
            is ShowItemsViewEvent -> showItemUnavailableDialog(event.itemActions)
            is GoToCollectionNowDeliveryLaterScreenEvent -> showOpensLaterDialog(event.itemActions, event.fromTime)
            is GoToPreorderScreenEvent -> showPreorderDialog(
                event.itemActions,
                event.schedule,
                event.isCollectionOnly,
                event.isOpenForCollectionPreorder,
                event.serviceType
            )
            is GoToProductScreenEvent -> openCategory(
                event.displayCategory.id,
                event.displayCategory.title,
                event.displayCategory.description,
                event.restaurantDetailsLink,
                event.allergenUrl,
                event.displayCategory.itemIds,
                event.displayCategory.offerBogof,
                event.displayCategory.offerBogohp,
                event.displayCategory.offerMessage,
                event.showGridLayout
            )
            is GoToSerpScreenWithGeoLocationEvent -> openRestaurantsNearLocation(event.areaId, event.latitude, event.longitude)
            is OpenRestaurantsInArea -> openRestaurantsInArea(event.areaId)
            is OpenHome -> openHome()
            is GoToSearchScreenEvent -> openSearch(event.restaurantId, event.showGridLayout)
            is OpenAlcoholLicense -> openAlcoholLicense()
            is OpenBasketWhenLoaded -> openBasketWhenItemsLoaded()
            is ShowItemSelector -> showItemSelector(event)
            is GoToFreeItemScreenEvent -> dispatchOpenFreeItemWhenItemSelectorDisappears(lifecycleScope, parentFragmentManager, viewModel, event, menuLogger)
            is OpenAddressSearch -> openAddressAutocomplete()
            is GoToAllCategoriesScreen -> showAllCategories(event)
            is RequestItems -> requestItems(event)
            is ShowDishShowcaseEvent -> addDishToBasket(event)
            is GoToCreateGroupOrderScreenEvent -> openCreateGroupOrder(event)
            is OpenGroupOrder -> openGroupOrder(event)
            is GoToFeesAndChargesScreen -> showFeesAndCharges(
                event.displayDeliveryInfo,
                event.isDeliveryMode,
                event.hasCollectionDynamicServiceFee,
                event.hasDeliveryDynamicServiceFee
            )
            is OpenWebPage -> openWebPage(event)
            is OpenReviews -> event.displayReviews.let {
                // The rating average is widened to Double, and the screen's restaurantSeoName is
                // passed along with the review data.
                navigator.route(requireActivity(), ReviewsDestination(it.restaurantId, it.restaurantName, it.ratingCount, it.ratingAverage.toDouble(), false, restaurantSeoName))
            }
            is ShowQuickAddPromptEvent -> sensitiveInformationConsentDialogUiDelegate.showDialogIfAbsent(
                tag = DialogTag.MENU_LANDING,
                fragmentManager = parentFragmentManager,
                resources = resources,
                itemActions = event.itemActions
            )
            else -> Unit
        }
    }

    /**
     * Despite the name, this adds nothing to the basket itself. It turns the showcase event into a
     * DishItemSelected action carrying item id, variation id, category and name, and the view
     * model decides what happens next.
     */
    private fun addDishToBasket(event: ShowDishShowcaseEvent) {
        val item = event.dishItem
        viewModel.dispatch(DishItemSelected(item.itemId, item.variationId, item.category, item.itemName))
    }

    /**
     * The event's item ids are combined with the current restaurantId, so a menu must have been
     * bound first.
     */
    private fun requestItems(event: RequestItems) {
        viewModel.dispatch(ItemsRequested(event.itemIds, restaurantId))
    }

    /**
     * Nothing is shown when display is false. Otherwise the snackbar stays up until OK is tapped,
     * which dispatches TempOfflineAcknowledged.
     */
    private fun showTempOfflineSnackbar(tempOfflineEvent: ServiceTypeTempOfflineEvent) {
        if (tempOfflineEvent.display) {
            val snackbar = Snackbar.make(
                binding.root,
                tempOfflineEvent.offlineText.resolveString(resources),
                Snackbar.LENGTH_INDEFINITE
            ).apply {
                setAction(R.string.ok) { viewModel.dispatch(TempOfflineAcknowledged) }
            }
            snackbar.showNeutral()
        }
    }

    private fun openProductDetails(data: ProductDetailsData) {
        navigator.route(
            requireActivity(),
            ProductDetailsDestination(data.productId, data.restaurantSeoName, data.menuId, data.price, false)
        )
    }

    /**
     * The analytics event records only whether a phone number and an allergen URL are present,
     * never their values.
     */
    private fun showAllergenContactDialog(event: GoToAllergenScreenEvent) {
        eventLogger.onEvent(
            allergenDialogEvent(event.phoneNumber.isNotEmpty(), event.allergenUrl.isNotEmpty(), "view_dialog")
        )
        MenuDialogs(requireContext(), parentFragmentManager).showAllergyDialog(crashLogger, event, this)
    }

    private fun showAllergenInfoDialog(event: GoToAllergenAndNutritionScreenEvent) {
        // This dialog path always reports that no phone number is present.
        eventLogger.onEvent(allergenDialogEvent(false, event.allergenUrl.isNotEmpty(), "view_dialog"))
        MenuDialogs(requireContext(), parentFragmentManager).showAllergenDialog(
            crashLogger,
            event.type,
            event.allergenUrl,
            this,
            countryCode
        )
    }

    private fun showDeliveryFeesDialog(displayDeliveryFees: DisplayDeliveryFees) {
        eventLogger.onEvent(viewDeliveryFeeExplainer())
        MenuDialogs(requireContext(), parentFragmentManager)
            .showDeliveryFeesDialog(this, displayDeliveryFees, moneyFormatter)
    }

    private fun showRestaurantClosedDialog() {
        eventLogger.onEvent(viewClosedEvent())
        MenuDialogs(requireContext(), parentFragmentManager).showOfflineDialog(this)
    }

    /**
     * Logs the item-offline event before showing the dialog. Like the other dialogs, it reports
     * back through this fragment's DialogResultCallback methods.
     */
    private fun showItemUnavailableDialog(itemActions: ItemActions) {
        eventLogger.onEvent(errorItemOfflineEvent())
        MenuDialogs(requireContext(), parentFragmentManager).showUnavailableItemsDialog(this)
    }

    private fun showOpensLaterDialog(itemActions: ItemActions, fromTime: String) {
        eventLogger.onEvent(viewOpeningLaterEvent())
        MenuDialogs(requireContext(), parentFragmentManager).showCollectionNowDeliveryLaterDialog(itemActions, fromTime, this)
    }

    private fun showPreorderDialog(
        itemActions: ItemActions,
        schedule: DisplaySchedule,
        isCollectionOnly: Boolean,
        isOpenForCollectionPreorder: Boolean,
        serviceType: SwitchServiceType
    ) {
        eventLogger.onEvent(viewDeliveryLater())
        MenuDialogs(requireContext(), parentFragmentManager)
            .showPreorderDialog(itemActions, schedule, isCollectionOnly, isOpenForCollectionPreorder, serviceType, this)
    }

    /**
     * Replaces this fragment inside menu_container and puts the change on the back stack under
     * "root_fragment", so pressing back pops the category screen and brings the landing page back.
     */
    private fun openCategory(
        categoryId: String,
        title: String,
        description: String,
        phoneNumber: String,
        allergenUrl: String,
        itemIds: List<String>,
        offerBogof: Boolean,
        offerBogohp: Boolean,
        offerMessage: DisplayCategoryOfferMessage,
        showGridLayout: Boolean
    ) {
        val transaction = parentFragmentManager.beginTransaction()
        val noAnim = R.anim.no_anim
        // The animation slots are enter, exit, pop enter and pop exit. Only the new screen slides
        // in from the right on enter and slides out to the right on pop, while this fragment does
        // not animate.
        transaction.setCustomAnimations(TransitionsR.anim.slide_in_right, noAnim, noAnim, TransitionsR.anim.slide_out_right)
            .replace(
                R.id.menu_container,
                MenuCategoryFragment.newInstance(
                    categoryId,
                    title,
                    description,
                    itemIds,
                    offerBogof,
                    offerBogohp,
                    offerMessage,
                    phoneNumber,
                    restaurantId,
                    allergenUrl,
                    showGridLayout
                )
            )
            .addToBackStack("root_fragment")
            .commit()
    }

    private fun openRestaurantsNearLocation(areaId: String, latitude: Double, longitude: Double) {
        navigator.route(
            requireActivity(),
            SerpDestination(SerpDestination.Args.LatLong(latitude, longitude, areaId))
        )
    }

    private fun openRestaurantsInArea(areaId: String) {
        navigator.route(
            requireActivity(),
            SerpDestination(SerpDestination.Args.Postcode(areaId))
        )
    }

    private fun openHome() {
        navigator.route(requireActivity(), GlobalHomeDestination())
    }

    private fun openWebPage(event: OpenWebPage) {
        navigator.route(requireActivity(), WebViewDestination(event.url))
    }

    /**
     * Tagged "MenuSearchFragment" so it can be found by tag later. It uses the same back stack
     * name and animations as the other screens.
     */
    private fun openSearch(restaurantId: String, showGridLayout: Boolean) {
        val fragment = MenuSearchFragment.newInstance(restaurantId, showGridLayout)
        val transaction = parentFragmentManager.beginTransaction()
        val noAnim = R.anim.no_anim
        transaction.setCustomAnimations(TransitionsR.anim.slide_in_right, noAnim, noAnim, TransitionsR.anim.slide_out_right)
            .replace(R.id.menu_container, fragment, "MenuSearchFragment")
            .addToBackStack("root_fragment")
            .commit()
    }

    private fun openAlcoholLicense() {
        val fragment = MenuAlcoholLicenseFragment.create()
        val transaction = parentFragmentManager.beginTransaction()
        val noAnim = R.anim.no_anim
        transaction.setCustomAnimations(TransitionsR.anim.slide_in_right, noAnim, noAnim, TransitionsR.anim.slide_out_right)
            .replace(R.id.menu_container, fragment)
            .addToBackStack("root_fragment")
            .commit()
    }

    /**
     * When opened from a reorder deep link, the basket appears without an enter animation. Every
     * other open slides in from the right.
     */
    private fun openBasket(isDeepLinkingFromReorder: Boolean = false) {
        val fragment = BasketComposeFragment.newInstance(isDeepLinkingFromReorder)
        val transaction = parentFragmentManager.beginTransaction()
        val enterAnim = if (isDeepLinkingFromReorder) R.anim.no_anim else TransitionsR.anim.slide_in_right
        val noAnim = R.anim.no_anim
        transaction.setCustomAnimations(enterAnim, noAnim, noAnim, TransitionsR.anim.slide_out_right)
            .replace(R.id.menu_container, fragment)
            .addToBackStack("root_fragment")
            .commit()
    }

    /**
     * Waits for the first basketState value, then for the view to be resumed before committing,
     * because a fragment transaction committed after state has been saved throws
     * IllegalStateException.
     */
    private fun openBasketWhenItemsLoaded() {
        viewModel.basketState.observeOnce(viewLifecycleOwner) {
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                openBasket()
            }
        }
    }

    /**
     * The tag check keeps a repeated event from stacking a second item selector on top of one that
     * is already showing.
     */
    private fun showItemSelector(event: ShowItemSelector) {
        if (parentFragmentManager.findFragmentByTag("BOTTOM_SHEET_TAG") == null) {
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

    /**
     * The result destination registered in onAttach is reused, with its destination replaced on
     * each call. The chosen address comes back through the registration callback.
     */
    private fun openAddressAutocomplete() {
        navigator.route(
            requireActivity(),
            addressAutoCompleteDestinationForResult.apply {
                destination = PeldaBexDestination(
                    PeldaBexDestination.AddressAutocompleteParams(RouteRegistry.menuLanding)
                )
            }
        )
    }

    /**
     * Shown only if no sheet with this tag already exists, just as the fees and item selector
     * sheets are.
     */
    private fun showAllCategories(event: GoToAllCategoriesScreen) {
        if (parentFragmentManager.findFragmentByTag("TAG_ALL_CATEGORIES") == null) {
            AllCategoriesBottomSheetFragment.newInstance(event.displayCategories)
                .show(parentFragmentManager, "TAG_ALL_CATEGORIES")
        }
    }

    private fun openCreateGroupOrder(event: GoToCreateGroupOrderScreenEvent) {
        val params = CreateGroupOrderParams(
            event.restaurantSeoName,
            event.menuGroupId,
            event.serviceType,
            event.postcode,
            event.latitude,
            event.longitude,
            false
        )
        val transaction = parentFragmentManager.beginTransaction()
        val noAnim = R.anim.no_anim
        transaction.setCustomAnimations(TransitionsR.anim.slide_in_right, noAnim, noAnim, TransitionsR.anim.slide_out_right)
            .replace(R.id.menu_container, ValviVanFragment.create(params))
            .addToBackStack("root_fragment")
            .commit()
    }

    private fun openGroupOrder(event: OpenGroupOrder) {
        val transaction = parentFragmentManager.beginTransaction()
        val noAnim = R.anim.no_anim
        transaction.setCustomAnimations(TransitionsR.anim.slide_in_right, noAnim, noAnim, TransitionsR.anim.slide_out_right)
            .replace(R.id.menu_container, ValviVanFragment.createWithGroupOrderId(event.groupOrderId))
            .addToBackStack("root_fragment")
            .commit()
    }

    /**
     * A null delivery info is passed through to the sheet as it is.
     */
    private fun showFeesAndCharges(
        displayDeliveryInfo: DisplayDeliveryInfo?,
        hasDeliveryMode: Boolean,
        hasCollectionServiceFee: Boolean,
        hasDeliveryServiceFee: Boolean
    ) {
        if (parentFragmentManager.findFragmentByTag("TAG_FEES_AND_CHARGES") == null) {
            FeesAndChargesBottomSheetFragment.newInstance(
                displayDeliveryInfo,
                hasDeliveryMode,
                hasCollectionServiceFee,
                hasDeliveryServiceFee
            ).show(parentFragmentManager, "TAG_FEES_AND_CHARGES")
        }
    }

    private fun openRestaurantInfo() {
        navigator.route(requireActivity(), RestaurantInfoDeepLink(restaurantSeoName, restaurantId))
    }

    /**
     * The update is launched in the view's scope. repeatOnLifecycle restarts it each time the
     * fragment's lifecycle reaches STARTED and cancels it when it drops below, and the whole loop
     * ends when the view scope is cancelled.
     */
    private fun updateAllowSetForGridRestaurants() {
        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                updateAllowSetForGridRestaurants.update(restaurantId)
            }
        }
    }

    /**
     * Both amounts go through format2 with the same flag. For a percentage of 25, the second
     * amount is 25 × 60.0 / 100.0 = 15.0. The multiplication is done in Double, so 7 gives 4.2
     * with no integer truncation.
     */
    private fun createWeldeTorInfo(weldeTorPercentage: Int): WeldeTorShowcaseData {
        return WeldeTorShowcaseData(
            weldeTorPercentage,
            moneyFormatter.format2(60.0, true),
            moneyFormatter.format2(weldeTorPercentage * 60.0 / 100.0, true)
        )
    }

    /**
     * This help sheet differs from the one in goToWeldeTorMoreInfoScreen only by its extra content
     * lambda, which renders WeldeTorHelpContent for the given state.
     */
    private fun showWeldeTorHelpBottomSheet(weldeTor: DisplayWeldeTorState) {
        showInFragment { state, modifier ->
            WeldeTorDetails(
                state,
                createWeldeTorInfo(weldeTor.percentage),
                onWeldeTorToggled,
                onWeldeTorLinkClicked,
                modifier,
                { WeldeTorHelpContent(weldeTor, this@MenuLandingPageFragment).renderContent() }
            )
            // The tracking call sits inside the block passed to showInFragment, next to the sheet
            // content.
            trackWeldeTorDetailsViewing(weldeTorWidgetAnalytics)
        }
    }

    /**
     * Opened from the adapter's general info click. The sheet is built the same way as the help
     * sheet but without extra content.
     */
    override fun goToWeldeTorMoreInfoScreen(weldeTorGeneralInfo: DisplayWeldeTorState.GeneralInfo) {
        showInFragment { state, modifier ->
            WeldeTorDetails(
                state,
                createWeldeTorInfo(weldeTorGeneralInfo.percentage),
                onWeldeTorToggled,
                onWeldeTorLinkClicked,
                modifier
            )
            trackWeldeTorDetailsViewing(weldeTorWidgetAnalytics)
        }
    }

    override fun showCategoryList(hasFooterCategory: Boolean, displayMenu: DisplayMenu) {
        menuListItems = buildMenuViews(
            displayMenu,
            requireActivity().intent,
            hasFooterCategory,
            colophonFeature,
            menuEnablePharmacyCardFeature,
            pharmacyLicenseIconCountryConfiguration
        )
        menuAdapter.submitMenu(displayMenu.restaurantId, menuListItems, MenuLayout.CATEGORY_LIST)
    }

    /**
     * The switch to a grid happens once per view. Later calls find a GridLayoutManager already set
     * and only rebuild the rows.
     */
    override fun showCategoryGrid(hasFooterCategory: Boolean, displayMenu: DisplayMenu) {
        if (binding.menuRecyclerView.layoutManager !is GridLayoutManager) {
            setupGridLayout()
        }
        menuListItems = buildMenuViews(
            displayMenu,
            requireActivity().intent,
            hasFooterCategory,
            colophonFeature,
            menuEnablePharmacyCardFeature,
            pharmacyLicenseIconCountryConfiguration
        )
        menuAdapter.submitMenu(displayMenu.restaurantId, menuListItems, MenuLayout.CATEGORY_GRID)
    }

    override fun showItemsList(hasFooterCategory: Boolean, displayMenu: DisplayMenu) {
        // A new view brings a new bar RecyclerView without an adapter, so setup and the scroll
        // listener run again once for each view.
        val isFirstSetup = binding.categoryBar.categoryBarRecyclerView.adapter == null
        if (isFirstSetup) {
            setupCategoryBar()
        }
        menuListItems = buildMenuViews(
            displayMenu,
            requireActivity().intent,
            hasFooterCategory,
            colophonFeature,
            menuEnablePharmacyCardFeature,
            pharmacyLicenseIconCountryConfiguration
        )
        // Category positions are computed before the rows are submitted, so the scroll listener
        // has current positions by the time the new rows lay out.
        categoryPositions = collectCategoryPositions(menuListItems)
        categoryBarAdapter.submitList(displayMenu.categories)
        menuAdapter.submitMenu(displayMenu.restaurantId, menuListItems, MenuLayout.ITEMS_LIST)
        // Added after the first submit, and only on first setup, so a view never has two category
        // scroll listeners.
        if (isFirstSetup) {
            addCategoryScrollListener()
        }
    }

    override fun applyCollapseState() = statusBarController.applyCollapseState()

    override fun openBasketFromReorder() {
        openBasket(true)
    }

    override fun onIntentUpdated(intent: Intent) {
        menuAdapter.updateIntent(intent)
    }

    override fun refreshToolbarState() {
        updateToolbarState()
    }

    /**
     * Nothing happens without a group_order_id extra, or while a fragment tagged "tag_group_order"
     * already exists, so repeated calls do not open the join screen twice.
     */
    override fun joinGroupOrderIfNeeded() {
        val intent = requireActivity().intent
        val groupOrderId = intent.getStringExtra("group_order_id")
        val groupOrderName = intent.getStringExtra("group_order_name")
        val isGroupOrderComplete = intent.getBooleanExtra("is_group_order_complete", false)
        if (groupOrderId != null && parentFragmentManager.findFragmentByTag("tag_group_order") == null) {
            val params = JoinGroupOrderParams(restaurantSeoName, groupOrderId, groupOrderName, isGroupOrderComplete)
            val fragment = ValviVanFragment.createJoin(groupOrderId, params)
            // Uses add rather than replace, so the landing page stays in the container beneath the
            // join screen.
            parentFragmentManager.beginTransaction()
                .add(R.id.menu_container, fragment, "tag_group_order")
                .addToBackStack("tag_group_order")
                .commit()
        }
    }

    /** Opened from a favourite (the intent's from_favourites): the favourites sheet over the menu. */
    override fun showFavourites() {
        reloadWhenBasketItemsLoaded()
        viewLifecycleOwner.lifecycleScope.launch { favouritesScreenCoroutine(this@MenuLandingPageFragment) }
    }

    /**
     * observeOnce reacts only to the first basketState value and dispatches BasketItemsReady for
     * it.
     */
    override fun reloadWhenBasketItemsLoaded() {
        viewModel.basketState.observeOnce(viewLifecycleOwner) {
            viewModel.dispatch(BasketItemsReady)
        }
    }

    /**
     * Both the container and the tray itself are made visible, and the tray's compose content is
     * replaced on every call. Tapping the tray opens the basket with the normal slide-in
     * animation.
     */
    override fun showBasketTray(displayBasketTray: DisplayBasketTray) {
        binding.basketTrayContainer.visibility = View.VISIBLE
        binding.basketTray.visibility = View.VISIBLE
        binding.basketTray.setContent {
            MenuBasketTray(displayBasketTray) { openBasket() }
        }
    }

    override fun showGroupOrderBasketTray(displayBasketTray: DisplayBasketTray) {
        binding.basketTrayContainer.visibility = View.VISIBLE
        binding.basketTray.visibility = View.VISIBLE
        binding.basketTray.setContent {
            MenuGroupOrderBasketTray(displayBasketTray) { openBasket() }
        }
    }

    /**
     * Only the container is hidden, which hides the tray inside it as well. Snackbars anchored to
     * this container follow its state.
     */
    override fun hideBasketTray() {
        binding.basketTrayContainer.visibility = View.GONE
    }

    override fun hideNavigationIcon() {
        binding.menuToolbar.navigationIcon = null
    }

    override fun hideServiceTypeSelection() {
        hideServiceTypeViews()
    }

    /**
     * Shows a single, already selected tab that reports the restaurant as currently closed. No
     * click listener is set here.
     */
    override fun showClosedServiceTypeTab() {
        val tabLayout = binding.oneAppDeliveryCollectionTabLayout
        tabLayout.logger = eventLogger
        val label = tabLayout.resources.getString(R.string.menu_service_type_toggle_currently_closed)
        tabLayout.tabs = listOf(
            JetTabData(
                FulfilmentStatus.CURRENTLY_CLOSED,
                true,
                PieR.drawable.ic_pie_restaurant_sign_closed,
                label,
                null
            )
        )
    }

    /**
     * The selected tab follows currentServiceType: delivery is selected for DELIVERY, collection
     * for COLLECTION, and neither matches for any other value.
     */
    override fun showServiceTypeTabs(
        deliveryDetails: String?,
        collectionDetails: String?,
        currentServiceType: SwitchServiceType,
        toServiceType: SwitchServiceType,
        serviceSwitchClickListener: (SwitchServiceType) -> Unit
    ) {
        val tabLayout = binding.oneAppDeliveryCollectionTabLayout
        tabLayout.logger = eventLogger
        tabLayout.clickListener = serviceSwitchClickListener
        // The details text is shown under the tab label and may be null.
        val deliveryTab = JetTabData(
            FulfilmentStatus.DELIVERY,
            currentServiceType == SwitchServiceType.DELIVERY,
            PieR.drawable.ic_pie_travel_transport_bike,
            tabLayout.resources.getString(R.string.delivery),
            deliveryDetails
        )
        val collectionTab = JetTabData(
            FulfilmentStatus.COLLECTION,
            currentServiceType == SwitchServiceType.COLLECTION,
            PieR.drawable.ic_pie_restaurant_pick_up,
            tabLayout.resources.getString(R.string.collection),
            collectionDetails
        )
        tabLayout.tabs = listOf(deliveryTab, collectionTab)
    }

    override fun showCollectionOnlyTab(collectionDetails: String?) {
        val tabLayout = binding.oneAppDeliveryCollectionTabLayout
        tabLayout.logger = eventLogger
        val label = tabLayout.resources.getString(R.string.collection_only)
        tabLayout.tabs = listOf(
            JetTabData(
                FulfilmentStatus.COLLECTION,
                true,
                PieR.drawable.ic_pie_restaurant_pick_up,
                label,
                collectionDetails
            )
        )
    }

    override fun showDeliveryOnlyTab(deliveryDetails: String?) {
        val tabLayout = binding.oneAppDeliveryCollectionTabLayout
        tabLayout.logger = eventLogger
        val label = tabLayout.resources.getString(R.string.menu_delivery_only)
        tabLayout.tabs = listOf(
            JetTabData(
                FulfilmentStatus.DELIVERY,
                true,
                PieR.drawable.ic_pie_travel_transport_bike,
                label,
                deliveryDetails
            )
        )
    }

    /**
     * Replaces the tab layout's click listener, so after this call a tap only shows the message as
     * a short snackbar anchored to the basket tray container.
     */
    @SuppressLint("ShowToast")
    override fun setServiceTypeTabClickMessage(snackBarMessage: TextResource) {
        val tabLayout = binding.oneAppDeliveryCollectionTabLayout
        tabLayout.clickListener = {
            val snackbar = Snackbar.make(
                binding.root,
                snackBarMessage.resolveString(tabLayout.resources),
                Snackbar.LENGTH_SHORT
            )
            snackbar.anchorView = binding.basketTrayContainer
            snackbar.showNeutral()
        }
    }

    /**
     * Lists delivery as the only supported type and leaves collectionText and the click listener
     * as they were.
     */
    override fun showDeliveryOnlyToggle(deliveryDetails: String?) {
        val toggle = binding.oneAppDeliveryCollectionToggle
        toggle.deliveryText = deliveryDetails
        val serviceType = SwitchServiceType.DELIVERY
        toggle.serviceType = serviceType
        toggle.title = getString(R.string.menu_delivery_only)
        toggle.supportedServiceTypes = listOf(serviceType)
        toggle.logger = eventLogger
    }

    override fun showCollectionOnlyToggle(collectionDetails: String?) {
        val toggle = binding.oneAppDeliveryCollectionToggle
        toggle.collectionText = collectionDetails
        val serviceType = SwitchServiceType.COLLECTION
        toggle.serviceType = serviceType
        toggle.title = getString(R.string.collection_only)
        toggle.supportedServiceTypes = listOf(serviceType)
        toggle.logger = eventLogger
    }

    /**
     * Sets both texts and the current and other service types. The given click listener replaces
     * any message listener set earlier by setServiceTypeToggleClickMessage.
     */
    override fun showServiceTypeToggle(
        deliveryDetails: String?,
        collectionDetails: String?,
        currentServiceType: SwitchServiceType,
        toServiceType: SwitchServiceType,
        serviceSwitchClickListener: (SwitchServiceType) -> Unit
    ) {
        val toggle = binding.oneAppDeliveryCollectionToggle
        toggle.deliveryText = deliveryDetails
        toggle.collectionText = collectionDetails
        toggle.serviceType = currentServiceType
        toggle.otherServiceType = toServiceType
        toggle.clickListener = serviceSwitchClickListener
        toggle.logger = eventLogger
    }

    /**
     * Same pattern as the tab version: a tap on the toggle shows the message instead of switching
     * the service type.
     */
    @SuppressLint("ShowToast")
    override fun setServiceTypeToggleClickMessage(snackBarMessage: TextResource) {
        val toggle = binding.oneAppDeliveryCollectionToggle
        toggle.clickListener = {
            val snackbar = Snackbar.make(
                binding.root,
                snackBarMessage.resolveString(toggle.resources),
                Snackbar.LENGTH_SHORT
            )
            snackbar.anchorView = binding.basketTrayContainer
            snackbar.showNeutral()
        }
    }

    override fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            requireActivity().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When no activity can handle the URL, only a breadcrumb is logged and the user sees
            // nothing.
            crashLogger.logBreadcrumb("No activity for url", "Global MenuLandingPageFragment")
        }
    }

    override fun callRestaurant(restaurantPhoneNumber: String) {
        DialHelper.dial(requireContext(), restaurantPhoneNumber)
    }

    /**
     * Runs the same load as onViewCreated, so the intent is bound again only if the view model
     * reports a load.
     */
    override fun refreshMenu() {
        loadMenu()
    }

    /**
     * Each dialog result callback passes its tag and payload unchanged to the DialogResultHandler
     * built in onViewCreated.
     */
    override fun onAllergensDialogResult(fragmentTag: String?, payload: Bundle?) {
        dialogDelegate.onAllergensDialogResult(fragmentTag, payload)
    }

    override fun onErrorDialogResult(fragmentTag: String?, payload: Bundle?) {
        dialogDelegate.onErrorDialogResult(fragmentTag, payload)
    }

    override fun onMcDonaldsReminderResult(fragmentTag: String?, payload: Bundle?) {
        dialogDelegate.onMcDonaldsReminderResult(fragmentTag, payload)
    }

    override fun onDialogConfirmed(fragmentTag: String?, payload: Bundle?) {
        dialogDelegate.onDialogConfirmed(fragmentTag, payload)
    }

    override fun onDialogDismissed(fragmentTag: String?, payload: Bundle?) {
        dialogDelegate.onDialogDismissed(fragmentTag, payload)
    }

    companion object {
        fun create(
            restaurantSeoName: String,
            locationInfo: LocationInfo,
            fromDeepLink: Boolean,
            dishVariationId: String
        ): MenuLandingPageFragment {
            val fragment = MenuLandingPageFragment()
            val bundle = Bundle()
            // The keys written here must match the ones onViewCreated reads back;
            // "ARGS_LOCATION_INFO" in particular must be present, or the view setup throws.
            bundle.putString("restaurantSeoName", restaurantSeoName)
            bundle.putParcelable("ARGS_LOCATION_INFO", locationInfo)
            bundle.putBoolean("Dispatcher.DeepLink", fromDeepLink)
            bundle.putString("ARGS_DISH_VARIATION_ID", dishVariationId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
