package app.di

import app.norvirex.ScreenState
import app.exclusions.display.ExclusionStatesFactory
import app.status.AvailabilityState
import app.status.AvailabilityState.Excluded
import app.status.AvailabilityState.Idle
import app.status.AvailabilityState.Included
import app.status.AvailabilityState.Loading

class DomainStateMapper {

    /**
     * Exhaustive over AvailabilityState, so adding a new state fails compilation here until it
     * gets a screen mapping.
     */
    fun map(domainState: AvailabilityState): ScreenState = when (domainState) {

        // note `Idle` and `Included` represented as the same state of not excluded
        Included, Idle -> ExclusionStatesFactory.instance.notExcludedState()
        is AvailabilityState.TemporaryExclusion -> ExclusionStatesFactory.instance.temporarilyExcludedWithTimeState(domainState.timeToEndFormatted)
        // Loading shows the temporarily excluded screen without a time, not a neutral placeholder.
        Loading -> ExclusionStatesFactory.instance.temporaryExcludedState()
        is AvailabilityState.InclusionRequested -> ExclusionStatesFactory.instance.notExcludedWithSubtitleState()
        Excluded -> ExclusionStatesFactory.instance.permanentlyExcludedState()
    }
}
