/*
 * Draws a rounded, full-width info card with an info icon and a message whose second part is
 * underlined, and calls onClickableTextClick when any part of the card is tapped. The visible text
 * comes from getAnnotatedMessage and the spoken text from getMessage. Both join the same two
 * string resources with a space and a trailing period, so a change to one must be mirrored in the
 * other to keep screen readers in step with what is on screen.
 */
package personaldetails.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.screen.hideDescendantsAndSetSemantics
import app.elevation.JetTheme
import app.res2.DrawableIds
import app.uistate.R

@Composable
internal fun InfoBox(
    onClickableTextClick: () -> Unit,
) {
    // Read here, outside the modifier chain, because stringResource is composable and can't be
    // called inside the semantics block.
    val infoBoxText = getMessage()
    // Order in the chain matters: the outer padding comes before background so the margin stays
    // uncoloured, and clip comes before clickable so the touch ripple is cut to the rounded
    // corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = JetTheme.spacings.content.size,
                end = JetTheme.spacings.content.size,
                top = JetTheme.spacings.outer.size,
            )
            .background(
                color = JetTheme.colors.infoBackground,
                shape = RoundedCornerShape(JetTheme.spacings.corner.size),
            )
            .clip(RoundedCornerShape(JetTheme.spacings.corner.size))
            .clickable(onClick = onClickableTextClick)
            // The whole box is read out once as a button with the plain message
            .hideDescendantsAndSetSemantics {
                role = Role.Button
                contentDescription = infoBoxText
            },
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = JetTheme.spacings.content.size,
                    vertical = JetTheme.spacings.content.size,
                ),
            horizontalArrangement = Arrangement.Start,
        ) {
            // Has no description of its own, as the icon is decorative and the Box hides its
            // descendants from accessibility anyway.
            Icon(
                painter = painterResource(DrawableIds.ic_pie_alert_info_info_circle),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = JetTheme.colors.infoIcon
            )
            Text(
                text = getAnnotatedMessage(),
                modifier = Modifier.padding(start = JetTheme.spacings.content.size),
                style = JetTheme.typography.body,
            )
        }
    }
}

@Composable
private fun getAnnotatedMessage(): AnnotatedString {
    val link = R.string.personal_details_message_2

    val message = buildAnnotatedString {
        append(stringResource(R.string.personal_details_message_1))
        append(" ")
        // Marks the underlined resource text with this tag; pop closes the range before the
        // period, so the annotation and the underline cover only that text.
        pushStringAnnotation(
            tag = "TAG_ACCOUNT_INFO_URL",
            annotation = "TAG_ACCOUNT_INFO_URL"
        )
        withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
            append(stringResource(link))
        }
        pop()
        append(".")
    }

    return message
}

@Composable
private fun getMessage(): String {
    val link = R.string.personal_details_message_2

    // Same pieces as getAnnotatedMessage without style or annotation (first message, space, second
    // message, period), giving one plain string for contentDescription.
    val message = buildString {
        append(stringResource(R.string.personal_details_message_1))
        append(" ")
        append(stringResource(link))
        append(".")
    }

    return message
}
