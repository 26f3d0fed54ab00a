/*
 * Runs one placement's view. An initial-load event either fetches a layout through the layout
 * repository or restores a cached one. The handler stores every instance GUID and token pair,
 * encodes the model narrowed to this pluginId as a JSON string, and publishes that string as the
 * success view state. Later UX and platform events from the view come back through handleEvents,
 * which posts them, notifies the host callback and the registered listeners, and raises close
 * effects. layoutModel and plugin are lateinit and are set only after a usable response, so the
 * methods that read them check isInitialized first.
 */
package com.raltetia.roktsdk

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import com.raltetia.core.ui.BaseViewModel
import com.raltetia.roktsdk.ui.LayoutCloseHandler
import config.LayoutPluginViewState
import config.RoktSdkConfig
import config.RoktSdkConfigState
import common.AssistedViewModelFactory
import diagnostics.DiagnosticLevel
import diagnostics.DiagnosticType
import events.Attribute
import events.EventType
import fonts.FontFamilyStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import layout.LayoutModel
import layout.LayoutPlugin
import repository.DiagnosticRepository
import repository.EventRepository
import repository.LayoutRepository
import repository.TimingsRepository
import ux.LayoutEvent
import ux.PlatformEvent
import java.util.concurrent.atomic.AtomicBoolean

/**
 * pluginId picks which location of a multi-plugin response this instance renders. partnerInfo
 * supplies the view name, attributes, cache config and execute id that key every repository,
 * callback and listener lookup. Implementing LayoutCloseHandler sends a partner-side close through
 * closeLayout.
 */
@OptIn(SavedStateHandleSaveableApi::class)
@Suppress("TooManyFunctions", "ConstructorParameterNaming")
internal class RoktViewModel(
    private val roktLayoutRepository: LayoutRepository,
    private val eventRepository: EventRepository,
    private val roktDiagnosticRepository: DiagnosticRepository,
    private val timingsRepository: TimingsRepository,
    private val roktSdkConfig: RoktSdkConfig,
    private val deviceConfigurationProvider: DeviceConfigurationProvider,
    val applicationStateRepository: ApplicationStateRepository,
    val partnerInfo: PartnerDataInfo,
    val pluginId: String,
    val fontFamilyStore: FontFamilyStore,
    private val roktEventCallback: Rokt.RoktEventCallback? = null,
    private val executeLifeCycleObserver: ExecuteLifeCycleObserver,
    private val ioDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<RoktSdkContract.Event, RoktSdkContract.SdkViewState, RoktSdkContract.Effect>(),
    LayoutCloseHandler {
    /**
     * Set by handleSavedExperience or handleSuccessResponse. Once it is set, loadLayoutExperience
     * returns early, so a repeated ComposableInitialLoad does not fetch again.
     */
    private lateinit var layoutModel: LayoutModel
    /**
     * The plugin of the location whose id equals pluginId. sendTimingEvent and sendDismissEvent
     * read it, so both must run only after it is assigned.
     */
    private lateinit var plugin: LayoutPlugin
    /**
     * Filled only by getSavedExperience. When non-null it becomes roktModel in the success state;
     * otherwise roktModel is null.
     */
    private var pluginViewState: LayoutPluginViewState? = null
    /**
     * Holds the JSON string most recently published in the success state.
     */
    private var experienceResponse: String = ""

    /**
     * Maps each instanceGuid to its token. An entry written later for the same GUID replaces the
     * earlier one.
     */
    private val tokenMap = mutableMapOf<String, String>()

    /**
     * With explicitNulls off, null-valued properties are left out of the encoded JSON instead of
     * being written as null.
     */
    @OptIn(ExperimentalSerializationApi::class)
    private val json: Json = Json {
        explicitNulls = false
    }

    /**
     * Stored through savedStateHandle, so a recreated view model keeps the value and does not call
     * onLoad a second time.
     */
    private var isLoadEventSent: AtomicBoolean by savedStateHandle.saveable {
        mutableStateOf(AtomicBoolean(false))
    }

    /**
     * Also stored in savedStateHandle, so the timings event is sent at most once across view model
     * recreation.
     */
    private var isTimingsEventSent: AtomicBoolean by savedStateHandle.saveable {
        mutableStateOf(AtomicBoolean(false))
    }

    /**
     * Stored in savedStateHandle, so the first-positive-engagement notice is not repeated after
     * recreation.
     */
    private var didSendFirstPositiveEvent: Boolean by savedStateHandle.saveable {
        mutableStateOf(false)
    }

    // Kept in memory only, not in savedStateHandle
    private var isUnloadSent = AtomicBoolean(false)
    private val sentDiagnosticsMessages = mutableSetOf<String>()

    /**
     * Passed to the host callback together with FirstPositiveEngagement. If DiagnosticsMapper maps
     * the type to null, nothing is forwarded; otherwise every listener for this view name receives
     * a RoktEventReceived with the mapped type and the data.
     */
    private val roktEventHandler = Rokt.RoktEventHandler { eventType, eventData ->
        DiagnosticsMapper.roktEventTypeToAnalyticEventType(eventType)?.let {
            for (eventListener: RoktEventListener in getRoktEventListeners()) {
                eventListener.onEvent(RoktEvent.RoktEventReceived(it, eventData))
            }
        }
    }

    /**
     * The lifecycle observer starts as soon as the view model is constructed.
     */
    init {
        executeLifeCycleObserver.observe()
    }

    companion object {
        /**
         * Initiator value that closeLayout attaches to the dismissal event.
         */
        private const val PARTNER_TRIGGERED = "PARTNER_TRIGGERED"
        private const val KEY_INITIATOR: String = "initiator"
        private const val KEY_STACKTRACE: String = "stacktrace"
        private const val LOCATION_TARGET_ELEMENT_DOES_NOT_MATCH =
            "Plugin targetElementSelector does not match the location"
    }

    /**
     * ComposableInitialLoad fetches a fresh layout and XmlInitialLoad restores a cached one.
     * ViewStateChanged stores the converted view state under the view name, attributes and cache
     * config. Every other event is ignored.
     */
    override suspend fun handleEvents(event: RoktSdkContract.Event) {
        when (event) {
            RoktSdkContract.Event.ComposableInitialLoad -> loadLayoutExperience()
            is RoktSdkContract.Event.PlatformEventSelected -> handlePlatformEvents(event.events)
            is RoktSdkContract.Event.UxEventSelected -> handleUxEvent(event.event)
            RoktSdkContract.Event.XmlInitialLoad -> getSavedExperience()
            is RoktSdkContract.Event.ViewStateChanged -> roktLayoutRepository.updatePluginViewState(
                partnerInfo.viewName,
                partnerInfo.attributes,
                partnerInfo.partnerCacheConfig,
                toPluginViewState(event.viewState)
            )
            else -> Unit
        }
    }

    /**
     * Hides the loading indicator through both the callback and the listeners before unloading.
     * Because sendUnload runs only once, a second failure still hides the indicator but does not
     * repeat the unload.
     */
    private fun handleResponseFailure(unloadReasons: Rokt.UnloadReasons) {
        getEventsCallback()?.onShouldHideLoadingIndicator()
        getRoktEventListeners().forEach { it.onEvent(RoktEvent.HideLoadingIndicator) }
        sendUnload(unloadReasons)
    }

    /**
     * Restore path for a cached model. Unlike handleSuccessResponse, it sends no load events, and
     * it unloads with UNKNOWN when no location matches pluginId or when that plugin has no layout.
     * A null or empty plugins list calls onUnload with NO_WIDGET directly instead of through
     * sendUnload, so isUnloadSent stays false.
     */
    @Suppress("CyclomaticComplexMethod")
    private suspend fun handleSavedExperience(experience: LayoutModel) = withContext(ioDispatcher) {
        layoutModel = experience

        if (!experience.plugins.isNullOrEmpty()) {
            // Picks the location whose plugin id matches this view model's pluginId; with none, the
            // placement is treated as failed and unloaded.
            experience.plugins?.firstOrNull {
                it.plugin.id == pluginId
            }?.let { location ->
                val layoutPlugin = location.plugin
                this@RoktViewModel.plugin = layoutPlugin
                // save the tokens
                tokenMap[layoutPlugin.config.instanceGuid] = layoutPlugin.config.token
                // Example: a plugin with GUID p1, and one offer with GUID o1 whose creative c1 has
                // a response option r1, produces four entries: p1, o1, c1 and r1, each with its
                // own token.
                layoutPlugin.config.offers.forEach {
                    tokenMap[it.instanceGuid] = it.token
                    it.offerLayout?.creative?.let { creative ->
                        tokenMap[creative.instanceGuid] = creative.token
                    }
                    it.offerLayout?.creative?.responseOptions?.forEach { option ->
                        tokenMap[option.value.instanceGuid] = option.value.token
                    }
                }

                // Only the matched plugin's layout is checked here. A null layout counts as a
                // failed response.
                if (layoutPlugin.config.layout == null) {
                    handleResponseFailure(Rokt.UnloadReasons.UNKNOWN)
                } else {
                    // If more than one plugin, filter layoutPlugins to the one we want
                    val responseString = if ((experience.plugins?.size ?: 0) > 1) {
                        // Filter down the model
                        val filteredExperience =
                            experience.copy(
                                plugins = experience.plugins
                                    ?.filter { it.plugin.id == pluginId }
                            )

                        // Encode to string
                        json.encodeToString(filteredExperience)
                    } else {
                        // With a single location, that location is the one matched above, so the
                        // model is encoded unchanged.
                        json.encodeToString(experience)
                    }

                    experienceResponse = responseString

                    // Publishing this state hands the JSON string to the view. roktModel carries
                    // the saved view state when getSavedExperience found one.
                    setSuccessState(
                        RoktSdkContract.SdkViewState(
                            experienceResponse = experienceResponse,
                            roktModel = pluginViewState?.let { toRoktViewState(it) })
                    )
                }
            } ?: handleResponseFailure(Rokt.UnloadReasons.UNKNOWN)
        } else {
            // Calls the callback directly rather than through sendUnload, so a later sendUnload
            // can still fire.
            getEventsCallback()?.onUnload(Rokt.UnloadReasons.NO_WIDGET)
            getRoktEventListeners().forEach { it.onEvent(RoktEvent.PlacementFailure()) }
        }
    }

    /**
     * Records the response and layout times, then passes the model's session id, page id and page
     * token into setExecuteInfo's three parameters. When the response is null, all three are null.
     */
    private fun captureEventTimeStamps(experienceResponse: LayoutModel?) {
        timingsRepository.captureResponseTime()
        timingsRepository.captureLayoutTime()
        timingsRepository.setExecuteInfo(
            initToLoadStartDuration = experienceResponse?.sessionId,
            initDuration = experienceResponse?.pageContext?.pageId,
            executeDuration = experienceResponse?.pageContext?.token
        )
    }

    /**
     * Fresh-fetch path. It succeeds if any distinct location has a layout, stores the tokens,
     * publishes the narrowed JSON, selects this pluginId's plugin and posts the load signals. An
     * empty response, or one where no location has a layout, unloads with UNKNOWN.
     */
    private suspend fun handleSuccessResponse(experience: LayoutModel) {
        withContext(ioDispatcher) {
            // distinctBy keeps the first location for each plugin id. For example, ids A, A, B
            // become A, B.
            val locations = experience.plugins?.distinctBy { it.plugin.id }
            if (!locations.isNullOrEmpty()) {
                // True if any location has a layout, even one that belongs to a different pluginId
                // than this instance's.
                val hasValidResponses = locations.any { it.plugin.config.layout != null }
                if (hasValidResponses) {
                    val mutableList: MutableList<LayoutPlugin> = locations
                        .mapTo(ArrayList(locations.size)) { it.plugin }

                    layoutModel = experience

                    // Get all tokens from the response and save them to the tokenMap including the plugin tokens
                    experience.plugins?.forEach { location ->
                        val layoutPlugin = location.plugin
                        tokenMap[layoutPlugin.config.instanceGuid] = layoutPlugin.config.token
                        layoutPlugin.config.offers.forEach {
                            tokenMap[it.instanceGuid] = it.token
                            it.offerLayout?.creative?.let { creative ->
                                tokenMap[creative.instanceGuid] = creative.token
                            }
                            it.offerLayout?.creative?.responseOptions?.forEach { option ->
                                tokenMap[option.value.instanceGuid] = option.value.token
                            }
                        }
                    }

                    // Example: locations A and B with pluginId B encode a model whose plugins list
                    // holds only B. Two locations that both carry id B are both kept, because
                    // filter does not deduplicate.
                    val responseString: String = if ((experience.plugins?.size ?: 0) > 1) {
                        // Filter down the model
                        val filteredExperience =
                            experience.copy(
                                plugins = experience.plugins
                                    ?.filter { it.plugin.id == pluginId }
                            )

                        // Encode to string
                        json.encodeToString(filteredExperience)
                    } else {
                        json.encodeToString(experience)
                    }

                    experienceResponse = responseString

                    // Requires a location whose plugin id equals pluginId. Without one, first
                    // throws NoSuchElementException, and the load events and state update below do
                    // not run.
                    plugin = mutableList.first {
                        it.id == pluginId
                    }

                    // Load signals are posted in their own coroutine before the success state is
                    // set.
                    sendLoadEvents(experience)

                    setSuccessState(
                        RoktSdkContract.SdkViewState(
                            experienceResponse = responseString, roktModel = pluginViewState?.let { toRoktViewState(it) }
                        )
                    )
                } else {
                    handleResponseFailure(Rokt.UnloadReasons.UNKNOWN)
                }
            } else {
                handleResponseFailure(Rokt.UnloadReasons.UNKNOWN)
            }
        }
    }

    private fun restoreEvents() {
        safeLaunch {
            val layout = roktLayoutRepository.getCachedEntry(
                partnerInfo.viewName,
                partnerInfo.attributes,
                partnerInfo.partnerCacheConfig
            )
            layout?.let {
                eventRepository.postEvents(it.events)
            }
        }
    }

    /**
     * Init status is checked first, so an uninitialised SDK unloads with INIT_FAILED and never
     * shows the loading indicator.
     */
    private suspend fun loadLayoutExperience() {
        if (roktSdkConfig.initStatus != RoktSdkConfigState.INITIALZED) {
            handleResponseFailure(Rokt.UnloadReasons.INIT_FAILED)
            return
        }

        if (::layoutModel.isInitialized) {
            return
        }

        // The indicator shown here is hidden again by handleResponseFailure on the failure paths.
        getEventsCallback()?.onShouldShowLoadingIndicator()
        getRoktEventListeners().forEach { it.onEvent(RoktEvent.ShowLoadingIndicator) }

        // The success lambda records timestamps before handling the model. The other lambda
        // unloads with UNKNOWN.
        safeLaunch {
            call(
                roktLayoutRepository.getLayout(
                    partnerInfo.viewName,
                    partnerInfo.attributes,
                    partnerInfo.partnerCacheConfig,
                    deviceConfigurationProvider.getColorMode(
                        partnerInfo.partnerAppConfigMode?.colorMode
                    )
                ),
                { experience ->
                    captureEventTimeStamps(experience)
                    handleSuccessResponse(experience)
                },
                { handleResponseFailure(Rokt.UnloadReasons.UNKNOWN) }
            )
        }
    }

    /**
     * Posts the view's platform events in a coroutine without touching view state.
     */
    private fun handlePlatformEvents(events: List<PlatformEvent>) {
        safeLaunch {
            eventRepository.postEvents(events)
        }
    }

    /**
     * LayoutLoaded triggers onLoad and the timings event only once, but listeners receive every
     * LayoutLoaded. UxEvent only raises an effect and reaches no listener. LayoutCompleted,
     * LayoutFailure and LayoutInteractive all close the layout; the first two unload with FINISHED
     * and LayoutInteractive with UNKNOWN. Remaining events go only to listeners.
     */
    private fun handleUxEvent(event: LayoutEvent) {
        if (event is LayoutEvent.LayoutLoaded) {
            if (!isLoadEventSent.get()) {
                isLoadEventSent.set(true)
                getEventsCallback()?.onLoad()
                sendTimingEvent()
            }
            getRoktEventListeners().forEach { it.onEvent(event.toEvent()) }
        } else if (event is LayoutEvent.UxEvent) {
            setEffect { RoktSdkContract.Effect.UxEvent(event) }
        } else if (event is LayoutEvent.FirstPositiveEngagement) {
            // The once-only notice is sent first. The listeners below still receive every
            // FirstPositiveEngagement event.
            handlePositiveEngagement()
            getRoktEventListeners().forEach { it.onEvent(event.toEvent()) }
        } else if (event is LayoutEvent.LayoutCompleted || event is LayoutEvent.LayoutFailure ||
            event is LayoutEvent.LayoutInteractive
        ) {
            setEffect { RoktSdkContract.Effect.CloseLayout }
            if (event is LayoutEvent.LayoutFailure || event is LayoutEvent.LayoutCompleted) {
                sendUnload(Rokt.UnloadReasons.FINISHED)
            } else {
                sendUnload(Rokt.UnloadReasons.UNKNOWN)
            }
            getRoktEventListeners().forEach { it.onEvent(event.toEvent()) }
        } else {
            getRoktEventListeners().forEach { it.onEvent(event.toEvent()) }
        }
    }

    /**
     * The host callback receives roktEventHandler so it can push events back to the listeners.
     * Each listener gets a FulfillmentAttributes that forwards to sendAttributes, which posts only
     * after layoutModel is set.
     */
    private fun handlePositiveEngagement() {
        if (didSendFirstPositiveEvent.not()) {
            roktEventCallback?.onEvent(
                eventType = Rokt.RoktEventType.FirstPositiveEngagement,
                eventHandler = roktEventHandler
            )
            getRoktEventListeners().forEach {
                it.onEvent(
                    RoktEvent.FirstPositiveEngagement(
                        pluginId,
                        object : FulfillmentAttributes {
                            override fun sendAttributes(attributes: Map<String, String>) {
                                this@RoktViewModel.sendAttributes(attributes)
                            }
                        }
                    )
                )
            }
            // Set after both notifications have been dispatched, so re-entry during dispatch would
            // send them again.
            didSendFirstPositiveEvent = true
        }
    }

    /**
     * Skips the event when it was already sent, when plugin or layoutModel is not yet set, or when
     * the model came from cache, so a restored layout never sends timings. The plugin's id and
     * name fill configurationRetrieved and pluginRetrieved.
     */
    private fun sendTimingEvent() {
        if (isTimingsEventSent.get() ||
            !::plugin.isInitialized ||
            !::layoutModel.isInitialized ||
            layoutModel.isCached
        ) {
            return
        }

        // The flag is set before the send is launched, so a failed send is not retried by a later
        // call.
        isTimingsEventSent.set(true)
        timingsRepository.capturePlacementInteractive()
        timingsRepository.setPluginAttributes(configurationRetrieved = plugin.id, pluginRetrieved = plugin.name)
        safeLaunchWithCatch { timingsRepository.sendTimingsEvent() }
    }

    /**
     * Runs its body once per view model, because the flag lives only in memory. Listeners always
     * receive PlacementFailure, including when the reason is FINISHED.
     */
    private fun sendUnload(unloadReasons: Rokt.UnloadReasons) {
        if (isUnloadSent.get()) {
            return
        }

        isUnloadSent.set(true)
        getRoktEventListeners().forEach { it.onEvent(RoktEvent.PlacementFailure()) }
        getEventsCallback()?.onUnload(unloadReasons = unloadReasons)
    }

    /**
     * Returns null when no state bag exists for the execute id or when the stored callback
     * reference yields nothing.
     */
    private fun getEventsCallback(): Rokt.RoktCallback? =
        applicationStateRepository.getExecuteStateBag(partnerInfo.executeId)?.callback?.get()

    /**
     * Looked up anew on each call, so a listener registered later still receives the events that
     * follow.
     */
    private fun getRoktEventListeners() = applicationStateRepository.getAllEventListener(partnerInfo.viewName)

    /**
     * The dismissal is posted only when both lateinit fields are set, because sendDismissEvent
     * reads both. The close effect is raised in every case.
     */
    override fun closeLayout() {
        safeLaunch {
            // Once a layout has been loaded, the dismissal is posted before the close effect, and
            // the initiator is marked as partner triggered.
            if (::layoutModel.isInitialized && ::plugin.isInitialized) {
                sendDismissEvent(PARTNER_TRIGGERED)
            }
            setEffect { RoktSdkContract.Effect.CloseLayout }
        }
    }

    /**
     * The saved view state is read before the cached layout so handleSavedExperience can include
     * it in the state. Only layoutType "layouts" is rendered; other types unload with NO_OFFERS,
     * and a missing cache entry does nothing.
     */
    private fun getSavedExperience() {
        safeLaunch {
            pluginViewState = roktLayoutRepository.getPluginViewState(
                partnerInfo.viewName,
                partnerInfo.attributes,
                partnerInfo.partnerCacheConfig,
                pluginId
            )

            val experience = roktLayoutRepository.getCachedLayout()

            experience?.let { layoutModel ->
                if (layoutModel.layoutType == "layouts") {
                    safeLaunch {
                        handleSavedExperience(layoutModel)
                    }
                } else {
                    getEventsCallback()?.onUnload(Rokt.UnloadReasons.NO_OFFERS)
                    getRoktEventListeners().forEach { it.onEvent(RoktEvent.PlacementFailure()) }
                }
            }
        }
    }

    /**
     * Posts initialize, load start and load complete in that order. The first two carry the
     * execute start timestamp and the last carries the end timestamp, and both timestamps are null
     * when no state bag exists.
     */
    private fun sendLoadEvents(layoutModel: LayoutModel) {
        safeLaunchWithCatch {
            val startTimestamp = applicationStateRepository.getExecuteStateBag(partnerInfo.executeId)?.eventStartTimestamp
            val endTimestamp = applicationStateRepository.getExecuteStateBag(partnerInfo.executeId)?.eventEndTimeStamp

            val parentIdentifier = layoutModel.sessionId
            val sparkId = layoutModel.pageContext.token
            val instanceId = layoutModel.pageContext.pageInstanceGuid

            // signal initialize
            eventRepository.postEvent(
                eventType = EventType.SignalInitialize,
                parentGuid = parentIdentifier,
                sparkId = sparkId,
                instanceId = instanceId,
                eventTimeStamp = startTimestamp
            )

            // signal load start
            eventRepository.postEvent(
                eventType = EventType.SignalLoadStart,
                parentGuid = parentIdentifier,
                sparkId = sparkId,
                instanceId = instanceId,
                eventTimeStamp = startTimestamp
            )

            // signal load complete
            eventRepository.postEvent(
                eventType = EventType.SignalLoadComplete,
                parentGuid = parentIdentifier,
                sparkId = sparkId,
                instanceId = instanceId,
                eventTimeStamp = endTimestamp
            )
        }
    }

    /**
     * Attributes sent before layoutModel is set are dropped. Each map entry becomes one Attribute;
     * for example, mapOf("a" to "1") yields Attribute("a", "1").
     */
    private fun sendAttributes(attributes: Map<String, String>) {
        safeLaunch {
            if (::layoutModel.isInitialized) {
                eventRepository.postEvent(
                    eventType = EventType.CaptureAttributes,
                    parentGuid = layoutModel.sessionId,
                    sparkId = layoutModel.pageContext.token,
                    instanceId = layoutModel.pageInstanceGuid,
                    attributes = attributes.map { Attribute(it.key, it.value) },
                    sessionId = layoutModel.sessionId
                )
            }
        }
    }

    /**
     * Caller must ensure layoutModel and plugin are initialized. Spark id and instance id come
     * from the plugin config, not from the page context used by the load signals.
     */
    private suspend fun sendDismissEvent(dismissReason: String) {
        eventRepository.postEvent(
            eventType = EventType.SignalDismissal,
            parentGuid = layoutModel.sessionId,
            sparkId = plugin.config.token,
            instanceId = plugin.config.instanceGuid,
            additionalParams = listOf(Attribute(KEY_INITIATOR, dismissReason))
        )
    }

    private fun reportCacheHit() {
        safeLaunchWithCatch {
            roktDiagnosticRepository.postDiagnostic(
                diagnosticType = DiagnosticType.CACHE_HIT,
                message = String.format("Cache hit for view - %s", partnerInfo.viewName),
                networkCallStatus = DiagnosticLevel.INFO,
                tags = mapOf(
                    "cacheDuration" to partnerInfo.partnerCacheConfig?.cacheDurationInSeconds.toString(),
                    "cacheAttributeKeys" to (partnerInfo.partnerCacheConfig?.cacheAttributes?.ifEmpty { partnerInfo.attributes }?.keys.toString())
                )
            )
        }
    }

    /**
     * create receives the SavedStateHandle that backs the view model's saveable flags.
     */
    interface Factory : AssistedViewModelFactory<ViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): ViewModel
    }
}
