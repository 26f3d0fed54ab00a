/*
 * Hosts the orders screens in Compose and picks a dual-pane or single-pane layout from the window
 * size. onCreate may hand the launch off to rerouteIfNotReady. Otherwise it injects dependencies
 * from OrdersComponent, registers lifecycle logging, an order-status refresh observer and
 * auth-event listening, preselects the order from the intent and sets the content. The composables
 * get callbacks into this activity for notification permission, in-app review, feedback campaign
 * events, back handling and going home. Both order-status refreshes and authentication events end
 * in viewModel.refreshOrders.
 */
package com.renvalio.orders.ui.main

import javax.inject.Inject
import processdeath.rerouteIfNotReady
import bottomnav.applyNoAnimationTheme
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
import app.navigation.DestinationRouter
import app.auth.AuthEventDispatcher
import app.auth.events.onAuthenticationEvent
import app.di3.AppComponent
import com.renvalio.di.managedComponent
import component.requireAppComponent
import countryorders.CountryOrdersConfig
import navigation.redirect2.GlobalHomeDestination
import config.CountryCode
import environment.Environment
import app.feedback2.FeedbackDirector
import inappreview.InAppReviewManager
import app.modules.DaggerOrdersComponent
import app.modules.OrdersComponent
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import orders.navigation.OrdersDualPaneScreen
import orders.navigation.OrdersScreen
import app.crashlog.CrashLogger
import app.crashlog.DebugLogger
import app.orders2.OrderDetailsViewModel
import orders.refresh.OrderStatusRefreshListener
import orders.refresh.OrderStatusRefreshObserver
import orders.refresh.OrderStatusRefreshReceiver
import orders.ui.OrdersNavigator
import orders.ui.OrdersScreenLifecycleLogger
import orders.ui.OrdersSnapshotViewModel
import app.result.Result
import app.injection.app.PermissionChecker
import app.zalsatix.ZalsaTixBinder
import app.orders.OrderScreenType
import app.elevation.AppTheme
import app.feedback.LorroviaCampaign
import app.feedback.LorroviaCampaignEvent
import app.viewmodel.ViewModelFactory

class OrdersActivity : AppCompatActivity(), OrderStatusRefreshListener {

    /**
     * Builds the OrdersComponent from this activity and the application's AppComponent. The cast
     * throws ClassCastException if requireAppComponent returns some other component type.
     */
    val managedComponent: OrdersComponent by managedComponent {
        DaggerOrdersComponent.builder()
            .activity(this)
            .appComponent(application.requireAppComponent() as AppComponent)
            .build()
    }

    /**
     * A missing extra becomes an empty string. onCreate then skips selectOrder, but OrdersScreen
     * still receives the empty id.
     */
    private val orderId: String by lazy {
        intent.getStringExtra("orderId") ?: ""
    }

    /**
     * The safe cast gives null when the extra is absent or of another type. handleBackPress then
     * falls to its else branch, so back keeps the default behaviour.
     */
    private val screenType: OrderScreenType? by lazy {
        intent.getSerializableExtra("screenType") as? OrderScreenType
    }

    private val reviewDeeplink: Boolean by lazy {
        intent.getBooleanExtra("com.renvalio.dispatcher.OrdersDispatcher.extras.EXTRA_REVIEW_DEEPLINK", false)
    }

    /**
     * Evaluated once, on first access in renderContent. A later resize or rotation does not switch
     * between the dual-pane and single-pane layouts until the activity is recreated.
     */
    private val newLayoutEnabled: Boolean by lazy {
        isInAppReviewEligible()
    }

    @Inject
    lateinit var authEventDispatcher: AuthEventDispatcher
    @Inject
    lateinit var countryOrdersConfig: CountryOrdersConfig
    @Inject
    lateinit var crashLogger: CrashLogger
    @Inject
    lateinit var inAppReviewManager: InAppReviewManager
    @Inject
    lateinit var navigator: DestinationRouter
    @Inject
    lateinit var orderDetailsViewModelFactory: OrderDetailsViewModel.ViewModelFactory
    @Inject
    lateinit var orderStatusRefreshReceiver: OrderStatusRefreshReceiver
    @Inject
    lateinit var ordersEventHandler: CountryCode
    @Inject
    lateinit var featureFlags: Environment
    @Inject
    lateinit var ordersScreenLifecycleLogger: OrdersScreenLifecycleLogger
    @Inject
    lateinit var permissionsChecker: PermissionChecker
    @Inject
    lateinit var postOrderContent: ZalsaTixBinder
    @Inject
    lateinit var lorroviaDirector: FeedbackDirector
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory lambda runs only when viewModel is first read, so injection at onCreate must
     * come before any use of viewModel.
     */
    private val viewModel: OrdersSnapshotViewModel by viewModels { viewModelFactory }

    /**
     * Registering in a field initializer means it happens before the activity is started, as the
     * Activity Result API requires.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ::onActivityResultReceived)

    override fun onCreate(savedInstanceState: Bundle?) {
        // rerouteIfNotReady may consume the launch. super.onCreate(null) still runs so the Activity
        // contract holds before the early return, and null means no saved state is restored on
        // that path.
        val shouldBreak = rerouteIfNotReady { super.onCreate(null) }
        // On this path nothing is injected, so no lateinit field or viewModel may be touched after
        // returning.
        if (shouldBreak) return
        // Runs before super.onCreate and before any lateinit field or viewModel is read below.
        managedComponent.inject(this)
        applyNoAnimationTheme()
        super.onCreate(savedInstanceState)
        ordersScreenLifecycleLogger.register(this)
        registerLifecycleObserver()
        observeAuthEvents()
        // A blank id (empty or whitespace only) leaves the view model without a selected order.
        if (orderId.isNotBlank()) {
            viewModel.selectOrder(orderId)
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
        // Keyed on navController, so the OrdersNavigator wrapper is rebuilt only when the
        // NavController instance changes, not on every recomposition.
        val cacheNavController = remember(navController) { OrdersNavigator(navController) }
        if (newLayoutEnabled) {
            OrdersDualPaneScreen(
                isNewLayoutEnabled = newLayoutEnabled,
                getViewModelFactory = { viewModelFactory },
                getOrderDetailsViewModelFactory = { orderDetailsViewModelFactory },
                windowSizeClass = getScreenSize(),
                orderScreenType = screenType,
                postOrderContent = postOrderContent,
                navController = navController,
                router = cacheNavController,
                getActivity = { this },
                requestNotificationPermission = ::requestNotificationPermission,
                attemptToLaunchInAppReviewFlow = ::attemptToLaunchInAppReviewFlow,
                onBackPressed = ::onBackPressed,
                goToHome = ::navigateHomeAndFinish,
                onLorroviaEvent = ::sendLorroviaEvent
            )
        } else {
            // Reached only when newLayoutEnabled is false, so isNewLayoutEnabled is always false
            // here. This branch also passes the intent's orderId directly.
            OrdersScreen(
                isInPaneLayout = false,
                windowSizeClass = getScreenSize(),
                orderScreenType = screenType,
                postOrderContent = postOrderContent,
                orderId = orderId,
                isNewLayoutEnabled = newLayoutEnabled,
                getActivity = { this },
                getViewModelFactory = { viewModelFactory },
                getOrderDetailsViewModelFactory = { orderDetailsViewModelFactory },
                navController = navController,
                ordersNavigator = cacheNavController,
                requestNotificationPermission = ::requestNotificationPermission,
                attemptToLaunchInAppReviewFlow = ::attemptToLaunchInAppReviewFlow,
                onLorroviaEvent = ::sendLorroviaEvent,
                onBackPressed = ::onBackPressed,
                goToHome = ::navigateHomeAndFinish
            )
        }
    }

    private fun getScreenSize(): WindowSizeClass {
        // The window bounds are in pixels. Dividing by density gives dp, which is what
        // WindowSizeClass.compute expects; for example, 2560x1600 px at density 2.0 becomes
        // 1280x800 dp.
        val metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
        val width = metrics.bounds.width()
        val height = metrics.bounds.height()
        val density = resources.displayMetrics.density
        return WindowSizeClass.compute(width / density, height / density)
    }

    // True for an expanded width whose height is not compact.
    private fun isInAppReviewEligible(): Boolean {
        val windowSize = getScreenSize()
        val widthSizeClass = windowSize.windowWidthSizeClass
        val heightSizeClass = windowSize.windowHeightSizeClass
        // For example, 1280x800 dp is expanded width with medium height, so this returns true. A
        // 915x412 dp landscape phone is expanded width but compact height, so it returns false.
        return widthSizeClass == WindowWidthSizeClass.EXPANDED && heightSizeClass != WindowHeightSizeClass.COMPACT
    }

    /**
     * Only when handleBackPress declines does the default back behaviour run.
     */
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

    /**
     * Both arguments are ignored, so any status refresh reloads the whole order list.
     */
    override fun onOrderStatusRefresh(orderId: String?, orderStatus: String?) {
        viewModel.refreshOrders()
    }

    private fun handleBackPress(): Boolean {
        // Only the CONFIRMATION screen consumes back, sending the user home and closing this
        // activity. Every other type, and null, returns false.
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
        onAuthenticationEvent(authEventDispatcher, { viewModel.refreshOrders() })
    }

    /**
     * finish after routing removes this activity, so back from home does not return to it.
     */
    private fun navigateHomeAndFinish() {
        navigator.route(this, GlobalHomeDestination())
        finish()
    }

    private fun sendLorroviaEvent(
        lorroviaEvent: LorroviaCampaignEvent,
    ) {
        // The when covers every LorroviaCampaign case with no else branch. Each case picks its
        // campaign id from the country config, and that id may be null.
        val surveyId = when (lorroviaEvent.lorroviaCampaign) {
            LorroviaCampaign.LorroviaGroceryCampaign -> {
                countryOrdersConfig.lorroviaGroceryCampaignId
            }
            LorroviaCampaign.LorroviaOrderDetailsCampaign -> {
                countryOrdersConfig.lorroviaOrderDetailsCampaignId
            }
            LorroviaCampaign.LorroviaAssistantChatCampaign -> {
                countryOrdersConfig.lorroviaAssistantChatCampaignId
            }
        }
        // An unconfigured campaign only logs a debug message and sends no event.
        if (surveyId != null) {
            lorroviaDirector.sendCampaignEvent(
                this,
                supportFragmentManager,
                lorroviaEvent.customVariables,
                TimeUnit.SECONDS.toMillis(2),
                surveyId
            )
        } else {
            DebugLogger.logMessage("/!\\/!\\ LORROVIA CAMPAIGN NOT CONFIGURED /!\\/!\\")
        }
    }

    private fun registerLifecycleObserver() {
        // Adding the observer to the lifecycle ties the refresh receiver to this activity's
        // lifecycle. onOrderStatusRefresh is the listener callback that reloads orders.
        val delegate = OrderStatusRefreshObserver(this, orderStatusRefreshReceiver, this)
        lifecycle.addObserver(delegate)
    }

    private fun requestNotificationPermission() {
        // The system prompt is requested only when the checker reports that notification
        // permission is missing. The result is ignored in onActivityResultReceived.
        val isDenied = permissionsChecker.hasNotificationPermission().not()
        if (isDenied) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun attemptToLaunchInAppReviewFlow() {
        // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed first.
        // An Error is recorded to the crash logger with no prompt shown, and a Success passes its
        // value to launchReviewFlow with this activity.
        lifecycleScope.launch {
            when (val result = inAppReviewManager.requestReviewFlow()) {
                is Result.Error -> crashLogger.recordException(result.value)
                is Result.Success -> inAppReviewManager.launchReviewFlow(this@OrdersActivity, result.value)
            }
        }
    }
}
