/*
 * Renders the chat's user-message bubble and the status area below an assistant reply.
 * MessageLoadingIndicator reads the current AssistantState and picks what to draw. It draws
 * nothing for Initial and Reply, an animated LoadingIndicator for Waiting, and for Error one of
 * two error views, chosen by whether the app is debuggable. LoadingIndicator lines up three
 * PulsatingCircle dots with staggered start delays, followed by an optional progress text.
 * UserMessage draws a right-aligned, selectable bubble for the user's own text.
 */
package assistant.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import android.content.pm.ApplicationInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import pie.components.ButtonSize
import pie.components.ButtonVariant2 as ButtonVariant
import pie.components.PieButton
import com.privomex.assistant.api.HttpError
import com.privomex.assistant.sdk.model.DisplayMessage
import io.ktor.http.HttpStatusCode
import lanrira.AssistantState
import resources.R
import app.elevation.JetTheme

/**
 * Shows the failure's full stack trace, selectable for manual copying, together with a button that
 * copies the same trace to the clipboard and an icon button that calls onRetry. The trace text
 * comes from stackTraceToString on the wrapped Throwable, called separately for the button and for
 * the displayed text.
 */
@Composable
private fun ErrorDetailsDebug(
    modifier: Modifier,
    error: AssistantState.Error,
    onRetry: () -> Unit,
) {
    AssistantMessageBubble {
        Row(
            modifier = modifier.padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Column(modifier = Modifier.padding(8.dp)) {
                // The clipboard manager is read here during composition, so that the onClick
                // lambda, which runs outside composition, can use it.
                val clipboard = LocalClipboardManager.current
                Row {
                    PieButton(
                        text = "Copy error to clipboard",
                        variant = ButtonVariant.Primary,
                        size = ButtonSize.Medium,
                        onClick = {
                            clipboard.setText(AnnotatedString(error.error.stackTraceToString()))
                        },
                    )
                    IconButton(onClick = { onRetry() }) {
                        RetryButtonContent()
                    }
                }

                SelectionContainer {
                    Text(
                        text = error.error.stackTraceToString(),
                        color = JetTheme.colors.contentError,
                        style = JetTheme.typography.body,
                    )
                }
            }
        }
    }
}

/**
 * Maps the failure to one localized message, showing no details and offering no retry. Only an
 * HttpError whose code equals 429 (TooManyRequests) gets the too-many-requests text. Every other
 * HttpError code and every other Throwable fall back to the generic unhandled-error text.
 */
@Composable
private fun ErrorDetailsProd(
    modifier: Modifier,
    throwable: Throwable,
) {
    val errorString = when (throwable) {
        is HttpError -> {
            if (throwable.code == HttpStatusCode.TooManyRequests.value)
                R.string.assistant_too_many_requests_error
            else
                R.string.assistant_unhandled_error
        }
        else -> R.string.assistant_unhandled_error
    }

    Row(
        modifier = modifier.padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        AssistantMessageBubble {
            Text(
                text = stringResource(errorString),
                color = JetTheme.colors.contentSubdued,
                style = JetTheme.typography.body,
            )
        }
    }
}

/**
 * Draws a card with a square bottom-start corner, which gives it a bubble tail on the assistant
 * side. The card holds three pulsing dots and, when text is non-null, the text after them; with a
 * null text only the dots are shown.
 */
@Composable
fun LoadingIndicator(
    text: String? = null,
) {
    ElevatedCard(
        modifier = Modifier.wrapContentWidth(),
        shape = RoundedCornerShape(
            topStart = 12.dp,
            topEnd = 12.dp,
            bottomStart = 0.dp,
            bottomEnd = 12.dp,
        ),
        colors = CardDefaults.elevatedCardColors(containerColor = JetTheme.colors.loadingBubbleContainer),
    ) {
        Row(
            Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The arguments become start delays in milliseconds, so the dots begin pulsing 0, 60
            // and 120 ms apart and appear to ripple from left to right.
            PulsatingCircle(0L)
            PulsatingCircle(60L)
            PulsatingCircle(120L)

            text?.let {
                // Padding on an empty Spacer gives it 2 dp of width, and the Row's 8 dp spacing
                // applies on both sides of it, so the last dot and the text end up 8 + 2 + 8 = 18
                // dp apart.
                Spacer(Modifier.padding(start = 2.dp))
                Text(
                    text = it,
                    color = JetTheme.colors.contentSubdued,
                    style = JetTheme.typography.body,
                )
            }
        }
    }
}

/**
 * Reads replyLoadingState.value during composition, so this area recomposes whenever a new
 * AssistantState is published to that State.
 */
@Composable
fun MessageLoadingIndicator(
    modifier: Modifier = Modifier,
    replyLoadingState: State<AssistantState>,
    onRetrySend: () -> Unit,
) {
    when (val currentState = replyLoadingState.value) {
        is AssistantState.Error -> {
            // In debuggable builds the full stack trace and a retry button are shown; otherwise
            // only a localized message is shown, with no retry.
            if ((LocalContext.current.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                ErrorDetailsDebug(modifier, currentState, onRetrySend)
            else
                ErrorDetailsProd(modifier, currentState.error)
        }

        // Initial and Reply add no content here, so the area stays empty in those states.
        AssistantState.Initial -> {
        }

        is AssistantState.Reply -> {
        }

        is AssistantState.Waiting -> {
            Column(
                modifier.padding(8.dp).fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // progressMessage may be null, in which case LoadingIndicator shows only the dots.
                LoadingIndicator(currentState.progressMessage)
            }
        }
    }
}

/**
 * Scales a 10 dp dot between 0.8 and 1.2, so it appears 8 dp to 12 dp wide on screen. It grows
 * over 500 ms with linear easing and then shrinks back, because the repeat mode is Reverse. The
 * color parameter is used only as the tween's delay in milliseconds and as a suffix of the
 * animation labels.
 */
@Composable
fun PulsatingCircle(color: Long) {
    val scale by rememberInfiniteTransition(label = "PulsatingCircle$color").animateFloat(
        initialValue = 0.8f,
        targetValue = 1.2f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 500,
                delayMillis = color.toInt(),
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Reverse
        ),
        label = "PulsatingCircle$color"
    )

    // The scale modifier comes before background, so the drawn circle itself grows and shrinks.
    // The layout size stays 10 dp, which keeps the neighbouring dots and the text from shifting.
    Box(
        Modifier.size(10.dp)
            .scale(scale)
            .background(JetTheme.colors.contentSubdued, CircleShape)
    )
}

/**
 * Lays out the user's text in a right-aligned bubble with a square bottom-end corner, forming a
 * tail on the user side, opposite the loading bubble's tail.
 */
@Composable
fun UserMessage(
    modifier: Modifier = Modifier,
    message: DisplayMessage.User,
) {
    var textLayoutResult by remember { mutableStateOf(0) }

    Row(
        modifier = modifier.padding(8.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        Spacer(Modifier.weight(0.100000024f))

        // The card may take up to 75 percent of the Row's width, then shrinks to its content and
        // hugs the right edge. For example, in a 400 dp wide Row a short message gives a narrow
        // card flush right, while a long one wraps at about 300 dp.
        ElevatedCard(
            modifier = Modifier.fillMaxWidth(0.75f).wrapContentWidth(Alignment.End),
            shape = JetTheme.shapes.messageBubble.copy(bottomEnd = CornerSize(0.dp)),
            colors = CardDefaults.elevatedCardColors(
                containerColor = JetTheme.colors.userBubbleContainer,
                contentColor = JetTheme.colors.userBubbleContent,
            ),
        ) {
            Column(modifier = Modifier.padding(12.dp)) {
                // SelectionContainer lets the user select and copy the message text.
                SelectionContainer {
                    Text(
                        text = message.message,
                        color = JetTheme.colors.userBubbleText,
                        style = JetTheme.typography.body,
                        onTextLayout = {
                            textLayoutResult = it.lineCount
                        }
                    )
                }
            }
        }
    }
}
