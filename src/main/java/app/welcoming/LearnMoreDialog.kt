/*
 * Renders a dismissible "learn more" panel with a header row (title and close icon), a scrollable
 * body text, and a footer holding one primary button. The close icon and the footer button both
 * call the same onDismiss. The body and the footer share one scroll state. The body scrolls with
 * it, and the footer reads canScrollForward to decide whether to draw its shadow. The body's
 * non-filling weight lets it shrink when height is limited, so the header and footer keep their
 * full size.
 */
package app.welcoming

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import app.elevation.AppTheme
import pie.components.PieButton
import pie.components.ButtonVariant2
import pie.components.ButtonSize
import pie.components.SizeMode
import pie.components.PieIconButton
import pie.components.AccessibilityIcon
import pie.components.ComponentSize
import pie.components.ButtonVariant
import app.res2.DrawableIds
import menu.MenuStrings

/**
 * The caller's modifier is applied to the outer column before the test tag, so caller constraints
 * such as a maximum height bound the whole layout.
 */
@Composable
fun ValviVanLearnMoreContent(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This single remembered instance keeps the scroll position across recompositions. The footer
    // must read this same object, or its shadow would not track the body.
    val scrollState = rememberScrollState()

    // The test tag gives UI tests a stable handle on the root of this content.
    Column(
        modifier = modifier.testTag("tag_group_ordering_learn_more_dialog"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // SpaceBetween plus the weighted title keeps the close icon pinned to the trailing edge.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(AppTheme.spacings.medium.size),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the title only the width left after the icon is measured, so a long
            // title wraps instead of pushing the icon out.
            Text(
                stringResource(MenuStrings.group_ordering_learn_more_dialog_title),
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.contentDefault,
                textAlign = TextAlign.Start,
                style = AppTheme.typography.heading
            )

            // Closing through the icon uses the same onDismiss as the footer button, so callers
            // handle a single dismissal path.
            PieIconButton(
                icon = AccessibilityIcon.AccessibleIcon(
                    id = DrawableIds.ic_pie_functionality_close,
                    contentDescription = stringResource(MenuStrings.cd_close)
                ),
                variant = ButtonVariant.GhostSecondary,
                size = ComponentSize.Small,
                onClick = onDismiss
            )
        }

        // With fill = false, the body takes only the height its text needs, up to what remains
        // after the header and footer. Taller text scrolls instead of pushing the footer out of
        // view.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .weight(1f, fill = false)

        ) {

            // Only horizontal padding is applied here. The vertical spacing comes from the
            // header's and footer's own padding.
            Text(
                stringResource(MenuStrings.group_ordering_learn_more_dialog_body),
                modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.spacings.medium.size),
                color = AppTheme.colors.contentDefault,
                textAlign = TextAlign.Start,
                style = AppTheme.typography.body
            )

        }

        // The footer casts a shadow while the content above can still scroll further
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .let { if (scrollState.canScrollForward) it.then(it.shadow(12.dp)) else it.then(it) }
                .background(AppTheme.colors.backgroundDefault)
        ) {
            // Padding sits on the button, so the footer's background and shadow span the full
            // width around it.
            PieButton(
                text = stringResource(MenuStrings.group_ordering_learn_more_dialog_button),
                variant = ButtonVariant2.Primary,
                modifier = Modifier.padding(AppTheme.spacings.medium.size),
                size = ButtonSize.Medium,
                sizeMode = SizeMode.Fluid,
                onClick = onDismiss
            )
        }

    }
}
