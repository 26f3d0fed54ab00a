/*
 * Pairs a restaurant id with a non-null promoted flag.
 */
package app.placement

internal data class PromotedRestaurant(val id: Long, val isPromoted: Boolean)
