/*
 * Renders an assistant chat message for an FAQ article in Jetpack Compose. It shows the animated
 * message text and, when feedback is enabled, a footer with one bubble button per FAQ link
 * followed by a thumbs up/down satisfaction prompt. HelpFaqArticleMessage builds the footer and
 * reports whether it is visible through onFeedbackVisible. Each link button asks the package
 * manager whether any activity can view its URL, then picks and mirrors its icon from that answer.
 * The prompt remembers its own rating, so after a thumb is tapped it shows a thank-you text for as
 * long as it stays in the composition.
 */
package app.assistant.help

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.res2.DrawableIds
import assistant.ui.AnimatedAssistantContentMessage
import assistant.ui.AssistantMessageBubble
import com.privomex.assistant.model.DisplayFaqLink
import com.privomex.assistant.model.UserAssistantResponse
import com.privomex.assistant.sdk.model.DisplayMessage
import feedback.FeedbackRating
import app.elevation.JetTheme

@OptIn(ExperimentalLayoutApi::class)
@Composable fun HelpFaqArticleMessage(
    showFeedback: Boolean,
    assistantMessage: DisplayMessage.Assistant,
    assistantResponse: UserAssistantResponse.HelpFaqArticle,
    onLinkButtonClicked: (DisplayFaqLink) -> Unit,
    onFeedbackVisible: (Boolean) -> Unit = {},
    jumpToBottom: MutableState<Long>,
    onCopy: (String) -> Unit = {},
    onPositiveCsat: () -> Unit,
    onNegativeCsat: () -> Unit,
) {
    Row(modifier = Modifier.padding(8.dp)) {
        // The second flag is true only for a message that has not animated yet while feedback is
        // shown, for example didAnimate false and showFeedback true gives true. The callback sets
        // didAnimate to true so later compositions pass false there.
        AnimatedAssistantContentMessage(
            assistantMessage.didAnimate,
            !assistantMessage.didAnimate && showFeedback,
            assistantMessage.assistantResponse.message,
            { assistantMessage.didAnimate = true },
            jumpToBottom,
            footer = {
                if (showFeedback) {
                    Column(horizontalAlignment = Alignment.Start) {
                        FlowRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .animateContentSize(),
                            horizontalArrangement = Arrangement.End,
                            verticalArrangement = Arrangement.Center,
                        ) {
                            // The index is ignored, so buttons follow the order of the actions
                            // list. Arrangement.End right-aligns them, and FlowRow wraps them onto
                            // extra lines when they do not fit in one row.
                            assistantResponse.actions.forEachIndexed { _, link ->
                                DisplayFaqActionButton(link, onLinkButtonClicked)
                            }
                            // This call runs during composition of the row content, not once, so
                            // the caller receives true on every recomposition of this footer while
                            // feedback is shown.
                            onFeedbackVisible(true)
                        }
                        // The prompt depends on there being at least one action, so an article
                        // with no links gets an empty link row and no rating prompt.
                        if (assistantResponse.actions.isNotEmpty()) {
                            HelpFaqArticleCsatMessage(
                                onPositiveCsat = onPositiveCsat,
                                onNegativeCsat = onNegativeCsat,
                            )
                        }
                    }
                } else {
                    // The hidden case reports false on each composition, mirroring the true
                    // reported above.
                    onFeedbackVisible(false)
                }
            },
        )
    }
}

@Composable private fun HelpFaqArticleCsatMessage(
    onPositiveCsat: () -> Unit,
    onNegativeCsat: () -> Unit,
) {
    // The rating is held in this composable's remembered slot. If the prompt leaves the
    // composition and comes back, the rating starts again at Unknown and the question reappears.
    var feedback by remember { mutableStateOf(FeedbackRating.Unknown) }
    val awaitingFeedback = feedback == FeedbackRating.Unknown
    // Any rating other than Unknown, Good or Bad alike, switches the text to the thank-you string.
    val message = if (awaitingFeedback) {
        R.string.assistant_chat_help_csat_message
    } else {
        R.string.assistant_chat_help_csat_thank_you_message
    }

    Row(
        modifier = Modifier
            .padding(8.dp)
            .heightIn(min = 48.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(message),
            modifier = Modifier,
            color = JetTheme.colors.onSurface,
            style = JetTheme.typography.bodyMedium,
        )
        Spacer(modifier = Modifier.width(12.dp))
        // Each tap sets the rating before calling the callback. The next recomposition then swaps
        // in the thank-you text and animates these buttons out.
        AnimatedVisibility(
            visible = awaitingFeedback
        ) {
            Row {
                CircularIconButton(DrawableIds.ic_pie_thumbs_thumbs_up, JetTheme.colors.primary) {
                    feedback = FeedbackRating.Good
                    onPositiveCsat()
                }
                Spacer(modifier = Modifier.width(8.dp))
                CircularIconButton(DrawableIds.ic_pie_thumbs_thumbs_down, JetTheme.colors.primary) {
                    feedback = FeedbackRating.Bad
                    onNegativeCsat()
                }
            }
        }
        AnimatedVisibility(
            visible = !awaitingFeedback
        ) {
        }
    }
}

@Composable
private fun CircularIconButton(icon: Int, tint: Color, onClick: () -> Unit) {
    // The button keeps a 48dp touch target. Inside it, the icon is drawn over a surface-coloured
    // circle with a 1dp outline and 8dp of inner padding.
    IconButton(onClick = onClick, modifier = Modifier.size(48.dp)) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .background(JetTheme.colors.surface, CircleShape)
                .border(1.dp, JetTheme.colors.outline, CircleShape)
                .padding(8.dp)
                .size(16.dp),
            tint = tint,
        )
    }
}

@Composable private fun DisplayFaqActionButton(
    link: DisplayFaqLink,
    onLinkButtonClicked: (DisplayFaqLink) -> Unit
) {
    val context = LocalContext.current
    // The first letter is upper-cased using the current locale list, for example "reset password"
    // becomes "Reset password".
    val linkText = link.title.capitalize(LocaleList.current)
    // The lookup is keyed on the URL, so the package manager is queried again only when the link's
    // URL changes, not on every recomposition.
    val canHandleLink = remember(link.url) { derivedStateOf { context.canHandleUrl(link.url) } }
    // The key is the state object itself, which is replaced only when the URL changes, so the icon
    // is chosen once per URL. The up-left arrow is used when no activity can open the link, and
    // the external-link icon when one can.
    val buttonIcon = remember(canHandleLink) {
        if (!canHandleLink.value) {
            DrawableIds.ic_pie_arrow_arrow_up_left_large
        } else {
            DrawableIds.ic_pie_link_link_external_large
        }
    }
    Row(
        modifier = Modifier
            .heightIn(min = 48.dp)
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
    ) {
        // With weights of 0.9 and 0.1 (the spacer at the end), the bubble takes 90% of the row's
        // width and the trailing gap takes the remaining 10%. Tapping anywhere on the bubble
        // passes the whole link to the caller.
        AssistantMessageBubble(
            modifier = Modifier
                .weight(0.9f)
                .clickable { onLinkButtonClicked(link) }
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = linkText,
                    modifier = Modifier.weight(1f),
                    color = JetTheme.colors.onSurface,
                    textDecoration = TextDecoration.Underline,
                    style = JetTheme.typography.labelLarge,
                )
                Icon(
                    painter = painterResource(buttonIcon),
                    contentDescription = null,
                    // The arrow icon is mirrored horizontally when no app can open the link.
                    modifier = Modifier
                        .size(24.dp)
                        .scale(scaleX = if (!canHandleLink.value) -1f else 1f, scaleY = 1f),
                    tint = JetTheme.colors.onSurface,
                )
            }
        }
        Spacer(modifier = Modifier.weight(1f - 0.9f))
    }
}

/**
 * This builds an implicit VIEW intent for the parsed URL. With MATCH_DEFAULT_ONLY, resolveActivity
 * matches only activities that declare the default category, and a null result means none was
 * found, so the function returns false.
 */
private fun Context.canHandleUrl(url: String): Boolean {
    val useImplicitHandle = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    val handler = packageManager.resolveActivity(
        useImplicitHandle,
        PackageManager.MATCH_DEFAULT_ONLY
    )
    return handler != null
}
