/*
 * Builds the age-verification information screen: a scaffold whose app bar up button calls onExit,
 * an explanatory body text, and a full-width consent button at the bottom that calls
 * onConsentPressed. The caller supplies both callbacks and decides what exit and consent lead to,
 * since the screen keeps no state of its own.
 */
package age.verification.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.elevation.AppTheme
import app.res.StringRes
import jet.ui.compose.JetAppBar
import jet.ui.compose.PrimaryButton
import jet.ui.compose.defaultUpButton
import ui.compose.dropdown.ComponentSize

@Composable
internal fun VerifyYourAgeInformationContent() {
    // Medium spacing on every side keeps the text's edges in line with the consent button, which
    // uses the same padding.
    Box(modifier = Modifier.padding(AppTheme.spacings.medium.size)) {
        Text(
            text = stringResource(StringRes.age_verification_verify_your_age_content),
            style = AppTheme.typography.body
        )
    }
}

@Composable
fun VerifyYourAgeInformationScreen(
    onExit: () -> Unit,
    onConsentPressed: () -> Unit
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            JetAppBar(
                title = stringResource(StringRes.age_verification_verify_your_age_toolbar_title),
                navigationIcon = defaultUpButton(onClick = onExit)
            )
        },
        backgroundColor = AppTheme.colors.background
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerifyYourAgeInformationContent()

            // Weight 1f makes this spacer take all the column height left over after the text and
            // button. Because the column fills the whole screen, this pushes the button to the
            // bottom. Without it, the button would sit right under the text.
            Spacer(modifier = Modifier.weight(1f))

            // The button fills the width and is then inset by medium padding, so it keeps a margin
            // on each side.
            PrimaryButton(
                text = stringResource(StringRes.age_verification_verify_your_age_consent_button),
                onClick = onConsentPressed,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.spacings.medium.size),
                size = ComponentSize.LARGE
            )
        }
    }
}
