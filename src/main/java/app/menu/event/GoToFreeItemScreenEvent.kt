/*
 * A screen event typed to hold only the Success case of a free item result.
 */
package app.menu.event

import freeitem.FreeItemResult

data class GoToFreeItemScreenEvent(
    val success: FreeItemResult.Success
) : ScreenEvent()
