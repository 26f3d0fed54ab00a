/*
 * Extension that is true only when a connection's status string equals "active" exactly.
 */
package app.freedelivery.ext

import com.privomex.freedelivery.api.networking.FreeDeliveryConnection

internal fun FreeDeliveryConnection.isActive() = status == "active"
