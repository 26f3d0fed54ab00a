package app.design.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import pie.components.ButtonSize
import pie.components.AvatarState
import pie.components.ButtonVariant2
import pie.components.SizeMode
import androidx.compose.ui.semantics.contentDescription

/**
 * Adds the semantics of a Button to this modifier.
 *
 * @param label The label for the button
 * @param size The size for the button
 * @param state The state for the button
 * @param variant The variant for the button
 * @param sizeMode Whether the button keeps its size or fills its width
 *
 * @see ButtonTokens
 */
fun Modifier.button(
    label: String,
    size: ButtonSize,
    state: AvatarState,
    variant: ButtonVariant2,
    sizeMode: SizeMode,
): Modifier = this.semantics(
    mergeDescendants = false
) {
    buttonSize = size
    buttonVariant = variant
    buttonWidth = sizeMode
    // The extra description is built only while loading; other states add nothing beyond the three
    // properties.
    if (state is AvatarState.LoadingState) {
        // Joins the label and the loading description, e.g. "Pay" and "Processing" give "Pay,
        // Processing"; a null or empty description gives just "Pay".
        val newContentDescription = buildString {
            append(label)
            if (!state.contentDescription.isNullOrEmpty()) {
                append(", ")
                append(state.contentDescription)
            }
        }
        contentDescription = newContentDescription
    }
}

/**
 * The size for the button
 */
var SemanticsPropertyReceiver.buttonSize: ButtonSize by ButtonTokens.buttonSizeKey

/**
 * The variant for the button
 */
var SemanticsPropertyReceiver.buttonVariant: ButtonVariant2 by ButtonTokens.buttonVariantKey

/**
 * The width for the button
 */
var SemanticsPropertyReceiver.buttonWidth: SizeMode by ButtonTokens.buttonWidthKey
