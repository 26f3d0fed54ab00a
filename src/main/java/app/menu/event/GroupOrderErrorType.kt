package app.menu.event

/**
 * Which group-order error screen to show.
 */
enum class GroupOrderErrorType {
    ACTIVE_GROUP_ORDER,
    BASKET_NOT_FOUND
}
