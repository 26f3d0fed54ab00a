/*
 * Wraps a longitude as a Double; no range is checked.
 */
package restaurant.model2

data class Longitude(
  val value: Double,
)
