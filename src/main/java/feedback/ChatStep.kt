/*
 * Stages of the chat flow, each carrying the lowercase string used for tracking.
 */
package feedback

enum class ChatStep(val trackingValue: String) {
    Introduction("introduction"),
    MenuAgent("menu_agent"),
    Conversation("conversation"),
    InstantOrderItemUpsell("instant_order_item_upsell")
}
