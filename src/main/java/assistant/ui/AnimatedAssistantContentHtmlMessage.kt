/*
 * Renders an assistant message bubble whose HTML text is typed out by TypingEffectHtmlText, then
 * reveals optional content inside the bubble and optional actions below it. One boolean state
 * gates both reveals. It starts as isSelected and is set true by the completion callback. That
 * callback also runs onComplete and increments the shared jumpToBottom counter.
 */
package assistant.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun AnimatedAssistantContentHtmlMessage(
    isSelected: Boolean,
    isAppearing: Boolean,
    messageText: String,
    onComplete: () -> Unit,
    jumpToBottom: MutableState<Long>,
    messageBubbleOpacity: Float = 0.9f,
    additionalActions: (@Composable () -> Unit)? = null,
    additionalAnnotatedContent: (@Composable () -> Unit)? = null,
    onTextReady: (String) -> Unit = {},
) {
    // Keyed on isSelected, so any change to it rebuilds the state with the new value and drops a
    // reveal made by completion. A selected message shows its extras at once, without waiting for
    // typing to finish.
    val isAdditionalActionsVisibleState = remember(isSelected) {
        mutableStateOf(isSelected)
    }

    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        AssistantMessageBubble(fraction = messageBubbleOpacity) {
            SelectionContainer {
                // Kept stable while its inputs are unchanged: completes the message,
                // bumps the scroll counter and reveals the additional content
                val newOnTextDone = remember(onComplete, jumpToBottom, isAdditionalActionsVisibleState) {
                    {
                        onComplete()
                        // Incrementing gives a new value on every completion, so observers of
                        // jumpToBottom, including TypingEffectHtmlText, which gets the same state,
                        // see each one.
                        jumpToBottom.value++
                        setVisible(isAdditionalActionsVisibleState,true)
                    }
                }
                TypingEffectHtmlText(
                    messageText,
                    isAppearing,
                    jumpToBottom,
                    newOnTextDone,
                    onTextReady
                )
            }

            // Needs both supplied content and the flag, so null content stays hidden even after
            // typing ends.
            AnimatedVisibility(visible = (additionalAnnotatedContent != null && isAdditionalActionsVisibleState.value)) {
                // Full-width box so the content is centered horizontally
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    additionalAnnotatedContent?.invoke()
                }
            }

        }

        // Placed outside the bubble, below it in the Column, behind the same flag as the annotated
        // content.
        AnimatedVisibility(visible = (additionalActions != null && isAdditionalActionsVisibleState.value)) {
            additionalActions?.invoke()
        }


    }
}

private fun setVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}
