package app.menu.tracking

import api.version.ApiVersion
import api.version.ApiVersionV4
import api.version.ApiVersionV5
import api.version.ProductContext
import api.version.ProductVersionV2
import api.version.ProductVersionV3
import analytics3.Team
import app.analytics.context.ApiContextMapper
import app.analytics.context.DiscoveryComponentContextMapper
import app.analytics.context.MenuContextMapper
import app.analytics.context.PartnerContextMapper
import app.analytics.context.ProductContextMapper
import app.analytics.events.DiscoveryComponentViewEvent
import app.analytics.events.ProductImpressionEvent
import app.carousel.tracking.SnowplowCarouselTrackingData
import app.firebase.TrackerChannel
import app.menu.analytics.ComponentApiResolver
import app.menu.flags.MenuRestaurantSnowplowEventTrackingToggle
import app.analytics.context2.MenuContextData
import app.analytics.context2.PartnerContextData
import app.analytics.context2.ProductContextData

/**
 * Tracker for tracking all discovery component related events.
 */
class DiscoveryComponentTracker constructor(
    private val eventTracker: TrackerChannel,
    private val discoveryComponentContextFactory: DiscoveryComponentContextMapper,
    private val productContextFactory: ProductContextMapper,
    private val partnerContextFactory: PartnerContextMapper,
    private val menuContextFactory: MenuContextMapper,
    private val apiContextFactory: ApiContextMapper,
    private val apiContextNameMapper: ComponentApiResolver,
    menuRestaurantSnowplowEventTrackingFeature: MenuRestaurantSnowplowEventTrackingToggle,
) : BaseEventTracker(
    feature = menuRestaurantSnowplowEventTrackingFeature,
    loggerTag = "DiscoveryComponentTracker",
) {

    /**
     * Tracks a [DiscoveryComponentViewEvent].
     */
    fun trackComponentView(
        componentId: String,
        apiSource: String?,
        partnerContextData: PartnerContextData,
        menuContextData: MenuContextData,
        team: Team,
    ) = trackEventIfEnabled {
        // The apiSource parameter is passed as the conversation id, while the API source written
        // into the context is resolved from componentId. Sending happens only when the tracking
        // toggle allows it.
        eventTracker.trackEvent(
            event = DiscoveryComponentViewEvent(
                cxDiscoveryComponent = discoveryComponentContextFactory
                    .createDiscoveryComponentContext(
                        ProductVersionV2.VERSION_1_0_0,
                        componentId,
                    ),
                cxPartner = partnerContextFactory.createPartnerContext(
                    ApiVersionV4.VERSION_1_0_2,
                    partnerContextData,
                ),
                cxMenu = menuContextFactory.createMenuContext(
                    ProductVersionV3.VERSION_1_0_1,
                    menuContextData.id,
                ),
                cxApi = apiContextFactory.createApiContext(
                    version = ApiVersion.VERSION_1_0_0,
                    conversationId = apiSource,
                    name = apiContextNameMapper.resolveApi(componentId),
                ),
                team = team,
            ),
        )
    }

    /**
     * Tracks a [ProductImpressionEvent] for the items of a carousel.
     */
    fun trackCarouselView(
        carouselData: SnowplowCarouselTrackingData,
        partnerContextData: PartnerContextData,
        menuContextData: MenuContextData,
        team: Team,
    ) = trackEventIfEnabled {
        // Every product context shares the carousel's component id and conversation id; the API
        // source is resolved from that component id, as in trackComponentView.
        eventTracker.trackEvent(
            event = ProductImpressionEvent(
                cxDiscoveryComponent = discoveryComponentContextFactory
                    .createDiscoveryComponentContext(
                        ProductVersionV2.VERSION_1_0_0,
                        carouselData.componentId,
                    ),
                cxProducts = carouselData.contentInfo.map {
                    // A missing content id becomes an empty variation id so that every carousel item
                    // still produces a product context; quantity and badge are always null for
                    // impressions, and position comes from the content entry.
                    productContextFactory.createProductContext(
                            version = ApiVersionV5.VERSION_1_0_3,
                            productContextData = ProductContextData(
                                variationId = it.contentId ?: "",
                                price = null,
                                quantity = null,
                                position = it.contentPosition,
                            ),
                        )
                },
                cxPartner = partnerContextFactory.createPartnerContext(
                    version = ApiVersionV4.VERSION_1_0_2,
                    partnerContextData = partnerContextData,
                ),
                cxMenu = menuContextFactory.createMenuContext(
                    ProductVersionV3.VERSION_1_0_1,
                    menuContextData.id,
                ),
                cxApi = apiContextFactory.createApiContext(
                    version = ApiVersion.VERSION_1_0_0,
                    conversationId = carouselData.conversationId,
                    name = apiContextNameMapper.resolveApi(carouselData.componentId),
                ),
                team = team,
            ),
        )
    }
}
