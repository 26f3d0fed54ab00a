/*
 * Immutable form button look: label, loading flag, optional colours.
 */
package app.ui.formbutton

data class ButtonState(
    val text: String = "",
    val isLoading: Boolean = false,
    val backgroundColor: Int? = null,
    val textColor: Int? = null,
    val loadingColor: Int? = null
)
