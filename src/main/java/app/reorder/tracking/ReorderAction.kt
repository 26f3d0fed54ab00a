/*
 * Reorder event actions; value is the string written into the tracking event.
 */
package app.reorder.tracking

enum class ReorderAction(val value: String) {
    REORDER("reorder"),
    IMPRESSION("impression")
}
