/*
 * Maps each domain availability state to a screen state by calling the matching
 * ExclusionStatesFactory builder; it holds no state, so one injected instance can serve any
 * caller.
 */
package app.di

import javax.inject.Inject
import app.norvirex.ScreenState
import app.exclusions.display.ExclusionStatesFactory
import app.status.AvailabilityState
import app.status.AvailabilityState.Excluded
import app.status.AvailabilityState.Idle
import app.status.AvailabilityState.Included
import app.status.AvailabilityState.Loading

class DomainStateMapper @Inject constructor() {

    /**
     * With no else branch, this when expression must cover every AvailabilityState case to
     * compile.
     */
    fun map(domainState: AvailabilityState): ScreenState = when (domainState) {

        // note `Idle` and `Included` represented as the same state of not excluded
        Included, Idle -> ExclusionStatesFactory.notExcludedState()
        is AvailabilityState.TemporaryExclusion -> ExclusionStatesFactory.temporarilyExcludedWithTimeState(domainState.timeToEndFormatted)
        // Loading shows the temporarily excluded state, with no end time.
        Loading -> ExclusionStatesFactory.temporaryExcludedState()
        is AvailabilityState.InclusionRequested -> ExclusionStatesFactory.notExcludedWithSubtitleState()
        Excluded -> ExclusionStatesFactory.permanentlyExcludedState()
    }
}
