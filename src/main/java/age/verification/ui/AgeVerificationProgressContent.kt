/*
 * Shows the age verification progress screen: a title, an illustration, a progress bar and a
 * percentage label, stacked top to bottom in a ConstraintLayout. The caller's progress fraction
 * drives both the bar fill and the label, which shows it as a whole percent. The bar hangs from
 * the image's bottom, and its gap grows on tablets. HorizontalProgressBar wraps a Material
 * LinearProgressIndicator in two rounded boxes that draw a gray frame around it.
 */
package age.verification.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.elevation.AppTheme
import app.res.DrawableRes
import app.res.StringRes

@Composable
internal fun AgeVerificationProgressContent(
    progress: Float,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(color = AppTheme.colors.background)
    ) {
        //region "Crafting elements"
        val (title, captureId, progressBar, progressText) = createRefs()
        // Guidelines sit at 5% and 25% of the layout height, so the title and image move with the
        // screen height; on an 800dp-tall layout they fall at 40dp and 200dp.
        val topRef = createGuidelineFromTop(0.05f)
        val centerRef = createGuidelineFromTop(0.25f)
        //endregion

        //region "Content"
        Text(
            text = stringResource(id = StringRes.age_verification_in_progress_title),
            modifier = Modifier
                .constrainAs(title) {
                    // Linking both start and end to the parent centers the title horizontally; the
                    // same pattern centers every element here.
                    start.linkTo(anchor = parent.start)
                    top.linkTo(anchor = topRef)
                    end.linkTo(anchor = parent.end)
                }
                .padding(
                    horizontal = AppTheme.spacings.textPadding.size,
                    vertical = 0.dp
                ),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.title
        )

        Image(
            painter = painterResource(DrawableRes.capturing_id),
            contentDescription = null,
            contentScale = takeImageContentScale(),
            modifier = Modifier
                .constrainAs(captureId) {
                    start.linkTo(anchor = parent.start)
                    top.linkTo(anchor = centerRef, margin = 16.dp)
                    end.linkTo(anchor = parent.end)
                }
                .scale(takeImageScale())
                .fillMaxWidth()
        )

        // Larger layouts leave more room between the image and the progress bar
        val progressBarTopMargin = (if (isTablet()) 124 else 16).dp

        // The bar's top follows the image's bottom, but Modifier.scale only changes drawing, so
        // the constraint uses the unscaled image bounds whatever takeImageScale returns.
        HorizontalProgressBar(
            progress = progress,
            modifier = Modifier
                .constrainAs(progressBar) {
                    start.linkTo(anchor = parent.start)
                    top.linkTo(anchor = captureId.bottom, margin = progressBarTopMargin)
                    end.linkTo(anchor = parent.end)
                }
                .fillMaxWidth()
                .padding(horizontal = AppTheme.spacings.barPadding.size)
        )

        // Truncation, not rounding: 0.456 becomes 45.6 and shows 45, and 0.999 shows 99 until
        // progress reaches exactly 1.0. The label is not clamped, so 1.2 shows 120, while the
        // Material indicator clamps its fill to the range 0 to 1.
        Text(
            text = stringResource(
                id = StringRes.age_verification_progress,
                (progress * 100).toInt()
            ),
            modifier = Modifier
                .constrainAs(progressText) {
                    start.linkTo(anchor = parent.start)
                    top.linkTo(anchor = progressBar.bottom)
                    end.linkTo(anchor = parent.end)
                }
                .padding(
                    horizontal = AppTheme.spacings.textPadding.size,
                    vertical = 0.dp
                ),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body,
        )
        //endregion
    }
}


@Composable
internal fun HorizontalProgressBar(progress: Float, modifier: Modifier = Modifier) {
    // Padding before the background leaves a 4dp outer margin, and padding after it insets the
    // content, so the gray frame is 2dp thick.
    Box(
        modifier = modifier
            .padding(4.dp)
            .background(
                color = Color.Gray,
                shape = AppTheme.shapes.rounded
            )
            .padding(2.dp)
    ) {
        // The inner box fills the 1dp gap between the gray frame and the indicator with the screen
        // background color.
        Box(
            modifier = Modifier
                .background(
                    color = AppTheme.colors.background,
                    shape = AppTheme.shapes.rounded
                )
                .padding(1.dp)
        ) {
            // Clipping to the same rounded shape as the frames keeps the 16dp-tall fill's corners
            // inside them.
            LinearProgressIndicator(
                progress = progress,
                color = AppTheme.colors.progressIndicator,
                backgroundColor = Color.LightGray,
                modifier = Modifier
                    .height(16.dp)
                    .clip(AppTheme.shapes.rounded)
                    .fillMaxWidth()
            )
        }
    }
}
