/*
 * Drives an order details screen: on creation it fetches the order's tracking data, then keeps it
 * current through a status-change subscription, a driver-location subscription, route lookups and
 * an optional per-minute ETA countdown. Raw values land in private MutableLiveData fields, and
 * MediatorLiveData fields rebuild the header, body and review form through injected factories
 * whenever one of those values changes. Compose State fields hold banners, bottom sheets, dialogs
 * and loading flags. Most work reads the lateinit currentOrder, which only a successful load
 * assigns. Incoming order messages trigger a status fetch, a full reload or a route refresh
 * depending on their type, and the UI calls back through public methods and factory-built
 * callbacks.
 */
package app.orders2

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import android.text.format.DateUtils
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.renvalio.experiment.fullstack.BrandMarketingInfo
import app.orders.tracking.OrderNotificationUseCase
import analytics.pageorder.PageOrderTracker
import analytics.tracking.BrandEventTracker
import analytics.tracking.NotificationConsentTracker
import analytics.tracking.OrderReviewTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.feature.BrandMarketingFeature
import app.orders.tracking.GetOrderRouteUseCase
import app.checkout.model.RestaurantInfo
import app.checkout.model.Route
import app.checkout.model.Status as OrderStatus
import app.checkout.model.StatusInfo
import app.checkout.model.Order
import order.tracking.DriverLocation
import order.tracking.OrderMessage
import orders.analytics.OrderDetailsEventTracker
import app.orders.countdown.EtaCountdownToggle
import app.order.ui.ActionBottomSheetUiModel
import app.order.ui.BrandId
import app.order.ui.SignUpContent
import app.order.ui.PromptType
import app.order.ui.DeliveryCodeBottomSheetUiModel
import app.order.ui.InformativeBottomSheetUiModel
import app.order.ui.OrderDetailsBodySuccessUiModel
import app.order.ui.OrderDetailsDialogUiModel
import app.order.ui.OrderDetailsHeaderSuccessUiModel
import app.order.ui.OrderDetailsState
import app.order.ui.OrderUpdateType
import app.order.ui.ReviewFormUiModel
import app.order.ui.ReviewFormTrigger
import app.orders.status.OrderDetailsBodySuccessUiModelFactory
import app.orders.status.OrderDetailsHeaderSuccessUiModelFactory
import app.orders.status.PushNotificationConsentSheetFactory
import app.orders.status.ReviewOrderFormMapper
import app.orders.status.BrandSignupMapper
import app.orders.status.DeliveryCodeMapper
import app.orders.status.InformativeBottomSheetFactory
import app.orders.status.DialogUiModelFactory
import app.orders.status.ErrorUiModelFactory
import app.order.support.resetValue
import app.prompts2.PromptCoordinator
import app.order.api.OrderApi
import app.result.Result as Result2
import app.orders3.SafelyParseStringDateUseCase
import app.orders.tracking2.PubNubStatus
import orderstatus2.OrderStatusChecker
import app.feedback.LorroviaCampaignEvent
import app.feedback.LorroviaEventMapper
import app.orders.models.OrderStatus as OrderStatusModel
import ordertracking.BrandEligibilityService
import ordertracking.OrderStatusTracker
import ordertracking.OrderStatusCallbackTracker

/**
 * Built through the assisted ViewModelFactory, with orderId and isOrderConfirmationScreen given
 * per screen and every other argument injected; isOrderConfirmationScreen is passed to the
 * screen-view tracker and the prompt coordinator.
 */
class OrderDetailsViewModel @AssistedInject internal constructor(
  private val brandSignupRepository: BrandEligibilityService,
  private val driverLocationRepository: OrderStatusTracker,
  private val ordersRepository: OrderApi,
  private val orderNotificationRepository: OrderStatusCallbackTracker,
  private val getOrderRouteUseCase: GetOrderRouteUseCase,
  private val hasRouteMessageOnNotificationHistoryUseCase: OrderNotificationUseCase,
  private val safelyParseStringDateUseCase: SafelyParseStringDateUseCase,
  private val orderDetailsHeaderSuccessUiModelFactory: OrderDetailsHeaderSuccessUiModelFactory,
  private val orderDetailsBodySuccessUiModelFactory: OrderDetailsBodySuccessUiModelFactory,
  private val reviewFormUiModelFactory: ReviewOrderFormMapper,
  private val actionBottomSheetUiModelFactory: PushNotificationConsentSheetFactory,
  private val informativeBottomSheetUiModelFactory: InformativeBottomSheetFactory,
  private val deliveryCodeBottomSheetUiModelFactory: DeliveryCodeMapper,
  private val orderDetailsDialogUiModelFactory: DialogUiModelFactory,
  private val orderDetailsErrorUiModelFactory: ErrorUiModelFactory,
  private val brandSignupBannerUiModelFactory: BrandSignupMapper,
  private val compositeDialogTriggerCalculator: PromptCoordinator,
  private val orderStatusUtils: OrderStatusChecker,
  private val orderDetailsLorroviaDirector: LorroviaEventMapper,
  private val orderDetailsEventTracker: OrderDetailsEventTracker,
  private val orderEngagementEventLogger: PageOrderTracker,
  private val pushNotificationConsentEventLogger: NotificationConsentTracker,
  private val reviewOrderTrackingEventLogger: OrderReviewTracker,
  private val signupEventLogger: BrandEventTracker,
  private val orderDetailsBrandSignupFeature: BrandMarketingFeature,
  private val etaCountdownFeature: EtaCountdownToggle,
  @Assisted private val orderId: String,
  @Assisted private val isOrderConfirmationScreen: Boolean
) : ViewModel() {
  // Assigned only in the success branch of loadOrderDetails; reading it earlier throws, which is
  // why trackOrderScreenView checks orderLiveData first.
  private lateinit var currentOrder: Order

  // Each subscription job lets its init method start at most one flow at a time; loadOrderDetails
  // cancels both on refresh so the next success starts them again with new status info.
  private var driverLocationUpdateJob: Job? = null
  private var orderStatusUpdateJob: Job? = null
  // At most one countdown runs, because startCountdown cancels the previous job before launching.
  private var countdownJob: Job? = null
  // Last handled time token for each message type, read by handleOrderMessage to drop repeated
  // messages.
  private val lastOrderMessageValues: MutableMap<OrderMessage.OrderChangedType, Long?> = LinkedHashMap()
  // True until a screen view is logged; resetAndTrackScreenView sets it again so the next view is
  // logged once more.
  private var isScreenViewPending = true

  // Raw inputs; each is a source of one or more mediators set up in init, so setting any of them
  // rebuilds the matching UI model.
  private val orderLiveData = MutableLiveData<Order>()
  private val orderStatusLiveData = MutableLiveData<OrderStatus>()
  private val orderRouteLiveData = MutableLiveData<Route>()
  // Whether a route update is requested: null until decided, then set by a route message or by the
  // notification-history lookup.
  private val routeUpdateRequestedLiveData = MutableLiveData<Boolean>()
  private val driverLocationLiveData = MutableLiveData<DriverLocation>()
  private val driverLocationStatusLiveData = MutableLiveData<PubNubStatus>()
  // Minutes left to the due date, written once a minute by startCountdown.
  private val estimatedCountdownTimeLiveData = MutableLiveData<Long>()

  // Starts as an empty header model and is recomputed from each of its seven sources; like any
  // MediatorLiveData, it only listens to sources while it has an active observer.
  private val orderDetailsHeaderState =
    MediatorLiveData(OrderDetailsHeaderSuccessUiModel())
  val orderDetailsHeader: LiveData<OrderDetailsHeaderSuccessUiModel> = orderDetailsHeaderState

  private val orderDetailsBodyState =
    MediatorLiveData(OrderDetailsBodySuccessUiModel())
  val orderDetailsBody: LiveData<OrderDetailsBodySuccessUiModel> = orderDetailsBodyState

  private val reviewFormState =
    MediatorLiveData(ReviewFormUiModel())
  val reviewForm: LiveData<ReviewFormUiModel> = reviewFormState

  // The Compose State holders below are written only here and exposed read-only; a null value
  // means nothing to show.
  private val lorroviaBannerState = mutableStateOf(null as LorroviaCampaignEvent?)
  val lorroviaBanner: State<LorroviaCampaignEvent?> = lorroviaBannerState

  private val actionBottomSheetState = mutableStateOf(null as ActionBottomSheetUiModel?)
  val actionBottomSheet: State<ActionBottomSheetUiModel?> = actionBottomSheetState

  private val deliveryCodeBottomSheetState = mutableStateOf(null as DeliveryCodeBottomSheetUiModel?)
  val deliveryCodeBottomSheet: State<DeliveryCodeBottomSheetUiModel?> = deliveryCodeBottomSheetState

  private val informativeBottomSheetState = mutableStateOf(null as InformativeBottomSheetUiModel?)
  val informativeBottomSheet: State<InformativeBottomSheetUiModel?> = informativeBottomSheetState

  private val isReviewErrorVisibleState = mutableStateOf(false)
  val isReviewErrorVisible: State<Boolean> = isReviewErrorVisibleState

  private val dialogState = mutableStateOf(null as OrderDetailsDialogUiModel?)
  val dialog: State<OrderDetailsDialogUiModel?> = dialogState

  // Which bottom sheet is open; setBottomSheetType only changes it away from Nothing, so one sheet
  // is shown at a time.
  private val bottomSheetTypeState = mutableStateOf(PromptType.Nothing)
  val bottomSheetType: State<PromptType> = bottomSheetTypeState

  // Starts as loading and becomes loaded, or an error model, once the fetch finishes.
  private val orderDetailsBodyStateValue = mutableStateOf<OrderDetailsState>(OrderDetailsState.LoadingState)
  val orderDetailsBodyStateView: State<OrderDetailsState> = orderDetailsBodyStateValue

  private val isLoadingState = mutableStateOf(false)
  val isLoading: State<Boolean> = isLoadingState

  private val isRefreshingState = mutableStateOf(false)
  val isRefreshing: State<Boolean> = isRefreshingState

  private val reviewSubmissionState = mutableStateOf(null as Unit?)
  val reviewSubmission: State<Unit?> = reviewSubmissionState

  private val brandSignupBannerState = mutableStateOf(null as SignUpContent?)
  val brandSignupBanner: State<SignUpContent?> = brandSignupBannerState

  private val isBrandSignupInProgressState = mutableStateOf(false)
  val isBrandSignupInProgress: State<Boolean> = isBrandSignupInProgressState

  init {
    orderDetailsHeaderState.addSource(orderLiveData) { updateOrderDetailsHeaderSuccess(OrderUpdateType.ORDER) }
    orderDetailsHeaderState.addSource(orderStatusLiveData) {
      updateOrderDetailsHeaderSuccess(
        OrderUpdateType.ORDER_STATUS
      )
    }
    orderDetailsHeaderState.addSource(orderRouteLiveData) {
      updateOrderDetailsHeaderSuccess(
        OrderUpdateType.ORDER_ROUTE
      )
    }
    // The route and the route request both report ORDER_ROUTE, so either change rebuilds the
    // header the same way.
    orderDetailsHeaderState.addSource(routeUpdateRequestedLiveData) {
      updateOrderDetailsHeaderSuccess(
        OrderUpdateType.ORDER_ROUTE
      )
    }
    orderDetailsHeaderState.addSource(driverLocationLiveData) {
      updateOrderDetailsHeaderSuccess(
        OrderUpdateType.DRIVER_LOCATION
      )
    }
    orderDetailsHeaderState.addSource(driverLocationStatusLiveData) {
      updateOrderDetailsHeaderSuccess(
        OrderUpdateType.DRIVER_LOCATION_STATUS
      )
    }
    orderDetailsHeaderState.addSource(estimatedCountdownTimeLiveData) {
      updateOrderDetailsHeaderSuccess(
        OrderUpdateType.ESTIMATED_COUNTDOWN_TIME
      )
    }
    orderDetailsBodyState.addSource(orderLiveData) { updateOrderDetailsBodySuccess() }
    orderDetailsBodyState.addSource(orderStatusLiveData) { updateOrderDetailsBodySuccess() }
    reviewFormState.addSource(orderLiveData) { updateReviewFormState(ReviewFormTrigger.ORDER) }
    // First load: isRefreshing is false, so it resets the header instead of cancelling
    // subscriptions.
    loadOrderDetails()
  }

  // Used for pull-to-refresh, the error retry and review submission. While the refresh flag is
  // set, later calls return at once; an error retry never raises the flag, so it shows no
  // indicator and is not blocked by it. loadOrderDetails clears the flag when it finishes.
  fun refreshOrderDetails(
    isRefreshingFromError: Boolean = false,
    isRefreshingFromReview: Boolean = false
  ) {
    if (isRefreshing.value) return

    if (!isRefreshingFromError) isRefreshingState.value = true

    if (isRefreshingFromReview) reviewSubmissionState.resetValue()

    loadOrderDetails(true)
  }

  // A rating of 0 means unset, so if either rating is 0 nothing is sent and the form is left as it
  // is.
  private fun onSubmitOrderReview() {
    val uiModel = reviewForm.value ?: return
    val qualityRating = uiModel.qualityRating.takeIf { it != 0f } ?: return
    val experienceRating = uiModel.experienceRating.takeIf { it != 0f } ?: return

    // The form is marked in progress before the request; sendConsumerReview clears it on either
    // result.
    updateReviewFormState(ReviewFormTrigger.IN_PROGRESS_STATE, isInProgress = true)
    // The extra timing event is logged after the request returns, whether it succeeded or failed.
    viewModelScope.launch {
      sendConsumerReview(
        qualityRating,
        experienceRating,
        uiModel.marketplaceDeliveryTime.value,
        uiModel.comments
      )
      // A NO_OP delivery timing is not tracked.
      if (uiModel.orderDeliveryTiming != ReviewFormUiModel.OrderDeliveryTiming.NO_OP) {
        reviewOrderTrackingEventLogger.logOrderReviewExtraInfo(
          orderId,
          uiModel.orderDeliveryTiming,
          uiModel.defaultDeliveryTime
        )
      }
    }
  }

  // Retry from the route error state; refreshOrderRoute skips it while no order has been loaded.
  fun retryOrderRoute() {
    refreshOrderRoute(isRefreshingFromError = true)
  }

  private fun refreshOrderRoute(
    isRefreshingFromError: Boolean = false,
    onRouteMessageReceived: Boolean = false
  ) {
    // A route message always proceeds and marks a route update as requested, set at once so that
    // the request below sees it. Otherwise, an error retry needs a loaded order, and a normal
    // refresh stops only when a request is explicitly false; null still proceeds.
    if (onRouteMessageReceived) {
      routeUpdateRequestedLiveData.value = true
    } else {
      if (isRefreshingFromError && orderLiveData.value == null) return
      else if (!isRefreshingFromError && routeUpdateRequestedLiveData.value == false) return
    }

    viewModelScope.launch {
      // Example: an error retry with the flag false gives null and takes the history fallback, a
      // retry with true asks for a route update, a plain refresh with null also takes the
      // fallback, and a route message always gives true.
      val isRouteUpdateRequested =
        routeUpdateRequestedLiveData.value?.takeIf { it || !isRefreshingFromError }
      // In the fallback, the history lookup's answer becomes the request flag, which is a header
      // source and so rebuilds the header; an error stores false, after which plain refreshes
      // return early until a route message sets it true.
      if (isRouteUpdateRequested != null) {
        val route =
          getOrderRouteUseCase(
            currentOrder,
            orderStatusLiveData.value,
            isRouteUpdateRequested
          )

        // A null route leaves the last route in place.
        route?.let { orderRouteLiveData.setValue(it) }
      } else {
        // Without a pending route request, fall back to the notification history
        hasRouteMessageOnNotificationHistoryUseCase.notifyOnRoute(
          currentOrder,
          orderStatusLiveData.value,
          onSuccess = { routeUpdateRequestedLiveData.value = it },
          onError = { routeUpdateRequestedLiveData.value = false },
        )
      }
    }
  }

  // Fetches only the status, not the whole order; an error is ignored and keeps the last status.
  private fun refreshOrderStatus() {
    viewModelScope.launch {
      when (val response = ordersRepository.getOrderDetails(this@OrderDetailsViewModel.orderId)) {
        is Result2.Error -> Unit
        is Result2.Success -> {
          val orderStatus = response.value
          // postValue hands the status to the main thread, where the header and body mediators
          // pick it up.
          orderStatusLiveData.postValue(orderStatus)
          // Driver tracking, route, countdown and campaign banner are then refreshed from the new
          // status info.
          handleDriverLocationStatus(orderStatus.statusInfo)
          refreshOrderRoute()
          startCountdown(orderStatus.statusInfo.currentDueDate)
          updateLorroviaBanner()
        }
      }
    }
  }

  // Sends the review and reports the outcome: a failure clears the in-progress state and shows the
  // review error; a success logs it, shows the thanks dialog and reloads the order.
  private suspend fun sendConsumerReview(
    qualityRating: Float,
    experienceRating: Float,
    perceivedDeliveryTime: Int?,
    comments: String,
  ) {
    when (val response =
      ordersRepository.submitFeedback(
        this@OrderDetailsViewModel.orderId,
        qualityRating,
        experienceRating,
        perceivedDeliveryTime,
        comments
      )) {
      is Result2.Error -> {
        updateReviewFormState(ReviewFormTrigger.IN_PROGRESS_STATE, isInProgress = false)
        setReviewErrorVisible(true)
      }
      is Result2.Success -> {
        reviewOrderTrackingEventLogger.logOrderReview(
          currentOrder,
          qualityRating,
          experienceRating
        )
        updateReviewFormState(ReviewFormTrigger.IN_PROGRESS_STATE, isInProgress = false)
        showDialog(OrderDetailsDialogUiModel.OrderDetailsDialogType.THANKS_FOR_YOUR_REVIEW)
        // The sheet type is cleared before the reload because setBottomSheetType only sets a type
        // while none is open; left as the review form, it would block the prompt chosen after the
        // reload.
        clearBottomSheetType()
        // isRefreshingFromReview makes refreshOrderDetails pass the submission state to resetValue
        // before the reload.
        refreshOrderDetails(isRefreshingFromReview = true)
      }
    }
  }

  private fun trackOrderStatus(statusInfo: StatusInfo) {
    orderEngagementEventLogger.trackOrderStatus(statusInfo.status)
  }

  // Logs the details screen at most once per pending flag, and returns while no order is loaded,
  // since currentOrder would not yet be set.
  private fun trackOrderScreenView() {
    orderLiveData.value ?: return
    if (!isScreenViewPending) return
    orderDetailsEventTracker.trackOrderDetails(currentOrder, isOrderConfirmationScreen)
    isScreenViewPending = false
  }

  private fun trackNotificationConsent() {
    pushNotificationConsentEventLogger.logConsentDisplayed()
  }

  // A null campaign leaves any earlier banner in place.
  private fun updateLorroviaBanner() {
    orderDetailsLorroviaDirector.campaignFor(currentOrder)?.let {
      lorroviaBannerState.value = it
    }
  }

  // Only the on-its-way and at-customer statuses start driver tracking, and the job guard keeps
  // repeated calls from starting a second flow. Orders counted as completed, including those with
  // an empty history, unsubscribe.
  private fun handleDriverLocationStatus(statusInfo: StatusInfo) {
    when (OrderStatusModel.fromValue(statusInfo.status)) {
      OrderStatusModel.ON_ITS_WAY,
      OrderStatusModel.DRIVER_AT_CUSTOMER -> {
        initDriverLocationUpdateFlow(statusInfo)
        driverLocationRepository.updateStatusInfo(statusInfo)
      }
      else -> Unit
    }
    if (isOrderCompleted(statusInfo)) driverLocationRepository.unsubscribe()
  }

  // Asks the coordinator which single prompt, if any, to show after a load.
  private fun showPostOrderPrompt() {
    when (compositeDialogTriggerCalculator.getPromptType(currentOrder.id, isOrderConfirmationScreen)) {
      PromptCoordinator.PromptType.NOTIFICATION_CONSENT -> {
        val type = ActionBottomSheetUiModel.ActionBottomSheetType.PUSH_NOTIFICATION_CONSENT_ACTION
        // The sheet's dismiss callback clears the sheet type; consent display is logged only when
        // the factory returned the consent type that was asked for, and setBottomSheetType does
        // nothing while another sheet is open.
        actionBottomSheetState.value =
          actionBottomSheetUiModelFactory.createBottomSheet(type) { clearBottomSheetType() }
        actionBottomSheetState.value?.let {
          setBottomSheetType(PromptType.ActionBottomSheet)
          if (it.actionBottomSheetType == type) {
            trackNotificationConsent()
          }
        }
      }

      PromptCoordinator.PromptType.IN_APP_REVIEW -> {
        setBottomSheetType(PromptType.InAppReview)
      }

      else -> Unit
    }
  }


  // Does nothing while the feature is off; the header then falls back to minutesUntilDueDate.
  private fun startCountdown(currentDueDate: String?) {
    if (etaCountdownFeature.isEnabled()) {
      countdownJob?.cancel()
      countdownJob = viewModelScope.launch {
        // Example: a due date 3.5 minutes away gives 3, so 3, 2, 1 and 0 are emitted a minute
        // apart and 0 again a minute after the last; a past due date gives a negative start, an
        // empty range and an immediate 0.
        for (minutes in minutesUntilDueDate(currentDueDate) downTo 0) {
          estimatedCountdownTimeLiveData.value = minutes
          delay(60_000)
        }
        estimatedCountdownTimeLiveData.value = 0L
      }
    }
  }

  // Rebuilt from currentOrder and the latest status info, which is null until a status fetch
  // succeeds; the review action opens the review form sheet.
  private fun updateOrderDetailsBodySuccess() {
    viewModelScope.launch {
      val status = orderStatusLiveData.value
      val statusInfo = status?.statusInfo
      orderDetailsBodyState.value = orderDetailsBodySuccessUiModelFactory.make(
        order = currentOrder,
        statusInfo = statusInfo,
        onReview = { setBottomSheetType(PromptType.OrderReviewForm) },
      )
    }
  }

  // updateType tells the factory which source changed; every other current value is passed along
  // with it.
  private fun updateOrderDetailsHeaderSuccess(updateType: OrderUpdateType) {
    viewModelScope.launch {
      val statusInfo = orderStatusLiveData.value
      val orderRoute = orderRouteLiveData.value
      // With no countdown value, as when the feature is off, the minutes are computed from the
      // loaded order's due date.
      val estimatedCountdownTime =
        estimatedCountdownTimeLiveData.value ?: minutesUntilDueDate(currentOrder.statusInfo.currentDueDate)

      // The callbacks given to the factory are a launcher that runs suspend blocks in
      // viewModelScope, an opener for the find-out-more sheet of a given kind and an opener for
      // the delivery code sheet.
      val update: OrderDetailsHeaderSuccessUiModel? =
        orderDetailsHeaderSuccessUiModelFactory.make(
          updateType,
          currentOrder,
          statusInfo,
          estimatedCountdownTime,
          orderRoute,
          routeUpdateRequestedLiveData.value,
          driverLocationLiveData.value,
          driverLocationStatusLiveData.value,
          { block -> viewModelScope.launch { block() } },
          { kind ->
            informativeBottomSheetState.value = informativeBottomSheetUiModelFactory.createBottomSheet(kind)
            setBottomSheetType(PromptType.FindOutMore)
          },
          {
            // Without a delivery code nothing opens.
            currentOrder.information.deliveryCode?.let { code ->
              deliveryCodeBottomSheetState.value = deliveryCodeBottomSheetUiModelFactory.createDeliveryCodeInfo(code)
              setBottomSheetType(PromptType.DeliveryCode)
            }
          },
        )

      // A null update keeps the previous header.
      if (update != null) {
        orderDetailsHeaderState.value = update
      }
    }
  }

  // After the brand is refreshed, eligibility is checked again so the banner shows the new signup
  // state.
  private fun handleBrandSignupAction(brandId: BrandId) {
    viewModelScope.launch {
      brandSignupRepository.refreshBrand(brandId.brandId)
      updateRestaurantInfo(currentOrder.restaurantInfo)
    }
  }

  // Division truncates toward zero: a due date 3 minutes 30 seconds ahead gives 3, and one 90
  // seconds past gives -1.
  private fun minutesUntilDueDate(currentDueDate: String?): Long {
    return (safelyParseStringDateUseCase.parseEpochMillis(currentDueDate) - System.currentTimeMillis()) / DateUtils.MINUTE_IN_MILLIS
  }

  // A message type is handled only when its time token differs from the last handled one;
  // the default never matches a token, so the first message of each type is always handled
  private fun handleOrderMessage(orderMessage: OrderMessage) {
    // Each type maps to its own refresh: STATUS fetches only the status, DETAILS reloads the whole
    // order, ROUTE forces a route request. Example: two STATUS messages with the same time token
    // cause one fetch, while a DETAILS message with that token is still handled, since tokens are
    // kept per type.
    when {
      orderMessage.orderChangedType == OrderMessage.OrderChangedType.STATUS &&
          (lastOrderMessageValues as Map<OrderMessage.OrderChangedType, Any>).getOrDefault(
            OrderMessage.OrderChangedType.STATUS,
            ORDER_MESSAGE_TIME_TOKEN_DEFAULT
          ) !=
          orderMessage.timeToken -> {
        lastOrderMessageValues[OrderMessage.OrderChangedType.STATUS] = orderMessage.timeToken
        refreshOrderStatus()
      }
      orderMessage.orderChangedType == OrderMessage.OrderChangedType.DETAILS &&
          (lastOrderMessageValues as Map<OrderMessage.OrderChangedType, Any>).getOrDefault(
            OrderMessage.OrderChangedType.DETAILS,
            ORDER_MESSAGE_TIME_TOKEN_DEFAULT
          ) !=
          orderMessage.timeToken -> {
        lastOrderMessageValues[OrderMessage.OrderChangedType.DETAILS] = orderMessage.timeToken
        refreshOrderDetails(false, false)
      }
      orderMessage.orderChangedType == OrderMessage.OrderChangedType.ROUTE &&
          (lastOrderMessageValues as Map<OrderMessage.OrderChangedType, Any>).getOrDefault(
            OrderMessage.OrderChangedType.ROUTE,
            ORDER_MESSAGE_TIME_TOKEN_DEFAULT
          ) !=
          orderMessage.timeToken -> {
        lastOrderMessageValues[OrderMessage.OrderChangedType.ROUTE] = orderMessage.timeToken
        refreshOrderRoute(false, true)
      }
    }
  }

  // observeStatus may return null, and then nothing is collected; received messages are cast to
  // DriverLocation and every other status goes to driverLocationStatusLiveData.
  private fun initDriverLocationUpdateFlow(statusInfo: StatusInfo) {
    if (driverLocationUpdateJob?.isActive == true) return
    driverLocationUpdateJob = viewModelScope.launch {
      driverLocationRepository.observeStatus(statusInfo)?.collect {
        if (it is PubNubStatus.MessageReceived<*>) driverLocationLiveData.value = it.message as DriverLocation
        else driverLocationStatusLiveData.value = it
      }
    }

  }

  // debounce passes only the last value of any burst whose items arrive less than one second
  // apart. Non-message statuses go to the same status LiveData as the driver flow, so the header
  // sees whichever arrived last.
  private fun initOrderStatusUpdateFlow(statusInfo: StatusInfo) {
    if (orderStatusUpdateJob?.isActive == true) return
    orderStatusUpdateJob = viewModelScope.launch {
      orderNotificationRepository.observeStatus(statusInfo)
        ?.debounce(1000L)
        ?.collect {
          if (it is PubNubStatus.MessageReceived<*>) handleOrderMessage(it.message as OrderMessage)
          else driverLocationStatusLiveData.value = it
        }
    }
  }

  // An empty status history counts as completed.
  private fun isOrderCompleted(statusInfo: StatusInfo) =
    orderStatusUtils.isCompleted(statusInfo.status) || statusInfo.history.isEmpty()

  // A refresh cancels both subscriptions so the success branch starts them again with the new
  // status info; a first load instead resets the header to an empty model.
  private fun loadOrderDetails(isRefreshing: Boolean = false) {
    if (isRefreshing) {
      driverLocationUpdateJob?.cancel()
      orderStatusUpdateJob?.cancel()
    } else {
      orderDetailsHeaderState.value = OrderDetailsHeaderSuccessUiModel()
    }
    viewModelScope.launch {
      when (val response = ordersRepository.getOrderTracking(this@OrderDetailsViewModel.orderId)) {
        is Result2.Error -> {
          isLoadingState.value = false
          // The error model carries a retry that refreshes without the refresh indicator.
          orderDetailsBodyStateValue.value = orderDetailsErrorUiModelFactory.make(response.value) {
            refreshOrderDetails(isRefreshingFromError = true)
          }
        }
        is Result2.Success -> {
          val order = response.value
          // currentOrder is assigned before orderLiveData is set, because every mediator source
          // callback reads the lateinit currentOrder. The value is set on the main thread after
          // the assignment, so those callbacks always see it set.
          currentOrder = order
          isLoadingState.value = false
          orderLiveData.value = order
          orderDetailsBodyStateValue.value = OrderDetailsState.LoadedState
          initOrderStatusUpdateFlow(order.statusInfo)
          handleDriverLocationStatus(order.statusInfo)
          refreshOrderRoute()
          startCountdown(order.statusInfo.currentDueDate)
          showPostOrderPrompt()
          updateLorroviaBanner()
          updateRestaurantInfo(order.restaurantInfo)
          trackOrderStatus(order.statusInfo)
          // Screen view is logged last, once per pending flag.
          trackOrderScreenView()
        }
      }
      // Runs after either branch, so a failed refresh also clears the indicator.
      if (isRefreshing) isRefreshingState.value = false
    }
  }

  // Marks a new screen view and logs it at once if an order is loaded; otherwise it is logged
  // after the next successful load.
  fun resetAndTrackScreenView() {
    isScreenViewPending = true
    trackOrderScreenView()
  }

  // Leaves the banner unchanged when the restaurant has no brand id or no marketing info exists
  // for it; the banner's callbacks open the signup sheet and run the signup action.
  private fun updateBrandSignupBanner(isSignedUp: Boolean) {
    val restaurantInfo = currentOrder.restaurantInfo
    val brandId = restaurantInfo.brandId ?: return
    val info: BrandMarketingInfo = orderDetailsBrandSignupFeature.getBrandMarketingInfo(brandId) ?: return
    brandSignupBannerState.value = brandSignupBannerUiModelFactory.toMarketingUiModel(
      currentOrder.restaurantInfo,
      info,
      isSignedUp,
      { setBottomSheetType(PromptType.BrandSignup) },
      { handleBrandSignupAction(it) }
    )
  }

  // Rebuilds the form from updatedUiModel, which defaults to the current form; a null model
  // returns with no change. Edits come back through the first callback as USER_INTERACTION with
  // the edited model, and submit goes to onSubmitOrderReview.
  private fun updateReviewFormState(
    updateType: ReviewFormTrigger,
    updatedUiModel: ReviewFormUiModel? = reviewForm.value,
    isInProgress: Boolean = false,
  ) {
    val reviewFormUiModel =
      reviewFormUiModelFactory.buildUiModel(
        updateType,
        currentOrder,
        updatedUiModel ?: return,
        isInProgress,
        { updateReviewFormState(ReviewFormTrigger.USER_INTERACTION, it, false) },
        { onSubmitOrderReview() }
      )
    reviewFormState.value = reviewFormUiModel
  }

  // A request while another sheet is open is dropped, not queued; clearBottomSheetType has to run
  // first.
  fun setBottomSheetType(bottomSheetType: PromptType) {
    if (bottomSheetTypeState.value == PromptType.Nothing) {
      bottomSheetTypeState.value = bottomSheetType;
    }
  }

  fun clearBottomSheetType() {
    bottomSheetTypeState.value = PromptType.Nothing
  }

  // Null hides the dialog; each dialog's dismiss callback calls this with null.
  fun showDialog(dialogType: OrderDetailsDialogUiModel.OrderDetailsDialogType?) {
    dialogState.value = dialogType?.let {
      orderDetailsDialogUiModelFactory.create(it) { showDialog(null) }
    }
  }

  fun setReviewErrorVisible(isVisible: Boolean) {
    isReviewErrorVisibleState.value = isVisible
  }

  // No brand id means no check and no banner update; the eligibility result is passed on as the
  // signed-up flag.
  private fun updateRestaurantInfo(restaurantInfo: RestaurantInfo) {
    viewModelScope.launch {
      // The banner is rebuilt only after the check of whether the user is signed up to the brand,
      // which picks its variant.
      updateBrandSignupBanner(brandSignupRepository.isBrandEligible(restaurantInfo.brandId ?: return@launch))
    }
  }

  // Takes the two per-screen arguments; Dagger supplies the rest.
  @AssistedFactory
  interface ViewModelFactory {
    fun create(orderId: String, isOrderConfirmation: Boolean): OrderDetailsViewModel
  }

  companion object {
    private const val ORDER_MESSAGE_TIME_TOKEN_DEFAULT = -1f

    /**
     * Adapts the assisted factory to ViewModelProvider: modelClass is not checked and the result
     * is cast to T, so this factory must only be asked for OrderDetailsViewModel.
     */
    fun createFactory(
      factory: ViewModelFactory, orderId: String, isOrderConfirmation: Boolean
    ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T =
        factory.create(orderId, isOrderConfirmation) as T
    }
  }
}
