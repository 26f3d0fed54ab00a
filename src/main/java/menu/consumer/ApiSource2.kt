/*
 * Four API sources, each paired with a fixed name string in value.
 */
package menu.consumer

enum class ApiSource2(val value: String) {
    CROSS_SELL_API("CrossSellAPI"),
    MENU_SHOWCASE_API("MenuShowcaseAPI"),
    MENU_CONSUMER_ORCHESTRATOR_API("MenuConsumerOrchestratorAPI"),
    GLOBAL_BASKET_CONSUMER_API("GlobalBasketConsumerOrchestratorAPI")
}
