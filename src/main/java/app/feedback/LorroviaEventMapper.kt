/*
 * Picks at most one feedback campaign for an order and builds the custom variables sent with it.
 * campaignFor reads the current app locale. It then checks the country config's campaign ids in a
 * fixed priority: grocery, then order details, then assistant chat. An id counts as set only when
 * it is non-null and non-empty.
 */
package app.feedback

import app.checkout.model.Order
import app.language.LanguageSettings
import countryorders.CountryOrdersConfig
import java.util.Locale
import javax.inject.Inject
import orderstatus2.OrderStatusChecker

class LorroviaEventMapper @Inject constructor(
    private val appLocaleManager: LanguageSettings,
    private val orderStatusUtils: OrderStatusChecker,
    private val countryOrdersConfig: CountryOrdersConfig
) {
    fun campaignFor(order: Order): LorroviaCampaignEvent? {
        val locale = appLocaleManager.observeLanguage().value.appLanguage.locale
        return when {
            // Grocery comes first, but only for a completed delivery order from a restaurant whose
            // isGrocery holds. An order that does not qualify falls through to the next branch
            // even when the grocery id is set.
            countryOrdersConfig.lorroviaGroceryCampaignId.isNullOrEmpty().not() && isOrderDetailsEligible(order) -> {
                LorroviaCampaignEvent(LorroviaCampaign.LorroviaGroceryCampaign, orderVariables(order, locale))
            }

            // This branch needs no order checks, so assistant chat is reached only when both
            // earlier ids are null or empty.
            countryOrdersConfig.lorroviaOrderDetailsCampaignId.isNullOrEmpty().not() -> {
                LorroviaCampaignEvent(LorroviaCampaign.LorroviaOrderDetailsCampaign, orderDetailsVariables(order, locale))
            }

            countryOrdersConfig.lorroviaAssistantChatCampaignId.isNullOrEmpty().not() -> {
                LorroviaCampaignEvent(LorroviaCampaign.LorroviaAssistantChatCampaign, localeVariables(locale))
            }

            else -> null
        }
    }

    private fun localeVariables(locale: Locale): HashMap<String, Any> =
        hashMapOf(
            "language" to locale.language,
            "countryCode" to locale.country
        )

    private fun orderDetailsVariables(order: Order, locale: Locale): HashMap<String, Any> {
        val customVariables = orderVariables(order, locale)
        // Flags are strings, so an in-progress delivery order gives "1" for both keys and anything
        // else gives "0".
        customVariables["isActiveOrder"] = orderStatusUtils.isInProgress(order.statusInfo.status).toFlag()
        customVariables["isShippingTypeDelivery"] = order.information.isForDelivery.toFlag()
        return customVariables
    }

    private fun orderVariables(order: Order, locale: Locale): HashMap<String, Any> = hashMapOf(
        "orderId" to order.id,
        "language" to locale.language,
        "countryCode" to locale.country,
        "restaurantId" to order.restaurantInfo.id
    )

    private fun isOrderDetailsEligible(order: Order): Boolean =
        order.restaurantInfo.isGrocery() &&
            order.information.isForDelivery &&
            orderStatusUtils.isCompleted(order.statusInfo.status)

    private fun Boolean.toFlag(): String = if (this) "1" else "0"
}
