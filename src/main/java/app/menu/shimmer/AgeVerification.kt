/*
 * Renders an age verification screen with Jetpack Compose. AgeVerification builds a Scaffold whose
 * top app bar has an up button that calls onBackButtonPressed, and stacks a scrollable text
 * container above a pair of action buttons. AgeVerificationContainer shows a heading and then two
 * title and description pairs, all taken from string resources. AgeVerificationButtons turns taps
 * into the onContinuePressed and onCancelPressed callbacks. The screen keeps no state of its own
 * beyond the remembered scroll position, and each outcome goes back to the caller through these
 * three callbacks.
 */
package app.menu.shimmer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.elevation.JetSpacings
import app.elevation.JetTheme
import app.resources13.StringResourceIds
import jet.ui.compose.JetAppBar
import jet.ui.compose.defaultUpButton
import pie.components.ButtonVariant2
import pie.components.PieButton
import pie.components.SizeMode

/**
 * This composable only invokes the callbacks, so whatever happens after back, continue or cancel
 * is decided by the caller.
 */
@Composable
fun AgeVerification(
    onBackButtonPressed: () -> Unit,
    onContinuePressed: () -> Unit,
    onCancelPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    Scaffold(
        topBar = {
            JetAppBar(
                title = stringResource(StringResourceIds.age_verification_title),
                modifier = Modifier.testTag(tag = "AGE_VERIFICATION_TITLE_TAG"),
                navigationIcon = defaultUpButton({ onBackButtonPressed() })
            )
        }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the text container all the height the buttons leave free. The
            // buttons therefore stay at the bottom, and long text scrolls inside the container
            // instead of pushing them off screen.
            AgeVerificationContainer(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
            )
            // The callbacks are passed by position, in the same order as the parameters of
            // AgeVerificationButtons. Swapping them here would swap what the two buttons do.
            AgeVerificationButtons(
                onContinuePressed,
                onCancelPressed
            )
        }
    }
}

/**
 * Both buttons fill the width and stack vertically, and each test tag gives UI tests a fixed
 * handle to find that button.
 */
@Composable
fun AgeVerificationButtons(
    onContinuePressed: () -> Unit,
    onCancelPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(
                JetSpacings.xxLarge.value
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bottom padding on the primary button is the only gap between the two buttons.
        PieButton(
            text =  stringResource(StringResourceIds.age_verification_continue_button),
            variant = ButtonVariant2.Primary,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = JetSpacings.xxLarge.value)
                .testTag(tag = "AGE_VERIFICATION_CONTINUE_BTN_TAG"),
            sizeMode = SizeMode.Fluid,
            onClick = { onContinuePressed() }
        )
        // This button shows the back-button string, but it triggers onCancelPressed rather than
        // the app bar's back callback.
        PieButton(
            text =  stringResource(StringResourceIds.age_verification_back_button),
            variant = ButtonVariant2.Inverse,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(tag = "AGE_VERIFICATION_CANCEL_BTN_TAG"),
            sizeMode = SizeMode.Fluid,
            onClick = { onCancelPressed() }
        )
    }
}

@Composable
fun AgeVerificationContainer(
    modifier: Modifier = Modifier
) {
    // Padding comes before fillMaxWidth, so the texts are inset by xxLarge on every side while the
    // column still spans the full width.
    Column(
        modifier = modifier
            .padding(
                JetSpacings.xxLarge.value
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading uses vertical padding, while each title and description below uses only
        // bottom padding to set the gap before the next text.
        Text(
            text = stringResource(StringResourceIds.age_verification_heading),
            modifier = Modifier
                .padding(vertical = JetSpacings.medium.value)
                .testTag(tag = "AGE_VERIFICATION_TEXT_TAG"),
            color = JetTheme.colors.text,
            style = JetTheme.typography.body
        )
        Text(
            text = stringResource(StringResourceIds.age_verification_alert_1_title),
            modifier = Modifier
                .padding(bottom = JetSpacings.huge.value)
                .testTag(tag = "AGE_VERIFICATION_TITLE_1_TAG"),
            color = JetTheme.colors.text,
            style = JetTheme.typography.title
        )
        Text(
            text = stringResource(StringResourceIds.age_verification_alert_1_description),
            modifier = Modifier
                .padding(bottom = JetSpacings.xxLarge.value)
                .testTag(tag = "AGE_VERIFICATION_TEXT_1_TAG"),
            color = JetTheme.colors.text,
            style = JetTheme.typography.body
        )
        Text(
            text = stringResource(StringResourceIds.age_verification_alert_2_title),
            modifier = Modifier
                .padding(bottom = JetSpacings.huge.value)
                .testTag(tag = "AGE_VERIFICATION_TITLE_2_TAG"),
            color = JetTheme.colors.text,
            style = JetTheme.typography.title
        )
        // The last description has no bottom padding, because the column's own xxLarge padding
        // already separates it from the column's edge.
        Text(
            text = stringResource(StringResourceIds.age_verification_alert_2_description),
            modifier = Modifier
                .testTag(tag = "AGE_VERIFICATION_TEXT_2_TAG"),
            color = JetTheme.colors.text,
            style = JetTheme.typography.body
        )
    }
}
