package app.basket2

/**
 * A menu item's number of servings as the menu shows it; empty when the menu gives none
 * (MenuItemMapper).
 */
data class NumberOfServings(val servings: String)
