/*
 * Receives the branded cross-sell state, an image URL provider and the click and interaction
 * callbacks for rendering.
 */
package app.menu.binding

import app.basket.state.BrandedCrossSellUiState
import app.basket2.CrossSellInCarousel
import app.carousel.tracking.CarouselAction
import app.imageprovider.ImageUrlProvider

interface CrossSellView {
    fun showCrossSell(
        uiState: BrandedCrossSellUiState,
        imageProvider: ImageUrlProvider,
        clickListener: (CrossSellInCarousel) -> Unit,
        handleListInteraction: (CarouselAction, String, String) -> Unit,
    )
}
