/*
 * Holds one page of notes: a feature key, heading and body text.
 */
package app.pririto

data class BetaNote(
    val feature: String,
    val title: String,
    val text: String
)
