package carousel.contract

/**
 * A restaurant's legal imprint as the colophon views show it; the legal address gives its postal
 * fields as [CarouselLabels].
 */
interface ColophonData {
    val restaurantName: String
    val legalName: String
    val legalRepresentative: String?
    val customerFacingEmail: String
    val legalAddress: CarouselLabels?
    val faxNumber: String?
    val companyRegister: String?
    val companyRegisterNumber: String?
    val vatNumber: String?
    val disputeResolutionUrl: String
    val traderStatusLink: String
}
