/*
 * A chosen category's id with the MenuEntrySource it came from.
 */
package app.basket

data class SelectedCategory(
    val id: String,
    val origin: MenuEntrySource
)
