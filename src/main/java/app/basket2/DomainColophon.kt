/*
 * Holds a restaurant's legal and contact details. The nullable fields may be absent, while the
 * name, email, address and both links are non-null.
 */
package app.basket2

public data class DomainColophon(
    public val restaurantName: String,
    public val legalName: String?,
    public val legalRepresentative: String?,
    public val customerFacingEmail: String,
    public val legalAddress: DomainLocation,
    public val faxNumber: String?,
    public val companyRegister: String?,
    public val companyRegisterNumber: String?,
    public val vatNumber: String?,
    public val disputeResolutionUrl: String,
    public val traderStatusLink: String,
)
