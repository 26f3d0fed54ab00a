package assistant.ui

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

/**
 * Rewrites each <ol> into bold-numbered lines before rendering, then either shows the result at
 * once or reveals it word by word.
 */
@Composable
fun TypingEffectHtmlText(
    messageText: String,
    animate: Boolean = true,
    jumpToBottom: MutableState<Long>,
    onAnimationComplete: () -> Unit = {},
    onLinkClick: (String) -> Unit = {},
) {
    var formattedMessageText = messageText
    // Number each list item in place, one <li> at a time
    for (orderedList in ("<ol>.*?</ol>").toRegex().findAll(formattedMessageText)) {
        val listItems = extractListItems(orderedList.value)
        var formattedList = orderedList.value

        listItems.forEachIndexed { i, listItem ->
            val formattedItem = buildString {
                append("<strong>${i + 1}. </strong>$listItem")
                if (i < listItems.size - 1) {
                    append("<br/>")
                }
            }
            // replaceFirst always hits the earliest <li> left in this list; earlier ones are
            // already rewritten, so the order matches listItems.
            formattedList = formattedList.replaceFirst(("<li>.*?</li>").toRegex(), formattedItem)
        }
        formattedMessageText = formattedMessageText.replaceFirst(orderedList.value, formattedList)
    }
    // Example: <ol><li>a</li><li>b</li></ol> becomes <br/><strong>1. </strong>a<br/><strong>2.
    // </strong>b.
    formattedMessageText = formattedMessageText.replace("<ol>", "<br/>").replace("</ol>", "")
    if (animate) {
        var typedText by remember(formattedMessageText) { mutableStateOf("") }  // Reset state

        // A changed text cancels this loop, and a cancelled loop never reaches
        // onAnimationComplete.
        LaunchedEffect(formattedMessageText) {
            val words = formattedMessageText.split(" ")

            for (word in words) {
                typedText += "$word "  // Build the text word by word
                delay(Random.nextLong(5, 60))  // Random delay for typing effect
                jumpToBottom.value++
            }
            onAnimationComplete()  // Call the callback when animation completes
        }

        // Display the typed text
        HtmlText(
            text = typedText,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.body,
            onLinkClick = onLinkClick
        )
    } else {
        // This branch never calls onAnimationComplete.
        HtmlText(
            text = formattedMessageText,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.body,
            onLinkClick = onLinkClick
        )
    }
}

private fun extractListItems(orderedList: String): List<String> =
    (("<li>(.*?)</li>").toRegex()).findAll(orderedList).map { it.groupValues[1] }.toList()
