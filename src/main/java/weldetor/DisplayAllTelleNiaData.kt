/*
 * Groups in-progress and reward entries into two separately typed lists.
 */
package weldetor

data class DisplayAllTelleNiaData(
    val inProgress: List<DisplayWeldeTor<DisplayWeldeTorInProgressData>>,
    val reward: List<DisplayWeldeTor<DisplayWeldeTorRewardData>>
)
