/*
 * Pairs an integer minimum order value with a list of fee bands.
 */
package restaurant.model2

public data class DeliveryFee(
    val minimumOrderValue: Int,
    val bands: List<DeliveryFeeBand2>,
)
