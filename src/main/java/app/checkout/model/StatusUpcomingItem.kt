/*
 * Pairs a status string with an Int sortOrder for StatusInfo.upcoming.
 */
package app.checkout.model

data class StatusUpcomingItem(
    val sortOrder: Int,
    val status: String
)
