/*
 * Maps a service-type string to the FulfilmentType whose rawValue matches it, ignoring case, and
 * throws IllegalArgumentException when none matches.
 */
package service.type

import app.order.fulfilment.FulfilmentType

class ServiceTypeResolver {

    fun resolve(serviceType: String) = FulfilmentType.values().firstOrNull {
        it.rawValue.equals(serviceType, ignoreCase = true)
    } ?: throw IllegalArgumentException("unknown service type $serviceType")
}
