package pie.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.design.semantics.tokenSemantics

/**
 * Renders the vector resource [AccessibilityIcon.id], using [AccessibilityIcon.contentDescription]
 * as the content description and [AccessibilityIcon.tint] as the tint.
 */
@Composable
public fun Icon(
    icon: AccessibilityIcon,
    modifier: Modifier = Modifier
) {
    // Tags the modifier with the resource id before it is passed on, so the rendered icon carries
    // the same id it was loaded from.
    val iconModifier = modifier.tokenSemantics(icon = icon.id)
    // A null content description leaves the icon without a spoken label.
    Icon(
        ImageVector.vectorResource(icon.id),
        icon.contentDescription,
        iconModifier,
        icon.tint
    )
}

/**
 * Returns this icon tinted with [tint].
 */
public fun AccessibilityIcon.tint(tint: Color): AccessibilityIcon.TintedIcon {
    // Keeps the id and content description unchanged, so only the colour differs from the
    // receiver.
    return AccessibilityIcon.TintedIcon(
        id = id,
        contentDescription = contentDescription,
        tint = tint
    )
}
