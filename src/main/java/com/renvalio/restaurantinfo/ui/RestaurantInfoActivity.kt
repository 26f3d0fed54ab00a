/*
 * Shows a restaurant's information screen: map and address, opening times, cuisines, alcohol
 * licence, trader declaration, food hygiene rating, colophon and a report link. onCreate injects
 * dependencies, inflates the layout, looks up the views and then asks the view model to load the
 * restaurant named by the launching intent's query parameters. The view model's restaurant data
 * goes to the injected presenter, which calls back into the RestaurantInfoView show/hide methods
 * here to fill each section. A map state of 0 (collapsed) or 1 (expanded) is toggled by the
 * floating button and by Back, and survives recreation through the saved instance state. The
 * visibility flags hold which sections collapsing the map may show again.
 */
package com.renvalio.restaurantinfo.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.ViewPager2
import app.analytics2.AnalyticsListener
import app.weblinks.BrowserLauncher
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renvalio.restaurantinfo.model.DisplayOpeningTimesByService
import com.renvalio.utilities.text.BetterLinkMovementMethod
import com.renvalio.widgets.ShimmerLayout
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import app.common.AppRestarter
import app.common.ErrorDialogHelper
import app.warning.ColophonSection
import app.warning.ContentReportLink
import app.warning.ExpandableText
import app.hours.ContentLayoutBuilder
import app.hours.StatusKeyProvider
import config.CountryCode
import countries.findForCountry
import app.util3.ContactInfoConfig
import app.crashlog.CrashLogger
import cylenex.ActivityGlobalCyleNex
import design.R as DesignR
import app.elevation.JetTheme
import app.di3.unwrapValue
import app.restaurant.display.DisplayColophon
import app.restaurant.display.DisplayRestaurant as DisplayRestaurant2
import app.restaurant.display.RestaurantDestination
import restaurant.info2.RestaurantInfoEvent
import featureflags.FeatureFlag
import featureflags.FeatureFlagManager
import help.destination.HelpArticleDestination
import restaurant.model.HygieneResult
import app.icons.IconFactory
import app.restaurantinfo.injection.DaggerRestaurantInfoComponent
import app.restaurantinfo.injection.RestaurantInfoComponent
import java.util.Locale
import javax.inject.Inject
import mail.EmailDestination
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import app.navigation.DestinationRouter
import openingtimes.OpeningTimesAdapter
import restaurantinfo.ui.RestaurantInfoPresenter
import restaurantinfo.ui.RestaurantInfoView
import ratings.RatingsSource
import app.ratings.RatingsSources
import restaurantinfo.repository.RepositoryError
import restaurantinfo.R
import app.hygiene.analytics.clickFsaInfo
import app.hygiene.analytics.clickFsaRating
import app.hygiene.analytics.fsaRatingError
import app.hygiene.analytics.screenViewPrimary
import app.hygiene.analytics.screenViewSecondary
import app.hygiene.analytics.viewFsaRating
import app.format.StringUtils2.isEmpty
import io.resolveAttributeResourceId
import app.variant.BrandStringFormatter
import app.restaurantinfo.RestaurantInfoViewModel
import app.restaurantinfo.RestaurantInfoViewModelFactory

/**
 * Acts as the RestaurantInfoView the presenter draws into, and as the OnMapReadyCallback that
 * draws the location once the map is ready.
 */
class RestaurantInfoActivity : AppCompatActivity(), RestaurantInfoView, OnMapReadyCallback {

    //region Data Binding
    private val binding by lazy {
        // Inflated on first access; setContentView and the constraint builders in collapseMap and
        // expandMap all use this same instance.
        ActivityGlobalCyleNex.inflate(layoutInflater)
    }
    //endregion

    //region Dependency Injection
    private lateinit var restaurantInfoComponent: RestaurantInfoComponent

    @Inject
    lateinit var viewModelFactory: RestaurantInfoViewModelFactory

    @Inject
    lateinit var infoBinder: RestaurantInfoPresenter

    @Inject
    lateinit var iconFactory: IconFactory

    @Inject
    lateinit var crashLogger: CrashLogger

    @Inject
    lateinit var eventLogger: AnalyticsListener

    @Inject
    internal lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var restaurantInfoConfig: RatingsSources

    @Inject
    lateinit var countryCode: CountryCode

    @Inject
    lateinit var navigator: DestinationRouter

    @Inject
    lateinit var launchInDefaultBrowser: BrowserLauncher

    @Inject
    lateinit var variantStringPicker: BrandStringFormatter

    @Inject
    lateinit var infoEmailCountryConfig: ContactInfoConfig

    @Inject
    lateinit var helpArticleIdConfiguration: StatusKeyProvider
    //endregion

    //region Workarounds
    private val restaurantSeoName: String by lazy {
        // An intent without data or without this parameter gives an empty name rather than null;
        // the name is used for the load, the retry event and the deep-link restart.
        intent.data?.getQueryParameter("restaurantSeoName") ?: ""
    }

    private val restaurantId: String? by lazy {
        // When this is null, restaurantDestination chooses a DeepLink destination instead of a
        // Menu one.
        intent.data?.getQueryParameter("restaurantId")
    }

    private val isDeepLink: Boolean by lazy {
        // Read by handleUpNavigation to choose between restarting the app and finishing.
        intent.getBooleanExtra("Dispatcher.DeepLink", false)
    }
    //endregion

    //region View and States
    private val viewModel: RestaurantInfoViewModel by viewModels { viewModelFactory }

    /**
     * Set in initViews and its helpers, which must run after setContentView and before any
     * show/hide callback from the presenter.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var mapView: WrappedMap
    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var expandMapFab: FloatingActionButton
    private lateinit var scrollingContent: ViewGroup
    private lateinit var contentOpeningTimes: ViewGroup
    private lateinit var contentLocation: ConstraintLayout
    private lateinit var mapViewContainer: MaterialCardView
    private lateinit var openingTimesTabLayout: TabLayout
    private lateinit var locationLoading: ShimmerLayout
    private lateinit var addressLine1TextView: TextView
    private lateinit var addressLine2TextView: TextView
    private lateinit var emailButton: MaterialButton
    private lateinit var contentAlcoholLicence: ViewGroup
    private lateinit var alcoholLicenceDescriptionTextView: TextView
    private lateinit var alcoholLicenceLoading: ShimmerLayout
    private lateinit var contentTraderDeclaration: ViewGroup
    private lateinit var traderDeclaration: TextView
    private lateinit var fsaContent: View
    private lateinit var fsaLoadingShimmer: ShimmerLayout
    private lateinit var fsaImage: ImageView
    private lateinit var fsaImageFallbackTextView: TextView
    private lateinit var fsaLastInpectionTextView: TextView
    private lateinit var fsaDescriptionTextView: TextView
    private lateinit var findOutAboutFsaButton: TextView
    private lateinit var cuisinesHeader: TextView
    private lateinit var cuisinesDescription: TextView
    private lateinit var contentCuisines: ViewGroup

    /**
     * Created in initOpeningTimesViews; it gets its data both from the restaurant observer and
     * from showOpeningTimes.
     */
    private lateinit var openingTimesAdapter: OpeningTimesAdapter
    private lateinit var viewPager: ViewPager2


    /**
     * The name of each entry is used as a fragment result key in registerFragmentResultListeners.
     */
    enum class ErrorScreen {
        ERROR_PRIMARY_BUTTON_INFO_SCREEN
    }

    private var previousMapState = Integer.MAX_VALUE

    // 0 = map collapsed, 1 = map expanded
    private var mapState = 0

    /**
     * Any value other than 1 counts as collapsed, so isMapCollapsed is simply the negation.
     */
    private fun isMapExpanded(): Boolean =
        mapState == 1

    private fun isMapCollapsed(): Boolean =
        !isMapExpanded()


    // Whether the FSA hygiene section is enabled
    private var fsaEnabled = false;

    // Check if alcohol licence id is available
    private var alcoholLicenceVisible = true

    // Check if openingTimes available
    private var openingTimesVisible = true

    // LatLng to display in the map
    private var latLong = LatLng(Double.MIN_VALUE, Double.MIN_VALUE)

    // Zoom level of the map
    private var zoomLevel = Float.MIN_VALUE
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws ten ids from ViewCompat's id generator before the layout is inflated; the returned
        // ids are discarded.
        repeat(10){ViewCompat.generateViewId()}

        // Must come before restoreMapState reads nothing injected, but before every later step,
        // since those use injected fields and the view model factory.
        injectDependencies()

        // Sets mapState before initViews registers the layout listener that checks it.
        restoreMapState(savedInstanceState)

        setContentView(binding.root)

        // The retry listener reads viewModel only when a result arrives, so registering it this
        // early does not create the view model.
        registerFragmentResultListeners()
        initViews()
        // mapView is only assigned inside initViews, so this forwarding has to follow it.
        mapView.onCreate(savedInstanceState)
        setupToolbar()

        // Starts the opening-times loading state before the load is requested and before the
        // observers are attached.
        bindView()
        loadRestaurant()
        // Also decides fsaEnabled, which collapseMap relies on when it restores sections.
        observeViewModel()

        // The collapsed map is the starting view, so the same event is logged as when the map
        // button collapses it.
        eventLogger.onEvent(screenViewSecondary())
    }

    private fun initViews() {
        toolbar = findViewById(R.id.toolbar)
        nestedScrollView = findViewById(R.id.nestedScrollView)
        // Removes itself on its first call, so it runs once, after the first layout pass. If
        // mapState was restored as 1, the map is expanded only then rather than during onCreate.
        nestedScrollView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                nestedScrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (mapState == 1) {
                    expandMap()
                }
            }
        })
        scrollingContent = findViewById(R.id.scrollingContent)

        initFsaViews()

        initLocationViews()

        initCuisinesViews()

        initTraderDeclarationViews()

        initAlcoholLicenceViews()

        initOpeningTimesViews()
    }

    private fun initLocationViews() {
        contentLocation = findViewById(R.id.contentLocation)
        mapViewContainer = findViewById(R.id.mapViewContainer)
        mapView = findViewById(R.id.mapView)
        // Gives the map wrapper the scroll view that contains it.
        mapView.nestedScrollView = nestedScrollView

        expandMapFab = findViewById(R.id.expandMapFab)
        // Toggles between the two map states and logs the matching screen event. The content
        // description is flipped so that it names the action the next tap will perform.
        expandMapFab.setOnClickListener {
            when (mapState) {
                0 -> {
                    expandMap()
                    eventLogger.onEvent(screenViewPrimary())
                    it.contentDescription = getString(R.string.collapse_map_content_description)
                }
                1 -> {
                    collapseMap()
                    eventLogger.onEvent(screenViewSecondary())
                    it.contentDescription = getString(R.string.expand_map_content_description)
                }
            }
        }

        locationLoading = findViewById(R.id.locationLoading)
        addressLine1TextView = findViewById(R.id.addressLine1TextView)
        addressLine2TextView = findViewById(R.id.addressLine2TextView)
        emailButton = findViewById(R.id.emailButton)
    }

    private fun setupToolbar() {
        // The home/up button enabled here is handled in onOptionsItemSelected.
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    private fun showError(infoError: RepositoryError) {
        // Reached for every repository error except RepositoryError.Ignored, which
        // observeViewModel handles itself.
        ErrorDialogHelper(this, supportFragmentManager).showErrorDialog(infoError)
    }

    /**
     * Reverses expandMap. Each section is shown again only when its flag says it should be
     * visible, so sections the presenter hid stay hidden.
     */
    private fun collapseMap() {
        mapState = 0
        mapView.expanded = false

        if (fsaEnabled) {
            fsaContent.visibility = View.VISIBLE
        }
        if (alcoholLicenceVisible) {
            contentAlcoholLicence.visibility = View.VISIBLE
        }
        if (openingTimesVisible) {
            contentOpeningTimes.visibility = View.VISIBLE
        }

        // Puts back the location layout that expandMap replaced, using constraints built from the
        // same binding.
        val expandedSet = ContentLayoutBuilder.buildExpandedConstraints(binding.contentLocationBinding)
        expandedSet.applyTo(contentLocation)

        // Restores the card's rounded corners from the theme attribute; expandMap sets the radius
        // to 0.
        mapViewContainer.radius = resources.getDimensionPixelSize(
            resolveAttributeResourceId(DesignR.attr.jetRadiusRoundedC)
        ).toFloat()

        expandMapFab.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                DesignR.drawable.ic_pie_fullscreen_fullscreen_expand_large,
                theme
            )
        )
    }

    private fun expandMap() {
        mapState = 1
        // Scrolls to the top first so that the expanded map starts at the top of the content.
        nestedScrollView.scrollTo(0, 0)
        mapView.expanded = true

        // Hides only the hygiene and opening-times sections; collapseMap shows them again
        // according to their flags.
        fsaContent.visibility = View.GONE
        contentOpeningTimes.visibility = View.GONE

        // The collapsed constraint set is built against the scroll view as well as the location
        // binding.
        val collapsedSet =
            ContentLayoutBuilder.buildCollapsedConstraints(
                binding.contentLocationBinding,
                binding.nestedScrollView
            )
        collapsedSet.applyTo(contentLocation)

        mapViewContainer.radius = 0f

        expandMapFab.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                DesignR.drawable.ic_pie_fullscreen_fullscreen_exit_large,
                theme
            )
        )
    }

    /**
     * Builds the accessibility text for the hygiene image. The rating is included only when it is
     * exactly one character: with rating "4" the text is "<label>. 4. <imageUrl>", while an empty
     * rating or a longer one such as "Exempt" gives "<label>. <imageUrl>".
     */
    private fun hygieneImageDescription(hygieneResult: HygieneResult): String {
        return if (isEmpty(hygieneResult.rating) || hygieneResult.rating.length > 1) {
            String.format(
                Locale.UK, "%s. %s",
                getString(R.string.label_food_hygiene_rating),
                hygieneResult.imageUrl
            )
        } else {
            String.format(
                Locale.UK, "%s. %s. %s", getString(R.string.label_food_hygiene_rating),
                hygieneResult.rating,
                hygieneResult.imageUrl
            )
        }
    }

    /**
     * Builds the slug sent with the hygiene view event. If the status ends in "Rated" (any case),
     * the rating is used, otherwise the status. The result is lowercased with spaces turned into
     * underscores, so a status of "Awaiting Inspection" becomes "awaiting_inspection".
     */
    private fun hygieneRatingSlug(hygieneResult: HygieneResult): String =
        hygieneResult.run {
            if (status.endsWith(suffix = "Rated", ignoreCase = true)) rating else status
        }.lowercase(Locale.ROOT).replace(" ", "_")

    private fun injectDependencies() {
        // Builds the component only once per activity instance; a second call re-injects with the
        // existing component.
        if (!::restaurantInfoComponent.isInitialized) {
            restaurantInfoComponent = DaggerRestaurantInfoComponent.builder()
                .activity(this)
                .appComponent(application.unwrapValue())
                .build()
        }
        restaurantInfoComponent.inject(this)
    }

    private fun handleUpNavigation() {
        // A deep link restarts the app instead of finishing the activity
        if (isDeepLink) AppRestarter(this, this.navigator, restaurantSeoName).restartApp() else this.finish()
    }

    private fun observeViewModel() {

        // A null value is ignored. The adapter receives the opening times before the presenter
        // binds the rest, so tabs it attaches find the pages in place.
        viewModel.getRestaurantData().observe(this) { restaurant: DisplayRestaurant2? ->

            restaurant?.let {
                openingTimesAdapter.setDailyOpeningTimes(restaurant.info.openingTimesByService)
                infoBinder.bindRestaurant(this, restaurant)
            }
        }

        viewModel.getErrorData().observe(this) { error: RepositoryError? ->
            error?.let {

                // An Ignored error is not shown to the user. It is treated as a missing hygiene
                // result and passed on as a null binding.
                when (error) {
                    is RepositoryError.Ignored -> {
                        infoBinder.bindHygieneResult(
                            view = this,
                            hygieneResult = null
                        )
                    }
                    else -> showError(error)
                }

            }
        }

        // Read once per onCreate; the hygiene observer is registered only when the flag is on.
        fsaEnabled = featureFlagManager.isEnabled(FeatureFlag.GLOBAL_MENU_FSA)

        if (fsaEnabled) {
            viewModel.getHygieneResultData().observe(this) { hygieneResult: HygieneResult? ->
                infoBinder.bindHygieneResult(
                    view = this,
                    hygieneResult = hygieneResult
                )
            }
        } else {
            // With the flag off, the section is hidden, the missing-rating event is logged and the
            // hygiene shimmer is stopped.
            fsaContent.visibility = View.GONE
            hideHygieneRating()
            hideLoadingState()
        }
    }

    /**
     * true.apply runs the block and returns true, so the link click listener in
     * showDefaultFsaDescription always gets true. The block opens the ratings source URL
     * configured for the current country.
     */
    private fun openFsaLink() = true.apply {
        (findForCountry(restaurantInfoConfig.sources, countryCode) as RatingsSource).let { ratingSource ->
            openUrl(Uri.parse(ratingSource.url))
        }
        eventLogger.onEvent(clickFsaInfo())
    }

    private fun onFsaButtonClick(view: View) {
        // The tag is set in showHygieneDetails; a click before that, with no tag, does nothing.
        view.tag?.let {
            val hygieneResult = it as HygieneResult
            val intent = Uri.parse(hygieneResult.moreInfoUrl)
            openUrl(intent)
            eventLogger.onEvent(clickFsaRating(hygieneResult.rating))
        }
    }

    private fun registerFragmentResultListeners() {
        for (errorScreen in ErrorScreen.values()) {
            when (errorScreen) {
                // When the error dialog posts a result under this key, a retry event with the same
                // SEO name is sent to the view model. The listener is bound to this activity's
                // lifecycle.
                ErrorScreen.ERROR_PRIMARY_BUTTON_INFO_SCREEN -> supportFragmentManager.setFragmentResultListener(
                    errorScreen.name,
                    this
                ) { _, _ ->
                    viewModel.onEvent(RestaurantInfoEvent.RetryShowInfoEvent(restaurantSeoName))
                }
            }
        }
    }

    private fun restaurantDestination() =
        restaurantId.let {
            if (it == null) RestaurantDestination.DeepLink(restaurantSeoName)
            else RestaurantDestination.Menu(restaurantSeoName, it)
        }

    private fun loadRestaurant() {
        viewModel.handleInfoQuery(restaurantDestination())
    }

    //region Private initViews

    private fun restoreMapState(savedInstanceState: Bundle?) {
        // Without a saved state, mapState keeps its initial 0 (collapsed). The key must match the
        // one written in onSaveInstanceState.
        savedInstanceState?.apply {
            mapState = getInt("MAP_STATE_BUNDLE_KEY", 0)
        }
    }


    private fun initAlcoholLicenceViews() {
        contentAlcoholLicence = findViewById(R.id.contentAlcoholLicence)
        alcoholLicenceLoading = findViewById(R.id.alcoholLicenceLoading)
        alcoholLicenceDescriptionTextView = findViewById(R.id.alcoholLicenceDescriptionTextView)
    }

    private fun initOpeningTimesViews() {

        contentOpeningTimes = findViewById(R.id.contentOpeningTimes)

        openingTimesTabLayout = findViewById(R.id.serviceTypeTabLayout)

        openingTimesAdapter = OpeningTimesAdapter(this)

        viewPager = findViewById(R.id.openingTimesPager)
        // Tabs are attached later by TabLayoutMediator in showServiceTypes or showOpeningTimes,
        // once their labels are known.
        viewPager.adapter = openingTimesAdapter
    }

    private fun initTraderDeclarationViews() {
        contentTraderDeclaration = findViewById(R.id.contentTraderDeclaration)
        traderDeclaration = findViewById(R.id.traderDeclaration)
    }

    private fun initCuisinesViews() {
        cuisinesHeader = findViewById(R.id.cuisinesHeader)
        cuisinesDescription = findViewById(R.id.cuisinesDescription)
        contentCuisines = findViewById(R.id.contentCuisines)
    }

    private fun initFsaViews() {

        fsaContent = findViewById(R.id.contentFsa)
        fsaImage = findViewById(R.id.fsaImage)
        fsaImageFallbackTextView = findViewById(R.id.fsaImageFallbackTextView)
        fsaLoadingShimmer = findViewById(R.id.fsaLoadingShimmer)
        fsaLastInpectionTextView = findViewById(R.id.fsaLastInspectionTextView)
        fsaDescriptionTextView = findViewById(R.id.fsaDescriptionTextView)
        findOutAboutFsaButton = findViewById(R.id.findOutAboutFsaButton)

        // The listener receives the button itself, so onFsaButtonClick can read the HygieneResult
        // stored in its tag.
        findOutAboutFsaButton.setOnClickListener { view: View -> onFsaButtonClick(view) }
    }

    //endregion

    //region RestaurantInfoView implementation

    private fun bindView() {
        // Delegates to the presenter, which calls back into this view to show the loading state.
        infoBinder.showOpeningTimesLoading(this)
    }

    override fun showInspectionDate(formattedInspectionDate: String) {
        fsaLastInpectionTextView.visibility = View.VISIBLE
        // Setting the background to null here, and in the other hygiene methods, drops the view's
        // background once real content is shown.
        fsaLastInpectionTextView.background = null
        fsaLastInpectionTextView.text =
            getString(R.string.last_inspection_date, formattedInspectionDate)
    }

    override fun showHygieneText(text: String) {
        fsaImageFallbackTextView.text = text
        fsaImageFallbackTextView.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the image's space in the layout while the fallback text
        // is shown.
        fsaImage.visibility = View.INVISIBLE
        fsaImage.background = null
    }

    override fun showServiceTypes(serviceTypes: List<String>) {

        // The section is not shown while the map is expanded, but the flag is set anyway so that
        // collapseMap shows it later.
        if (isMapCollapsed()) {
            contentOpeningTimes.visibility = View.VISIBLE
        }
        openingTimesVisible = true

        // Each tab's label is taken by position, so serviceTypes needs at least as many entries as
        // the adapter has pages, or the lookup throws.
        TabLayoutMediator(openingTimesTabLayout, viewPager) { tab, position ->
            tab.text = serviceTypes[position]
        }.attach()
    }

    override fun onImageLoaded() {
        fsaImage.background = null
    }

    /**
     * Shows the generic hygiene text with the country's ratings URL in it. Any link tapped in that
     * text opens the same URL through openFsaLink and logs clickFsaInfo.
     */
    fun showDefaultFsaDescription() {
        // Gets URL for food hygiene for the current country
        (findForCountry(restaurantInfoConfig.sources, countryCode) as RatingsSource).let {

            //Set the default description for fsa on the text view
            fsaDescriptionTextView.text =
                getString(R.string.label_default_food_hygiene_text, it.url)
            fsaDescriptionTextView.background = null

            //Open the food hygiene page when a link in the text is tapped
            fsaDescriptionTextView.setLinksClickable(true)
            fsaDescriptionTextView.movementMethod =
                BetterLinkMovementMethod.linkify(1, fsaDescriptionTextView)
                    .setOnLinkClickListener { _: TextView?, _: String? ->
                        openFsaLink()
                    }
        }
    }

    override fun showReportUrl(reportRestaurantUrl: String) {

        // The report link is drawn with Compose; a tap opens reportRestaurantUrl in the default
        // browser. The view itself is made visible by showReportButton.
        binding.contentReportButtonView.apply {
            setContent {
                JetTheme {
                    ContentReportLink(getString(R.string.report_legal_concern)) {
                        launchInDefaultBrowser.openUrlInDefaultBrowser(
                            this@RestaurantInfoActivity,
                            reportRestaurantUrl
                        )
                    }
                }
            }
        }
    }

    override fun showMapLocation(latLong: LatLng, zoomLevel: Float) {

        locationLoading.visibility = View.GONE
        // The coordinates and zoom are stored before the async map request because onMapReady
        // reads them from these fields.
        this.latLong = latLong
        this.zoomLevel = zoomLevel

        mapView.getMapAsync(this)

        mapViewContainer.visibility = View.VISIBLE
        // The map card and expand button appear only once a location exists; hideMapLocation hides
        // the card instead.
        expandMapFab.show()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Applies the raw map style, turns off the map toolbar, moves the camera to the stored
        // position and marks that position.
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.maps_style_json))
        googleMap.uiSettings.setMapToolbarEnabled(false)
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(this.latLong, this.zoomLevel))
        googleMap.addMarker(MarkerOptions().position(this.latLong))
    }

    override fun showAddressLine1(address: String) {
        addressLine1TextView.visibility = View.VISIBLE
        addressLine1TextView.text = address
    }

    override fun hideLoadingState() {
        // Stops only the hygiene shimmer; the other loading views are hidden by their own
        // show/hide methods.
        fsaLoadingShimmer.stopShimmer()
    }

    override fun showTraderDeclarationText(declaration: SpannableStringBuilder) {
        contentTraderDeclaration.visibility = View.VISIBLE
        traderDeclaration.text = declaration
        // LinkMovementMethod makes the spans in the declaration respond to taps.
        traderDeclaration.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun showColophon(displayColophon: DisplayColophon?) {
        val composeView = binding.colophonView
        composeView.run {
            // The view is made visible even when displayColophon is null; in that case the Compose
            // content is empty.
            visibility = View.VISIBLE
            setContent {
                JetTheme {
                    displayColophon?.let {

                        ColophonSection(
                            displayColophon = it,
                            brandResourceString = variantStringPicker.getBrandName(),
                            infoEmail = infoEmailCountryConfig.get(),
                            onEuCommissionLinkClick = { url ->
                                launchInDefaultBrowser.openUrlInDefaultBrowser(
                                    composeView.context,
                                    it.disputeResolutionUrl
                                )
                            },
                            onSendEmailClick = { email ->
                                val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                                    // ACTION_SENDTO with a mailto URI; the address is also passed
                                    // as EXTRA_EMAIL.
                                    data = Uri.parse("mailto:$email")
                                    putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                                }
                                if (emailIntent.resolveActivity(composeView.context.packageManager) != null)
                                    composeView.context.startActivity(emailIntent)
                            },
                            onLearnMoreClick = { link ->
                                launchInDefaultBrowser.openUrlInDefaultBrowser(
                                    composeView.context,
                                    it.traderStatusLink
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    override fun loadHygieneImage(hygieneResult: HygieneResult, imageLoadingCallback: Callback?) {

        // The image tag, the Picasso request and the content description are all set before the
        // load starts; the presenter's callback is passed on to Picasso unchanged.
        fsaImage.tag = hygieneResult.alternativeText
        fsaImage.contentDescription = hygieneImageDescription(hygieneResult)

        picasso
            .load(hygieneResult.alternativeText)
            .into(fsaImage, imageLoadingCallback)
    }

    override fun showHygieneDetails(hygieneResult: HygieneResult) {
        fsaDescriptionTextView.setText(R.string.label_food_hygiene_description)
        fsaDescriptionTextView.background = null
        // Stores the result on the button so onFsaButtonClick can open its moreInfoUrl and log its
        // rating.
        findOutAboutFsaButton.tag = hygieneResult
        eventLogger.onEvent(
            viewFsaRating(hygieneRatingSlug(hygieneResult))
        )
    }

    override fun showAlcoholLicense(alcoholLicenseId: String) {
        // As in showServiceTypes, the section waits for the map to collapse, while the flag
        // records that it should be shown.
        if (isMapCollapsed()) {
            contentAlcoholLicence.visibility = View.VISIBLE
        }

        alcoholLicenceVisible = true

        // The licence id fills the placeholder in the alcohol_license_text resource string; the
        // shimmer is then removed.
        alcoholLicenceDescriptionTextView.text =
            String.format(getString(R.string.alcohol_license_text), alcoholLicenseId)
        alcoholLicenceDescriptionTextView.visibility = View.VISIBLE
        alcoholLicenceLoading.visibility = View.GONE
    }

    override fun hideServiceTypes() {
        // Clearing the flag stops collapseMap from showing the section again.
        openingTimesVisible = false
        contentOpeningTimes.visibility = View.GONE
    }

    private fun openUrl(uri: Uri) {
        // Opens the URI with ACTION_VIEW, which lets the system choose the handling app.
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun hideCuisines() {
        contentCuisines.visibility = View.GONE
    }

    override fun hideHygieneReport() {
        // With no report to show, the default description with its ratings link is shown and the
        // other hygiene views are hidden.
        showDefaultFsaDescription()

        fsaImage.visibility = View.GONE
        fsaImageFallbackTextView.visibility = View.GONE
        fsaLastInpectionTextView.visibility = View.GONE
        findOutAboutFsaButton.visibility = View.GONE
    }

    override fun hideRestaurantNote() {
        binding.contentAboutUsView.visibility = View.GONE
    }

    override fun hideOpeningTimes() {
        locationLoading.visibility = View.VISIBLE
    }

    override fun showEmailAddress(email: String) {
        emailButton.visibility = View.VISIBLE
        emailButton.setOnClickListener {
            // Navigation to the email screen goes through the router with the address captured
            // when this method ran.
            navigator.route(this, EmailDestination(email))
        }
    }

    override fun showRestaurantNote(aboutText: String) {
        binding.contentAboutUsView.visibility = View.VISIBLE
        // The about text is drawn in Compose as an expandable block under the "about" header.
        binding.contentAboutUsView.setContent {
            JetTheme {
                ExpandableText(
                    title = getString(R.string.content_header_about),
                    description = aboutText,
                )
            }
        }
    }

    override fun showOpeningTimes(loadingData: List<DisplayOpeningTimesByService>) {

        // Unlike showServiceTypes, this shows the section even while the map is expanded, and
        // every tab is labelled with the delivery string.
        openingTimesAdapter.setDailyOpeningTimes(loadingData)
        contentOpeningTimes.visibility = View.VISIBLE
        openingTimesVisible = true

        TabLayoutMediator(openingTimesTabLayout, viewPager) { tab, _ ->
            tab.text = resources.getString(R.string.delivery)
        }.attach()
    }

    override fun showFormattedAddress(address: String) {
        addressLine2TextView.visibility = View.VISIBLE
        addressLine2TextView.text = address
    }

    override fun hideInspectionDate() {
        fsaLastInpectionTextView.visibility = View.GONE
    }

    override fun showReportButton() {
        binding.contentReportButtonView.visibility = View.VISIBLE
    }

    override fun hideAlcoholLicense() {
        alcoholLicenceVisible = false
        contentAlcoholLicence.visibility = View.GONE
    }

    override fun hideMapLocation() {
        mapViewContainer.visibility = View.GONE
        locationLoading.visibility = View.GONE
    }

    override fun showCuisines(cuisines: String) {
        contentCuisines.visibility = View.VISIBLE
        cuisinesDescription.text = cuisines
    }

    override fun hideHygieneRating() {
        // Only logs the rating error event; the hygiene views are changed elsewhere.
        eventLogger.onEvent(fsaRatingError())
    }

    override fun openTraderDeclaration() {
        // The help article id is read from the injected provider when the declaration is opened.
        navigator.route(this, HelpArticleDestination(helpArticleIdConfiguration.get()))
    }

    //endregion

    override fun onBackPressed() {
        // While the map is expanded, Back collapses it instead of leaving the screen.
        when (mapState) {
            0 -> super.onBackPressed()
            1 -> collapseMap()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The map view receives each lifecycle callback below, after the matching super call, as
        // Google Maps MapView requires.
        mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in setupToolbar either restarts the app for a deep link or finishes
        // the activity.
        if (item.itemId == android.R.id.home) {
            handleUpNavigation()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Leaves a crash-log breadcrumb each time the screen resumes.
        crashLogger.logBreadcrumb("onResume","Global InfoActivity")
        mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves only the map state; restoreMapState reads it back with the same key in the next
        // onCreate.
        outState.putInt("MAP_STATE_BUNDLE_KEY", mapState)
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // This overload also passes the outgoing bundle to the map view so that it can save its
        // state.
        mapView.onSaveInstanceState(outState)
    }
}
