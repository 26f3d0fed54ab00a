package analytics.snowplow.context

import com.renvalio.menu.analytics.BasketActionOriginTracking

/**
 * The component a basket action came from, which the basket events turn into their component and
 * API contexts.
 */
data class ComponentContextData(
    val tracking: BasketActionOriginTracking
)
