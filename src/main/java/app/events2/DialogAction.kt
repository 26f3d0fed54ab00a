/*
 * Lists three dialog outcomes: a primary or secondary call-to-action click, or a dismissal.
 */
package app.events2

enum class DialogAction {
    PRIMARY_CTA_CLICK,
    SECONDARY_CTA_CLICK,
    DISMISS
}
