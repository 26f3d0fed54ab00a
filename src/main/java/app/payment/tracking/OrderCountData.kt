package app.payment.tracking

import common.BaseMap

class OrderCountData(restaurantId: Long) : BaseMap() {
    /**
     * One key per restaurant, for example restaurantId 42 gives "orders_42"; it must be declared
     * before init, which reads it.
     */
    private val key: String = "orders_$restaurantId"

    companion object;

    init {
        // Seeds the count at zero so ordersCount has a value before any order is recorded.
        initCount(key, 0)
    }

    val ordersCount: Int
        get() = this[key] as Int

    // If there are any orders, orders count is not 0
    override fun isNotEmpty(): Boolean = ordersCount != 0
}
