/*
 * Draws the settings greeting card for a logged-out user: a rounded card with a title and three
 * indented body lines beside a small image, followed by a register button and a log-in button. The
 * two callbacks are not invoked here. Each is wrapped in a ScreenAction and handed to
 * BrireLinLayout, which renders the buttons. Spacing, colours and type styles come from AppTheme,
 * except the 2 dp gaps between body lines.
 */
package settings.ui.compose

import app.ui.screen.ScreenAction
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pie.components.ButtonVariant2
import app.res2.DrawableIds
import app.brirelin.BrireLinLayout
import app.brirelin.BrireLinLayoutData
import app.resource.StringIds
import app.elevation.AppTheme

/**
 * It holds no state of its own: it reads only string and drawable resources and the theme, and
 * forwards taps to the caller through onClickRegister and onClickLogIn.
 */
@Composable
fun SalutationLoggedOutWidget(
    onClickRegister: () -> Unit,
    onClickLogIn: () -> Unit,
) {
    // Padding comes before background in the modifier chain, so the containerPadding margin on
    // start, top and end stays outside the coloured rounded shape; the card itself gets no bottom
    // margin.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.spacings.containerPadding.dp,
                top = AppTheme.spacings.containerPadding.dp,
                end = AppTheme.spacings.containerPadding.dp
            )
            .background(
                color = AppTheme.colors.cardBackground,
                shape = RoundedCornerShape(AppTheme.spacings.itemSpacing.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The Row's own vertical padding puts containerPadding above and below the header, which
        // is why the button area further down pads only its bottom.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppTheme.spacings.containerPadding.dp,
                    vertical = AppTheme.spacings.containerPadding.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the text column all the width the fixed-size image leaves, so long
            // strings wrap instead of pushing the image off the card.
            Column(
                modifier = Modifier
                    .align(Alignment.Top)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is the only item in this column with bottom padding (itemSpacing),
                // which separates it from the indented body lines.
                Text(
                    text = stringResource(StringIds.settings_salutation_logged_out_title),
                    modifier = Modifier.padding(bottom = AppTheme.spacings.itemSpacing.dp),
                    color = AppTheme.colors.cardText,
                    style = AppTheme.typography.title
                )
                // All three body lines share the textIndent start padding, so they line up with
                // each other and sit offset from the title.
                Text(
                    text = stringResource(StringIds.settings_salutation_logged_out_01),
                    modifier = Modifier.padding(start = AppTheme.spacings.textIndent.dp),
                    color = AppTheme.colors.cardText,
                    style = AppTheme.typography.body
                )

                // This 2 dp gap between body lines is a fixed value, not a theme value; the same
                // gap repeats before the third line.
                Spacer(modifier = Modifier.height(2.dp))

                Text(
                    text = stringResource(StringIds.settings_salutation_logged_out_02),
                    modifier = Modifier.padding(start = AppTheme.spacings.textIndent.dp),
                    color = AppTheme.colors.cardText,
                    style = AppTheme.typography.body
                )

                Spacer(modifier = Modifier.height(2.dp))

                Text(
                    text = stringResource(StringIds.settings_salutation_logged_out_03),
                    modifier = Modifier.padding(start = AppTheme.spacings.textIndent.dp),
                    color = AppTheme.colors.cardText,
                    style = AppTheme.typography.body
                )
            }
            // contentDescription is null, so accessibility services treat the image as decorative;
            // the itemSpacing end padding adds to the Row's own horizontal padding on that side.
            Image(
                modifier = Modifier
                    .padding(end = AppTheme.spacings.itemSpacing.dp)
                    .size(AppTheme.spacings.imageSize.dp),
                painter = painterResource(id = DrawableIds.img_pie_unlocked_1_small),
                contentDescription = null
            )
        }

        // Register is the main button, with weight 2f and the Inverse variant, and log in is the
        // secondary, with weight 1f and Primary, so register carries twice log in's weight. There
        // is no top padding because the header Row already supplies containerPadding below itself.
        BrireLinLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.spacings.containerPadding.dp,
                    end = AppTheme.spacings.containerPadding.dp,
                    bottom = AppTheme.spacings.containerPadding.dp,
                ),
            layoutData = BrireLinLayoutData(
                mainButton = BrireLinLayoutData.ButtonData(
                    action = ScreenAction(
                        label = stringResource(StringIds.settings_salutation_logged_out_register),
                        onClick = onClickRegister
                    ),
                    weight = 2f,
                    variant = ButtonVariant2.Inverse
                ),
                secondaryButton = BrireLinLayoutData.ButtonData(
                    action = ScreenAction(
                        label = stringResource(StringIds.settings_salutation_logged_out_log_in),
                        onClick = onClickLogIn
                    ),
                    weight = 1f,
                    variant = ButtonVariant2.Primary
                ),
                horizontalArrangement = BrireLinLayoutData.HorizontalArrangement.HorizontalStart(
                    spacing = AppTheme.spacings.itemSpacing.dp
                ),
                verticalArrangement = BrireLinLayoutData.VerticalArrangement.VerticalTop(
                    spacing = AppTheme.spacings.containerPadding.dp
                )
            )
        )
    }
}
