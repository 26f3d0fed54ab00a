/*
 * Lists the seven weekdays with display names and maps a name back to its constant.
 */
package app.hours

enum class Weekday(val value: String) {
    MONDAY("Monday"),
    TUESDAY("Tuesday"),
    WEDNESDAY("Wednesday"),
    THURSDAY("Thursday"),
    FRIDAY("Friday"),
    SATURDAY("Saturday"),
    SUNDAY("Sunday");

    companion object {
        fun fromValue(value: String): Weekday {
            // Matching ignores case, so "friday" gives FRIDAY, while an unknown string such as
            // "Fri" throws IllegalArgumentException.
            return enumValues<Weekday>().firstOrNull { it.value.equals(value, ignoreCase = true) }
                ?: throw IllegalArgumentException("No constant with value $value found")
        }
    }
}
