package offercard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import offercarousel.OfferCarouselItem
import offercarousel.OffersCarouselMode

/**
 * The menu's offers, one card each: one across the width, several in a horizontal row; a tap reports the card's index and offer.
 */
@Composable
fun OffersCarousel(offersCarouselMode: OffersCarouselMode, onClick: (Int, OfferCarouselItem) -> Unit) = JetTheme {
    // Themed here: its view (ComposeOffersCarousel) sets no theme, and the cards read JetTheme's tokens.
    when (offersCarouselMode) {
        // One offer fills the width, which a row's unbounded width can't give it.
        is OffersCarouselMode.Single ->
            OfferCard(offersCarouselMode.item, offersCarouselMode, 0, Modifier.padding(horizontal = 16.dp), handleClickOnCard = onClick)
        is OffersCarouselMode.Multiple -> LazyRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
        ) {
            itemsIndexed(offersCarouselMode.items) { index, offer ->
                OfferCard(offer, offersCarouselMode, index, handleClickOnCard = onClick)
            }
        }
    }
}
