/*
 * One status history entry whose due date and timestamp are plain non-null strings, not parsed
 * dates.
 */
package app.checkout.model

data class StatusHistoryItem (
    val dueDate: String,
    val status: String,
    val confidence: String,
    val reason: String,
    val valueTimestamp: String
)
