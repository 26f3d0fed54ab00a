/*
 * Data for one chip, generic over its icon type; the icon, closeAction and its content description
 * default to null.
 */
package jet.ui.compose

data class ChipItem<ICON_TYPE>(
    val id: String,
    val text: String,
    val icon: ICON_TYPE? = null,
    val isSelected: Boolean = false,
    val isEnabled: Boolean = true,
    val closeAction: (() -> Unit)? = null,
    val closeActionContentDescription: String? = null,
)
