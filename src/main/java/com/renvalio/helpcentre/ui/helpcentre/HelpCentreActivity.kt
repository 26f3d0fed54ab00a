/*
 * Hosts the help centre screen: it injects its dependencies, renders a Compose screen from several
 * view models' LiveData, and turns the screen's callbacks into analytics events, view-model calls
 * and navigation. Clicks reach onUiActionClick or handleAction, and many of them end in
 * helpActionViewModel, whose actions LiveData is observed in onCreate and passed to
 * handleHelpAction, which opens contact forms, the dialer, articles, web links, live chat or the
 * login screen. Step responses, whether they come from the view-state flow or from the
 * customisation steps, pass through handleStepResponse into helpActionViewModel's display data.
 * Injection must run before any view model is touched, because the viewModels delegates read
 * viewModelFactory lazily.
 */
package com.renvalio.helpcentre.ui.helpcentre

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import account.destination.LoginDestination
import app.compensation.display.RennoRio
import app.compensation.display.StepResponse
import app.compensation.display.dispatchAction
import app.compensation.display.startHelpIntent
import coroutines.DefaultCoroutineContexts
import com.renvalio.di.managedComponent
import app.elevation.JetTheme
import app.factories.ZendeskViewModel
import app.feedback3.FeedbackDestination
import app.helpcentre.di.HelpCentreComponent
import app.navigation.DestinationRouter
import app.orders5.OrderPickerViewModel
import app.screen.HelpCentreLegacyViewModel
import app.screen.HelpCentreViewState
import app.spans.DialHelper
import app.ui.state.ScreenState
import app.viewmodel.ViewModelFactory
import auth.AuthStateProvider
import auth.loggedInUser
import com.renvalio.helpcentre.model.display.helpcentre.HelpCentreUiAction
import app.orders.compose.OrderPickerEvent as UiAction
import help.analytics.HelpCentreAnalytics
import help.analytics.HelpArticleRepository
import help.destination.HelpArticleDestination
import help.destination.HelpFaqListDestination
import help.destination.HelpFaqSectionDestination
import help.events.HelpCentreEvents
import help.events.errorView
import help.events.searchSelect
import help.events.HelpCentreScreenEvent
import changeorder.HelpChangeOrderButtonFeature
import helpcentre.res.HelpCentreIntentCreator
import help.intent.LoginResultListener
import login.LoginActivityResultDelegate
import help.session.HelpCentreSession
import helpaction.HelpAction
import helpaction.HelpActionViewModel
import help.events.toScreenEvent
import snackbar.SnackbarState
import helpcentre.ui.help.HelpCentreScreen
import javax.inject.Inject
import kotlinx.coroutines.launch
import livechat.LivechatData
import processdeath.rerouteIfNotReady

class HelpCentreActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Both delegates are lazy and build through the injected factory, so reading either before
     * managedComponent.inject(this) in onCreate fails on the uninitialised lateinit field.
     */
    private val helpCentreViewModel: HelpCentreLegacyViewModel by viewModels { viewModelFactory }
    private val orderSharedViewModel: ZendeskViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var navigator: DestinationRouter

    private val managedComponent by managedComponent {
        HelpCentreComponent.create(this@HelpCentreActivity)
    }

    @Inject
    lateinit var helpCentreAnalytics: HelpCentreAnalytics

    @Inject
    lateinit var helpCentreIntentCreator: HelpCentreIntentCreator

    @Inject
    lateinit var loginActivityResultDelegate: LoginActivityResultDelegate

    @Inject
    lateinit var orderPickerViewModel: OrderPickerViewModel

    @Inject
    lateinit var helpActionViewModel: HelpActionViewModel

    @Inject
    lateinit var helpChangeOrderButtonFeature: HelpChangeOrderButtonFeature

    @Inject
    lateinit var authStateProvider: AuthStateProvider

    @Inject
    lateinit var jetEventTracker: HelpArticleRepository

    /**
     * Passes every result to the login delegate first, then to each fragment currently attached,
     * so the login started by navigateToSupport reaches the delegate.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        loginActivityResultDelegate.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach { fragment -> fragment.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // When the reroute helper returns true the activity stops here, and the lambda passes null
        // rather than the saved state; none of the injected fields are set on this path, which is
        // why onDestroy checks isInitialized.
        if (rerouteIfNotReady { super.onCreate(null) }) return
        // Must come before the analytics call below and before setupComposeView and initData,
        // which read injected fields and the factory-backed view models.
        managedComponent.inject(this)
        helpCentreAnalytics.trackHelpView(true, false)
        super.onCreate(savedInstanceState)
        setupComposeView()
        initData()
        // The view model is registered as the login result listener, and onDestroy replaces it
        // with an empty listener.
        loginActivityResultDelegate.register(helpCentreViewModel)
        helpCentreAnalytics.trackHelpHome(true)
        // getContentIfNotHandled returns each action only once, so an action already handled is
        // not run again when the observer receives the same value after a restart.
        helpActionViewModel.actions.observe(this) { event ->
            val action = event.getContentIfNotHandled()
            if (action != null) {
                handleHelpAction(action)
            }
        }
    }

    override fun onDestroy() {
        // Guards the early return in onCreate, where injection never happened and reading the
        // lateinit field would throw.
        if (::loginActivityResultDelegate.isInitialized) {
            loginActivityResultDelegate.register(LoginResultListener.empty())
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from an article, the login screen or chat tracks the
        // screen again and clears the view model's session each time.
        jetEventTracker.track(HelpCentreScreenEvent())
        helpCentreViewModel.clearSession()
    }

    private fun navigateToSupport() {
        // Login is opened for a result with request code 13613
        startActivityForResult(LoginDestination().createIntent(this), 13613)
    }

    /**
     * Handles the order picker's events.
     */
    private fun handleAction(uiAction: UiAction) {
        when (uiAction) {
            is UiAction.OnOrderSelected -> {
                // With no selected order an empty id is passed and no selection is tracked.
                helpCentreViewModel.selectOrder(uiAction.selectedOrder?.orderId.orEmpty())
                uiAction.selectedOrder?.let { orderPickerViewModel.trackOrderSelected(it.positionDisplayed, it) }
                // The session flag is set to true even when no order was chosen and an empty id
                // was passed above.
                HelpCentreSession.setOrderSelected(true)
            }
            // Dismiss is ignored here.
            UiAction.Dismiss -> Unit
            UiAction.Refresh -> {
                // Refresh opens the login screen for a result rather than reloading data.
                navigateToSupport()
            }
            // Setting the trigger, to any value, loads the order picker's orders again.
            UiAction.Close -> orderPickerViewModel.refreshTrigger.value = null
        }
    }

    private fun handleHelpAction(action: HelpAction) {
        when (action) {
            is HelpAction.OpenContactForm -> {
                // The contact form gets the action's queries and the currently selected order id,
                // which may be null.
                startActivity(helpCentreIntentCreator.createIntent(this, action.queries, helpCentreViewModel.selectedOrderId, null))
            }
            is HelpAction.CallPhoneNumber -> {
                // The lambda runs only when dialling is not possible; it puts a snackbar state in
                // modal, which setupComposeView shows and onSnackbarShown clears back to null.
                DialHelper.dial(this, action.phoneNumber) {
                    helpActionViewModel.modal.value = SnackbarState.DialUnavailable(action.phoneNumber)
                }
            }
            is HelpAction.OpenFaqArticle -> {
                navigator.route(this, HelpArticleDestination(action.articleId, orderId = helpCentreViewModel.selectedOrderId))
            }
            is HelpAction.Dismiss -> {
                // Opens the FAQ list for the selected order.
                navigator.route(this, HelpFaqListDestination(orderId = helpCentreViewModel.selectedOrderId))
            }
            is HelpAction.Back -> {
                // Back opens the login screen, the same as navigateToSupport does elsewhere.
                navigateToSupport()
            }
            is HelpAction.OpenWebLink -> {
                startHelpIntent(this, helpCentreIntentCreator, action.url)
            }
            is HelpAction.StartLivechat -> {
                // The chat is opened only inside the configuration callback, so it uses that
                // callback's messaging flag and data; the chat data carries the selected order id,
                // and onSuccess reports the new chat session.
                orderSharedViewModel.configureChat(null, emptyList()) { chatConfig ->
                    orderSharedViewModel.getRouter().open(
                        isZendeskMessagingEnabled = chatConfig.isZendeskMessagingEnabled,
                        context = this,
                        zendeskMessagingData = chatConfig.messagingData,
                        zendeskChatData = LivechatData("valnoren_flow", null, null, null, emptyList(), helpCentreViewModel.selectedOrderId, ""),
                        onSuccess = {
                            orderSharedViewModel.onChatOpened(chatConfig.newChatSession)
                        },
                    ) {
                    }
                }
            }
        }
    }

    private fun initData() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts when it
            // returns there; getContentIfNotHandled keeps an event that was already handled from
            // being handled again.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                helpCentreViewModel.getViewStateLiveData().collect { event ->
                    val viewState = event.getContentIfNotHandled()
                    // Only the Show state is acted on; every other state is ignored here.
                    if (viewState is HelpCentreViewState.Show) {
                        handleStepResponse(viewState.stepResponse)
                    }
                }
            }
        }

        // The view model is made here on the main thread: its constructor observes LiveData, which the IO thread may not.
        val viewModel = helpCentreViewModel
        // onResume also clears the session, on the main thread.
        lifecycleScope.launch(DefaultCoroutineContexts.ioContext) {
            viewModel.clearSession()
        }

        helpCentreViewModel.combinedState.observe(this) { state ->
            when (state) {
                is ScreenState.Success -> {}
                else -> {
                }
            }
        }

        // Both values are read before loadScreen, because each one prefers the view model's own
        // value over the intent.
        val orderId = resolveOrderId()
        val message = resolveMessage()
        helpCentreViewModel.loadScreen(orderId, message)
    }

    private fun showFeedbackForm() {
        // The headers map is written to directly, so it must be mutable.
        val queries = helpCentreViewModel.getAnalyticsHeaders()
        // With no logged-in user the consumer id is sent as an empty string rather than left out.
        queries["ConsumerId"] = authStateProvider.currentAuthState().loggedInUser()?.userId ?: ""
        navigator.route(
            this, FeedbackDestination(
                lorroviaFormId = "YOUR_FEEDBACK_FORM_ID",
                variables = queries
            )
        )
    }

    private fun onFeedbackClicked() {
        // The view model is told first, then both analytics paths log the event, and only then is
        // the form opened.
        helpCentreViewModel.onFeedbackSubmitted()
        helpCentreAnalytics.logEventWithLabel("/help", "engagement", "help_form_feedback", "show_feedback_form")
        jetEventTracker.track(HelpCentreEvents.feedbackOpened())
        showFeedbackForm()
    }

    /**
     * Routes every click from the help centre screen to analytics, the view models or navigation.
     */
    private fun onUiActionClick(uiAction: HelpCentreUiAction) {
        when (uiAction) {
            is HelpCentreUiAction.Open -> {
                uiAction.action.buttonEvent?.let {
                    helpCentreAnalytics.logEventFromModel(it)
                }

                // Track analytics event if present
                uiAction.action.analyticsEvent?.let {
                    jetEventTracker.track(it.toScreenEvent())
                }

                // A customisation step for the action id takes the place of the action's normal
                // dispatch; the stored value must be a StepResponse, or the cast throws
                // ClassCastException.
                if (helpCentreViewModel.getCustomisationSteps().containsKey(uiAction.action.id)) {
                    val response = helpCentreViewModel.getCustomisationSteps().getValue(uiAction.action.id) as StepResponse
                    handleStepResponse(response)
                } else {
                    // Dispatching goes through helpActionViewModel, which comes back through the
                    // actions observer in onCreate to handleHelpAction.
                    uiAction.action.dispatchAction(helpActionViewModel)
                }
            }
            is HelpCentreUiAction.Link -> {
                val articleId = uiAction.link.id
                val articleName = uiAction.link.title
                // The article id and title are used for analytics and also as the arguments of the
                // FAQ section destination.
                helpCentreAnalytics.clickArticleSection(articleId, articleName)
                jetEventTracker.track(HelpCentreEvents.article(helpCentreViewModel.selectedOrder, uiAction.link))
                navigator.route(this, HelpFaqSectionDestination(articleId, articleName))
            }
            is HelpCentreUiAction.Feedback -> navigateToSupport()
            is HelpCentreUiAction.OrderHelp -> helpCentreViewModel.loadScreen()
            is HelpCentreUiAction.Chat -> helpCentreViewModel.loadScreen(helpCentreViewModel.selectedOrderId)
            is HelpCentreUiAction.Support -> onFeedbackClicked()
            is HelpCentreUiAction.Contact -> {
                helpCentreAnalytics.trackSearchForm()
                // Contact opens the FAQ list with no order id, unlike HelpAction.Dismiss, which
                // passes the selected one.
                jetEventTracker.track(searchSelect(helpCentreViewModel.selectedOrder))
                navigator.route(this, HelpFaqListDestination())
            }

            is HelpCentreUiAction.Retry -> helpActionViewModel.onRetry()
            is HelpCentreUiAction.Close, is HelpCentreUiAction.Cancel -> {
                jetEventTracker.track(HelpCentreEvents.closed())
                // Close and Cancel share one path: they track the close, then cancel the help
                // flow.
                helpActionViewModel.onCancel()
            }
            is HelpCentreUiAction.ActionChangeOrder -> jetEventTracker.track(HelpCentreEvents.dismissed(helpCentreViewModel.selectedOrder)).also { orderPickerViewModel.refreshTrigger.value = null }
            is HelpCentreUiAction.Back -> onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupComposeView() {
        setContent {
            JetTheme {
                // Nothing is drawn until the view-action LiveData has a value, because the screen
                // is built only when helpCentreContent is not null.
                val helpCentreContent by helpCentreViewModel.getViewActionLiveData().observeAsState()
                val readInfoState by helpCentreViewModel.getFeedbackVisibilityLiveData().observeAsState()
                val orderPickerState by orderPickerViewModel.orderHistoryLiveData.observeAsState()
                val helpScreenState by helpActionViewModel.viewState.observeAsState()
                val modalState by helpActionViewModel.modal.observeAsState()
                helpCentreContent?.let {
                    HelpCentreScreen(
                        uiState = it,
                        feedbackButtonState = readInfoState,
                        orderPickerState = orderPickerState,
                        helpFlowState = helpScreenState,
                        snackbarState = modalState,
                        onSnackbarShown = { helpActionViewModel.modal.value = null },
                        zendeskViewModel = orderSharedViewModel,
                        helpFlowEnabled = false,
                        showChangeOrderButton = helpChangeOrderButtonFeature.isEnabled(),
                        onUiAction = ::onUiActionClick,
                        onOrderPickerAction = ::handleAction,
                        onHelpFlowActionClick = { action ->
                            action.buttonEvent?.let {
                                helpCentreAnalytics.logEventFromModel(it)
                            }
                            action.analyticsEvent?.let {
                                jetEventTracker.track(it.toScreenEvent())
                            }
                            action.dispatchAction(helpActionViewModel)
                        })

                    // This tracking call runs in an effect keyed on the content, so it runs once
                    // per error state rather than on every recomposition.
                    if (it is HelpCentreUiState.HelpCentreUiError) {
                        LaunchedEffect(it) {
                            jetEventTracker.track(errorView(getString(it.error.getDescription()), "Help_${it.error.name}"))
                        }
                    }
                }
            }
        }
    }

    private fun handleStepResponse(stepResponse: StepResponse) {
        // The step response is converted to display data and handed to helpActionViewModel, whose
        // viewState feeds helpFlowState in the Compose screen.
        val helpActionData = RennoRio.toDisplayData(stepResponse)
        helpActionViewModel.showDisplayData(helpActionData)
    }

    /**
     * A pending message in the view model wins over the URI's message query parameter; with
     * neither, the result is null.
     */
    private fun resolveMessage(): String? {
        return when {
            helpCentreViewModel.pendingMessage != null -> helpCentreViewModel.pendingMessage
            intent.data != null -> intent.data!!.getQueryParameter("message")
            else -> null
        }
    }

    /**
     * The order id comes from the selected order first, then the intent extra, then the URI's
     * orderId parameter; for example, with no selected order, no extra and data ending in
     * ?orderId=7, the result is "7".
     */
    private fun resolveOrderId(): String? {
        return when {
            helpCentreViewModel.selectedOrderId != null -> helpCentreViewModel.selectedOrderId
            intent.getStringExtra("com.renvalio.dispatcher.help.EXTRA_ORDER_ID") != null -> intent.getStringExtra("com.renvalio.dispatcher.help.EXTRA_ORDER_ID")
            else -> intent.data?.getQueryParameter("orderId")
        }
    }
}
