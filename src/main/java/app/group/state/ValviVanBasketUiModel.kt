/*
 * Describes, as immutable data, what a group basket screen renders: group details, the owner's and
 * other participants' items, optional cross-sell carousels, price totals and the complete-order
 * action. The owner and participants share the ParticipantItem contract, so both can be listed
 * alike, while only owner items carry quantity and removal callbacks. User actions leave through
 * lambdas stored in the models, so whoever builds the model decides what each action does. Prices
 * arrive as preformatted strings and nothing here computes them.
 */
package app.group.state

import kotlinx.collections.immutable.ImmutableList
import app.basket.FeeType
import app.basket.state.BasketItemWithStepperUiState
import app.basket.state.BrandedCrossSellUiState
import app.basket.state.CrossSellUiState
import app.carousel.tracking.CarouselAction
import app.carousel.tracking.CarouselItem
import com.renvalio.menu.model.DisplayDeliveryFees
import app.basket2.CrossSellInCarousel
import app.basket2.DomainCrossSellItem

/**
 * basketOwner is nullable, so a screen may lack an owner section, and the owner can never sit in
 * participants because that list's element type is ParticipantUiModel.
 */
public data class ValviVanBasketUiModel(
    val groupName: String,
    val groupURL: String,
    val restaurantId: String,
    val shouldShowCompletedOrders: Boolean,
    val completedOrders: Int,
    val basketOwner: ParticipantItem.BasketOwnerUiModel?,
    val participants: ImmutableList<ParticipantItem.ParticipantUiModel>,
    val crossSellUiModel: CrossSellUiModel?,
    val brandedCrossSellUiModel: BrandedCrossSellUiModel?,
    val total: TotalUiModel,
    val participantRole: GroupRole,
    val groupStatus: GroupStatus,
    val cancelOrderBottomSheetUiModel: ValviVanCancelDialog,
    val completeOrderHint: Int?,
    val completeOrderButton: CompleteOrderButtonUiModel,
) {

    /**
     * Each implementation narrows basketItems to its own item subtype, which compiles because
     * ImmutableList is covariant in its element type.
     */
    public sealed interface ParticipantItem {
        public val name: String
        public val participantId: String
        public val basketItems: ImmutableList<BasketItemUiModel>
        public val hasCompletedOrder: Boolean
        public val shouldShowHeader: Boolean

        public data class ParticipantUiModel(
            override val participantId: String,
            override val name: String,
            override val basketItems: ImmutableList<BasketItemUiModel.ParticipantItemUiModel>,
            override val hasCompletedOrder: Boolean,
            override val shouldShowHeader: Boolean,
        ): ParticipantItem

        public data class BasketOwnerUiModel(
            override val participantId: String,
            override val name: String,
            override val hasCompletedOrder: Boolean,
            override val basketItems: ImmutableList<BasketItemUiModel.BasketOwnerItemUiModel>,
            override val shouldShowHeader: Boolean,
        ): ParticipantItem
    }

    /**
     * Being sealed, a when over these two item kinds is exhaustive without an else branch.
     */
    public sealed interface BasketItemUiModel {

        public data class ParticipantItemUiModel(
            val basketItemData: BasketItemWithStepperUiState,
        ): BasketItemUiModel
        /**
         * The stepper callbacks take an Int id, while the removal callbacks take nothing, so the
         * item they remove must be bound when the lambda is built.
         */
        public data class BasketOwnerItemUiModel(
            val basketItemData: BasketItemWithStepperUiState,
            val onQuantityIncreased: (id: Int) -> Unit,
            val onQuantityDecreased: (id: Int) -> Unit,
            val onRemoveItem: () -> Unit,
            val onSwipeItemRemoveItem: () -> Unit,
        ): BasketItemUiModel
    }

    public data class Adjustment(
        val name: String,
        val value: String,
        val type: FeeType,
        val hasMoreInfo: Boolean,
    )

    public data class DeliveryFee(
        val name: String,
        val value: String,
        val deliveryFees: DisplayDeliveryFees?,
        val hasMoreInfo: Boolean,
    )

    public data class CompleteOrderButtonUiModel(
        val label: Int,
        val action: () -> Unit,
    )

    /**
     * The listeners differ from the branded variant below: clicks pass a DomainCrossSellItem and
     * list interactions pass a list of CarouselItem.
     */
    public data class CrossSellUiModel(
        val crossSellUiState: CrossSellUiState,
        val onClickAction: (DomainCrossSellItem) -> Unit,
        val handleListInteraction: (List<CarouselItem>, String, String) -> Unit,
    )

    public data class BrandedCrossSellUiModel(
        val brandedCrossSellUiState: BrandedCrossSellUiState,
        val onClickAction: (CrossSellInCarousel) -> Unit,
        val handleListInteraction: (CarouselAction, String, String) -> Unit,
    )

    /**
     * Subtotal, delivery fee and discount may be absent, but total is always present; adjustments
     * is a plain List, unlike the ImmutableList fields above.
     */
    public data class TotalUiModel(
        val subtotal: String?,
        val adjustments: List<Adjustment>,
        val deliveryFee: DeliveryFee?,
        val discount: String?,
        val total: String,
    )
}
