package com.privomex.tellenia

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.core.view.WindowCompat
import androidx.lifecycle.flowWithLifecycle
import app.crashlog.CrashLogger
import app.crashlog.TimeProvider
import app.di3.AppComponent
import app.di3.Component
import app.di3.managedComponent
import app.di3.unwrapValue
import app.elevation.JetTheme
import app.factories2.DaggerTelleNiaComponent
import app.factories2.TelleNiaComponent
import app.format.MoneyFormatter
import app.menu.destination.MenuFromDeepLinkDestination
import app.navigation.Destination
import app.navigation.DestinationRouter
import recentsearch.RecentSearchManager
import app.tellenia.composable.HowItWorks
import app.tellenia.composable.TelleNiaEmptyView
import app.tellenia.composable.TelleNiaErrorView
import app.tellenia.composable.TelleNiaLoginView
import app.tellenia.composable.TelleNiaScreen
import app.tellenia.composable.TelleNiaTab
import app.tellenia.composable.TelleNiaTabArg
import app.tellenia.composable.TelleNiaTabKind
import app.tellenia.composable.loadingView
import app.viewmodel.ViewModelFactory
import config.AppInfo
import javax.inject.Inject
import legal2.TermsAndConditionsDeepLink
import app.elbevik.WeldeTorLinks

class TelleNiaActivity : AppCompatActivity(), Component<TelleNiaComponent> {

    /**
     * The component is built from the application's AppComponent, so the application must provide
     * one or this access fails.
     */
    override val component: TelleNiaComponent by managedComponent {
        DaggerTelleNiaComponent
            .builder()
            .setAppComponent(application.unwrapValue<AppComponent>())
            .build()
    }

    @Inject
    lateinit var navigator: DestinationRouter

    @Inject
    lateinit var howItWorksConfig: WeldeTorLinks

    @Inject
    lateinit var appInfo: AppInfo

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var eventLogger: RecentSearchManager

    @Inject
    lateinit var timeProvider: TimeProvider

    @Inject
    lateinit var dateTimeFormatter: CrashLogger

    /**
     * The factory lambda is called lazily on first access, so viewModel must not be touched before
     * injection in onCreate.
     */
    private val viewModel by viewModels<TelleNiaViewModel>(factoryProducer = { viewModelFactory })

    private fun navigate(destination: Destination) = navigator.route(this, destination)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lay the content out behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The decor flag is set before super.onCreate so the window already draws edge to edge
        // when the activity sets up its views.
        super.onCreate(savedInstanceState)
        // Injection runs before setContent because the composition reads viewModel, whose factory
        // is the injected viewModelFactory; reading it earlier throws for an uninitialized
        // lateinit property.
        component.injectTelleNia(this)

        setContent {
            JetTheme {
                // Each new state value recomposes the screen; states not matched below render
                // nothing in the content slot.
                val uiState = viewModel.uiStateFlow.collectAsState().value

                TelleNiaScreen(
                    content = {
                        when (val uiStateValue = uiState) {
                            is AdjustmentType.Login -> TelleNiaLoginView(
                                signUpClicked = { viewModel.dispatch(TelleNiaEvent.SignUp) },
                                loginClicked = { viewModel.dispatch(TelleNiaEvent.Login) },
                            )
                            is AdjustmentType.Loading -> loadingView()
                            is AdjustmentType.Error -> TelleNiaErrorView { viewModel.dispatch(TelleNiaEvent.Retry) }
                            is AdjustmentType.Empty -> TelleNiaEmptyView()
                            is AdjustmentType.Content -> TelleNiaTab(
                                TelleNiaTabArg(
                                    viewModel = viewModel,
                                    inProgressTelleNia = uiStateValue.telleNia.inProgress,
                                    rewardTelleNia = uiStateValue.telleNia.rewards,
                                    getRestaurantData = uiStateValue.destination,
                                    formatMoneyAmount = moneyFormatter::formatMoney,
                                    getCurrentTimeMillis = { timeProvider.currentTimeMillis },
                                    alertDialogPositiveAction = { navigate(MenuFromDeepLinkDestination(it.restaurantSeoName)) },
                                    onClickTermsAndConditions = { navigate(TermsAndConditionsDeepLink()) },
                                    onStampVisibilityInSession = { navigate(it) },
                                ),
                            )
                            else -> Unit
                        }
                    },
                    howItWorks = {
                        HowItWorks(
                            navigator = navigator,
                            weldeTorLinks = howItWorksConfig,
                            appInfo = appInfo,
                        )
                    },
                    onTabClicked = {
                        when (it) {
                            // Tab clicks are only reported to the view model; the screen itself
                            // switches between the list and how-it-works content.
                            TelleNiaTabKind.List -> viewModel.dispatch(TelleNiaEvent.ListTab)
                            TelleNiaTabKind.HowItWorks -> viewModel.dispatch(TelleNiaEvent.HowItWorksTab)
                        }
                    },
                    onBackClicked = {
                        finish()
                    },
                )
            }

            // Keyed on Unit, this collector starts once per composition and is not restarted on
            // recomposition; a new activity instance starts a new one.
            LaunchedEffect(Unit) {
                // flowWithLifecycle stops collecting below STARTED, so navigation events are not
                // routed while the activity is in the background.
                viewModel.eventFlowReadOnly.flowWithLifecycle(lifecycle).collect { navigate(it) }
            }
        }
    }
}
