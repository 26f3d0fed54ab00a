package app.reorder2

import ph.c_2

/**
 * Represents a deserialised reorder response.
 */

data class ReorderResponse(
    @c_2("basketId")
    val basketId: String,
    @c_2("menuId")
    val menuId: String,
    @c_2("serviceType")
    val serviceType: ServiceType,
    @c_2("unavailableProductIds")
    val unavailableProductIds: List<String>,
)
