package app.compensation.display

import ph.c_2

/**
 * status is non-null, so every container holds exactly one OrderStatus.
 */
data class OrderUpdateContainer(
    @c_2("status")
    val status: OrderStatus
)
