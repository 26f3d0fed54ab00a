/*
 * Defines three plain enum constants that carry no properties or behaviour.
 */
package app.order.ui

enum class ReviewFormTrigger {
    ORDER,
    USER_INTERACTION,
    IN_PROGRESS_STATE
}
