/*
 * Describes the rows of an order-details list as a sealed hierarchy of UI models, each carrying
 * display-ready strings plus callback lambdas for the row's buttons. Rows with no data are
 * singleton objects. Tipping and short-receipt rows form nested sealed groups whose subtypes are
 * the states a row can show. Because these are data classes, equality and copy cover every
 * property, lambdas included, which compare by instance identity.
 */
package com.telvinor.android.orderdetails.uimodel

import androidx.annotation.ColorInt
import java.math.BigDecimal

/**
 * Being sealed, a when over this type can be exhaustive, and the nested sealed classes add their
 * subtypes to the same hierarchy.
 */
sealed class ListItemUiModel {

    data class EmptyScreen(
        val title: String,
        val message: String,
        val actionTitle: String,
        val action: () -> Unit,
    ) : ListItemUiModel()

    /**
     * A single shared instance with no fields, so every occurrence is equal to every other.
     */
    object PromotionBannerContainer : ListItemUiModel()

    data class OrderNumber(
        val description: String,
        val orderNumber: String,
        val fullScreenButtonListener: (String) -> Unit,
    ) : ListItemUiModel()

    data class FoodTracker(
        val errorStateTitle: String,
        val errorStateMessage: String,
        val errorStateActionTitle: String,
        val url: String,
        val webViewTimeout: Long,
        val shareButtonListener: () -> Unit,
    ) : ListItemUiModel()

    object TippingContainer : ListItemUiModel()

    /**
     * Groups the tipping row's states: the interactive Card, Processing, Success and Error.
     */
    sealed class TippingUiModel : ListItemUiModel() {

        /**
         * The ids and orderInformation may be null, and banksListUiModel being null is a separate
         * case from an empty list.
         */
        data class Card(
            val orderId: String?,
            val restaurantId: String?,
            val orderInformation: String?,
            val titleLabel: String,
            val paymentMethodsLabel: String,
            val paymentBanksLabel: String,
            val percentagesListUiModel: List<TipPercentageUiModel>,
            val paymentMethodsListUiModel: List<TipPaymentMethodUiModel>,
            val banksListUiModel: List<TipBankUiModel>?,
            val tipDistributionLabel: String?,
            val orderAmountDetailUiModel: OrderAmountDetailUiModel,
            val tipAmountUiModel: TipAmountUiModel,
            val onSelectPercentageListener: (Int) -> Unit,
            val onPaymentMethodSpinnerClickListener: () -> Unit,
            val onBankSpinnerClickListener: () -> Unit,
            val onInfoClickListener: () -> Unit,
            val onCtaClickListener: () -> Unit,
        ) : TippingUiModel() {

            data class TipPercentageUiModel(
                val percentage: Int,
                val formattedPercentage: String,
                val contentDescription: String,
                val isSelected: Boolean,
            )

            data class TipPaymentMethodUiModel(
                val paymentMethodName: String,
                val isSelected: Boolean,
            )

            data class TipBankUiModel(
                val bankName: String,
                val isSelected: Boolean,
            )

            /**
             * The amount stays an unformatted BigDecimal, kept beside a ready-made description
             * string.
             */
            data class OrderAmountDetailUiModel(
                val orderAmount: BigDecimal,
                val amountDescription: String,
            )

            data class TipAmountUiModel(
                val tipAmount: BigDecimal,
                val tipAmountDescription: String,
            )
        }

        data class Processing(
            val loadingLabel: String,
        ) : TippingUiModel()

        /**
         * Reuses Card.TipAmountUiModel, so a success state can carry the same amount model the
         * card showed; successIcon is a plain Int.
         */
        data class Success(
            val successTitleLabel: String,
            val successBodyData: Card.TipAmountUiModel,
            val successIcon: Int,
        ) : TippingUiModel()

        /**
         * The retry label and callback both default to null and are independent, so either can be
         * set without the other.
         */
        data class Error(
            val errorTitleLabel: String,
            val errorBodyLabel: String,
            val errorIcon: Int,
            val retryButtonLabel: String? = null,
            val onClickTryAgain: (() -> Unit)? = null,
        ) : TippingUiModel()
    }

    object CustomerSupportContainer : ListItemUiModel()

    object AddressSkeleton : ListItemUiModel()

    data class DeliveryInfo(
        val deliveryInfoTitle: String,
        val deliveryNotesTitle: String,
        val formattedAddress: String,
        val addressDetails: List<String>,
        val deliveryNote: String?,
    ) : ListItemUiModel()

    data class PickUpInfo(
        val pickupInfoTitle: String,
        val formattedAddress: String,
        val openMapTitle: String,
        val openMapButtonListener: () -> Unit,
    ) : ListItemUiModel()

    data class DineInInfo(
        val dineInTitle: String,
        val dineInLocationTitle: String,
        val dineInLocation: String,
        val dineInNotesTitle: String,
        val dineInNotes: String?,
    ) : ListItemUiModel()

    /**
     * Either a Skeleton placeholder with no data or a filled Card.
     */
    sealed class ShortReceipt : ListItemUiModel() {
        object Skeleton : ShortReceipt()

        data class Card(
            val restaurantLogoUrl: String,
            val restaurantName: String,
            val orderNumber: String,
            val items: List<ReceiptItemUiModel>,
            val totalLabel: String,
            val totalAmount: String,
            val actionTitle: String,
            val action: () -> Unit,
            val orderAgain: OrderAgainUiModel?,
        ) : ShortReceipt() {

            data class OrderAgainUiModel(
                val title: String,
                val action: () -> Unit,
            )
        }
    }

    /**
     * The ColorInt fields hold packed ARGB colour ints; iconTint may be null, as may icon.
     */
    data class LoyaltyBannerUiModel(
        val title: LabelStyleUiModel,
        val subtitle: LabelStyleUiModel,
        val footer: LabelStyleUiModel,
        @ColorInt val backgroundColor: Int,
        val backgroundIcon: String,
        val icon: String?,
        @ColorInt val iconTint: Int?,
        val onAppear: () -> Unit,
        val action: () -> Unit,
    ) : ListItemUiModel() {

        /**
         * style is nullable, so a label can have no text style at all.
         */
        data class LabelStyleUiModel(
            val text: String,
            val textAccessibility: String,
            @ColorInt val color: Int,
            val style: TextStyleUiEnum?,
        )

        /**
         * Each constant pairs with a lowercase string in type, for example BOLD with "bold".
         */
        enum class TextStyleUiEnum(val type: String) {
            BOLD("bold"),
            UNDERLINE("underline"),
            ITALIC("italic"),
        }
    }
}
