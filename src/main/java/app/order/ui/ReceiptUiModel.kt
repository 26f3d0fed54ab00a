/*
 * Models the UI state of an order receipt as a sealed hierarchy with three states: a loading
 * placeholder, an overview and a detailed receipt. Every state exposes the same order number,
 * restaurant name, menu items, participants and restaurant image, so shared rendering can read
 * them without checking the state. The overview and detailed states add a total and optional
 * out-of-stock refunds, and the detailed one adds subtotal lines, an order date and optional
 * payment info. The nested types hold ready-to-show values as strings or TextResource rather than
 * raw numbers.
 */
package app.order.ui

import android.content.Context
import com.renvalio.utilities.text.TextResource
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

sealed interface ReceiptUiModel : OrderDetailsItem {
    val orderNumber: String
    val restaurantName: String
    val menuItems: ImmutableList<MenuItemUiModel>
    /**
     * Nullable rather than just empty: ReceiptLoading returns null, and ReceiptDetailedUiModel
     * defaults to null.
     */
    val participants: ImmutableList<ParticipantItemUiModel>?
    val restaurantImage: RestaurantImageUiModel

    /**
     * Fills every shared field with an empty string, an empty list, null or a no-op action, so
     * readers need no loading-specific checks.
     */
    data object ReceiptLoading : ReceiptUiModel {
        override val orderNumber get() = ""
        override val restaurantName get() = ""
        override val menuItems: ImmutableList<MenuItemUiModel> get() = persistentListOf<MenuItemUiModel>()
        override val participants: ImmutableList<ParticipantItemUiModel>? get() = null
        /**
         * Built anew by this getter on each read rather than stored.
         */
        override val restaurantImage get() = RestaurantImageUiModel(
            logoUrl = "",
            action = {}
        )
    }

    data class ReceiptOverviewUiModel(
        override val restaurantName: String,
        override val restaurantImage: RestaurantImageUiModel,
        override val orderNumber: String,
        override val menuItems: ImmutableList<MenuItemUiModel>,
        val outOfStockUiModel: OutOfStockUiModel?,
        val total: TotalUiModel,
        override val participants: ImmutableList<ParticipantItemUiModel>?,
        val orderId: String,
    ) : ReceiptUiModel

    data class ReceiptDetailedUiModel(
        override val restaurantName: String,
        override val restaurantImage: RestaurantImageUiModel,
        override val orderNumber: String,
        override val menuItems: ImmutableList<MenuItemUiModel>,
        val outOfStockUiModel: OutOfStockUiModel?,
        val total: TotalUiModel,
        override val participants: ImmutableList<ParticipantItemUiModel>? = null,
        val subTotalLines: ImmutableList<SubTotalUiModel>,
        val orderDate: String,
        val payment: PaymentUiModel?,
    ) : ReceiptUiModel

    data class RestaurantImageUiModel(
        val logoUrl: String,
        val action: (Context) -> Unit,
    )

    data class ParticipantItemUiModel(
        val participantName: String,
        val isInitiator: Boolean,
        val items: ImmutableList<MenuItemUiModel>,
    )

    data class TotalUiModel(
        val total: String,
        val isCharged: Boolean,
    )

    data class OutOfStockUiModel(
        val outOfStockItems: ImmutableList<MenuItemUiModel>,
        val refundDetails: ImmutableList<RefundDetails>,
        val totalRefunded: String,
    ) {
        data class RefundDetails(
            val type: RefundType,
            val amount: String,
        ) {
            enum class RefundType {
                SERVICE_CHARGE,
                UNKNOWN,
            }
        }
    }

    data class SubTotalUiModel(
        val name: TextResource,
        val price: TextResource,
        val textColor: SubTotalTextColor = SubTotalTextColor.Default,
    ) {
        enum class SubTotalTextColor {
            Default,
            Green,
        }
    }

    data class PaymentUiModel(
        val title: Int,
        val icon: Icon?,
        val name: TextResource?,
    ) {
        data class Icon(
            val res: Int,
            val useTint: Boolean,
        )
    }
}
