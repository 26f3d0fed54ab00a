/*
 * Lays out the dialog body as three stacked texts, and only the last one holds tappable links.
 * That text is first built as an annotated string, with each link's text underlined and tagged by
 * its own text. A tap reads the tag at the tapped offset and runs the action of the link whose
 * text matches it.
 */
package exclusions.display

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import jet.ui.compose.DialogLink
import resources.R
import app.elevation.JetTheme

/**
 * Returns a composable lambda rather than drawing directly, so the caller can hand it to the
 * dialog as custom content; the modifier applies to the column.
 */
@Composable
fun SaveConfirmationDialogBody(
    links: List<DialogLink>,
    count: Int,
    modifier: Modifier = Modifier,
) = @Composable {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(R.string.exclusions_save_confirmation_dialog_top_text, stringResource(count)),
            modifier = Modifier.padding(bottom = 16.dp),
            color = JetTheme.colors.onSurface,
            style = JetTheme.typography.body
        )
        Text(
            stringResource(R.string.exclusions_save_confirmation_dialog_middle_text),
            modifier = Modifier.padding(bottom = 16.dp),
            color = JetTheme.colors.onSurfaceVariant,
            style = JetTheme.typography.subtitle
        )
        // The privacy string is placed inside the bottom text so getBodyTextWithLinks can find it
        // and mark it as a link.
        BodyWithLinks(
            text = stringResource(
                R.string.exclusions_save_confirmation_dialog_bottom_text,
                stringResource(R.string.exclusions_save_confirmation_dialog_privacy_text)
            ),
            links = links
        )
    }
}

@Composable
private fun BodyWithLinks(
    text: String,
    links: List<DialogLink>,
) {
    // The annotated version shadows the plain parameter, so the click handler reads annotations
    // from the same text that is shown.
    val text = getBodyTextWithLinks(text, links)
    // On a tap, the first URL annotation at that offset is compared exactly with every link's
    // text, and each match runs its action; a tap outside any link does nothing.
    ClickableText(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        style = JetTheme.typography.body,
        onClick = { offset ->
            text.getStringAnnotations(
                tag = "URL",
                start = offset,
                end = offset
            ).firstOrNull()
                ?.let { annotation ->
                    links.forEach { link ->
                        if (link.textToLinkify == annotation.item) {
                            link.action()
                        }
                    }
                }
        }
    )
}

// Underlines each link's text inside the body and tags it so a click can be matched back to its link.
@Composable
private fun getBodyTextWithLinks(
    text: String,
    links: List<DialogLink>,
) = buildAnnotatedString {
    val spanStyle = SpanStyle(color = JetTheme.colors.onSurface, fontStyle = JetTheme.typography.body.fontStyle)
    // The whole text gets the base colour first, and the link styles added below are layered over
    // their ranges.
    withStyle(spanStyle) { append(text) }

    for (link in links) {
        val linkText = link.textToLinkify
        // This matches the first occurrence only, ignoring case; for example, text "Read our
        // Privacy policy" with link "privacy policy" gives start 9 and end 23.
        val start = text.indexOf(linkText, 0, true)
        val end = start + linkText.length
        // Links whose text isn't found are skipped, so no style or annotation gets a negative
        // range.
        if (start < 0 || end <= 0) {
            continue
        }

        addStyle(
            SpanStyle(
                color = JetTheme.colors.primary,
                textDecoration = TextDecoration.Underline
            ),
            start,
            end
        )
        // The annotation holds the link's own text, which is the key the click handler compares
        // with textToLinkify.
        addStringAnnotation(
            tag = "URL",
            annotation = link.textToLinkify,
            start = start,
            end = end
        )
    }
}
