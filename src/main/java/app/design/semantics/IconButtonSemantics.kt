package app.design.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.ui.screen.hideDescendantsAndSetSemantics
import pie.components.AccessibilityIcon
import pie.components.ComponentSize
import pie.components.ButtonVariant
import pie.components.LoadingState
import androidx.compose.ui.semantics.contentDescription

/**
 * Adds the semantics of an IconButton to this modifier, hiding its descendants.
 *
 * @param icon The icon for the IconButton
 * @param size The size for the IconButton
 * @param state The state for the IconButton
 * @param variant The variant for the IconButton
 *
 * @see IconButtonTokens
 */
fun Modifier.iconButton(
    icon: AccessibilityIcon,
    size: ComponentSize,
    state: LoadingState,
    variant: ButtonVariant,
): Modifier = this.hideDescendantsAndSetSemantics {
    // Build content description for the icon button
    val newContentDescription = buildString {
        // The icon description always comes first; the loading text is appended only when loading
        // and non-empty, e.g. "Close, Loading".
        append(icon.contentDescription)
        if (state is LoadingState.Loading) {
            if (!state.contentDescription.isNullOrEmpty()) {
                append(", ")
                append(state.contentDescription)
            }
        }
    }

    // Set semantic properties
    contentDescription = newContentDescription
    // Descendants are hidden, so the description and icon token on this node carry the icon's
    // meaning.
    iconToken = icon.id
    iconButtonSize = size
    iconButtonVariant = variant
}

/**
 * The size for the IconButton
 */
var SemanticsPropertyReceiver.iconButtonSize: ComponentSize by IconButtonTokens.iconButtonSizeKey

/**
 * The variant for the IconButton
 */
var SemanticsPropertyReceiver.iconButtonVariant: ButtonVariant by IconButtonTokens.iconButtonVariantKey
