/*
 * Open base class that only code in this module can construct or subclass.
 */
package service.base

import service.core.ServiceProvider

open class ServiceProviderHolder internal constructor(
    internal val serviceProvider: ServiceProvider
)
