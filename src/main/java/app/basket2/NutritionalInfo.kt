package app.basket2

/**
 * A menu item's energy content as the menu shows it (e.g. "250 kcal"); empty when the menu gives
 * none (MenuItemMapper).
 */
data class NutritionalInfo(val energyContent: String)
