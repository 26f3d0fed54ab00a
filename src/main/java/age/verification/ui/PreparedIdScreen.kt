/*
 * Shows a screen asking the user to have an ID ready, with a title, an illustration, a step label
 * and a next button. PrepareIdScreen wraps PrepareIdContent in a Scaffold with an app bar and owns
 * a saveable flag that controls a cancel confirmation dialog. Both system back and the up button
 * only set that flag, so onExit runs solely from the dialog's cancel action. onNextPressed is
 * handed unchanged to the button.
 */
package age.verification.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.privomex.age.verification.R
import app.elevation.JetTheme
import jet.ui.compose.JetAppBar
import jet.ui.compose.PrimaryButton
import jet.ui.compose.defaultUpButton
import ui.compose.dropdown.ComponentSize

@Composable
fun PrepareIdScreen(
    onExit: () -> Unit,
    onNextPressed: () -> Unit,
) {
    // rememberSaveable keeps the flag across configuration changes, so an open dialog is still
    // open after a rotation; the destructuring yields the current value and its setter.
    val (isDialogVisible, setDialogVisible) = rememberSaveable { mutableStateOf(false) }

    // Leaving the flow with back asks for confirmation first.
    BackHandler { setDialogVisible(true) }

    // The Scaffold's innerPadding is passed to the content as its modifier, which keeps the layout
    // below the app bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        backgroundColor = JetTheme.colors.background,
        topBar = {
            JetAppBar(
                title = stringResource(R.string.age_verification_verify_your_age_toolbar_title),
                navigationIcon = defaultUpButton({ setDialogVisible(true) }),
            )
        },
        content = { innerPadding ->
            PrepareIdContent(
                modifier = Modifier.padding(innerPadding),
                onNextPressed = onNextPressed,
            )
        },
    )

    // Cancel and dismiss both clear the flag. Cancel clears it before calling onExit, so the
    // dialog does not stay up if this screen remains composed.
    if (isDialogVisible) {
        CancelAgeVerificationDialog(
            onCancel = {
                setDialogVisible(false)
                onExit()
            },
            onDismiss = { setDialogVisible(false) },
        )
    }
}

@Composable
fun PrepareIdContent(
    modifier: Modifier = Modifier,
    onNextPressed: () -> Unit,
) {
    // The caller's modifier is applied first through then, so the Scaffold padding sits outside
    // the full-size background.
    val containerModifier = Modifier
        .fillMaxSize()
        .background(JetTheme.colors.background)

    ConstraintLayout(
        modifier = modifier.then(containerModifier),
    ) {
        // Vertical order is title, image, step label, with the button pinned separately to the
        // bottom edge.
        val (titleRef, imageRef, stepRef, nextRef) = createRefs()
        // The step label ends 20% above the bottom, the title starts 5% below the top.
        val stepGuideline = createGuidelineFromBottom(0.2f)
        val titleGuideline = createGuidelineFromTop(0.05f)

        Text(
            text = stringResource(R.string.age_verification_have_id_ready_title),
            modifier = Modifier
                .constrainAs(titleRef) {
                    top.linkTo(titleGuideline)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(horizontal = JetTheme.spacings.contentHorizontal.size),
            textAlign = TextAlign.Center,
            style = JetTheme.typography.heading,
        )

        Image(
            painter = painterResource(id = R.drawable.id_info_image),
            contentDescription = null,
            contentScale = takeImageContentScale(),
            modifier = Modifier
                .constrainAs(imageRef) {
                    // The image has no fixed height. It fills whatever space lies between the
                    // title and the step label, less 16dp on each side, so its size follows the
                    // two guidelines.
                    top.linkTo(titleRef.bottom, 16.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(stepRef.top, 16.dp)
                }
                .scale(takeImageScale())
                .fillMaxWidth(),
        )

        Text(
            text = stringResource(R.string.age_verification_step, 1),
            modifier = Modifier
                .constrainAs(stepRef) {
                    // Anchoring the label's bottom to the guideline places it directly above the
                    // bottom 20% band.
                    bottom.linkTo(stepGuideline)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            style = JetTheme.typography.body,
        )

        // The button is tied only to the parent's bottom and sides, with its padding applied
        // inside the full width.
        PrimaryButton(
            onClick = onNextPressed,
            size = ComponentSize.LARGE,
            modifier = Modifier
                .fillMaxWidth()
                .padding(JetTheme.spacings.buttonContainer.size)
                .constrainAs(nextRef) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            text = stringResource(R.string.age_verification_next_button),
        )
    }
}
