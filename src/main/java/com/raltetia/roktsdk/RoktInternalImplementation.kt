/*
 * Holds the settings and injected application-wide state behind the public Rokt object, and maps a
 * partner CacheConfig onto the core PartnerCacheConfig. The lateinit fields are set by injection,
 * and the methods that read them need that injection to have happened first. Event listeners are
 * stored by time-stamped view name in the application state repository.
 */
package com.raltetia.roktsdk

import com.raltetia.core.models.PartnerCacheConfig
import config.RoktSdkConfig
import config.SdkStatus
import javax.inject.Inject
import repository.TimingsRepository

private const val API_BASE_URL_DEMO = "https://mobile-api-demo.example"
private const val API_BASE_URL_PROD = "https://mobile-api.example"
private const val API_BASE_URL_STAGE = "https://mobile-api.stage.example"
private const val DEFAULT_ROKT_INIT_EVENT = "DEFAULT_ROKT_INIT_EVENT"
private const val DEFAULT_VIEW_NAME = "DEFAULT_VIEW_NAME"

// Durations outside 1..5400 seconds fall back to 5400 seconds.
fun CacheConfig.toPartnerCacheConfig(): PartnerCacheConfig =
    PartnerCacheConfig(
        cacheDurationInSeconds.takeIf { it in 1L..5400L } ?: 5400L,
        cacheAttributes ?: emptyMap()
    )

/**
 * The implementation behind [Rokt]: its settings and the application-wide state that the
 * application component injects.
 */
internal class RoktInternalImplementation {
    // Reading this or any other lateinit field below before injection throws
    // UninitializedPropertyAccessException.
    @Inject
    internal lateinit var applicationStateRepository: ApplicationStateRepository

    @Inject
    internal lateinit var activityLifeCycleObserver: ActivityLifeCycleObserver

    @Inject
    internal lateinit var timingsRepository: TimingsRepository

    @Inject
    internal lateinit var roktSdkConfig: RoktSdkConfig

    // Stays null until setEnvironment is called; Rokt.getEnvironment turns null into Stage.
    var environment: Rokt.Environment? = null
        private set

    fun setEnvironment(environment: Rokt.Environment) {
        this.environment = environment
    }

    // The listener is stored under this exact string, so the same time-stamped view name must be
    // passed to unregisterRoktEventListener to remove it.
    fun registerRoktEventListener(listener: RoktEventListener, timeStampedViewName: String) {
        applicationStateRepository.addEventListener(timeStampedViewName, listener)
    }

    fun unregisterRoktEventListener(timeStampedViewName: String) {
        applicationStateRepository.removeEventListeners(timeStampedViewName)
    }

    // True only when the status equals INITIALZED; any other status gives false.
    fun isSdkInitialised(): Boolean = roktSdkConfig.status == SdkStatus.INITIALZED

    /** An execute call this process still knows (its state bag is kept) counts as a successful one. */
    fun isExecuteSuccess(executeId: String): Boolean = applicationStateRepository.getExecuteStateBag(executeId) != null

    // Suspends until the timings repository finishes sending, so it must run inside a coroutine.
    suspend fun sendTimings() {
        timingsRepository.sendTimingsEvent()
    }
}
