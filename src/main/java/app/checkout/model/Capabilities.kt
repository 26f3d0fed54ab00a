/*
 * Feature flags; driverTracking defaults to DriverTracking(false) when not passed.
 */
package app.checkout.model

data class Capabilities(
    val driverTracking: DriverTracking = DriverTracking(false)
)
