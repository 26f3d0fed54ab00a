/*
 * Sealed base of the selection screens, where each variant supplies analytics and experiment
 * events.
 */
package app.compensation.display

import kotlinx.collections.immutable.ImmutableList

sealed class DisplaySelectionData {
  abstract val event: AnalyticEvent?
  abstract val experimentEvents: ImmutableList<Experiment>
}
