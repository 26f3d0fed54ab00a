/*
 * Builds a full-screen confirmation view with a centred title, a check-circle image, a subtitle
 * and a bottom action button. A ConstraintLayout places them: the title and image hang from
 * guidelines set at fractions of the layout height, the subtitle follows the image's bottom edge,
 * and the button box is pinned to the bottom edge. A translucent layer in the theme's background
 * colour is drawn over the button.
 */
package age.verification.ui

import age.verification.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import jet.ui.compose.PrimaryButton
import app.elevation.AppTheme
import ui.compose.dropdown.ComponentSize

@Composable
fun IdUploadedContent(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so its own constraints apply before this view fills the
    // space and paints the theme background.
    ConstraintLayout(
        modifier =
            modifier
                .fillMaxSize()
                .background(
                    color = AppTheme.colors.background,
                ),
    ) {
        // Destructuring gives exactly four references, one for each child that calls constrainAs
        // below.
        val (title, icon, subtitle, buttonBox) = createRefs()
        // Guidelines are fractions of the layout height: on an 800dp-tall layout the title's top
        // sits at 40dp, and the icon guideline sits at 200dp.
        val titleGuideline = createGuidelineFromTop(0.05f)
        val iconGuideline = createGuidelineFromTop(0.25f)

        Text(
            text = stringResource(R.string.age_verification_id_uploaded_title),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.title,
            modifier =
                Modifier
                    .constrainAs(title) {
                        top.linkTo(titleGuideline)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(horizontal = AppTheme.dimensions.textPadding.value),
        )

        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(R.drawable.check_circle),
            contentDescription = null,
            modifier =
                Modifier
                    .constrainAs(icon) {
                        // With the 16dp margin the image's top sits at 216dp on an 800dp-tall
                        // layout.
                        top.linkTo(iconGuideline, margin = 16.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .fillMaxWidth(),
            contentScale = ContentScale.Fit,
        )

        Text(
            text = stringResource(R.string.age_verification_id_uploaded_subtitle),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body,
            modifier =
                Modifier
                    .constrainAs(subtitle) {
                        // The subtitle's position depends on the image's measured height, which
                        // comes from filling the width and scaling with Fit.
                        top.linkTo(icon.bottom, margin = 8.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(horizontal = AppTheme.dimensions.textPadding.value),
        )

        // Padding comes before constrainAs in the chain, so the button keeps its inset from the
        // screen edges while the box is pinned to the parent's bottom.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.dimensions.buttonPadding.value)
                    .constrainAs(buttonBox) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
            contentAlignment = Alignment.Center,
        ) {
            // The button fills the padded box, and the box's matchParentSize overlay covers it
            // exactly.
            PrimaryButton(
                onClick = {},
                size = ComponentSize.LARGE,
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.age_verification_upload_id_button),
                enabled = true,
            )
            // Semi-transparent layer drawn above the button
            Box(
                modifier =
                    Modifier
                        .matchParentSize()
                        .background(AppTheme.colors.background.copy(alpha = 0.6f))
                        .zIndex(1f),
            )
        }
    }
}
