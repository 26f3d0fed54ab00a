/*
 * Wraps a group basket's observable state, its view model and its click callbacks into one object
 * that can be called as a composable with content padding. Each call reads the basket state first.
 * Only when a basket is present does it read the group status and loading states and hand
 * everything to showGroupBasket. The helper objects it passes are all built around the same view
 * model or the image URL provider, and the padding becomes the basket's modifier.
 */
package menu.groupordering.basket

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.basket.FeeType
import app.group.state.ValviVanBasketUiModel
import app.valvivan.ValviVanBasketViewModel
import app.valvivan.ValviVanStatus
import app.imageprovider.ImageUrlProvider
import com.renvalio.menu.model.DisplayDeliveryFees

internal class ValviVanBasketLambda(
    private val basketState: State<ValviVanBasketUiModel>,
    private val viewModel: ValviVanBasketViewModel,
    private val onFeeClick: (String, FeeType) -> Unit,
    private val onDeliveryFeeClick: (DisplayDeliveryFees) -> Unit,
    private val imageUrlProvider: ImageUrlProvider,
    private val onCheckoutClick: () -> Unit,
    private val groupStatus: State<ValviVanStatus>,
    private val isLoading: State<Boolean>,
) {
    /**
     * As an operator invoke, an instance is called like a composable function, for example
     * basketLambda(padding).
     */
    @Composable
    operator fun invoke(
        contentPadding: PaddingValues,
    ) {
        renderContent(contentPadding)
    }

    @Composable
    private fun renderContent(contentPadding: PaddingValues) {
        val basket = readBasketState(basketState)
        // When readBasketState yields null, nothing is drawn, and the status and loading states
        // are not read during that composition.
        if (basket != null) {
            showGroupBasket(
                basket,
                readOfferState(groupStatus),
                readBooleanState(isLoading),
                BasketRefreshBinding(viewModel),
                BasketCreateAction(viewModel, basket),
                BasketNamedAction(viewModel, ParticipantAction(viewModel)),
                onFeeClick,
                onDeliveryFeeClick,
                DishImageLoader(imageUrlProvider),
                Modifier.padding(contentPadding),
                onCheckoutClick
            )
        }
    }
}
