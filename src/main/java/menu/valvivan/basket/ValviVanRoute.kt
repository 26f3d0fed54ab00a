/*
 * Binds each of the four screens to a fixed route string.
 */
package menu.valvivan.basket

enum class ValviVanRoute(val screenRoute: String) {
    CREATE_GROUP("create_group"),
    JOIN_GROUP("join_group"),
    GROUP_BASKET("group_basket"),
    ORDER_COMPLETED("order_completed")
}
