/*
 * Compose modifier helpers that shape what accessibility services see: a ScreenAction as a
 * labelled clickable, a merged subtree, or a subtree whose semantics are replaced or hidden.
 */
package app.ui.screen

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics

/**
 * Sets the action label as the content description, then makes the node clickable with the
 * action's Role and callback. A non-null enabled overrides action.enabled, so passing false
 * disables even an enabled action.
 */
fun Modifier.actionClickable(
    action: ScreenAction,
    enabled: Boolean? = null,
    indication: Indication?,
    interactionSource: MutableInteractionSource,
    onClickLabel: String? = null,
): Modifier = semantics { contentDescription = action.label }
    .clickable(
        interactionSource,
        indication,
        enabled ?: action.enabled,
        onClickLabel,
        action.uniqueId,
        action.onClick
    )

fun Modifier.mergeSemantics(): Modifier = semantics(true) {}

/**
 * Merges descendants into this node, then clears their semantics so only the given properties
 * remain.
 */
fun Modifier.withSemantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    mergeSemantics().clearAndSetSemantics(properties)

/**
 * When keepSemantics is true, the node keeps its semantics but is marked invisible to the user;
 * otherwise its own and its descendants' semantics are cleared.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.applySemantics(keepSemantics: Boolean = false): Modifier = if (keepSemantics) {
    semantics { invisibleToUser() }
} else {
    clearAndSetSemantics { }
}

/**
 * Descendants' semantics are hidden; this node carries only the given properties.
 */
fun Modifier.hideDescendantsAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    clearAndSetSemantics(properties)
