/*
 * Carries out chat assistant actions by routing destinations through DestinationRouter or by
 * starting VIEW intents with the held Context. The two lateinit callbacks must be assigned by the
 * owner before notifyChatAssistantActivated or closeChat runs; otherwise Kotlin throws
 * UninitializedPropertyAccessException. Feedback forms get the signed-in user's id as the
 * "ConsumerId" option, or an empty string when there is no session.
 */
package app.assistant2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.menu.destination.MenuDestination
import app.menu.destination.MenuFromReorderDestination
import com.privomex.assistant.model.DisplayAction
import com.privomex.assistant.model.OrderDetails
import com.privomex.assistant.model.Retailer
import com.privomex.assistant.model.garleren.GarleRenActionType
import account.destination.LoginDestination
import app.feedback3.FeedbackDestination
import app.orders.OrderDetailsDestination
import app.store.StoreIntentFactory
import assistant.ui.RetailerClickInfo
import app.feature.AssistantExitFeedbackFeature
import app.basket4.BasketStore
import app.packagename.PackageNameResolver
import app.navigation.DestinationRouter
import auth.AuthStateProvider
import auth.toAuthSession
import chat.ChatDebugState
import legal2.PrivacyPolicyDeepLink

class AssistantNavigator(
    private val context: Context,
    private val navigator: DestinationRouter,
    private val authStateProvider: AuthStateProvider,
    private val basketCache: BasketStore,
    private val appPackageResolver: PackageNameResolver,
    private val assistantChatCloseChatFeedbackFeature: AssistantExitFeedbackFeature
) {

    lateinit var chatAssistantActivated: (Boolean) -> Unit
    lateinit var navigateToRestaurantListScreen: () -> Unit

    // Opens the URL inside this app when possible, otherwise with any app that handles it.
    private fun openUrl(context: Context, url: String) {
        // Blank URLs start nothing.
        if (url.isBlank()) return
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.setPackage(context.applicationContext.packageName)
            intent.putExtra("com.renvalio.dispatcher.help.EXTRA_SINGLE_SCREEN", true)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    fun notifyChatAssistantActivated(networkAvailable: Boolean) {
        chatAssistantActivated(networkAvailable)
    }

    fun openBasket() {
        val basket = basketCache.getMetaData()
        // Only a basket not equal to emptyBasket is opened. The id and SEO name are then asserted
        // non-null with !!, so either being null throws.
        if (basket != emptyBasket) {
            basketCache.getMetaData()
            val basketId = basket.basketId!!
            val restaurantSeoName = basket.restaurantSeoName!!
            navigator.route(context, MenuFromReorderDestination(restaurantSeoName, basketId, null))
        }
    }

    fun openPlayStore() {
        navigator.route(context, StoreIntentFactory(appPackageResolver))
    }

    /**
     * Returns true only for a LINK action carrying a "url" key. A LINK without one, or any other
     * type, returns false.
     */
    fun handleAction(action: DisplayAction): Boolean {
        when (action.type) {
            GarleRenActionType.LINK -> {
                if (action.data.containsKey("url")) {
                    openUrl(context, action.data.getValue("url"))
                    return true
                }
            }

            else -> return false
        }
        return false
    }

    fun trackChatOpened() {
        val consumerId = authStateProvider.currentAuthState().toAuthSession()?.userId ?: ""
        val options = hashMapOf("ConsumerId" to consumerId)

        navigator.route(
            context,
            FeedbackDestination(lorroviaFormId = "651971edece4a8613f75f5be", options)
        )
    }

    fun openLink(link: String) {
        openUrl(context, link)
    }

    fun openSupport() {
        navigator.route(context, LoginDestination())
    }

    fun openRetailerInfo(retailer: Retailer) {
        navigator.route(context, MenuDestination(retailer.uniqueName))
    }

    fun openOrderDetails(order: OrderDetails) {
        // Orders with a null id are ignored.
        order.id?.let { navigator.route(context, OrderDetailsDestination(orderId = it)) }
    }

    fun openHelpCentre() {
        navigator.route(context, PrivacyPolicyDeepLink)
    }

    fun openRetailerMenu(retailer: RetailerClickInfo) {
        navigator.route(context, MenuDestination(retailer.id))
    }

    // Shows the close-chat feedback form once while the flag stays set, then leaves the chat.
    fun closeChat() {
        // The form appears only when the feature is enabled and the flag is still false.
        if (!ChatDebugState.nativeChatEnabled && assistantChatCloseChatFeedbackFeature.isEnabled()) {
            val consumerId = authStateProvider.currentAuthState().toAuthSession()?.userId ?: ""
            val options = hashMapOf("ConsumerId" to consumerId)
            navigator.route(
                context,
                FeedbackDestination("651a9944800e4805134ea2b5", options)
            )
            // The flag lives on ChatDebugState rather than this instance, so later closes anywhere
            // skip the form.
            ChatDebugState.nativeChatEnabled = true
        }

        // Runs whether or not the form was shown.
        navigateToRestaurantListScreen()
    }
}
