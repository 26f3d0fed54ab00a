/*
 * Two-value status, COMPLETE then INCOMPLETE, in that ordinal order.
 */
package app.basket

enum class CompletionStatus {
    COMPLETE, INCOMPLETE
}
