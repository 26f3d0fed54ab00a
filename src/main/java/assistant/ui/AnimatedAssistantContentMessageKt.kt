/*
 * Renders an assistant reply as a single message bubble whose text types itself out, then reveals
 * optional footer and header content below it once typing finishes. A local flag, seeded from
 * visible, gates both slots, and the typing effect's completion callback flips it after notifying
 * the caller and nudging the shared jumpToBottom counter.
 */
package assistant.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun AnimatedAssistantContentMessage(
    visible: Boolean,
    showLoading: Boolean,
    messageText: String,
    onComplete: () -> Unit,
    jumpToBottom: MutableState<Long>,
    widthFraction: Float = 0.9f,
    header: @Composable (() -> Unit)? = null,
    footer: @Composable ( () -> Unit)? = null
) {
    // Keyed on visible, so the flag is rebuilt whenever visible changes: true shows the slots at
    // once, false hides them until the animation completes again.
    val isVisible = remember(visible) { mutableStateOf(visible) }
    Column {
        AssistantMessageBubble(
            fraction = widthFraction,
            position = ItemPosition.SINGLE,
            content = {
                SelectionContainer {
                    // Completion bumps jumpToBottom by one so anything keyed on its value scrolls
                    // again, then sets isVisible true to reveal the footer and header.
                    TypingEffectText(
                        messageText = messageText,
                        animate = showLoading,
                        jumpToBottom = jumpToBottom,
                        onAnimationComplete = {
                            onComplete()
                            jumpToBottom.value = jumpToBottom.value + 1
                            isVisible.value = true
                        }
                    )
                }
            }
        )
        // The gap appears and disappears instantly, unlike the animated footer it sits above.
        if (footer != null && isVisible.value) {
            Spacer(modifier = Modifier.height(8.dp))
        }
        AnimatedVisibility(
            visible = footer != null && isVisible.value
        ) {
            Box(modifier = Modifier.fillMaxWidth()) { footer?.invoke() }
        }
        // Despite its name, the header is placed last in the Column, beneath the footer.
        AnimatedVisibility(
            visible = header != null && isVisible.value
        ) {
            header?.invoke()
        }
    }
}
