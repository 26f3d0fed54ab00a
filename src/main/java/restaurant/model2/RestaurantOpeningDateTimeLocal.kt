/*
 * Holds a local opening time string, weekday, day, month and days-until-open count.
 */
package restaurant.model2

public data class RestaurantOpeningDateTimeLocal(
    val timeLocal:     String,
    val dayOfWeek:     IsoDayOfWeek,
    val dayOfMonth:    Int,
    val month:         Int,
    val daysUntilOpen: Int,
)
