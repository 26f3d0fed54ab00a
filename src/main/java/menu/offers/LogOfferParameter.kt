/*
 * Holds the fields of one offer log entry; message defaults to empty.
 */
package menu.offers

data class LogOfferParameter(
    val offerType: String,
    val offerDisplayedPlace: String,
    val offerText: String,
    val message: String = ""
)
