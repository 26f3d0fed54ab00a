/*
 * Renders a message composer only while it is visible, keeping its text, focus and send-button
 * state in saveable state so they survive recreation. Edits update the local text, and a typing
 * debouncer reports it to the caller after a short pause. Sending passes the text out, clears the
 * composer and disables the send button, and a second debouncer turns the button back on after 500
 * ms.
 */
package zendesk.messaging.android.internal.conversationscreen.compose

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import composer.MessageComposer
import kotlinx.coroutines.delay

@Composable
internal fun MessageComposerContent(
    isVisible: Boolean,
    initialText: String,
    onTextChanged: (String) -> Unit,
    enabled: Boolean,
    showAttachment: Boolean,
    defaultColor: Color,
    backgroundColor: Color,
    focusColor: Color,
    onAttachButtonClicked: () -> Unit,
    onSendButtonClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    if (isVisible) {
        val focusState = rememberSaveable { mutableStateOf(false) }

        val composerText = rememberSaveable { mutableStateOf(initialText) }

        // Fills an empty composer with the initial text
        LaunchedEffect(initialText) {
            // Fills the composer only while it is empty, so typed text is never overwritten: if
            // the user typed "hi", a new initialText "draft" is ignored.
            if (composerText.value.isEmpty() && initialText.isNotEmpty()) {
                composerText.value = initialText
            }
        }

        val isSendButtonActive = rememberSaveable { mutableStateOf(true) }

        TypingDebouncer(composerText.value, onTextChanged)
        SendButtonDebouncer(
            isSendButtonActive = isSendButtonActive.value,
            setSendButtonActive = { isSendButtonActive.value = true }
        )

        val text = composerText.value
        val onComposerTextChanged: (String) -> Unit = { newText -> composerText.value = newText }
        // The default color shows only when the field is unfocused and empty; focus or any text
        // switches to focusColor.
        val currentColor = if (!focusState.value && composerText.value.isEmpty()) defaultColor else focusColor

        val onAttachClick: () -> Unit = { onAttachButtonClicked() }
        val onSendClick: (String) -> Unit = { newText ->
            if (isSendButtonActive.value) {
                onSendButtonClicked(newText)
                composerText.value = ""
                isSendButtonActive.value = false
            }
        }
        val onFocusChanged: (Boolean) -> Unit = { focused -> focusState.value = focused }

        val backgroundModifier = modifier.background(color = backgroundColor)

        MessageComposer(
            text = text,
            onTextChanged = onComposerTextChanged,
            enabled = enabled,
            showAttachment = showAttachment,
            currentColor = currentColor,
            defaultColor = defaultColor,
            placeholderColor = defaultColor,
            separatorColor = backgroundColor,
            messageComposerInputHintText = defaultColor,
            attachmentIconColor = defaultColor,
            onAttachButtonClicked = onAttachClick,
            onSendButtonClicked = onSendClick,
            onFocusChanged = onFocusChanged,
            modifier = backgroundModifier
        )
    }
}

@Composable
private fun TypingDebouncer(
    composerText: String,
    onTextChanged: (String) -> Unit,
    minimumIntervalMillis: Long = 20
) {
    // Keeps the delayed call on the latest callback without restarting the effect when the lambda
    // changes.
    val updateOnTextChanged = rememberUpdatedState(onTextChanged)

    // Each text change cancels the pending effect, so only text left unchanged for 20 ms is
    // reported, including the first text shown.
    LaunchedEffect(composerText) {
        delay(minimumIntervalMillis)
        updateOnTextChanged.value.invoke(composerText)
    }
}

/**
 * Debounces the send button to prevent double-tapping the button to send two events.
 */
@Composable
private fun SendButtonDebouncer(
    isSendButtonActive: Boolean,
    setSendButtonActive: () -> Unit,
    minimumIntervalMillis: Long = 500,
) {
    val updateButton = rememberUpdatedState(setSendButtonActive)

    LaunchedEffect(isSendButtonActive) {
        // Re-enabling the button changes the key but does nothing; only a change to inactive waits
        // and then turns it back on.
        if (!isSendButtonActive) {
            delay(minimumIntervalMillis)
            updateButton.value.invoke()
        }
    }
}
