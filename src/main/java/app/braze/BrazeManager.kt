/*
 * Sets up the Braze SDK for the app and connects it to the app's push and in-app messaging. init
 * launches one IO coroutine that applies the SDK config, identifies the user, installs the in-app
 * message listener, view factory and deep-link handler, and writes the one_app attribute. It then
 * registers two activity lifecycle callbacks, creates notification channels and starts collecting
 * the push-token and messaging flows. A push token can arrive either from the request made at the
 * end of identifyUser or from PushTokenChannel, and both paths end in registerPushToken. The
 * companion helpers read values straight from Braze.getInstance for callers that only hold a
 * Context.
 */
package app.braze

import android.app.Application
import android.content.Context
import com.braze.Braze
import com.braze.IBrazeDeeplinkHandler as BrazeDeepLinkNavigator
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.push.BrazeNotificationUtils.isBrazePushMessage
import com.braze.push.BrazePushReceiver
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.IInAppMessageViewFactory as InAppMessageViewFactory
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener as InAppMessageManagerListener
import app.crashlog.CrashLogger
import app.crashlog.DebugLogger
import app.feature.isSafeEnabled
import app.notifications.MessagingChannel
import app.notifications.PushConfiguration
import app.notifications.PushTokenChannel
import app.notification.NotificationData
import coroutines.CoroutineContexts
import oneapp.BrazeOneAppAttributeFeature
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import notification.channels.NotificationChannelRegistry
import app.result.Result as Result2

/**
 * The function-typed parameters with defaults supply the config builder, the step that applies a
 * built config, the in-app message manager and both lifecycle callbacks, so each can be swapped by
 * passing another lambda; the Braze instance itself is only resolved when braze.get() is called.
 */
public class BrazeManager(
    private val coroutineContexts: CoroutineContexts,
    private val application: Application,
    private val braze: dagger.Lazy<Braze>,
    private val navigator: BrazeDeepLinkNavigator,
    private val pushConfiguration: PushConfiguration,
    private val crashLogger: CrashLogger,
    private val inAppMessageManagerListener: InAppMessageManagerListener,
    private val inAppMessageViewFactory: InAppMessageViewFactory,
    private val environmentProvider: BrazeEnvironmentProvider,
    private val configBuilderProvider: () -> BrazeConfig.Builder = defaultBuilderProvider,
    private val configuratorProvider: (Application, BrazeConfig) -> Unit = defaultConfiguratorProvider,
    private val inAppMessageManagerProvider: () -> BrazeInAppMessageManager =
        defaultInAppMessageManagerProvider,
    private val lifecycleCallbackProvider: () -> BrazeActivityLifecycleCallbackListener =
        defaultLifecycleCallbackProvider,
    private val brazeLifecycleCallbackProvider: (BrazeManager, BrazeEnvironmentProvider) -> BrazeActivityLifecycleCallback =
        defaultBrazeLifecycleCallbackProvider,
    private val debugLogLevel: Int = 2,
    private val brazeOneAppAttributeFeature: BrazeOneAppAttributeFeature,
) {
    // A fresh supervisor job on the IO context is created on every access
    private val scope = object : CoroutineScope {
        override val coroutineContext: CoroutineContext
            get() = SupervisorJob() + coroutineContexts.ioContext
    }

    /**
     * Both setters act on whatever manager inAppMessageManagerProvider returns; init calls this
     * only after configureBraze and identifyUser have run.
     */
    private fun configureInAppMessaging() {
        inAppMessageManagerProvider()
            .run {
                setCustomInAppMessageManagerListener(inAppMessageManagerListener)
                setCustomInAppMessageViewFactory(inAppMessageViewFactory)
            }
    }

    private fun setNavigator() = BrazeDeeplinkHandler.setBrazeDeeplinkHandler(navigator)

    /**
     * Called from both requestPushToken and the PushTokenChannel collector, so whichever
     * assignment runs last sets the token.
     */
    private fun registerPushToken(token: String) {
        braze.get().registeredPushToken = token
    }

    /**
     * Runs in its own coroutine, so identifyUser returns without waiting; an Error is wrapped in
     * an IOException and recorded through crashLogger rather than thrown, and no token is set in
     * that case.
     */
    private fun requestPushToken() {
        scope.launch {
            when (val result = pushConfiguration.getPushToken()) {
                is Result2.Success -> registerPushToken(result.value.value)
                is Result2.Error -> crashLogger.recordException(IOException(result.value))
            }
        }
    }

    /**
     * Each NotificationData is turned into an intent, and only intents Braze recognises as its
     * own push are handed to the receiver; other messages are ignored here.
     */
    private fun subscribeToMessagingChannel() {
        scope.launch {
            MessagingChannel.flow
                .map(NotificationData::toIntent)
                .filter { it.isBrazePushMessage() }
                .collect { intent ->
                    BrazePushReceiver.handleReceivedIntent(
                        application.applicationContext,
                        intent,
                    )
                }
        }
    }

    /**
     * Each emitted token is registered as it arrives, so a token that changes later replaces the
     * earlier one.
     */
    private fun subscribeToPushTokenChannel() {
        scope.launch {
            PushTokenChannel.flow.collect { pushToken ->
                registerPushToken(pushToken.value)
            }
        }
    }

    /**
     * The feature check result is written as the boolean custom attribute "one_app"; if Braze has
     * no current user the safe call skips the write.
     */
    private fun updateOneAppAttribute() {
        scope.launch(coroutineContexts.unconfinedContext) {
            val oneAppEnabled = brazeOneAppAttributeFeature.isSafeEnabled()

            braze.get().currentUser?.setCustomUserAttribute("one_app", oneAppEnabled)
        }
    }

    /**
     * The steps run in order inside one coroutine: the config is applied before identifyUser
     * touches braze.get(), and the two flow subscriptions start last, after the channels are
     * created.
     */
    fun init() {
        scope.launch {
            configureBraze(environmentProvider)
            identifyUser(environmentProvider)
            configureInAppMessaging()
            setNavigator()
            updateOneAppAttribute()
            // The SDK listener from lifecycleCallbackProvider and the callback built from this
            // manager and environmentProvider are registered as two separate callbacks.
            application.registerActivityLifecycleCallbacks(
                lifecycleCallbackProvider(),
            )
            application.registerActivityLifecycleCallbacks(
                brazeLifecycleCallbackProvider(
                    this@BrazeManager,
                    environmentProvider,
                ),
            )
            // Runs before subscribeToMessagingChannel, so the channels exist before any Braze push
            // is handed to BrazePushReceiver.
            NotificationChannelRegistry.createAllChannels(application.applicationContext)

            // register to message events here
            subscribeToPushTokenChannel()
            subscribeToMessagingChannel()
        }
    }

    /**
     * The sender ID is looked up as a string resource through the resource id the provider
     * returns, and the deep-link back stack activity is always turned off; the built config has no
     * effect until configuratorProvider applies it to the application.
     */
    fun configureBraze(
        brazeEnvironmentProvider: BrazeEnvironmentProvider,
    ) {
        val config = configBuilderProvider()
            .setApiKey(
                brazeEnvironmentProvider.apiKey(),
            )
            .setFirebaseCloudMessagingSenderIdKey(
                application.getString(brazeEnvironmentProvider.firebaseSenderIdKeyResId()),
            )
            .setPushDeepLinkBackStackActivityEnabled(false)
            .setHandlePushDeepLinksAutomatically(brazeEnvironmentProvider.handlePushDeepLinksAutomatically())
            .setIsFirebaseCloudMessagingRegistrationEnabled(brazeEnvironmentProvider.firebaseRegistrationEnabled())
            .setDefaultNotificationAccentColor(brazeEnvironmentProvider.defaultNotificationAccentColor())
            .setSmallNotificationIcon(brazeEnvironmentProvider.smallNotificationIcon())
            .setLargeNotificationIcon(brazeEnvironmentProvider.largeNotificationIcon())
            .setContentCardsUnreadVisualIndicatorEnabled(brazeEnvironmentProvider.contentCardsUnreadVisualIndicatorEnabled())
            .setCustomEndpoint(brazeEnvironmentProvider.customEndpoint())
            .build()

        configuratorProvider(application, config)
    }

    fun identifyUser(
        brazeEnvironmentProvider: BrazeEnvironmentProvider,
    ) {
        // An empty or whitespace-only id skips changeUser and only logs "empty user id".
        if (brazeEnvironmentProvider.userId().isBlank().not()) {
            braze.get().run {
                changeUser(brazeEnvironmentProvider.userId())
            }
            DebugLogger.logInfo(TAG, "changed user with id: ${brazeEnvironmentProvider.userId()}")
        } else {
            DebugLogger.logInfo(TAG, "empty user id")
        }

        // The alias is only added when both flags are true; if currentUser is null, addAlias is
        // skipped but the log line is still written.
        if (brazeEnvironmentProvider.emailAliasEnabled() &&
            brazeEnvironmentProvider.hasEmailHash()
        ) {
            braze.get().run {
                currentUser?.addAlias(
                    BRAZE_ALIAS_EMAIL_HASH_LABEL,
                    brazeEnvironmentProvider.emailHash(),
                )
                DebugLogger.logInfo(
                    TAG,
                    "set alias with id: ${brazeEnvironmentProvider.emailHash()}",
                )
            }
        }

        // A token is requested on every call, including when the user id was blank.
        requestPushToken()
    }

    public companion object {
        private const val BRAZE_ALIAS_EMAIL_HASH_LABEL = "email_hash"
        private const val TAG = "Braze"

        /**
         * Returns null when Braze has no registered token.
         */
        public fun getPushToken(context: Context): String? =
            Braze.getInstance(context).registeredPushToken

        public fun getDeviceId(context: Context): String = Braze.getInstance(context).deviceId

        public fun getUserId(context: Context): String? =
            Braze.getInstance(context).currentUser?.userId

        /**
         * Reads the key through a new BrazeConfigurationProvider for the given context, not
         * through the injected Braze instance.
         */
        public fun getApiKey(context: Context): String? =
            Braze.getConfiguredApiKey(BrazeConfigurationProvider(context))
    }
}
