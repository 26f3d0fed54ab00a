package api.version

import analytics.model.TrackingContext

// Each context built by a mapper is handed on in its own wrapper type, so one kind of context
// cannot be passed where an event expects another.
internal fun TrackingContext.checkApiContext() = ApiContext(this)
internal fun TrackingContext.checkBasketContext() = BasketContext(this)
internal fun TrackingContext.checkComponentContext() = ComponentContext(this)
internal fun TrackingContext.checkDiscoveryComponentContext() = DiscoveryComponentContext(this)
internal fun TrackingContext.checkFulfillmentContext() = FulfilmentContext(this)
internal fun TrackingContext.checkMenuContext() = MenuContext(this)
internal fun TrackingContext.checkPartnerContext() = PartnerContext(this)
internal fun TrackingContext.checkProductCategoryContext() = ProductCategoryContext(this)
internal fun TrackingContext.checkProductContext() = ProductContext(this)
