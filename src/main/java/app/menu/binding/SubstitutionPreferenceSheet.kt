/*
 * Shows a substitution preference with an optional icon and an integer text value, passing a
 * ListingSort back through the listener.
 */
package app.menu.binding

import app.basket.ListingSort

interface SubstitutionPreferenceSheet {
    fun showSubstitutionPreference(
        icon: Int?,
        text: Int,
        substitutionPreference: ListingSort,
        clickListener: (ListingSort) -> Unit)
}
