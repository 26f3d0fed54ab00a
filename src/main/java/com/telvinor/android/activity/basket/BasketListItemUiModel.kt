/*
 * Models every row the basket list can show as one sealed hierarchy, so a renderer can branch over
 * all row kinds exhaustively. Amounts, names and messages arrive as ready-made strings. Rows fetch
 * their labels and message templates from TextProvider and fill placeholders such as order-mode
 * names, restaurant names or amounts by plain text replacement. Most labels are getters that run
 * again on each read, while a few Info titles are fetched once when the row is built. Info rows
 * share a price and title pair plus a flag that marks a summary row.
 */
package com.telvinor.android.activity.basket

import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.ordermode.OrderMode
import java.util.Locale

sealed class BasketListItemUiModel {

    object Space : BasketListItemUiModel()

    /**
     * The getter fetches the text again on each read and holds no cached copy.
     */
    object XfmMessage : BasketListItemUiModel() {
        val text: String get() = TextProvider.get("menu", "menu", "minimum_exclusion")
    }

    object XfmOnlyMessage : BasketListItemUiModel() {
        val text: String get() = TextProvider.get("basket", "basket", "only_excluded_products_warning")
    }

    data class OrderModeWarning(
        val orderMode: OrderMode,
        val canSwitchToDelivery: Boolean = false,
        val capitalizeOrderModeName: Boolean = false,
    ) : BasketListItemUiModel() {

        /**
         * Only DINE_IN and PICKUP give text, and every other mode gives null. The order-mode name
         * put into the template is lowercased with the default locale unless
         * capitalizeOrderModeName is true.
         */
        val warningText: String? get() = when (orderMode) {
            OrderMode.DINE_IN -> {
                TextProvider.get("basket", "basket", "dine_in_notification")
                    .replace("\$delivery_method", TextProvider.get("basket", "basket", "dine_in").let {
                        if (!capitalizeOrderModeName) it.lowercase(Locale.getDefault()) else it
                    })
            }
            OrderMode.PICKUP -> {
                // If switching is possible, the pickup template gets the delivery label in
                // "{takeaway}". If not, the dine-in template is reused with the pickup label in
                // "$delivery_method".
                if (canSwitchToDelivery) {
                    TextProvider.get("basket", "basket", "pickup_notification")
                        .replace("{takeaway}", TextProvider.get("takeaway", "header", "delivery").let {
                            if (!capitalizeOrderModeName) it.lowercase(Locale.getDefault()) else it
                        })
                } else {
                    TextProvider.get("basket", "basket", "dine_in_notification")
                        .replace("\$delivery_method", TextProvider.get("takeaway", "header", "pickup").let {
                            if (!capitalizeOrderModeName) it.lowercase(Locale.getDefault()) else it
                        })
                }
            }
            else -> null
        }

        /**
         * The label inserted is always the delivery one, whatever orderMode holds, and it follows
         * the same lowercasing rule as warningText.
         */
        val actionButtonText: String get() = TextProvider.get(
            "basket",
            "switch_order_mode",
            "button_confirm"
        ).replace(
            "\$ordermode",
            TextProvider.get("takeaway", "header", "delivery").let {
                if (!capitalizeOrderModeName) it.lowercase(Locale.getDefault()) else it
            }
        )
    }

    data class MovMessage(
        val restaurantName: String,
        val remainingAmount: String,
        val minimumOrderValue: String,
    ) : BasketListItemUiModel() {
        val remainingAmountText: String get() = TextProvider.get("basket", "list", "mov_remaining_value")
        /**
         * "%1" and "%2" are replaced as literal text, not as format specifiers, and every
         * occurrence of each is replaced.
         */
        val movDescription: String get() = TextProvider.get("basket", "list", "mov_not_reached_message")
            .replace("%1", restaurantName)
            .replace("%2", minimumOrderValue)
    }

    data class Product(
        val id: String,
        val title: String,
        val details: List<Detail>,
        val isXfm: Boolean,
        val isNoteEnabled: Boolean,
        val note: String?,
        val quantity: Int,
        val priceString: String,
        val hasTimeRestriction: Boolean,
        val ageRestrictionLabel: String?,
    ) : BasketListItemUiModel() {

        /**
         * The choice depends only on whether note is null, so an empty note still shows the edit
         * label.
         */
        val noteButtonText: String
            get() = if (note == null) TextProvider.get("productnote", "productnote", "add_note") else TextProvider.get(
                "productnote",
                "productnote",
                "edit_note",
            )

        /**
         * The ten constructor properties produce component1 to component10, so this operator lets
         * a destructuring declaration take the note button text as an eleventh value.
         */
        operator fun component11(): String = noteButtonText

        data class Detail(val name: String, val showWarningIcon: Boolean)
    }

    /**
     * @param boldStyle If true, this should be displayed as a summary (bold) item.
     */
    sealed class Info(val boldStyle: Boolean) : BasketListItemUiModel() {
        abstract val price: String
        abstract val title: String

        data class Subtotal(override val price: String) : Info(false) {
            /**
             * Fetched once at construction, so this title keeps the text that TextProvider
             * returned when the row was created.
             */
            override val title: String = TextProvider.get("basket", "list", "subtotal")
        }

        data class DeliveryCost(
            val cost: String,
            val minimumOrderValue: String?,
            val maximumOrderValue: String?,
            val isFree: Boolean,
        ) : Info(false) {
            /**
             * When isFree is set, the free label replaces cost in the price column and cost is
             * ignored.
             */
            override val price: String get() = if (isFree) { TextProvider.get("restaurants", "filter", "free") } else cost

            override val title: String get() = run {
                var additionalInfo: String? = null

                // With both bounds, for example min "€1" and max "€3", the delivery_between
                // template becomes the suffix in parentheses, and the whole text is lowercased,
                // substituted amounts included. With only a maximum, delivery_until is used
                // instead. With only a minimum or no bounds, there is no suffix.
                if (minimumOrderValue != null && maximumOrderValue != null) {
                    TextProvider.get("basket", "basket", "delivery_between")
                        .replace("\$min", minimumOrderValue)
                        .replace("\$max", maximumOrderValue)
                        .lowercase(Locale.getDefault())
                        .also { additionalInfo = it }
                } else if (maximumOrderValue != null) {
                    TextProvider.get("basket", "basket", "delivery_until")
                        .replace("\$costs", maximumOrderValue)
                        .lowercase(Locale.getDefault())
                        .also { additionalInfo = it }
                }

                if (isFree) {
                    // Free delivery uses another base label but the same optional suffix.
                    TextProvider.get("menu", "info", "delivery") + if (additionalInfo != null) " ($additionalInfo)" else ""
                } else {
                    TextProvider.get("basket", "basket", "delivery_cost") + if (additionalInfo != null) " ($additionalInfo)" else ""
                }
            }
        }

        data class ServiceFee(override val price: String) : Info(false) {
            override val title: String get() = TextProvider.get("basket", "basket", "service_fee")
        }

        data class TransactionCost(
            override val price: String,
            val paymentMethodSlug: String?,
        ) : Info(false) {
            /**
             * With a null paymentMethodSlug only the label is shown, with no payment method name.
             */
            override val title: String get() = "${TextProvider.get("basket", "basket", "transaction_costs")}${paymentMethodSlug?.let {
                " " + TextProvider.getPaymentMethodText(
                    it,
                    "name",
                )
            } ?: ""}"
        }

        /**
         * Of the Info subtypes here, only Total passes true and is shown as a bold summary row.
         */
        data class Total(override val price: String) : Info(true) {
            override val title: String = TextProvider.get("order_details", "details", "total")
        }

        /**
         * The caller supplies the title for Discount and PlasticBag, so no text lookup happens for
         * them.
         */
        data class Discount(override val price: String, override val title: String) : Info(false)
        data class TakeawayPay(override val price: String) : Info(false) {
            override val title: String = TextProvider.get("checkout", "payment", "takeaway_pay")
        }

        data class Voucher(override val price: String, val name: String?) : Info(false) {
            /**
             * A non-null name replaces the default voucher label, even when it is empty.
             */
            override val title: String = name ?: TextProvider.get("basket", "basket", "voucher_discount")
        }

        data class PlasticBag(override val price: String, override val title: String) : Info(false)
    }

    /**
     * Holds caller-supplied messages as they are, and bottomMessage may be null.
     */
    data class UnavailableItemWarning(
        val unavailableItemMessages: List<String>,
        val bottomMessage: String?,
    ) : BasketListItemUiModel()
}
