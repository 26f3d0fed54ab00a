/*
 * Holds a service provider through ServiceProviderHolder and keeps a private, initially empty,
 * mutable parameter map.
 */
package app.request

import service.base.ServiceProviderHolder
import service.provider.ServiceProvider

class ServiceRequestParams(serviceProvider: ServiceProvider) :
    ServiceProviderHolder(serviceProvider) {

    private var parameters: MutableMap<String, Any> = mutableMapOf()
}
