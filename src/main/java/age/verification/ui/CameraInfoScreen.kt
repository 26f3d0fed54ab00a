/*
 * Shows a full-screen step of the age verification flow: a centred title, a slightly tilted
 * illustration, a step label and a next button that calls onNextPressed. Leaving is guarded: the
 * system back gesture and the toolbar up button both only set showCancelDialog, and onExit runs
 * only when the user confirms in CancelAgeVerificationDialog. The dialog flag is the only state
 * and lives in the outer composable, while the stateless content composable handles layout with
 * ConstraintLayout guidelines.
 */
package age.verification.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.elevation.AppTheme
import app.res.DrawableRes
import app.res.StringRes
import jet.ui.compose.JetAppBar
import jet.ui.compose.PrimaryButton
import jet.ui.compose.defaultUpButton
import ui.compose.dropdown.ComponentSize

@Composable
internal fun CameraAccessScreen(
    onExit: () -> Unit,
    onNextPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // rememberSaveable keeps the dialog open across activity recreation, such as a rotation,
    // instead of resetting it to false.
    var showCancelDialog by rememberSaveable { mutableStateOf(false) }
    // Intercepts system back so it opens the dialog instead of popping the screen, matching the up
    // button in the top bar.
    BackHandler { showCancelDialog = true }
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            JetAppBar(
                title = stringResource(id = StringRes.age_verification_verify_your_age_toolbar_title),
                navigationIcon = defaultUpButton({ showCancelDialog = true })
            )
        }, backgroundColor = AppTheme.colors.background,
        content = {
            CameraAccessScreenContent(
                onNextPressed = onNextPressed
            )
        }
    )
    // Composed after the Scaffold, so the dialog appears on top of the screen content while the
    // flag is true.
    if (showCancelDialog) {
        // Confirming clears the flag before calling onExit, while dismissing only clears it and
        // keeps the user on this screen.
        CancelAgeVerificationDialog(
            onCancel = {
                showCancelDialog = false
                onExit()
            },
            onDismiss = { showCancelDialog = false }
        )
    }
}

@Composable
internal fun CameraAccessScreenContent(
    modifier: Modifier = Modifier,
    onNextPressed: () -> Unit
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(color = AppTheme.colors.background)
    ) {
        // Four references are destructured, one for each child constrained below.
        val (title, image, step, nextButton) = createRefs()
        // The step label ends 20% above the bottom; the title starts 5% below the top.
        val stepGuideline = createGuidelineFromBottom(0.2f)
        val titleGuideline = createGuidelineFromTop(0.05f)

        Text(
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(titleGuideline)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(horizontal = AppTheme.spacing.screen.size),
            text = stringResource(id = StringRes.age_verification_camera_permission_title),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.headline
        )
        Image(
            modifier = Modifier
                .constrainAs(image) {
                    // Linking the top to the title and the bottom to the step label stretches the
                    // image across the gap between them, with a 16dp margin at each end.
                    top.linkTo(title.bottom, margin = 16.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(step.top, margin = 16.dp)
                }
                .rotate(4f)
                .fillMaxWidth(),
            painter = painterResource(id = DrawableRes.camera_permission_image),
            contentDescription = null,
            contentScale = ContentScale.Fit,
        )

        // The label is formatted with the step number 2.
        Text(
            modifier = Modifier.constrainAs(step) {
                bottom.linkTo(stepGuideline)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            text = stringResource(StringRes.age_verification_step, 2),
            style = AppTheme.typography.subtitle,
        )

        // The button is pinned to the parent bottom rather than to a guideline, and padding after
        // fillMaxWidth insets it from the screen edges.
        PrimaryButton(
            onClick = onNextPressed,
            size = ComponentSize.LARGE,
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(AppTheme.spacing.button.size)
                .constrainAs(nextButton) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            text = stringResource(id = StringRes.age_verification_next_button),
        )
    }
}
