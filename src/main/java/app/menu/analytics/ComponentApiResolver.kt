package app.menu.analytics

import menu.consumer.ApiSource2 as ApiSource

class ComponentApiResolver {

    /**
     * Unknown ids and null fall back to the orchestrator API. The ids match the names produced by
     * BasketTrackingMapper.toOriginName.
     */
    fun resolveApi(componentId: String?): String =
        when (componentId) {
            "dishShowcase" -> ApiSource.MENU_SHOWCASE_API
            "xSell", "xSellPromoted" -> ApiSource.CROSS_SELL_API
            else -> ApiSource.MENU_CONSUMER_ORCHESTRATOR_API
        }.value
}
