/*
 * Seventeen UI component kinds, kept as plain constants with no values attached.
 */
package menu.consumer

enum class UiComponent {
    ALERT,
    BANNER,
    DIALOG,
    FORM,
    LIST,
    HEADER,
    FOOTER,
    BREADCRUMB,
    CAROUSEL,
    MAP,
    BASKET,
    TOGGLE,
    MENU,
    TAB,
    SIDEBAR,
    BUTTON,
    SEARCHBAR
}
