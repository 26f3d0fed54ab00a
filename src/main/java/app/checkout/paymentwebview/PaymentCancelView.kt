/*
 * Builds the view shown when a payment is cancelled. It draws an optional illustration, a centred
 * headline and a centred body text from string resources, stacked in a themed Surface. The
 * orientation is read when the returned lambda is composed, so the illustration appears only when
 * the device is not in landscape.
 */
package app.checkout.paymentwebview

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.res2.DrawableIds
import app.resources7.StringIds

/**
 * Calling this function draws nothing; the returned lambda draws when it is invoked inside a
 * composition. The caller's modifier is applied only to the outer Surface.
 */
@Composable
fun paymentCancelCustomView(modifier: Modifier = Modifier): @Composable () -> Unit = {

    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

    Surface(modifier = modifier, contentColor = JetTheme.colors.text) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The illustration is hidden in landscape to save vertical space
            if (!isLandscape) {
                // A null contentDescription makes accessibility services treat the image as
                // decorative, and its width is fixed at 160 dp.
                Image(
                    imageVector = ImageVector.vectorResource(DrawableIds.img_pie_cancel_payment_small),
                    contentDescription = null,
                    modifier = Modifier
                        .width(160.dp)
                        .align(Alignment.CenterHorizontally)
                )
            }

            // This spacer sits outside the orientation check, so in landscape it still leaves a
            // medium gap above the title.
            Spacer(modifier = Modifier.height(JetTheme.spacings.medium.size))

            Text(
                text = stringResource(StringIds.checkout_payment_cancel_dialog_title),
                modifier = Modifier.fillMaxWidth(),
                color = JetTheme.colors.text,
                textAlign = TextAlign.Center,
                style = JetTheme.typography.headline
            )

            Spacer(modifier = Modifier.height(JetTheme.spacings.large.size))

            Text(
                text = stringResource(StringIds.checkout_payment_cancel_dialog_body),
                modifier = Modifier.fillMaxWidth(),
                color = JetTheme.colors.text,
                textAlign = TextAlign.Center,
                style = JetTheme.typography.body
            )
        }
    }
}
