/*
 * Builds modal dialogs with Jetpack Compose. Two public entry points wrap one shared scaffold in a
 * platform Dialog, and they differ only in whether the buttons sit side by side or stacked. The
 * scaffold shows an optional title, then a scrolling area with the body text, any custom content
 * and the buttons. Every button callback is wrapped so that onDismissRequest runs right after the
 * caller's action. Clickable link phrases are marked in an annotated string with "URL" annotations
 * holding the phrase, and a tap maps that phrase back to the matching DialogLink actions.
 */
package jet.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.elevation.JetTheme
import app.elevation.JetTypography
import ui.compose.dropdown.ComponentSize
import ui.compose.JetText

/**
 * Dialog with side-by-side buttons. The dismissible flag controls both back-press and outside-tap
 * dismissal. Even when it is false, the button wrappers still call onDismissRequest directly, so a
 * button tap always requests closing.
 */
@Composable
fun JetDialog(
    dismissible: Boolean,
    title: String?,
    body: String?,
    links: ArrayList<DialogLink>? = null,
    primaryText: String?,
    onPrimaryButtonClick: () -> Unit,
    secondaryText: String?,
    onSecondaryButtonClick: () -> Unit,
    customContent: (@Composable () -> Unit)?,
    onDismissRequest: () -> Unit
) {
    // Each wrapper runs the caller's action first and then onDismissRequest, so the action sees
    // the dialog before it is asked to close.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = dismissible,
            dismissOnClickOutside = dismissible
        ),
        content = {
            JetDialogScaffold(
                isStacked = false,
                title = title,
                body = body,
                links = links,
                primaryText = primaryText,
                onPrimaryButtonClick = {
                    onPrimaryButtonClick()
                    onDismissRequest()
                },
                secondaryText = secondaryText,
                onSecondaryButtonClick = {
                    onSecondaryButtonClick()
                    onDismissRequest()
                },
                customContent = customContent
            )
        }
    )
}


/**
 * Same as JetDialog except that it passes isStacked = true, so the buttons become full-width and
 * sit one above the other.
 */
@Composable
fun JetDialogWithStackedButtons(
    dismissible: Boolean,
    title: String?,
    body: String?,
    links: ArrayList<DialogLink>? = null,
    primaryText: String?,
    onPrimaryButtonClick: () -> Unit,
    secondaryText: String?,
    onSecondaryButtonClick: () -> Unit,
    customContent: (@Composable () -> Unit)?,
    onDismissRequest: () -> Unit
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = dismissible,
            dismissOnClickOutside = dismissible
        ),
        content = {
            JetDialogScaffold(
                isStacked = true,
                title = title,
                body = body,
                links = links,
                primaryText = primaryText,
                onPrimaryButtonClick = {
                    onPrimaryButtonClick()
                    onDismissRequest()
                },
                secondaryText = secondaryText,
                onSecondaryButtonClick = {
                    onSecondaryButtonClick()
                    onDismissRequest()
                },
                customContent = customContent
            )
        }
    )
}

/**
 * The customContent default of an empty lambda only applies to direct calls. The public wrappers
 * always pass a value, and a null skips both the content and its 16dp spacer.
 */
@Composable
private fun JetDialogScaffold(
    isStacked: Boolean,
    title: String?,
    body: String?,
    links: ArrayList<DialogLink>? = null,
    primaryText: String?,
    onPrimaryButtonClick: () -> Unit,
    secondaryText: String?,
    onSecondaryButtonClick: () -> Unit,
    customContent: (@Composable () -> Unit)? = {},
) {
    Surface(
        shape = JetTheme.shapes.dialog,
        color = JetTheme.colors.surface,
        contentColor = JetTheme.colors.text
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp)
                .testTag("jet_dialog_scaffold_test_tag"),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title is shown only when it is non-null. An empty string still produces a text
            // with 8dp bottom padding.
            title?.let {
                JetText(
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .fillMaxWidth(),
                    text = it,
                    style = JetTypography.labelLarge
                )
            }

            // The buttons are inside this scrolling column as well, so a long body pushes them
            // down and they scroll with it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                // Links apply only when the body exists and the list is non-empty. A null body
                // shows no body text even if links are given.
                if (!links.isNullOrEmpty() && body != null) {
                    BodyWithLinks(
                        text = body,
                        links = links
                    )
                } else {
                    body?.let {
                        JetText(
                            modifier = Modifier.fillMaxWidth(),
                            text = body,
                            style = JetTypography.subtitle
                        )
                    }
                }

                customContent?.let {
                    Spacer(modifier = Modifier.height(16.dp))
                    it()
                }

                // The button area is left out only when both texts are null or blank. For example,
                // primary "OK" with secondary "" still shows the area with just the primary
                // button.
                if (!secondaryText.isNullOrBlank() || !primaryText.isNullOrBlank()) {
                    if (isStacked) {
                        StackedButtons(
                            primaryText = primaryText,
                            onPrimaryClick = onPrimaryButtonClick,
                            secondaryText = secondaryText,
                            onSecondaryClick = onSecondaryButtonClick
                        )
                    } else {
                        RegularButtons(
                            primaryText = primaryText,
                            onPrimaryClick = onPrimaryButtonClick,
                            secondaryText = secondaryText,
                            onSecondaryClick = onSecondaryButtonClick
                        )
                    }
                }
            }
        }
    }
}

/**
 * Right-aligned row with the ghost secondary button first and the primary button last. The 16dp
 * gap is inserted only when both labels are non-blank.
 */
@Composable
private fun RegularButtons(
    primaryText: String?,
    onPrimaryClick: () -> Unit,
    secondaryText: String?,
    onSecondaryClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 24.dp,
                bottom = 0.dp
            ),
        horizontalArrangement = Arrangement.End
    ) {
        if (!secondaryText.isNullOrBlank()) {
            GhostButton(
                onClick = onSecondaryClick,
                size = ComponentSize.SMALL,
                text = secondaryText
            )
        }

        if (!secondaryText.isNullOrBlank() && !primaryText.isNullOrBlank()) {
            Spacer(Modifier.width(16.dp))
        }

        if (!primaryText.isNullOrBlank()) {
            PrimaryButton(
                onClick = onPrimaryClick,
                size = ComponentSize.SMALL,
                text = primaryText
            )
        }
    }
}


/**
 * Full-width buttons in a centred column, with the primary button above the secondary one, each
 * drawn only when its label is non-blank.
 */
@Composable
private fun StackedButtons(
    primaryText: String?,
    onPrimaryClick: () -> Unit,
    secondaryText: String?,
    onSecondaryClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 24.dp, bottom = 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        primaryText?.let {
            if (it.isNotBlank()) {
                PrimaryButton(
                    onClick = onPrimaryClick,
                    modifier = Modifier.fillMaxWidth(),
                    size = ComponentSize.SMALL,
                    text = primaryText
                )
            }
        }
        // This spacer sets height inside the Column, giving a vertical gap between the stacked
        // buttons.
        if (!secondaryText.isNullOrBlank()) {
            Spacer(modifier = Modifier.height(8.dp))
        }
        // The label is checked for blankness again, matching the spacer condition above, so the
        // gap and the ghost button appear together.
        secondaryText?.let {
            if (it.isNotBlank()) {
                GhostButton(
                    onClick = onSecondaryClick,
                    modifier = Modifier.fillMaxWidth(),
                    size = ComponentSize.SMALL,
                    text = secondaryText
                )
            }
        }
    }
}


/**
 * The onClick lambda receives a character offset into the text. Querying annotations from that
 * offset to the same offset returns the "URL" annotations covering that character, and only the
 * first one is used.
 */
@Composable
private fun BodyWithLinks(
    text: String,
    links: ArrayList<DialogLink>
) {
    val annotatedLinkString: AnnotatedString = getBodyTextWithLinks(text, links)
    ClickableText(
        text = annotatedLinkString,
        modifier = Modifier.fillMaxWidth(),
        style = JetTypography.subtitle,
        onClick = {
            val linkText = annotatedLinkString.getStringAnnotations("URL", it, it)
                .firstOrNull()
            if (linkText != null) {
                // Every DialogLink whose textToLinkify equals the annotated phrase runs its
                // action, so duplicate entries in the list each fire. The comparison is exact, and
                // it matches because the annotation stores textToLinkify itself.
                links.forEach { link ->
                    if (link.textToLinkify == linkText.item) {
                        link.action()
                    }
                }
            }
        }
    )
}

/**
 * Composable because it reads theme colours and typography. The whole body is appended once with
 * the base style, then each link only overlays a style and an annotation on a range of that text.
 */
@Composable
private fun getBodyTextWithLinks(text: String, links: ArrayList<DialogLink>): AnnotatedString {
    return buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = JetTheme.colors.text,
                fontStyle = JetTypography.subtitle.fontStyle
            )
        ) {
            append(text)
        }

        // Style and annotate each link
        links.forEach { link ->
            val start = text.indexOf(link.textToLinkify, ignoreCase = true)
            // The search ignores case and finds only the first occurrence. For example, "Read the
            // Terms here" with link "terms" gives start 9 and end 14. A phrase that is not found
            // gives start -1 and is skipped by the check below.
            val end = start + link.textToLinkify.length

            if (start >= 0 && end > 0) {
                addStyle(
                    style = SpanStyle(
                        color = JetTheme.colors.link,
                        textDecoration = TextDecoration.Underline
                    ),
                    start = start,
                    end = end
                )
                // The annotation holds the link's own text rather than the body's casing, so the
                // click handler can compare it directly with textToLinkify. Where two links
                // overlap, the click handler takes the first annotation it finds.
                addStringAnnotation(
                    tag = "URL",
                    annotation = link.textToLinkify,
                    start = start,
                    end = end
                )
            }
        }
    }
}

/**
 * Returns a composable lambda of the same type as the customContent parameter, which adds only a
 * 16dp vertical gap.
 */
@Composable
private fun SampleCustomContent(): @Composable () -> Unit {
    return {
        Spacer(modifier = Modifier.height(16.dp))
    }
}
