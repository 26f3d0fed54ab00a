/*
 * Labels a basket change as undoing, a service switch, or anything else.
 */
package app.menu.event

enum class BasketChangeKind {
    UNDOING,
    SWITCH_SERVICE,
    OTHER,
}
