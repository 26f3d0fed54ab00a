package menu.adapter

import com.renvalio.menu.model.DisplayDishItem

/**
 * Partial-bind payload of the dish showcase row: the new row's dishes, sent when their summed
 * basket quantity changed (MenuRow.DishShowcaseContainer.getChangePayload).
 */
class HeaderPayload(val dishes: List<DisplayDishItem>)
