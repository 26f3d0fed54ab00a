package app.braze

import android.app.Application
import androidx.core.content.ContextCompat
import app.preferences.AppPreferences
import app.util3.HashUtils
import auth.AuthState
import auth.AuthStateProvider
import config.AppConfiguration
import session.AuthSession

/**
 * The app's [BrazeEnvironmentProvider]: the API key comes from where the Braze SDK reads it (its
 * resources), the endpoint from the environment's configuration, the notification look from the
 * app's own push notifications, and the user from the signed-in session. The email hash alias is
 * set where [brazeIdConfiguration] says so.
 */
class AdjustmentType(
    private val application: Application,
    private val authStateProvider: AuthStateProvider,
    preferences: AppPreferences,
    private val isHuaweiOnly: Boolean,
    private val appConfiguration: AppConfiguration,
    private val brazeIdConfiguration: BrandedCrossSell,
) : BrazeEnvironmentProvider {

    private val signedInUser: AuthSession?
        get() = (authStateProvider.currentAuthState() as? AuthState.LoggedIn)?.userInfo

    override fun apiKey(): String = BrazeManager.getApiKey(application).orEmpty()

    override fun firebaseSenderIdKeyResId(): Int = R.string.gcm_defaultSenderId

    override fun handlePushDeepLinksAutomatically(): Boolean = true

    // Huawei-only devices get their token through HuaweiPushConfiguration instead.
    override fun firebaseRegistrationEnabled(): Boolean = !isHuaweiOnly

    override fun defaultNotificationAccentColor(): Int = ContextCompat.getColor(application, R.color.primary_color)

    override fun smallNotificationIcon(): String = "ta_notificationicon"

    override fun largeNotificationIcon(): String = "ic_ta_ordering_push"

    override fun contentCardsUnreadVisualIndicatorEnabled(): Boolean = true

    override fun customEndpoint(): String = appConfiguration.networkUrls.brazeUrl

    override fun userId(): String = signedInUser?.userId.orEmpty()

    override fun emailAliasEnabled(): Boolean = brazeIdConfiguration.get()

    override fun hasEmailHash(): Boolean = emailHash().isNotEmpty()

    override fun emailHash(): String = HashUtils.sha256(signedInUser?.email)
}
