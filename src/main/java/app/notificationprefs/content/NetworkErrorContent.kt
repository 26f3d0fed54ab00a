/*
 * Renders a connection-error state with an illustration, a centred message and a retry button,
 * stacked in a horizontally centred, vertically scrollable column. Pressing the button calls
 * retryAction. The composable keeps no state of its own beyond its scroll position. Callers can
 * resize the image and change the side padding and background, while the gaps between items stay
 * at the theme's medium spacing.
 */
package app.notificationprefs.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.res2.DrawableIds
import app.resources10.StringIds
import pie.components.ButtonVariant2
import pie.components.PieButton
import pie.components.SizeMode
import ui.compose.JetText as Text

@Composable
internal fun NetworkErrorContent(
    retryAction: () -> Unit,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier.width(200.dp),
    spacing: Dp = JetTheme.spacings.medium.size,
    backgroundColor: Color = JetTheme.colors.background
) {
    // Background is applied before padding so the colour also fills the side margins. Padding
    // comes before verticalScroll so the margins stay fixed while the content scrolls inside them.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(
                start = spacing,
                end = spacing
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the illustration as decorative, so accessibility
        // services announce only the text and the button.
        Image(
            painter = painterResource(id = DrawableIds.img_pie_app_down_1_large),
            contentDescription = null,
            modifier = imageModifier,
        )

        // These gaps use the theme's medium spacing directly rather than the spacing parameter, so
        // changing spacing alters only the side padding.
        Spacer(modifier = Modifier.height(JetTheme.spacings.medium.size))

        Text(
            text = stringResource(id = StringIds.dialog_message_connection_error),
            color = JetTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = JetTheme.typography.body,
        )

        Spacer(modifier = Modifier.height(JetTheme.spacings.medium.size))

        // This button is the only retry path, and each tap calls retryAction once.
        PieButton(
            text = stringResource(id = StringIds.dialog_positive_button_no_network),
            onClick = { retryAction() },
            variant = ButtonVariant2.Secondary,
            sizeMode = SizeMode.Fixed,
        )
    }
}
