/*
 * Immutable snapshot of the basket tray: loading flag, item count, preformatted amount text, and
 * status and group-order flags.
 */
package app.basket

import com.renvalio.utilities.text.TextResource

data class DisplayBasketTray(
    val isLoading: Boolean,
    val numberOfItems: Int,
    val amount: String,
    val title: TextResource,
    val statusMessage: TextResource,
    val uiStatus: CompletionStatus,
    val showDeliveryIsAvailable: Boolean,
    val showGroupOrderButton: Boolean,
    val isGroupOrder: Boolean
)
