/*
 * Declares the single free-delivery unlinking destination, keyed by a private id string.
 */
package app.freedelivery2

import navigation.NavigationDestination

object FreeDeliveryUnlinkDestination : NavigationDestination(FreeDeliveryUnlinkDestinationId)

private const val FreeDeliveryUnlinkDestinationId = "free-delivery-unlinking"
