package app.menu.viewmodel

/**
 * How the menu's extra data (basket, menu override, offers) has loaded, beside the menu itself.
 */
enum class ExtrasDataState {
    NONE,
    BASKET_ERROR,
    NO_BASKET,
    MENU_OVERRIDE_ERROR,
    OFFERS_ERROR,
    OFFERS_SUCCESS
}
