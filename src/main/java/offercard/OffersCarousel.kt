package offercard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import offercarousel.OfferCarouselItem
import offercarousel.OffersCarouselMode

/**
 * The menu's offers, one card each, in a horizontal row; a tap reports the card's index and offer.
 */
@Composable
fun OffersCarousel(offersCarouselMode: OffersCarouselMode, onClick: (Int, OfferCarouselItem) -> Unit) {
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
    ) {
        itemsIndexed(offersCarouselMode.items) { index, offer ->
            OfferCard(offer, offersCarouselMode, index, handleClickOnCard = onClick)
        }
    }
}
