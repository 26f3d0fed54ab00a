/*
 * Closed set of owning teams, each a singleton carrying the name that events place in their
 * producer context.
 */
package com.renvalio.analytics.snowplowtracker.context

/**
 * The private constructor keeps the set fixed to the objects declared here.
 */
sealed class Team private constructor(val name: String) {
    /**
     * A data object's toString gives the object name, such as Accounts, not the name property.
     */
    data object Accounts: Team("customer-accounts-apps")
    data object Basket: Team("customer-basket-clients")
    data object BrazeCampaigns: Team("customer-braze-campaigns")
    data object CatalogueExperience: Team("catalogue-experience")
    data object Checkout: Team("checkout-clients")
    data object Consolidations: Team("consolidations-exo")
    data object Core: Team("android-core")
    data object DesignSystem: Team("design-system")
    data object ExperimentationPlatform: Team("experimentation-platform")
    data object Help: Team("help-experience-l-je")
    data object Location: Team("location-services")
    data object Menu: Team("customer-menu-navigation")
    data object NewMarketEnablement: Team("new-market-enablement")
    data object Orders: Team("customer-after-order-apps")
    data object Perks: Team("perks")
    /**
     * This name is shared with SearchFindAndRefine, so producer contexts from these two teams
     * carry the same name.
     */
    data object SearchDisco: Team("customer-discovery")
    data object SearchFindAndRefine: Team("customer-discovery")
    data object TeamX: Team("teamx")
    data object Visibility: Team("customer-rewards-visibility")
}
