/*
 * Renders the login entry screen. It picks a layout from the device orientation and passes the two
 * caller-supplied callbacks to a shared button row. The public entry reads the current
 * configuration on each composition and delegates to a portrait column or a landscape row. Both
 * layouts show the same illustration, title and subtitle strings, then the same two buttons. The
 * only state is the scroll state each layout remembers, and since the two branches call
 * rememberScrollState from different places, switching layouts does not carry the scroll position
 * over.
 */
package app.tellenia.composable

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import app.res2.DrawableIds
import app.selrotra.WeldeTorStrings
import ui.compose.dropdown.ComponentSize
import jet.ui.compose.PrimaryButton
import jet.ui.compose.SecondaryButton

@Composable
fun TelleNiaLoginView(
    onLogin: () -> Unit,
    onCreateAccount: () -> Unit,
) {
    val configuration = LocalConfiguration.current
    // Only ORIENTATION_PORTRAIT takes the column layout; landscape and any other reported value,
    // such as square or undefined, fall through to the row layout.
    if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        TelleNiaLoginViewPortrait(onLogin, onCreateAccount)
    } else {
        TelleNiaLoginViewLandscape(onLogin, onCreateAccount)
    }
}

@Composable
private fun TelleNiaLoginViewLandscape(
    onLogin: () -> Unit,
    onCreateAccount: () -> Unit,
) {
    // BottomEnd pins the width-capped row to the lower trailing corner when the screen is larger
    // than the row. verticalScroll comes before fillMaxSize so the content can still scroll when a
    // short landscape height cannot fit it.
    Box(
        contentAlignment = Alignment.BottomEnd,
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(end = Dimens.minHeight)
    ) {
        // widthIn caps the row at Dimens.maxHeight, so on wide screens the illustration and text
        // stay grouped instead of spreading across the whole width.
        Row(
            modifier = Modifier
            .widthIn(max = Dimens.maxHeight),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LoginIllustration(
                modifier = Modifier
                    .padding(vertical = 40.dp)
                    .padding(start = 16.dp, end = 16.dp)
            )

            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier,
            ) {
                // fillMaxWidth gives the title the full column width, which TextAlign.Center needs
                // to center it within that column.
                Text(
                    text = stringResource(WeldeTorStrings.stamp_login_title),
                    modifier = Modifier.fillMaxWidth(),
                    style = AppTheme.typography.heading,
                    color = AppTheme.colors.contentDefault,
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = stringResource(WeldeTorStrings.stamp_login_subtitle),
                    modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                    style = AppTheme.typography.body,
                    color = AppTheme.colors.contentDefault,
                    textAlign = TextAlign.Center,
                )

                // The callbacks pass straight through unchanged; the first is for login and the
                // second is for account creation.
                LoginOrCreateAccount(onLogin, onCreateAccount)
            }
        }
    }
}

@Composable
private fun TelleNiaLoginViewPortrait(
    onLogin: () -> Unit,
    onCreateAccount: () -> Unit,
) {
    // Padding is applied before verticalScroll, so the 16 and 32 dp margins stay fixed outside the
    // scrolling area instead of moving with the content.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 32.dp,
                end = 16.dp,
                bottom = 16.dp,
            )
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
    ) {
        LoginIllustration(modifier = Modifier.padding(bottom = 16.dp))

        Text(
            text = stringResource(WeldeTorStrings.stamp_login_title),
            modifier = Modifier.padding(bottom = 8.dp),
            style = AppTheme.typography.heading,
            color = AppTheme.colors.contentDefault,
        )
        Text(
            text = stringResource(WeldeTorStrings.stamp_login_subtitle),
            modifier = Modifier.padding(bottom = 16.dp),
            style = AppTheme.typography.body,
            color = AppTheme.colors.contentDefault,
            textAlign = TextAlign.Center,
        )

        LoginOrCreateAccount(onLogin, onCreateAccount)
    }
}

@Composable
private fun LoginIllustration(
    modifier: Modifier
) {
    // A null contentDescription marks the image as decorative, so accessibility services skip it.
    // The size is applied after the caller's padding, so that padding adds space outside the
    // Dimens.minHeight square.
    Image(
        painter = androidx.compose.ui.res.painterResource(id = DrawableIds.img_pie_unlocked_1_large),
        contentDescription = null,
        modifier = modifier.size(Dimens.minHeight),
    )
}

@Composable
private fun LoginOrCreateAccount(
    onLogin: () -> Unit,
    onCreateAccount: () -> Unit,
    modifier: Modifier = Modifier
) {
    // spacedBy puts an 8 dp gap between the two buttons, with no gap added at the row's edges.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        SecondaryButton(
            onClick = onCreateAccount,
            size = ComponentSize.MEDIUM,
            text = stringResource(WeldeTorStrings.stamp_login_create_account_button),
        )

        // weight(1f) gives the login button all the width left after the create-account button
        // takes its measured width, so the login button fills the rest of the row.
        PrimaryButton(
            onClick = onLogin,
            size = ComponentSize.MEDIUM,
            modifier = Modifier.weight(1f),
            text = stringResource(WeldeTorStrings.stamp_login_button),
        )
    }
}
