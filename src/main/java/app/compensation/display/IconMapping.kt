/*
 * Maps a category's icon name to a drawable id, giving -1 for any other name.
 */
package app.compensation.display

import app.res2.DrawableIds
import app.compensation.model.IssueCategory

fun IssueCategory.iconFor() = when (this.categoryIcon) {
    "food-large" -> DrawableIds.ic_pie_food_food_large
    "moped-large" -> DrawableIds.ic_pie_travel_transport_moped
    else -> -1
}
