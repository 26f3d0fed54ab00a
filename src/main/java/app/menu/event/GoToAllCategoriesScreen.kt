/*
 * Screen event carrying the DisplayCategory list to show; an empty list is not rejected.
 */
package app.menu.event

import com.renvalio.menu.model.DisplayCategory

data class GoToAllCategoriesScreen(
    val displayCategories: List<DisplayCategory>
) : ScreenEvent()
