/*
 * Builds the body of a welcome screen: a headline, an optional clickable subtitle and then
 * whatever composable content the caller passes in. The subtitle text comes from
 * WeldeTorTextFormatter, using the current Context, and a tap on it goes to onLearnMoreClicked.
 * Because content runs in ColumnScope, callers can use column modifiers such as weight on the
 * items they add.
 */
package app.welcoming

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme as DesignTheme
import app.resources13.StringResourceIds
import app.weldetor.text.WeldeTorTextFormatter

@Composable
fun ValviVanWelcomeContentHolder(
    onLearnMoreClicked: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit = WelcomeContentLambdas.welcomeContent,
) {
    val context = LocalContext.current
    // The surface-coloured background is drawn first across the whole rectangle. The background
    // colour is then painted over it with the top-rounded shape, so the surface colour shows
    // through at the two rounded top corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = DesignTheme.colors.surface)
            .background(
                color = DesignTheme.colors.background,
                // Only the top corners stay rounded
                shape = DesignTheme.shapes.medium.copy(
                    bottomStart = CornerSize(0.dp),
                    bottomEnd = CornerSize(0.dp),
                ),
            )
            .padding(DesignTheme.spacings.medium.size),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = StringResourceIds.group_ordering_create_group_title),
            style = DesignTheme.typography.headlineSmall,
        )
        Spacer(modifier = Modifier.height(DesignTheme.spacings.large.size))
        // The formatter may return null. In that case the subtitle is left out, but the spacers
        // around it still add their height.
        val subtitle = WeldeTorTextFormatter.formatWeldeTorText(
            context,
            StringResourceIds.group_ordering_create_group_subtitle,
            "learn_more_tag",
        )
        if (subtitle != null) {
            // The click handler ignores the character offset it receives, so a tap anywhere on the
            // subtitle calls onLearnMoreClicked.
            ClickableText(
                text = subtitle,
                modifier = Modifier.testTag("tag_group_order_content_holder_subtitle"),
                style = DesignTheme.typography.bodyLarge.copy(color = DesignTheme.colors.primary),
                onClick = {
                    onLearnMoreClicked()
                },
            )
        }
        Spacer(modifier = Modifier.height(DesignTheme.spacings.medium.size))
        // Caller content goes last, below a medium spacer. If the caller passes none,
        // WelcomeContentLambdas.welcomeContent is used.
        content()
    }
}
