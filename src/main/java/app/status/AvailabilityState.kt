/*
 * Lists the availability states, and only the inclusion requested and temporary exclusion states
 * carry a formatted time until they end.
 */
package app.status

sealed class AvailabilityState {
  object Idle : AvailabilityState()
  object Loading : AvailabilityState()
  data class InclusionRequested(val timeToEndFormatted: String) : AvailabilityState()
  object Included : AvailabilityState()
  object Excluded : AvailabilityState()
  data class TemporaryExclusion(val timeToEndFormatted: String) : AvailabilityState()
}
