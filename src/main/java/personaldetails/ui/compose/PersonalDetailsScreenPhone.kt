/*
 * Lays out the phone personal details screen as one full-screen column that scrolls vertically. It
 * shows an optional name row, an email row that is always present, and, unless hidden, an info box
 * whose clickable text calls onGoToWebsiteClicked.
 */
package personaldetails.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.optional.Option
import personaldetails.R
import app.elevation.AppTheme

@Composable
fun PersonalDetailsScreenPhone(
    userName: Option<String>,
    userEmail: String,
    hideWebsiteLink: Boolean,
    onGoToWebsiteClicked: () -> Unit
) {
    // The column fills the screen and scrolls, so rows and the info box stay reachable when they
    // are taller than it. Its scroll state is remembered across recompositions.
    Column(
        modifier = Modifier.fillMaxSize().background(AppTheme.colors.background).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The smart cast to Option.Value exposes userName.value. Any other Option case skips the
        // name row, so the email row comes first.
        if (userName is Option.Value) {
            PersonalDetailsRow(
                titleText = stringResource(R.string.personal_details_name_label),
                contentText = userName.value,
                modifier = Modifier.padding(
                    top = AppTheme.spacings.small.value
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
        if (!hideWebsiteLink) {
            InfoBox(
                onClickableTextClick = onGoToWebsiteClicked
            )
        }
    }
}
