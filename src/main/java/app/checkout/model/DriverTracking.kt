/*
 * Wraps a single isCapable flag for driver tracking.
 */
package app.checkout.model

data class DriverTracking(
    val isCapable: Boolean
)
