/*
 * Builds preset screen states by starting from createItems and replacing the slot for one subtype
 * with a selected item. That item is selected both locally and on the backend, so it does not
 * count as a pending change. In these presets, the first flag after the list matches whether the
 * items are enabled.
 */
package app.exclusions.display

import app.norvirex.NorviRexItem.NotExcluded
import app.norvirex.NorviRexItem.PermanentlyExcluded
import app.norvirex.NorviRexItem.TemporaryExcluded
import app.norvirex.ScreenState

internal object ExclusionStatesFactory {

  fun temporaryExcludedState(): ScreenState.SuccessContent {
    val mutableItems = createItems()
    // Slot 1 is the temporary item. It is marked expired, so ExclusionConfirmationDispatcher and
    // FirstChangedItemFinder treat it as needing action even though its selection is unchanged.
    mutableItems[1] = TemporaryExcluded(
      isSelected = true,
      isSelectedByBackend = true,
      isEnabled = true,
      title = ExclusionTextResources.temporarilyExcludedTitle(),
      subtitle = null,
      isExclusionExpired = true
    )
    return ScreenState.SuccessContent(mutableItems, true, false, false)
  }

  fun notExcludedWithSubtitleState(): ScreenState.SuccessContent {
    val mutableItems = createItems()
    mutableItems[0] = NotExcluded(
      isSelected = true,
      isSelectedByBackend = true,
      isEnabled = true,
      title = ExclusionTextResources.notExcludedTitle(),
      subtitle = ExclusionTextResources.notExcludedSubtitle()
    )
    return ScreenState.SuccessContent(mutableItems, true, false, false)
  }

  fun notExcludedState(): ScreenState.SuccessContent {
    val mutableItems = createItems()
    mutableItems[0] = NotExcluded(
      isSelected = true,
      isSelectedByBackend = true,
      isEnabled = true,
      title = ExclusionTextResources.notExcludedTitle(),
      subtitle = null
    )
    return ScreenState.SuccessContent(mutableItems, true, false, false)
  }

  /**
   * Every item is disabled, so the searches in ExclusionConfirmationDispatcher and
   * FirstChangedItemFinder match none of them while loading.
   */
  fun loadingState(): ScreenState.LoadingContent =
    ScreenState.LoadingContent(createItems(isEnabled = false), false, false, false)

  fun permanentlyExcludedState(): ScreenState.SuccessContent {
    val mutableItems = createItems(isEnabled = false)
    // Slot 2 is the permanent item. It and the rest of the list are disabled, so no choice can be
    // changed from this state.
    mutableItems[2] = PermanentlyExcluded(
      isSelected = true,
      isSelectedByBackend = true,
      isEnabled = false,
      title = ExclusionTextResources.permanentlyExcludedTitle()
    )
    return ScreenState.SuccessContent(mutableItems, false, false, false)
  }

  fun temporarilyExcludedWithTimeState(timeToEndFormatted: String): ScreenState.SuccessContent {
    val mutableItems = createItems(isEnabled = false)
    // This item is still active, not expired, and its subtitle shows the formatted end time passed
    // in by the caller.
    mutableItems[1] = TemporaryExcluded(
      isSelected = true,
      isSelectedByBackend = true,
      isEnabled = false,
      title = ExclusionTextResources.temporarilyExcludedTitle(),
      subtitle = ExclusionTextResources.temporarilyExcludedSubtitle(timeToEndFormatted),
      isExclusionExpired = false
    )
    return ScreenState.SuccessContent(mutableItems, false, false, false)
  }
}
