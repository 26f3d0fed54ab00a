/*
 * Hosts the Compose offers carousel inside a classic Android view hierarchy. The mode is kept in
 * Compose state, so assigning it from view code recomposes Content. While it is null, nothing is
 * drawn.
 */
package com.renvalio.menu.offers.landingoffers.composable

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import offercard.OffersCarousel
import offercarousel.OffersCarouselMode

class ComposeOffersCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private val offersCarouselModeState = mutableStateOf<OffersCarouselMode?>(null)
    var offersCarouselMode: OffersCarouselMode?
        get() = offersCarouselModeState.value
        set(value) {
            offersCarouselModeState.value = value
        }

    @Composable
    override fun Content() {
        offersCarouselMode?.let {
            // Item clicks go to a handler that does nothing.
            OffersCarousel(offersCarouselMode = it, onClick = EmptyContentLambda)
        }
    }
}
