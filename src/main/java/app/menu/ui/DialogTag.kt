/*
 * The tag name is used by SensitiveInfoDialogs as the dialog's fragment tag and as its action-tag
 * suffix.
 */
package app.menu.ui

enum class DialogTag {
    MENU_SEARCH,
    MENU_CATEGORY,
    MENU_LANDING,
    ITEM_SELECTOR
}
