/*
 * Carries a tag's display name with its background and text colour strings.
 */
package app.basket

data class DisplayTag(
    val backgroundColour: String,
    val colour: String,
    val displayName: String,
)
