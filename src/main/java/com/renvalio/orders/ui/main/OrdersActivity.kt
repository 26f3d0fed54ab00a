package com.renvalio.orders.ui.main

import activitylaunch.interceptLaunch
import activitysetup.prepareActivity
import android.Manifest
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController
import androidx.window.core.layout.WindowHeightSizeClass
import androidx.window.core.layout.WindowSizeClass
import androidx.window.core.layout.WindowWidthSizeClass
import androidx.window.layout.WindowMetricsCalculator
import appnavigation.Navigator
import app.auth.AuthEventDispatcher
import authevents.collectAuthEvents
import component.applicationComponent
import component.managedComponent
import countryorders.CountryOrdersConfig
import destinations.HomeDestination
import events.OrdersEventHandler
import featureflags.FeatureFlags
import feedback.LorroviaDirector
import inappreview.InAppReviewManager
import injection.DaggerOrdersActivityComponent
import injection.OrdersActivityComponent
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import layouts.OrdersSinglePaneLayout
import layouts.OrdersTwoPaneLayout
import app.crashlog.CrashLogger
import logging.logMessage
import app.orders2.OrderDetailsViewModel
import orders.refresh.OrderStatusRefreshListener
import orders.refresh.OrderStatusRefreshObserver
import orders.refresh.OrderStatusRefreshReceiver
import orders.ui.OrdersNavigator
import orders.ui.OrdersScreenLifecycleLogger
import ordersui.OrdersViewModel
import outcome.Outcome
import permissions.PermissionsChecker
import postorder.PostOrderContent
import app.orders.OrderScreenType
import app.elevation.AppTheme
import app.feedback.LorroviaCampaign
import app.feedback.LorroviaCampaignEvent
import viewmodel.ViewModelFactory

class OrdersActivity : AppCompatActivity(), OrderStatusRefreshListener {

    val managedComponent: OrdersActivityComponent by managedComponent {
        DaggerOrdersActivityComponent.builder()
            .activity(this)
            .baseComponent(applicationComponent(application))
            .build()
    }

    /**
     * A missing extra becomes an empty string, which the isNotBlank check in onCreate skips.
     */
    private val orderId: String by lazy {
        intent.getStringExtra("orderId") ?: ""
    }

    private val screenType: OrderScreenType? by lazy {
        intent.getSerializableExtra("screenType") as? OrderScreenType
    }

    private val reviewDeeplink: Boolean by lazy {
        intent.getBooleanExtra("com.renvalio.dispatcher.OrdersDispatcher.extras.EXTRA_REVIEW_DEEPLINK", false)
    }

    /**
     * Evaluated once per activity instance, so a later resize or rotation keeps the first choice
     * until the activity is recreated.
     */
    private val newLayoutEnabled: Boolean by lazy {
        isInAppReviewEligible()
    }

    lateinit var authEventDispatcher: AuthEventDispatcher
    lateinit var countryOrdersConfig: CountryOrdersConfig
    lateinit var crashLogger: CrashLogger
    lateinit var inAppReviewManager: InAppReviewManager
    lateinit var navigator: Navigator
    lateinit var orderDetailsViewModelFactory: OrderDetailsViewModel.Factory
    lateinit var orderStatusRefreshReceiver: OrderStatusRefreshReceiver
    lateinit var ordersEventHandler: OrdersEventHandler
    lateinit var featureFlags: FeatureFlags
    lateinit var ordersScreenLifecycleLogger: OrdersScreenLifecycleLogger
    lateinit var permissionsChecker: PermissionsChecker
    lateinit var postOrderContent: PostOrderContent
    lateinit var lorroviaDirector: LorroviaDirector
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: OrdersViewModel by viewModels { viewModelFactory }

    /**
     * registerForActivityResult must be called before the activity reaches STARTED; a property
     * initializer meets that.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ::onActivityResultReceived)

    override fun onCreate(savedInstanceState: Bundle?) {
        // interceptLaunch may consume the launch. super.onCreate(null) still runs so the Activity
        // contract holds before the early return, and null means no saved state is restored on
        // that path.
        val shouldBreak = interceptLaunch(this) { super.onCreate(null) }
        if (shouldBreak) return
        // Injection must come before anything reads the lateinit fields, including viewModel,
        // whose factory lambda reads viewModelFactory.
        managedComponent.inject(this)
        prepareActivity(this)
        super.onCreate(savedInstanceState)
        ordersScreenLifecycleLogger.attach(this)
        registerLifecycleObserver()
        observeAuthEvents()
        if (orderId.isNotBlank()) {
            viewModel.setOrderId(orderId)
        }
        setContent {
            AppTheme {
                renderContent()
            }
        }
    }

    @Composable
    private fun renderContent() {
        val navController = rememberNavController()
        // Keyed on navController, so the wrapper is rebuilt only when a new controller is created.
        val cacheNavController = remember(navController) { OrdersNavigator(navController) }
        if (newLayoutEnabled) {
            OrdersTwoPaneLayout(
                isReviewDeeplink = reviewDeeplink,
                viewModelFactory = { viewModelFactory },
                orderDetailsViewModelFactory = { orderDetailsViewModelFactory },
                screenWidth = getScreenSize(),
                screenType = screenType,
                postOrderContent = postOrderContent,
                navController = navController,
                executeCacheNavGraph = cacheNavController,
                context = { this },
                requestNotificationPermission = ::requestNotificationPermission,
                launchInAppReviewFlow = ::attemptToLaunchInAppReviewFlow,
                navigateBack = ::onBackPressed,
                navigateHomeAndFinish = ::navigateHomeAndFinish,
                sendLorroviaEvent = ::sendLorroviaEvent
            )
        } else {
            OrdersSinglePaneLayout(
                isReloadActive = false,
                screenWidth = getScreenSize(),
                screenType = screenType,
                postOrderContent = postOrderContent,
                orderId = orderId,
                isReviewDeeplink = reviewDeeplink,
                context = { this },
                viewModelFactory = { viewModelFactory },
                orderDetailsViewModelFactory = { orderDetailsViewModelFactory },
                nestedNavController = navController,
                executeCacheNavGraph = cacheNavController,
                requestNotificationPermission = ::requestNotificationPermission,
                launchInAppReviewFlow = ::attemptToLaunchInAppReviewFlow,
                sendLorroviaEvent = ::sendLorroviaEvent,
                navigateBack = ::onBackPressed,
                navigateHomeAndFinish = ::navigateHomeAndFinish
            )
        }
    }

    private fun getScreenSize(): WindowSizeClass {
        val metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
        val width = metrics.bounds.width()
        val height = metrics.bounds.height()
        val density = resources.displayMetrics.density
        // Converts pixels to dp before classifying; 1600 px wide at density 2.0 gives 800 dp.
        return WindowSizeClass.compute(width / density, height / density)
    }

    // True for an expanded width whose height is not compact.
    private fun isInAppReviewEligible(): Boolean {
        val windowSize = getScreenSize()
        val widthSizeClass = windowSize.windowWidthSizeClass
        val heightSizeClass = windowSize.windowHeightSizeClass
        return widthSizeClass == WindowWidthSizeClass.EXPANDED && heightSizeClass != WindowHeightSizeClass.COMPACT
    }

    override fun onBackPressed() {
        val wasHandled = handleBackPress()
        if (wasHandled.not()) {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    private fun onActivityResultReceived(granted: Boolean) {
        // The permission result needs no handling.
    }

    override fun onOrderStatusRefresh(orderId: String, orderStatus: String) {
        viewModel.refreshOrders()
    }

    private fun handleBackPress(): Boolean {
        // Only the confirmation screen overrides back. It goes home and finishes and reports the
        // press as handled. Every other screen type, including null, falls through to the default
        // behaviour.
        return when (screenType) {
            OrderScreenType.CONFIRMATION -> {
                navigateHomeAndFinish()
                true
            }
            else -> {
                false
            }
        }
    }

    private fun observeAuthEvents() {
        // Auth events trigger the same full order refresh.
        collectAuthEvents(this, authEventDispatcher, { viewModel.refreshOrders() })
    }

    private fun navigateHomeAndFinish() {
        // finish() follows navigation so this screen is not left on the back stack.
        navigator.navigate(this, HomeDestination())
        finish()
    }

    private fun sendLorroviaEvent(
        lorroviaEvent: LorroviaCampaignEvent,
    ) {
        val surveyId = when (lorroviaEvent.campaign) {
            LorroviaCampaign.OrderTracking -> {
                countryOrdersConfig.orderTrackingCampaignId
            }
            LorroviaCampaign.OrderDetails -> {
                countryOrdersConfig.orderDetailsCampaignId
            }
            LorroviaCampaign.OrderConfirmation -> {
                // The confirmation campaign is shown only when this activity was opened as the
                // confirmation screen; otherwise surveyId is null and only a log line is written.
                if (screenType == OrderScreenType.CONFIRMATION) countryOrdersConfig.orderConfirmationCampaignId else null
            }
        }
        if (surveyId != null) {
            lorroviaDirector.showCampaign(
                this,
                supportFragmentManager,
                lorroviaEvent.eventName,
                TimeUnit.SECONDS.toMillis(2),
                surveyId
            )
        } else {
            logMessage("/!\\/!\\ LORROVIA CAMPAIGN NOT CONFIGURED /!\\/!\\")
        }
    }

    private fun registerLifecycleObserver() {
        // The observer ties the refresh receiver to this lifecycle, with this activity as the
        // listener; each refresh reloads the whole order list, whatever orderId it names.
        val delegate = OrderStatusRefreshObserver(this, orderStatusRefreshReceiver, this)
        lifecycle.addObserver(delegate)
    }

    private fun requestNotificationPermission() {
        // The permission dialog is requested only when the permission is not already granted.
        val isDenied = permissionsChecker.isNotificationPermissionGranted().not()
        if (isDenied) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun attemptToLaunchInAppReviewFlow() {
        // Runs in lifecycleScope, so the review request is cancelled if the activity is destroyed
        // first. A failure is only logged and no review flow is shown.
        lifecycleScope.launch {
            when (val result = inAppReviewManager.requestReviewInfo()) {
                is Outcome.Failure -> crashLogger.logError(result.error)
                is Outcome.Success -> inAppReviewManager.launchReviewFlow(this@OrdersActivity, result.value)
            }
        }
    }
}
