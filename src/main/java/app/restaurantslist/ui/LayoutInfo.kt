/*
 * Holds an id and a tracking id, compared by value as a data class.
 */
package app.restaurantslist.ui

data class LayoutInfo(
    val id: String,
    val trackingId: String
)
