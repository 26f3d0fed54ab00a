/*
 * Models a balance as available with an amount, unavailable, or still loading.
 */
package app.account.menu

sealed class AvailabilityStatus {
    data class Available(val balance: Double) : AvailabilityStatus()
    data object Unavailable : AvailabilityStatus()
    data object Loading : AvailabilityStatus()
}
