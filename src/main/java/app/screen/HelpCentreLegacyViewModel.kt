/*
 * Builds the help centre screen from three inputs: a customisation from the help service, the
 * customer's order details and the FAQ article sections. combinedState merges them, logs analytics
 * and writes the content state into viewActionLiveData. loadScreen starts a load by fetching
 * articles and then, if online, checking login. A logged-in user resets orderIdTrigger, which
 * refetches orders. onOrderDetailsResult then picks an order and calls requestOrderDetails, and
 * the service answers through applyCustomisation. selectedOrderId, pendingMessage and orderHistory
 * carry the selection and the pending message between these steps.
 */
package app.screen

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.analytics2.RouteRegistry
import app.callbacks.CustomisationListener
import app.checkout.model.Order
import app.checkout.model.OrderErrorType
import app.checkout.model.OrderHistory
import app.livedata.SingleLiveEvent
import app.livedata.combineTransform3
import app.order.OrderDueTimeBandFormatter
import app.order.api.OrderApi
import app.orders.mapper.CustomisationMapper
import app.orders.mapper.OrderItemMapper
import app.orders.mapper.SectionMapper
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import app.result.getOrElse
import app.ui.state.ScreenState
import app.util3.NetworkStatus
import app.helpcentre.HelpFeedback
import app.compensation.display.Customisation
import app.compensation.display.StepResponse
import repository.ArticleRepository
import auth.AuthStateMapper
import auth.AuthStateProvider
import com.renvalio.helpcentre.model.OrderWrapper
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreUiState
import config.HelpCentreConfiguration
import app.checkout.model.OrderErrorType as ErrorType
import feedback.FeedbackButtonState as FeedbackVisibility
import faq.model.FaqSection
import helpcentre.api.GarleRenService
import helpcentre.res.Refreshable
import help.analytics.HelpCentreAnalytics
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import livechat2.LiveChatManager

class HelpCentreLegacyViewModel(
        private val resources: Resources,
        private val articleRepository: ArticleRepository,
        private val helpCentreConfiguration: HelpCentreConfiguration,
        private val garleRenApiService: GarleRenService,
        private val ordersRepository: OrderApi,
        private val orderWrapperResourceProvider: OrderDueTimeBandFormatter,
        private val authStateProvider: AuthStateProvider,
        private val connectivityChecker: NetworkStatus,
        private val liveChatConfig: LiveChatManager,
        private val helpFeedback: HelpFeedback,
        private val helpCentreAnalytics: HelpCentreAnalytics,
        private val displayFaqSectionMapper: SectionMapper,
        private val displayOrderDataMapper: OrderItemMapper,
        private val displayHelpDataMapper: CustomisationMapper,
) : ViewModel(), Refreshable, CustomisationListener {

    /**
     * Modal steps from the most recently applied customisation, keyed by string and returned by
     * getCustomisationSteps.
     */
    private var customisationSteps = emptyMap<String, StepResponse>()
    var selectedOrder: Order? = null
        private set
    var selectedOrderId: String? = null
        private set
    /**
     * Message given to loadScreen; it is sent with each customisation request until
     * applyCustomisation or clearSession sets it back to null.
     */
    var pendingMessage: String? = null
        private set
    /**
     * Orders from the latest successful fetch, replaced on each success; selectOrder looks orders
     * up here.
     */
    private val orderHistory = mutableListOf<Order>()

    val customisationLiveData = MutableLiveData<Customisation>()
    private val orderDetailsLiveData = MutableLiveData<Result2<OrderErrorType, Order>>()
    private val orderHistoryLiveData = MutableLiveData<List<FaqSection>>()
    /**
     * Any value set here, null included, starts a new order fetch through orderSource; the value
     * itself is never read.
     */
    private val orderIdTrigger = MutableLiveData<String?>()
    private val feedbackVisibilityTrigger = MutableLiveData<FeedbackVisibility>()

    private val viewActionLiveData = MutableLiveData<HelpCentreUiState>(HelpCentreUiState.HelpCentreUiLoading)
    /**
     * Wraps each view state in a SingleLiveEvent so a Show is meant to be handled once; it starts
     * as InitialState.
     */
    private val viewStateLiveData =
            MutableStateFlow<SingleLiveEvent<HelpCentreViewState>>(SingleLiveEvent(HelpCentreViewState.InitialState))

    val combinedState = combineTransform3(
            customisationLiveData, orderDetailsLiveData, orderHistoryLiveData
    ) { customisation, orderDetails, sectionList ->
        val order = orderDetails!!.getOrElse(null)

        customisation.experimentEvents.forEach {
            helpCentreAnalytics.trackExperiment(it)
        }

        customisation.informationBanner?.event?.let {
            helpCentreAnalytics.logEventWithLabel(it.category.orEmpty(), it.action.orEmpty(), it.label.orEmpty(), "")
        }

        viewActionLiveData.value = HelpCentreUiState.HelpCentreUiContent(
                helpDataModel = displayHelpDataMapper.map(customisation),
                orderData = order?.let { displayOrderDataMapper.map(it, 0) },
                faqSectionsList = sectionList.map { displayFaqSectionMapper.map(it) }.toImmutableList()
        )

        // The content state is pushed above as a side effect; this value carries the same three
        // inputs.
        ScreenState.Success(customisation, orderDetails, sectionList)
    }

    private val feedbackVisibilityLiveData = MutableLiveData<FeedbackVisibility>()
    private val orderDetailsObserver = Observer<Result2<OrderErrorType, OrderHistory>> { onOrderDetailsResult(it) }

    /**
     * Each trigger value starts a fresh liveData block that calls getOrders once; switchMap then
     * stops following the previous block.
     */
    private val orderSource = orderIdTrigger.switchMap {
        liveData {
            val response = ordersRepository.getOrders()
            emit(response)
        }
    }

    init {
        // Observed without a lifecycle owner so order results arrive regardless of the UI;
        // onCleared removes the observer.
        orderSource.observeForever(orderDetailsObserver)
    }


    private fun toOrderWrapper(order: Order): OrderWrapper {
        return OrderWrapper.create(order, resources, orderWrapperResourceProvider)
    }

    private fun onOrderDetailsResult(result: Result2<OrderErrorType, OrderHistory>) {
        when (result) {
            is Result2.Success -> {
                val orders = result.value.orders
                orderHistory.clear()
                orderHistory.addAll(orders)

                if (orders.isNotEmpty()) {
                    // A preselected id wins if it is in the list, otherwise the first order is
                    // used, e.g. id "B" with orders [A, B] picks B, and id "Z" picks A.
                    val order = orders.firstOrNull { it.id == selectedOrderId } ?: orders[0]
                    val wrapper = toOrderWrapper(order)
                    selectedOrder = order
                    orderDetailsLiveData.postValue(order.asSuccess())
                    selectedOrderId = order.id
                    helpCentreConfiguration.order = wrapper
                } else {
                    orderDetailsLiveData.postValue(OrderErrorType.NO_ORDER_HISTORY.asError())
                    selectedOrderId = null
                    selectedOrder = null
                    helpCentreConfiguration.order = null
                }
            }

            is Result2.Error -> {
                selectedOrder = null
                orderDetailsLiveData.postValue(OrderErrorType.ERROR_LOADING_ORDER_DETAILS.asError())
            }
        }

        // Runs after success and after error alike, so a customisation is always requested once
        // orders settle; with no argument it uses the configured order's id.
        requestOrderDetails()
    }

    fun loadArticles() {
        viewModelScope.launch {
            articleRepository.getArticleList()
            // Sections are used only when the memory cache is fresh; otherwise an empty list is
            // set so the combined state still gets an FAQ value.
            if (articleRepository.isMemoryCacheFresh()) {
                orderHistoryLiveData.value = articleRepository.getSections()
            } else {
                orderHistoryLiveData.value = emptyList()
            }
        }
    }

    fun requestOrderDetails(orderId: String? = null) {
        if (helpCentreConfiguration.isConfigured()) {
            // Without an explicit id the configured order is requested, but the selection is left unchanged
            val requestedOrderId = orderId?.also { selectedOrderId = it } ?: helpCentreConfiguration.order?.orderId
            garleRenApiService.loadCustomisation(
                    requestedOrderId, pendingMessage, false, "HelpCentre", this@HelpCentreLegacyViewModel
            )
        } else {
            // When the configuration is not set up, the stored customisation is posted directly
            // instead of calling the service.
            customisationLiveData.postValue(helpCentreConfiguration.customisation)
        }
    }

    override fun refresh() {
        loadScreen()
    }

    fun checkLoginState() {
        if (authStateProvider.isLoggedIn()) {
            // Resetting the trigger refetches orders, which leads on to the customisation request.
            clearOrderId()
        } else {
            // For a logged-out user the customisation is still requested, and the order slot is
            // set straight to a not-logged-in error instead of fetching orders.
            requestOrderDetails()
            orderDetailsLiveData.value = OrderErrorType.NOT_LOGGED_IN_ORDER_DETAILS.asError()
        }
    }

    fun onFeedbackSubmitted() {
        viewModelScope.launch { helpFeedback.onFeedbackSubmitted() }
    }

    override fun applyCustomisation(customisation: Customisation) {
        customisationSteps = customisation.personalisation.modals
        customisationLiveData.postValue(customisation)
        // An immediate action is emitted as a Show state carrying its step response, which the
        // screen can present at once.
        if (customisation.immediateAction != null) {
            viewStateLiveData.value = SingleLiveEvent(HelpCentreViewState.Show(customisation.immediateAction!!.stepResponse))
        }
        // The count adds one for the latest order. For example, an order and three actions log 4; no order
        // and no actions log 0.
        val base = if (customisation.personalisation.latestOrder != null) 1 else 0
        val amount = customisation.personalisation.orderActions?.size?.plus(base) ?: base
        helpCentreAnalytics.logEventWithValue(RouteRegistry.help, "engagement", "order_help_actions", "count", amount)
        pendingMessage = null
    }



    override fun onScreenShown() {

    }

    override fun clearSession() {
        customisationLiveData.postValue(helpCentreConfiguration.customisation)
        pendingMessage = null
    }

    /**
     * An id that is not in orderHistory is ignored; a match updates the displayed order at once
     * and requests a customisation for it.
     */
    fun selectOrder(selectedOrderId: String) {
        orderHistory.firstOrNull { it.id == selectedOrderId }?.let { order ->
            orderDetailsLiveData.value = order.asSuccess()
            this.selectedOrderId = order.id
            requestOrderDetails(selectedOrderId)
        }
    }

    fun checkFeedbackButtonVisibility() {
        viewModelScope.launch {
            val isVisible = helpFeedback.isFeedbackButtonVisible()
            // Maps the boolean from helpFeedback to the Visible or Hidden button state.
            feedbackVisibilityLiveData.value = if(isVisible) FeedbackVisibility.Visible else FeedbackVisibility.Hidden
        }
    }

    fun clearOrderId() {
        orderIdTrigger.value = null
    }

    override fun onCleared() {
        super.onCleared()
        orderSource.removeObserver(orderDetailsObserver)
    }

    fun getFeedbackVisibilityLiveData(): MutableLiveData<FeedbackVisibility> {
        return feedbackVisibilityLiveData
    }


    /**
     * Adds the signed-in user's id as ConsumerId to the feedback attributes; with no session the
     * value is an empty string.
     */
    fun getAnalyticsHeaders(): HashMap<String, String> {
        val attributes = helpFeedback.buildAnalyticsAttributes()
        val authSession = AuthStateMapper.session(authStateProvider.currentAuthState())
        attributes.put("ConsumerId", authSession?.userId ?: "")
        return attributes
    }

    fun getViewStateLiveData() = viewStateLiveData
    fun getViewActionLiveData() = viewActionLiveData
    fun getCustomisationSteps() = customisationSteps

    /**
     * Resets the screen to loading and stores the requested order id and message for the steps
     * that follow. Articles load whether or not the device is online.
     */
    fun loadScreen(orderId: String? = null, message: String? = null) {
        viewActionLiveData.value = HelpCentreUiState.HelpCentreUiLoading
        this.selectedOrderId = orderId
        pendingMessage = message
        loadArticles()
        if (connectivityChecker.isOnline()) {
            checkLoginState()
        } else {
            // Offline, the screen shows a no-internet error and the order slot gets the same
            // error, so no order fetch is made.
            viewActionLiveData.value = HelpCentreUiState.HelpCentreUiError(ErrorType.NO_INTERNET)
            orderDetailsLiveData.value = OrderErrorType.NO_INTERNET.asError()
            // The stored customisation is filled in only when none has arrived yet, so a
            // customisation received earlier is kept.
            if (customisationLiveData.value == null) {
                customisationLiveData.value = helpCentreConfiguration.customisation
            }
        }
    }
}
