/*
 * Shows a message either whole or word by word with random pauses, incrementing the caller's
 * counter after each word so it can react, then invoking the completion callback.
 */
package assistant.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.elevation.AppTheme
import kotlinx.coroutines.delay
import kotlin.random.Random

@Composable
fun TypingEffectText(
    messageText: String,
    animate: Boolean = true,
    jumpToBottom: MutableState<Long>,
    onAnimationComplete: () -> Unit = {},
) {
    if (animate) {
        // Keyed on messageText, so a new message restarts from empty text instead of appending to
        // the old one.
        var typedText by remember(messageText) { mutableStateOf("") }  // Reset state

        LaunchedEffect(messageText) {
            // Each piece is re-added with a trailing space, so "a b" ends as "a b ".
            val words = messageText.split(" ")
            for (word in words) {
                typedText += "$word "  // Build the text word by word
                // The upper bound is exclusive, so pauses range from 5 to 59 ms.
                delay(Random.nextLong(5, 60))  // Random delay for typing effect
                jumpToBottom.value++
            }
            // Skipped if the effect is cancelled, as happens when messageText changes
            // mid-animation.
            onAnimationComplete()  // Call the callback when animation completes
        }

        // Display the typed text
        Text(
            text = typedText,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.body
        )
    } else {
        Text(
            text = messageText,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.body
        )
    }
}
