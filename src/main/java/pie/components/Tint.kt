package pie.components

import androidx.compose.ui.graphics.Color

/**
 * The same icon (id and content description) drawn in [color].
 */
internal fun tint(icon: AccessibilityIcon, color: Color): AccessibilityIcon =
    AccessibilityIcon.TintedIcon(icon.id, icon.contentDescription, color)
