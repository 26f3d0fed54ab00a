/*
 * Shows a restaurant's reviews screen: a header with the average rating, a Compose star bar and
 * count text, above a RecyclerView of review items fed by RestaurantViewModel. onCreate runs in a
 * fixed order: dependencies are injected first, then views are looked up, intent extras read, and
 * the header and list bound. Only after that is the restaurant selected in the view model. The
 * activity also serves as ReviewsView and DeclarationView, so presenters push the title, the
 * based-on text and the declaration icon state back into it. Back and up navigation share one
 * path, which depends on whether a deep link opened the screen.
 */
package com.renvalio.reviews.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.VERTICAL
import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry.menuReviews
import config.CountryCode
import app.crashlog.CrashLogger
import jet.ui.compose.RatingsConfig
import jet.ui.compose.JetRatingBar
import help.destination.HelpArticleDestination
import app.feature.DsaContentReportFeature
import app.feature.MenuRestaurantReviewsLimitFeature
import app.language.LanguageSettings
import app.navigation.DestinationRouter
import app.reviews.di2.ReviewsComponent2
import app.reviews.di2.ReviewsComponentFactory
import app.reviews5.HelpCenterLinks
import app.reviews5.ReviewDeclarationDialog
import app.reviews4.ReviewItemPresenter
import app.reviews4.ReviewsAdapter
import app.reviews4.DeclarationView
import app.reviews4.ReviewsTitlePresenter
import app.reviews4.ReviewsDeclarationPresenter
import app.reviews4.ReviewsView
import app.reviews4.TaskStackNavigator
import app.reviews.res.LayoutIds
import app.reviews.res.StringIds
import app.reviews.res.ViewIds
import app.reviews.viewmodel.RestaurantViewModel
import app.reviews.viewmodel.RestaurantViewModelFactory
import app.spans.ToggleableItemAnimator
import app.elevation.AppTheme
import app.tracking.TrackingEvent
import app.variant.BrandStringFormatter
import app.weblinks.BrowserLauncher
import app.weblinks.ReportUrlBuilder

class ReviewsActivity : AppCompatActivity(), ReviewsView, DeclarationView {

    /**
     * Resolved lazily on first access, so viewModelFactory must already be assigned. The first
     * access is in bindReviews, which runs after initContentBinder.
     */
    private val viewModel by viewModels<RestaurantViewModel> { viewModelFactory }

    lateinit var viewModelFactory: RestaurantViewModelFactory

    private lateinit var ratingBar: ComposeView
    private lateinit var recyclerView: RecyclerView
    private lateinit var averageTextView: TextView
    private lateinit var basedOnTextView: TextView
    private lateinit var reviewsDeclarationImageView: ImageView
    private lateinit var toolbar: Toolbar
    private lateinit var restaurantName: String
    private lateinit var restaurantSeoName: String

    /**
     * These fields are lateinit, so reading one before it is assigned throws
     * UninitializedPropertyAccessException. onCreate calls initContentBinder before the first
     * read, in logScreenView.
     */
    lateinit var eventLogger: AnalyticsListener
    lateinit var crashLogger: CrashLogger
    lateinit var reviewsDeclarationBinder: ReviewsDeclarationPresenter
    lateinit var variantStringPicker: BrandStringFormatter
    lateinit var countryCode: CountryCode
    lateinit var navigator: DestinationRouter
    lateinit var appLocaleManager: LanguageSettings
    lateinit var reportProblemUrlGenerator: ReportUrlBuilder
    lateinit var reviewsCountBinder: ReviewsTitlePresenter
    lateinit var menuRestaurantReviewsLimitFeature: MenuRestaurantReviewsLimitFeature
    lateinit var menuDsaContentReportFeature: DsaContentReportFeature
    lateinit var launchInDefaultBrowser: BrowserLauncher
    lateinit var helpArticleIdConfiguration: HelpCenterLinks

    private lateinit var restaurantId: String
    /**
     * These defaults only matter until readIntentExtras overwrites them in onCreate.
     */
    private var numberOfRatings: Long = 0
    private var ratingAverage: Double = 0.0
    private var isDeepLink = false

    /**
     * Each constant's name serves as a fragment result key in registerFragmentResults, and each
     * new constant needs its own branch there.
     */
    enum class FragmentResultKey {
        DECLARATION_PRIMARY_BUTTON_REVIEWS_SCREEN
    }

    /**
     * Creates the component at most once per activity instance, then injects this activity's
     * public lateinit fields. It must run before any injected field is used.
     */
    private fun initContentBinder() {
        if (contentBinder == null) {
            contentBinder = ReviewsComponentFactory
                .createComponent(application)
        }
        contentBinder?.inject(this)
    }

    private var contentBinder: ReviewsComponent2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_reviews)
        initContentBinder()
        // Only registers a listener here; navigator and helpArticleIdConfiguration are read when a
        // result arrives, not now.
        registerFragmentResults()
        logScreenView()
        bindViews()
        setupToolbar()
        readIntentExtras()
        bindData()
        configureRecyclerView()
        bindReviews(restaurantName)
        // Runs last, once the adapter and its items and summary observers are in place, so that
        // loaded reviews have a list to go to.
        viewModel.selectRestaurant(restaurantId)
    }

    private fun logScreenView() {
        eventLogger.onEvent(TrackingEvent.newBuilder("Screen").putString("screen", menuReviews).build())
    }

    override fun onResume() {
        super.onResume()
        crashLogger.logBreadcrumb("onResume", "Global ReviewsActivity")
    }

    private fun bindViews() {
        recyclerView = findViewById(ViewIds.recyclerView)
        toolbar = findViewById(ViewIds.toolbar)
        ratingBar = findViewById(ViewIds.ratingBar)
        basedOnTextView = findViewById(ViewIds.basedOnTextView)
        averageTextView = findViewById(ViewIds.averageTextView)
        // A tap on the info icon shows ReviewDeclarationDialog, not a help article. Routing to the
        // article happens in the listener from registerFragmentResults.
        reviewsDeclarationImageView =
            findViewById<ImageView>(ViewIds.reviewsDeclarationInfoImageView).apply {
                setOnClickListener {
                    openHelpArticle()
                }
            }
    }

    private fun configureRecyclerView() {
        recyclerView.layoutManager =
            LinearLayoutManager(this, VERTICAL, false)
        recyclerView.itemAnimator = ToggleableItemAnimator()
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * Missing extras become "", 0, 0.0 or false rather than null. restaurantId can therefore be
     * empty without throwing, and an intent without "ratingAverage" shows 0.0 in the header.
     */
    private fun readIntentExtras() {
        restaurantName = intent.getStringExtra("restaurantName") ?: ""
        restaurantId = intent.getStringExtra("restaurantId") ?: ""
        numberOfRatings = intent.getLongExtra("numberOfRatings", 0)
        ratingAverage = intent.getDoubleExtra("ratingAverage", 0.0)
        isDeepLink = intent.getBooleanExtra("Dispatcher.DeepLink", false)
        restaurantSeoName = intent.getStringExtra("restaurantSeoName") ?: ""
    }

    /**
     * The parameter shadows the restaurantName field, and onCreate passes that same field. The
     * retry lambda lets the adapter ask the view model to reload.
     */
    private fun bindReviews(restaurantName: String) {
        val presenter = ReviewItemPresenter(
            restaurantName,
            restaurantId,
            appLocaleManager,
            reportProblemUrlGenerator,
            this,
            menuDsaContentReportFeature,
        )
        val itemAdapter = ReviewsAdapter(
            presenter,
            resources,
            launchInDefaultBrowser,
            { viewModel.retry() },
        )
        recyclerView.adapter = itemAdapter
        // Each emitted list replaces the adapter's list through submitList.
        viewModel.items.observe(this) { reviews ->
            itemAdapter.submitList(reviews)
        }
        // Null summary values are skipped, so the adapter keeps its last network state.
        viewModel.summary.observe(this) {
            if (it != null) itemAdapter.submitNetworkState(it)
        }
    }

    private fun openHelpArticle() {
        val reviewDeclarationDialog = ReviewDeclarationDialog(this, supportFragmentManager)
        reviewDeclarationDialog.showDeclaration(
            restaurantName,
            variantStringPicker,
        )
    }

    private fun bindData() {
        // Passes this activity as the ReviewsView, through which the presenter can set the title
        // and the based-on text from numberOfRatings.
        reviewsCountBinder.present(
            this,
            numberOfRatings,
            this,
            menuRestaurantReviewsLimitFeature,
        )
        // Formats the string resource with the average and the fixed scale 5, so an average of 4.3
        // is passed as the arguments 4.3 and 5.
        averageTextView.text = resources.getString(
            StringIds.rating_average,
            ratingAverage,
            5
        )
        ratingBar.apply {
            // Keeps the composition until the view tree's lifecycle is destroyed, not only until
            // the view detaches. The bar receives ratingAverage as a Float, e.g. 4.3f, with
            // maxRating 5.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    JetRatingBar(
                        rating = ratingAverage.toFloat(),
                        modifier = Modifier
                            .size(24.dp)
                            .padding(bottom = 4.dp)
                            .testTag("headerRatingBar"),
                        config = RatingsConfig(maxRating = 5),
                    )
                }
            }
        }
        // showDeclaration is the only place here that makes the info icon visible and gives it a
        // content description.
        reviewsDeclarationBinder.present(this)
    }

    override fun setBasedOnText(basedOnText: String) {
        basedOnTextView.text = basedOnText
    }

    override fun setTitle(reviewsTitle: String) {
        // Does nothing if there is no support action bar; setupToolbar installs one from the
        // layout's toolbar.
        supportActionBar?.title = reviewsTitle
    }

    override fun showDeclaration() {
        reviewsDeclarationImageView.apply {
            contentDescription =
                variantStringPicker.formatBrandString(StringIds.reviews_declaration_content_description)
            visibility = View.VISIBLE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The up arrow enabled in setupToolbar takes the same path as the system back button.
            android.R.id.home -> {
                navigateBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onBackPressed() {
        navigateBack()
    }

    private fun navigateBack() {
        // Opened from a deep link: rebuild the back stack instead of just closing.
        if (isDeepLink) {
            // Passes restaurantSeoName, which is "" when the intent lacked that extra.
            TaskStackNavigator(this, navigator, restaurantSeoName).restartApp()
        } else {
            // A plain finish returns to whichever activity lies below this one in the task.
            finish()
        }
    }

    private fun registerFragmentResults() {
        FragmentResultKey.values().forEach {
            when (it) {
                FragmentResultKey.DECLARATION_PRIMARY_BUTTON_REVIEWS_SCREEN -> {
                    // The listener is tied to this activity's lifecycle, and it ignores the
                    // request key and the bundle. Any result posted under this key routes to a
                    // help article whose id is read from helpArticleIdConfiguration at that
                    // moment.
                    supportFragmentManager.setFragmentResultListener(it.name, this) { _, _ ->
                        navigator.route(
                            this,
                            HelpArticleDestination(
                                helpArticleIdConfiguration.get()
                            )
                        )
                    }
                }
            }
        }
    }
}
