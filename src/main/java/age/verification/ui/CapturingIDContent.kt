/*
 * Lays out the screen shown while an ID is being captured: a centered title and an illustration,
 * placed by two guidelines set as fractions of the layout's height. The title hangs from the 5%
 * guideline, and the image takes the space between the 25% guideline and the parent's bottom.
 */
package age.verification.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.res.DrawableRes
import app.res.StringRes
import app.elevation.AppTheme

@Composable
fun CapturingIDContent(modifier: Modifier = Modifier) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background)
            ,
    ) {
        // bottomRef is never constrained itself; the image's bottom is anchored to the parent
        val (titleRef, imageRef, bottomRef) = createRefs()

        val titleGuideline = createGuidelineFromTop(0.05f)
        // For a layout 800dp tall, the guidelines sit at 40dp and 200dp, so the image's top is at
        // 216dp.
        val contentGuideline = createGuidelineFromTop(0.25f)

        Text(
            text = stringResource(StringRes.age_verification_capturing_id_title),
            modifier = Modifier
                .constrainAs(titleRef) {
                    top.linkTo(titleGuideline)
                    // Linking both start and end to the parent centers the title; the padding
                    // after constrainAs keeps wrapped lines off the screen edges.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(horizontal = AppTheme.dimensions.medium.size),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.h3,
        )

        // The scale modifier only changes how the image is drawn, not the space it is laid out in,
        // so scaling up can draw past the 16dp margins.
        Image(
            painter = painterResource(DrawableRes.capturing_id),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(imageRef) {
                    // The image is bounded by the content guideline above and by the parent below,
                    // each with a 16dp margin.
                    top.linkTo(contentGuideline, margin = 16.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom, margin = 16.dp)
                }
                .scale(takeImageScale())
                .fillMaxSize(),
            contentScale = takeImageContentScale(),
        )
    }
}
