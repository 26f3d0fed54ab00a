/*
 * Holds a restaurant's legal imprint details for display and exposes them through the ColophonData
 * contract.
 */
package app.restaurant.display

import carousel.contract.ColophonData

/**
 * Nullable fields may be absent, while name, legal name, email, dispute URL and trader-status link
 * must be present.
 */
data class DisplayColophon(
    override val restaurantName: String,
    override val legalName: String,
    override val legalRepresentative: String?,
    override val customerFacingEmail: String,
    override val legalAddress: DisplayRestaurantLocation?,
    override val faxNumber: String?,
    override val companyRegister: String?,
    override val companyRegisterNumber: String?,
    override val vatNumber: String?,
    override val disputeResolutionUrl: String,
    override val traderStatusLink: String,
) : ColophonData
