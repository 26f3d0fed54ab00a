/*
 * ISO weekdays in order, Monday first, looked up by day number.
 */
package restaurant.model2

enum class IsoDayOfWeek {
  MONDAY,
  TUESDAY,
  WEDNESDAY,
  THURSDAY,
  FRIDAY,
  SATURDAY,
  SUNDAY,
  ;

  companion object {
    fun fromIsoDayNumber(isoDayNumber: Int): IsoDayOfWeek {
      require(isoDayNumber in 1 .. 7)
      // Declaration order drives the lookup: 3 picks index 2, WEDNESDAY, while 0 or 8 fails the
      // require with IllegalArgumentException.
      return values().asList().let { entries -> entries[isoDayNumber - 1] }
    }
  }
}
