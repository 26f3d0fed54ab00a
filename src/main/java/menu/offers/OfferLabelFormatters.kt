/*
 * Builds labelled text; for example, priceFormatter("5", "7") gives "currentPrice: 5,
 * priceBeforeDiscount: 7".
 */
package menu.offers

object OfferLabelFormatters {

    val priceFormatter: (String, String) -> String =
        { currentPrice, priceBeforeDiscount -> "currentPrice: $currentPrice, priceBeforeDiscount: $priceBeforeDiscount" }

    val carouselPositionFormatter: (Int) -> String = { positionInCarousel -> "positionInCarousel: $positionInCarousel" }

}
