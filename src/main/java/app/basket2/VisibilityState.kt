/*
 * Marks an element as hidden, or as visible with checked, discount and error state; hasError
 * defaults to false.
 */
package app.basket2

sealed interface VisibilityState {
    object Hidden : VisibilityState
    data class Visible(
        val isChecked: Boolean,
        val discountValue: Double,
        val hasError: Boolean = false
    ) : VisibilityState
}
