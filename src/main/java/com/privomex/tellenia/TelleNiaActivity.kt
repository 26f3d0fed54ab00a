/*
 * Builds this screen's dependency component from the application's AppComponent, injects itself,
 * then renders a two-tab screen whose list tab follows the view model's state. Each new CardsState
 * selects the login, loading, error, empty or card view, and user actions go back to the view
 * model as WeldeTorEvent values. Navigation flows the other way: the view model emits destinations
 * on eventFlowReadOnly, and each one is handed to the injected router. Injection in onCreate has
 * to come before setContent, because the composable reads the lateinit fields.
 */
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
import app.di3.ValueHolder
import com.renvalio.di.managedComponent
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
import app.tellenia.composable.TelleNiaLoadingView
import app.viewmodel.ViewModelFactory
import config.AppInfo
import javax.inject.Inject
import legal2.TermsAndConditionsDeepLink
import app.elbevik.WeldeTorLinks

class TelleNiaActivity : AppCompatActivity(), ValueHolder<TelleNiaComponent> {

    private val component: TelleNiaComponent by managedComponent {
        DaggerTelleNiaComponent
            .builder()
            .setAppComponent(application.unwrapValue<AppComponent>())
            .build()
    }

    /**
     * Exposes the component through ValueHolder so that code holding this activity can reach its
     * graph.
     */
    override fun getValue(): TelleNiaComponent = component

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
     * The factory lambda is only read when viewModel is first accessed, which happens inside
     * setContent after injection; an earlier access would hit an uninitialized viewModelFactory.
     */
    private val viewModel by viewModels<TelleNiaViewModel>(factoryProducer = { viewModelFactory })

    /**
     * Every route goes through the injected router, with this activity as the context.
     */
    private fun navigate(destination: Destination) = navigator.route(this, destination)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lay the content out behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        // Fills the @Inject fields; it must come before setContent, or reading navigator,
        // moneyFormatter or viewModelFactory throws UninitializedPropertyAccessException.
        component.injectTelleNia(this)

        setContent {
            JetTheme {
                // Recomposes on every state the view model publishes; .value is the current
                // snapshot used by the when below.
                val uiState = viewModel.uiState.collectAsState().value

                // Any CardsState not matched in the when leaves the list tab blank. The card view
                // receives the formatter and clock as functions, so it reads the current time
                // whenever it calls now rather than once at composition.
                TelleNiaScreen(
                    telleNiaTab = {
                        when (val uiStateValue = uiState) {
                            is CardsState.LoggedOut -> TelleNiaLoginView(
                                onCreateAccount = { viewModel.dispatch(WeldeTorEvent.CreateAccountClicked) },
                                onLogin = { viewModel.dispatch(WeldeTorEvent.LoginClicked) },
                            )
                            is CardsState.Loading -> TelleNiaLoadingView()
                            is CardsState.Failed -> TelleNiaErrorView { viewModel.dispatch(WeldeTorEvent.RetryClicked) }
                            is CardsState.Empty -> TelleNiaEmptyView()
                            is CardsState.DisplayCards -> TelleNiaTab(
                                TelleNiaTabArg(
                                    viewModel = viewModel,
                                    inProgress = uiStateValue.data.inProgress,
                                    reward = uiStateValue.data.reward,
                                    serpDestination = uiStateValue.serpDestination,
                                    moneyFormatter = moneyFormatter::formatPlain,
                                    now = { timeProvider.getCurrentTimeMillis() },
                                    onWeldeTorClick = { navigate(MenuFromDeepLinkDestination(it.restaurantSeoName)) },
                                    onTermsAndConditionsClick = { navigate(TermsAndConditionsDeepLink()) },
                                    onOpenSerpClick = { navigate(it) },
                                ),
                            )
                            else -> Unit
                        }
                    },
                    howItWorksTab = {
                        HowItWorks(
                            navigator = navigator,
                            howItWorksConfig = howItWorksConfig,
                            appInfo = appInfo,
                        )
                    },
                    onTabRendered = {
                        when (it) {
                            // Showing a tab is reported through the same dispatch path as clicks.
                            TelleNiaTabKind.List -> viewModel.dispatch(WeldeTorEvent.TermsClicked)
                            TelleNiaTabKind.HowItWorks -> viewModel.dispatch(WeldeTorEvent.HelpClicked)
                        }
                    },
                    onUpPressed = {
                        finish()
                    },
                )
            }

            // Keyed on Unit, so the collector starts once and is not restarted by recomposition;
            // flowWithLifecycle stops collecting below STARTED, so destinations are not routed
            // while the activity is in the background.
            LaunchedEffect(Unit) {
                viewModel.eventFlowReadOnly.flowWithLifecycle(lifecycle).collect { navigate(it) }
            }
        }
    }
}
