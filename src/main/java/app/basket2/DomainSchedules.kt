/*
 * Holds one DomainSchedule for each service: delivery, collection and dine-in.
 */
package app.basket2

data class DomainSchedules(
    val delivery: DomainSchedule,
    val collection: DomainSchedule,
    val dineIn: DomainSchedule,
)
