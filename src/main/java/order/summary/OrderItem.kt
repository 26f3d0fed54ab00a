/*
 * Models order-summary rows as one sealed type with two variants that share display fields. A live
 * order adds only a timestamp. A completed order also carries a reorder callback, a flag for
 * whether reordering is offered and optional review data. Each item carries its click handling as
 * a lambda that needs an Android Context.
 */
package order.summary

import android.content.Context
import androidx.annotation.StringRes

sealed interface OrderItem {
    val orderId: String
    val orderType: OrderType
    val restaurantName: String
    val restaurantLogo: String?
    val foodImage: String?
    val basketInfo: BasketInfo
    val orderStatus: DisplayStatus
    val onOrderClickAction: (context: Context, orderType: Int) -> Unit

    data class LiveOrder(
        override val orderId: String,
        override val orderType: OrderType,
        override val restaurantName: String,
        override val restaurantLogo: String?,
        override val foodImage: String?,
        override val basketInfo: BasketInfo,
        override val orderStatus: DisplayStatus,
        override val onOrderClickAction: (context: Context, orderType: Int) -> Unit,
        val orderTimestamp: String,
    ) : OrderItem

    data class CompletedOrder(
        override val orderId: String,
        override val orderType: OrderType,
        override val restaurantName: String,
        override val restaurantLogo: String?,
        override val foodImage: String?,
        override val basketInfo: BasketInfo,
        override val orderStatus: DisplayStatus,
        override val onOrderClickAction: (context: Context, orderType: Int) -> Unit,
        val reorderAction: (context: Context, previousOrderId: Int) -> Unit,
        val canReorder: Boolean,
        val orderTimestamp: String,
        val reviewInfo: ReviewInfo?,
    ) : OrderItem {
        /**
         * Holds a score out of a maximum, for example an averageScore of 4.5 with a maximumScore
         * of 5.
         */
        data class ReviewInfo(val averageScore: Float, val maximumScore: Int)
    }

    data class BasketInfo(val itemsCount: Int, val orderTotal: String)
    /**
     * resId must be a string resource; stringArgs is one optional format argument, null by
     * default.
     */
    data class DisplayStatus(@StringRes val resId: Int, val stringArgs: String? = null)

    enum class OrderType {
        JUST_EAT, TAKEAWAY
    }
}
