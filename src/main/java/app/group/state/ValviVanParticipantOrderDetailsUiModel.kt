/*
 * Participant's view of a group order: a header with status codes, a notification banner, and an
 * optional body describing the order.
 */
package app.group.state

data class ValviVanParticipantOrderDetailsUiModel(
    val headerUiModel: HeaderUiModel,
    val notificationUiModel: NotificationUiModel,
    val bodyUiModel: BodyUiModel?
) {
    /**
     * Both statuses are plain integer codes; the animation is referenced by a string.
     */
    data class HeaderUiModel(
        val initiatorName: String,
        val isOrderPlaced: Boolean,
        val animation: String,
        val coreStatus: Int,
        val subStatus: Int
    )
    data class NotificationUiModel(
        val initiatorName: String,
        val visible: Boolean,
        val icon: Int,
        val text: Int
    )
    data class BodyUiModel(
        val orderDate: String?,
        val restaurantName: String,
        val restaurantIconUrl: String,
        val orderTotal: String,
        val items: List<MenuItemUiModel>,
        val editBasketButtonUiModel: EditBasketButtonUiModel?
    )
    /**
     * The click-handler lambda takes part in data-class equality, usually by reference.
     */
    data class EditBasketButtonUiModel(
        val icon: Int,
        val label: Int,
        val action: () -> Unit
    )
}
