package app.compensation.display

import app.dataflow.DataFlow

/**
 * Sealed, so every selection screen is one of the subclasses below.
 */
sealed class DisplaySelectionData {
  abstract val event: AnalyticsEvent?
  abstract val experimentEvents: DataFlow<Experiment>
}
