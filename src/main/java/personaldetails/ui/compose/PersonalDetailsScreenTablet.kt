/*
 * Lays out the tablet personal details screen: a full-width column centres a half-width card. The
 * card holds the same optional name row, email row and optional info box as the phone layout, but
 * does not scroll and uses larger spacings.
 */
package personaldetails.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.optional.Option
import personaldetails.R
import app.elevation.AppTheme

@Composable
fun PersonalDetailsScreenTablet(
    userName: Option<String>,
    userEmail: String,
    hideWebsiteLink: Boolean,
    onGoToWebsiteClicked: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // fillMaxWidth(0.5f) takes half the available width, for example 400 of 800. Padding comes
        // before background in the chain, so the top gap stays outside the card colour.
        Column(
            modifier = Modifier.fillMaxWidth(0.5f).padding(top = AppTheme.spacings.large.value).background(AppTheme.colors.cardBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only Option.Value shows the name row, with extraLarge top padding. Otherwise the
            // email row opens the card with only medium padding.
            if (userName is Option.Value) {
                PersonalDetailsRow(
                    titleText = stringResource(R.string.personal_details_name_label),
                    contentText = userName.value,
                    modifier = Modifier.padding(
                        top = AppTheme.spacings.extraLarge.value
                    )
                )
            }
            PersonalDetailsRow(
                titleText = stringResource(R.string.personal_details_email_address_label),
                contentText = userEmail,
                modifier = Modifier.padding(
                    top = AppTheme.spacings.medium.value
                )
            )
            Column(
                modifier = Modifier.background(AppTheme.colors.cardBackground).padding(top = AppTheme.spacings.extraLarge.value),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This full-width strip in the screen background colour reads as a gap inside the
                // card above the info box. It is drawn even when the info box is hidden.
                Spacer(modifier = Modifier.fillMaxWidth().height(
                    AppTheme.spacings.extraLarge.value
                ).background(AppTheme.colors.background))
                if (!hideWebsiteLink) {
                    InfoBox(
                        onClickableTextClick = onGoToWebsiteClicked
                    )
                }
            }
        }
    }
}
