/*
 * Lists the teams that can own an event, and each object carries the name that TeamEvent puts into
 * its producer context.
 */
package analytics3

sealed class Team(val name: String) {
    data object Accounts : Team("customer-accounts-apps")
    data object Basket : Team("customer-basket-clients")
    data object BrazeCampaigns : Team("customer-braze-campaigns")
    data object Checkout : Team("checkout-clients")
    data object Consolidations : Team("consolidations-exo")
    data object Core : Team("android-core")
    data object ExperimentationPlatform : Team("experimentation-platform")
    data object Help : Team("help-experience-l-je")
    data object Location : Team("location-services")
    data object Menu : Team("customer-menu-navigation")
    data object Offers : Team("customer-offers")
    data object Orders : Team("customer-after-order-apps")
    data object Perks : Team("perks")
    /**
     * Shares its name with SearchFindAndRefine, so both yield the same producer name. As distinct
     * data objects they are still not equal.
     */
    data object SearchDisco : Team("customer-discovery")
    data object SearchFindAndRefine : Team("customer-discovery")
    data object Visibility : Team("customer-rewards-visibility")
}
