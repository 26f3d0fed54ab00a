/*
 * Holds a restaurant's legal and contact details as a value object, supplying every ColophonData
 * property through its constructor.
 */
package app.basket

import carousel.contract.ColophonData

/**
 * The nullable fields may be absent, while name, email and both links are always required.
 */
data class DisplayColophon(
    override val restaurantName: String,
    override val legalName: String,
    override val legalRepresentative: String?,
    override val customerFacingEmail: String,
    override val legalAddress: DisplayLocation?,
    override val faxNumber: String?,
    override val companyRegister: String?,
    override val companyRegisterNumber: String?,
    override val vatNumber: String?,
    override val disputeResolutionUrl: String,
    override val traderStatusLink: String,
) : ColophonData
