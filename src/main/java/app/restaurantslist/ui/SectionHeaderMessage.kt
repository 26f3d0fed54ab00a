/*
 * Holds a section header message and an optional clickable part, which can be null.
 */
package app.restaurantslist.ui

data class SectionHeaderMessage(
  val message: CharSequence,
  val messageClickablePart: CharSequence?
)
