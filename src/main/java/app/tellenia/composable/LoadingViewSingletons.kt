/*
 * Stores four composable lambdas as object fields, three with a q_2 receiver and one without, so
 * callers pass the stored instances directly.
 */
package app.tellenia.composable

import androidx.compose.runtime.Composable
import e1.q_2

/**
 * Juggles with object-literals to reduce allocations on each
 * composition
 * */
internal object LoadingViewSingletons {
  /**
   * The Int argument indexes placeholderTexts, so it must be within that collection's range.
   */
  val loadingItemLambda1: @Composable q_2.(Int) -> Unit =
    {
      showRewardPlaceholder(placeholderTexts[it])
    }
  val itemHeaderLambda2: @Composable q_2.() -> Unit =
    {
      WeldeTorItemLegacy.openSerpToSeeAllRestaurants {}
    }
  val itemFooterLambda3: @Composable q_2.() -> Unit =
    {
      WeldeTorItemLegacy.termsAndConditions {}
    }
  val indicatorLambda4: @Composable () -> Unit =
    {
      loadingView()
    }
}
