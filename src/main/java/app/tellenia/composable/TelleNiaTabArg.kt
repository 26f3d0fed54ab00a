/*
 * Bundles a view model, the in-progress and reward display lists, an optional search destination,
 * money-formatting and clock functions, and click callbacks into one value handed to tab content.
 */
package app.tellenia.composable

import com.privomex.tellenia.TelleNiaViewModel
import weldetor.DisplayWeldeTor
import weldetor.DisplayWeldeTorInProgressData
import weldetor.DisplayWeldeTorRewardData
import search.serp.SerpDestination

/**
 * onOpenSerpClick needs a non-null destination, so serpDestination must be null-checked before
 * being passed to it.
 */
data class TelleNiaTabArg(
    val viewModel: TelleNiaViewModel,
    val inProgress: List<DisplayWeldeTor<DisplayWeldeTorInProgressData>>,
    val reward: List<DisplayWeldeTor<DisplayWeldeTorRewardData>>,
    val serpDestination: SerpDestination?,
    val moneyFormatter: (Double) -> String,
    val now: () -> Long,
    val onWeldeTorClick: (DisplayWeldeTor<*>) -> Unit,
    val onTermsAndConditionsClick: () -> Unit,
    val onOpenSerpClick: (SerpDestination) -> Unit,
)
