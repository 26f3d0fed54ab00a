package app.menu.binding

import javax.inject.Inject
import weldetor.DisplayWeldeTorState

/**
 * Runs the action of [WeldeTorActions] that matches a stamp card state; an in-progress card whose
 * stamps fill the card (five, as the menu header draws it) takes the filled action.
 */
class WeldeTorDispatcher @Inject constructor() {

    class WeldeTorActions<T>(
        val rewardAndInProgressAction: (DisplayWeldeTorState.RewardAndInProgress) -> T,
        val rewardAction: (DisplayWeldeTorState.Reward) -> T,
        val weldeTorFilledAction: (DisplayWeldeTorState.InProgress) -> T,
        val inProgressAction: (DisplayWeldeTorState.InProgress) -> T,
        val generalInfoAction: (DisplayWeldeTorState.GeneralInfo) -> T,
    )

    fun <T> dispatch(state: DisplayWeldeTorState, actions: WeldeTorActions<T>): T = when (state) {
        is DisplayWeldeTorState.RewardAndInProgress -> actions.rewardAndInProgressAction(state)
        is DisplayWeldeTorState.Reward -> actions.rewardAction(state)
        is DisplayWeldeTorState.InProgress ->
            if (state.data.stampCount >= FULL_CARD_STAMPS) actions.weldeTorFilledAction(state)
            else actions.inProgressAction(state)
        is DisplayWeldeTorState.GeneralInfo -> actions.generalInfoAction(state)
    }
}

private const val FULL_CARD_STAMPS = 5
