package com.telvinor.android.analytics

import androidx.core.os.bundleOf
import com.telvinor.android.analytics.AnalyticsSolutions.ADJUST
import com.telvinor.android.analytics.AnalyticsSolutions.FIREBASE_ANALYTICS
import com.telvinor.android.analytics.AnalyticsSolutions.GOOGLE_ANALYTICS
import com.telvinor.android.analytics.AnalyticsSolutions.LEANPLUM
import com.telvinor.android.analytics.adjust.AdjustTracker
import com.telvinor.android.analytics.google.FirebaseTracker
import com.telvinor.android.analytics.google.GoogleTracker
import com.telvinor.android.analytics.leanplum.LeanplumTracker
import com.telvinor.android.common.logs.TakeawayLog
import javax.inject.Inject

/**
 * Fans a single tracking call out to the trackers named in AnalyticsEvent.with; the track methods
 * only build an event, and nothing is sent until with is called on it.
 */
class AnalyticsProxy @Inject constructor(
    private val adjustTracker: AdjustTracker,
    private val googleTracker: GoogleTracker,
    private val firebaseTracker: FirebaseTracker,
    private val leanplumTracker: LeanplumTracker
) {

    companion object {
        const val COUNTRY = "country"
        const val APP_NAME = "appName"
        const val LOGGED_IN = "isLoggedIn"
        const val DELIVERY_TYPE = "deliveryType"
        const val NUMBER_SAVED_ADDRESSES = "numberOfSavedAddresses"
        const val LOYALTY_POINTS = "loyaltyPoints"

        const val ADJUST_SHARED_ID = "shared_id"
        const val FIREBASE_SHARED_ID = "sharedId"
    }

    /**
     * Track given data to required solutions.
     *
     * @param eventTitle            defines event title
     * @param params                extras for logging
     * @param clearAfterUpdate      passed on to the Google and Firebase trackers
     *
     * @return instance of [AnalyticsEvent]
     */
    fun trackEvent(
        eventTitle: AnalyticsEventTitle,
        params: AnalyticsParams,
        clearAfterUpdate: Boolean = false
    ): AnalyticsEvent {
        // Returns an unsent event; callers must chain with(...) or the event is dropped silently.
        return AnalyticsEvent(AnalyticalData(eventTitle, params), clearAfterUpdate)
    }

    /**
     * Logs an event to Firebase Analytics.
     *
     * @param eventTitle The title of the event.
     * @param properties A map of properties to associate with the event.
     * The values of the map must be of simple types (String, Int, Float, etc.)
     */
    fun trackFirebaseEvent(eventTitle: String, properties: Map<String, Any?>) {
        // Null values become empty strings because bundleOf needs a concrete value per key; a
        // value of an unsupported type makes bundleOf throw, and this call does not catch it.
        firebaseTracker.trackEvent(
            name = eventTitle,
            properties = bundleOf(
                *properties.map { it.key to (it.value ?: "") }.toTypedArray()
            )
        )
    }

    /**
     * Save user id for future tracking between different solutions, where userId recognized
     *
     * @param userId    userId, what should be collected
     * @return instance of [AnalyticsEvent]
     */
    fun trackUser(userId: String?): AnalyticsEvent {
        // A null userId is still wrapped, so with() forwards a null id to Firebase rather than
        // skipping the update.
        return AnalyticsEvent(userId = UserId(userId))
    }

    /**
     * Save screen name for future tracking
     *
     * @param screenName The name of the screen.
     * @return instance of [AnalyticsEvent]
     */
    fun trackScreenView(screenName: Int): AnalyticsEvent {
        return AnalyticsEvent(screenName = screenName)
    }

    /**
     * Logs a screen view event to Firebase Analytics.
     *
     * @param screenName The name of the screen.
     */
    fun trackFirebaseScreenView(screenName: String) {
        firebaseTracker.trackScreenView(screenName)
    }

    /**
     * Save screen info for future tracking
     *
     * @param screenClass   resource id, which should be tracked by firebase
     * @param screenName    screen name, which should be tracked by firebase
     * @param extraParams   extras for logging
     * @return instance of [AnalyticsEvent]
     */
    fun trackScreenView(
        screenClass: Int,
        screenName: String,
        extraParams: AnalyticsParams?
    ): AnalyticsEvent {
        // With extraParams null the event holds only screen fields; otherwise the params ride in
        // an AnalyticalData with a default title, so with() also sends that as a normal event to
        // every listed solution.
        return AnalyticsEvent(
            if (extraParams == null) null else AnalyticalData(
                AnalyticsEventTitle(),
                extraParams
            ), false, screenClass = screenClass, screenNameString = screenName
        )
    }

    /**
     * Will do nothing. Required for usage, what we do not want to track something
     */
    fun trackNull(): AnalyticsEvent {
        // An event with all fields null; with() logs an IllegalArgumentException and returns, so
        // nothing is tracked.
        return AnalyticsEvent()
    }

    private fun updateTrackerUserId(
        userId: UserId?,
        analyticsSolutions: Array<out AnalyticsSolutions>
    ) {
        // Only Firebase receives user ids; other solutions in the list are ignored here.
        if (userId != null) {
            analyticsSolutions.forEach {
                if (it == FIREBASE_ANALYTICS) firebaseTracker.trackUserId(userId.value)
            }
        }
    }

    private fun updateTrackerScreenName(
        screenName: Int?,
        screenNameString: String?,
        analyticsSolutions: Array<out AnalyticsSolutions>
    ) {
        // The Int and String names are independent; if both are set, Firebase gets two screen
        // views.
        if (screenName != null) {
            analyticsSolutions.forEach {
                if (it == FIREBASE_ANALYTICS) firebaseTracker.trackScreenView(screenName)
            }
        }

        if (screenNameString != null) {
            analyticsSolutions.forEach {
                if (it == FIREBASE_ANALYTICS) firebaseTracker.trackScreenView(screenNameString)
            }
        }
    }

    private fun trackScreenView(
        screenClass: Int?,
        screenName: String?,
        params: AnalyticsParams?,
        analyticsSolutions: Array<out AnalyticsSolutions>
    ) {
        // Both class and name are needed for this call; a lone screenNameString was already sent
        // by updateTrackerScreenName, so that name is reported twice.
        if (screenClass != null && screenName != null) {
            analyticsSolutions.forEach {
                if (it == FIREBASE_ANALYTICS) {
                    firebaseTracker.trackScreenView(
                        screenClass,
                        screenName,
                        params
                    )
                }
            }
        }
    }

    /**
     * Solutions that cannot store the shared id only log it, so passing them is harmless.
     */
    fun setSharedId(sharedId: String, vararg analyticsSolutions: AnalyticsSolutions) {
        analyticsSolutions.forEach {
            when (it) {
                FIREBASE_ANALYTICS -> firebaseTracker.setUserProperty(
                    FIREBASE_SHARED_ID,
                    sharedId
                )
                ADJUST -> adjustTracker.setSessionPartnerParameter(ADJUST_SHARED_ID, sharedId)
                LEANPLUM -> TakeawayLog.log("SharedId is not tracked by LeanPlum")
                GOOGLE_ANALYTICS -> TakeawayLog.log("SharedId is not tracked by Google Analytics")
                else -> Unit
            }
        }
    }

    fun setCountry(country: String) {
        firebaseTracker.setUserProperty(COUNTRY, country)
    }

    fun setAppName(appName: String) {
        firebaseTracker.setUserProperty(APP_NAME, appName)
    }

    fun setLoginStatus(authMethod: String) {
        firebaseTracker.setUserProperty(LOGGED_IN, authMethod)
    }

    fun setDeliveryType(deliveryType: String) {
        firebaseTracker.setUserProperty(DELIVERY_TYPE, deliveryType)
    }

    fun setNumberSavedAddresses(savedAddressesCount: String) {
        firebaseTracker.setUserProperty(NUMBER_SAVED_ADDRESSES, savedAddressesCount)
    }

    fun setLoyaltyPoints(loyaltyPoints: String) {
        firebaseTracker.setUserProperty(LOYALTY_POINTS, loyaltyPoints)
    }

    data class UserId(val value: String?)

    inner class AnalyticsEvent(
        val analyticalData: AnalyticalData? = null,
        val clearAfterUpdate: Boolean = false,
        val screenName: Int? = null,
        val screenClass: Int? = null,
        val screenNameString: String? = null,
        val userId: UserId? = null
    ) {

        /**
         * Send analytical data to given solutions.
         * If [analyticsSolutions] is empty, or doesn`t contain a solution -
         * it will be just dropped
         */
        fun with(vararg analyticsSolutions: AnalyticsSolutions) {
            // An event carrying only screenClass counts as empty and is rejected here, even though
            // trackScreenView could use it.
            if (analyticalData == null && userId == null && screenName == null && screenNameString == null) {
                TakeawayLog.log(java.lang.IllegalArgumentException("analyticalData object is null"))
                return
            }

            // One catch covers every tracker, so an exception in one skips all the trackers after
            // it in the list, and the exception is not rethrown.
            try {
                // Order matters: user id first, so later screen views and events are attributed to
                // the new id.
                updateTrackerUserId(userId, analyticsSolutions)
                updateTrackerScreenName(screenName, screenNameString, analyticsSolutions)
                trackScreenView(
                    screenClass,
                    screenNameString,
                    analyticalData?.params,
                    analyticsSolutions
                )


                analyticalData?.apply {
                    analyticsSolutions.forEach {
                        when (it) {
                            GOOGLE_ANALYTICS -> googleTracker.trackEvent(
                                eventTitle,
                                params,
                                clearAfterUpdate
                            )

                            FIREBASE_ANALYTICS -> firebaseTracker.trackEvent(
                                eventTitle,
                                params,
                                clearAfterUpdate
                            )

                            // Adjust and Leanplum take no clearAfterUpdate; it applies only to
                            // Google and Firebase.
                            ADJUST -> adjustTracker.trackEvent(eventTitle, params)

                            LEANPLUM -> leanplumTracker.trackEvent(
                                eventTitle,
                                params
                            )

                            else -> Unit
                        }
                    }
                }
            } catch (e: Exception) {
                // Logs the payload so the failure can be matched to the event that caused it.
                analyticalData?.apply { TakeawayLog.log("AnalyticalData: $analyticalData") }
                TakeawayLog.log(e)
            }
        }
    }
}
