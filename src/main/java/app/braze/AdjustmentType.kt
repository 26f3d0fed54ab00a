package app.braze

import android.app.Application
import androidx.core.content.ContextCompat
import app.preferences.AppPreferences
import app.util3.HashUtils
import auth.AuthState
import auth.AuthStateProvider
import com.braze.configuration.BrazeConfigurationProvider
import config.AppConfiguration
import session.AuthSession

/**
 * The app's [BrazeEnvironmentProvider]: the API key and endpoint come from where the Braze SDK
 * reads them (its resources), the notification look from the app's own push notifications, and the
 * user from the signed-in session. The email hash alias is set where [brazeIdConfiguration] says so.
 */
class AdjustmentType(
    private val application: Application,
    private val authStateProvider: AuthStateProvider,
    preferences: AppPreferences,
    private val isHuaweiOnly: Boolean,
    appConfiguration: AppConfiguration,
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

    override fun customEndpoint(): String = BrazeConfigurationProvider(application).customEndpoint.orEmpty()

    override fun userId(): String = signedInUser?.userId.orEmpty()

    override fun emailAliasEnabled(): Boolean = brazeIdConfiguration.get()

    override fun hasEmailHash(): Boolean = emailHash().isNotEmpty()

    override fun emailHash(): String = HashUtils.sha256(signedInUser?.email)
}
