/*
 * Renders an assistant message whose footer offers a set of choices. The message text and the
 * animation flags go to AnimatedAssistantContentMessage, and the footer lays out every action in a
 * right-aligned, wrapping row. Link actions become underlined buttons and all other actions become
 * chips; both pass the clicked action unchanged to onActionClicked. The didAnimate flag on the
 * DisplayMessage is state shared across compositions: the completion callback sets it, and later
 * compositions read it to choose between visible and loading.
 */
package assistant.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.privomex.assistant.model.DisplayAction
import com.privomex.assistant.model.UserAssistantResponse
import com.privomex.assistant.model.garleren.GarleRenActionType
import com.privomex.assistant.sdk.model.DisplayMessage
import app.elevation.JetTheme
import app.res2.DrawableIds

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AssistantSingleChoiceOptionMessage(
    animate: Boolean,
    assistantMessage: DisplayMessage.Assistant,
    assistantResponse: UserAssistantResponse.MessageWithSingleChoiceOption,
    onActionClicked: (DisplayAction) -> Unit,
    onAnimationComplete: (Boolean) -> Unit = {},
    jumpToBottom: MutableState<Long>,
) {
    // willAnimate is true only for a message that has not yet animated while animate is requested.
    // For example, didAnimate=false and animate=true give visible=false and showLoading=true; once
    // onComplete sets the flag, a later composition gives visible=true and showLoading=false.
    val didAnimate = assistantMessage.didAnimate
    val willAnimate = !assistantMessage.didAnimate && animate
    // The text comes from assistantMessage, not from the assistantResponse parameter, which
    // supplies only the actions.
    val message = assistantMessage.assistantResponse.message

    AnimatedAssistantContentMessage(
        visible = didAnimate,
        showLoading = willAnimate,
        messageText = message,
        onComplete = {
            assistantMessage.didAnimate = true
        },
        jumpToBottom = jumpToBottom,
        footer = {
            if (animate) {
                // animateContentSize smooths size changes as chips and buttons wrap onto new
                // lines.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize(),
                    horizontalArrangement = Arrangement.End,
                    verticalArrangement = Arrangement.Center,
                ) {
                    // The order of the actions list is the display order.
                    assistantResponse.actions.forEach { action ->
                        if (action.type == GarleRenActionType.LINK) {
                            // Only the LINK type gets the button with a resolvability check; every
                            // other type falls through to a chip.
                            DisplayActionButton(
                                action = action,
                                onActionClicked = onActionClicked
                            )
                        } else {
                            DisplayActionChip(
                                action = action,
                                onActionClicked = onActionClicked
                            )
                        }
                    }
                    // Runs on every recomposition of the row, after all actions are placed; the
                    // false call below runs only when the actions are not shown.
                    onAnimationComplete(true)
                }
            } else {
                onAnimationComplete(false)
            }
        },
    )
}

@Composable
private fun DisplayActionButton(
    action: DisplayAction,
    onActionClicked: (DisplayAction) -> Unit,
) {
    val context = LocalContext.current

    // The title is capitalized with the current locale list, whereas chips show the title
    // unchanged.
    val label: String = action.title.capitalize(LocaleList.current)
    // A missing or null "url" entry becomes an empty string. A non-String value would make the
    // cast throw ClassCastException.
    val url: String = (action.data["url"] as String?) ?: ""
    // remember(url) caches the package-manager lookup, so it runs again only when url changes.
    val isResolvable: State<Boolean> = remember(url) {
        derivedStateOf { checkUrlResolvable(context, url) }
    }

    // Keyed on the State object, which stays the same for a given url. The arrow icon is used when
    // nothing resolves, and the external-link icon otherwise.
    val trailingIconId = remember(isResolvable) {
        if (!isResolvable.value) {
            DrawableIds.ic_pie_arrow_arrow_up_left_large
        } else {
            DrawableIds.ic_pie_link_link_external_large
        }
    }

    Row(
        modifier = Modifier
            .heightIn(min = 48.dp)
            .padding(vertical = 4.dp),
    ) {
        // The bubble takes 0.9 of the row's width. The trailing spacer takes the remaining 0.1,
        // leaving a gap on the right.
        AssistantMessageBubble(
            modifier = Modifier
                .weight(0.9f)
                .clickable {
                    onActionClicked(action)
                },
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A weight of 1f lets the label take all width not used by the spacer and icon,
                // which keeps the icon at the end.
                Text(
                    modifier = Modifier.weight(weight = 1f),
                    text = label,
                    color = JetTheme.colors.textPrimary,
                    textDecoration = TextDecoration.Underline,
                    style = JetTheme.typography.actionLabel,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    // The icon is mirrored horizontally when no app can open the link
                    modifier = Modifier
                        .size(24.dp)
                        .scale(scaleX = if (!isResolvable.value) -1f else 1f, scaleY = 1f),
                    painter = painterResource(trailingIconId),
                    contentDescription = null,
                    tint = JetTheme.colors.textPrimary,
                )
            }
        }
        Spacer(modifier = Modifier.weight(1f - 0.9f))
    }
}

@Composable
private fun DisplayActionChip(
    action: DisplayAction,
    onActionClicked: (DisplayAction) -> Unit,
) {
    // The end padding spaces adjacent chips inside the FlowRow.
    AssistChip(
        onClick = { onActionClicked(action) },
        label = {
            Text(
                text = action.title,
                modifier = Modifier,
                color = JetTheme.colors.textPrimary,
                style = JetTheme.typography.body
            )
        },
        modifier = Modifier
            .padding(end = 4.dp)
            .heightIn(min = 32.dp),
        shape = JetTheme.shapes.chip,
        border = AssistChipDefaults.assistChipBorder(
            enabled = true,
            borderColor = JetTheme.colors.border,
        ),
    )
}

/**
 * Returns true when at least one activity can handle an ACTION_VIEW intent for the parsed URL.
 * MATCH_DEFAULT_ONLY limits the match to activities that declare the default category.
 */
private fun checkUrlResolvable(context: Context, url: String): Boolean {
    val link = Intent(
        Intent.ACTION_VIEW,
        Uri.parse(url),
    )

    val resolveInfo = context.packageManager.resolveActivity(
        link,
        PackageManager.MATCH_DEFAULT_ONLY
    )

    return resolveInfo != null
}
