/*
 * Builds the default three-item exclusion list and maps each item subtype to its slot in that
 * list; the factory and the selection reducer both rely on this order.
 */
package app.exclusions.display

import app.norvirex.NorviRexItem
import app.norvirex.NorviRexItem.NotExcluded
import app.norvirex.NorviRexItem.PermanentlyExcluded
import app.norvirex.NorviRexItem.TemporaryExcluded

/**
 * Every item starts unselected both locally and on the backend. The list is mutable so callers can
 * replace one slot with a preset item.
 */
internal fun createItems(
  isEnabled: Boolean = true
): MutableList<NorviRexItem> {
  val notExcluded = NotExcluded(
    isSelected = false,
    isSelectedByBackend = false,
    isEnabled = isEnabled,
    title = ExclusionTextResources.notExcludedTitle(),
    subtitle = null
  )
  val temporaryExcluded = TemporaryExcluded(
    isSelected = false,
    isSelectedByBackend = false,
    isEnabled = isEnabled,
    title = ExclusionTextResources.temporarilyExcludedTitle(),
    subtitle = null
  )
  val permanentlyExcluded = PermanentlyExcluded(
    isSelected = false,
    isSelectedByBackend = false,
    isEnabled = isEnabled,
    title = ExclusionTextResources.permanentlyExcludedTitle()
  )

  return mutableListOf(
    notExcluded,
    temporaryExcluded,
    permanentlyExcluded
  )
}

/**
 * Indexes match the order in createItems: NotExcluded 0, TemporaryExcluded 1, PermanentlyExcluded
 * 2.
 */
internal fun NorviRexItem.getItemTypeIndex(): Int = when (this) {
  is NotExcluded -> 0
  is TemporaryExcluded -> 1
  is PermanentlyExcluded -> 2
}
