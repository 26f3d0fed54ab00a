/*
 * Drives the age-verification flow from a view model's UI state. VerifyAgeScreen collects
 * uiStateFlow, wraps a Scaffold in BlurredOverlayScreen, and picks the body from
 * currentVerificationScreen. The system back button and the app bar's up button both only set a
 * saveable flag, and that flag shows a cancel dialog whose confirm action leads to onExit. The
 * helpers at the end choose image scaling from a smallest-width tablet check.
 */
package age.verification.ui

import app.ageverification2.VerificationScreen
import app.ageverification2.VerifyAgeViewModel
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import jet.ui.compose.JetAppBar
import jet.ui.compose.defaultUpButton
import androidx.compose.ui.layout.ContentScale
import kotlin.math.min
import resources.R
import app.elevation.AppTheme

/**
 * When blur is true, content sits in a full-size Box whose background is the theme background at
 * 60% alpha, drawn beneath the content; the modifier is applied only on that path.
 */
@Composable
internal fun BlurredOverlayScreen(
    blur: Boolean,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (blur) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(
                    color = AppTheme.colors.background.copy(alpha = 0.6f),
                ),
        ) {
            content()
        }
    } else {
        content()
    }
}

@Composable
internal fun VerifyAgeScreen(
    onExit: () -> Unit,
    verifyAgeViewModel: VerifyAgeViewModel,
    goToIdVerification: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps the dialog flag across configuration changes, so an open cancel
    // dialog is still shown after rotation.
    val (showCancelAgeVerificationDialog, setShowCancelAgeVerificationDialog) =
        rememberSaveable { mutableStateOf(false) }

    // collectAsState recomposes this screen each time the view model emits a new state.
    val verificationState by verifyAgeViewModel.uiStateFlow.collectAsState()

    // Back is intercepted rather than leaving the screen; like the up button, it only opens the
    // cancel dialog.
    BackHandler { setShowCancelAgeVerificationDialog(true) }
    BlurredOverlayScreen(
        verificationState.showBlur,
        modifier = modifier,
        content = {
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = {
                    JetAppBar(
                        title = stringResource(R.string.age_verification_verify_your_age_toolbar_title),
                        navigationIcon = defaultUpButton({
                            setShowCancelAgeVerificationDialog(true)
                        }),
                    )
                },
                backgroundColor = AppTheme.colors.background,
                content = {
                    when (verificationState.currentVerificationScreen) {
                        // goToIdVerification runs once each time this state becomes current, not on
                        // every recomposition.
                        VerificationScreen.CaptureID -> LaunchedEffect(Unit) { goToIdVerification() }
                        VerificationScreen.CapturingInProgress -> CapturingIDContent()
                        // The progress content is always given the fixed value 1f here.
                        VerificationScreen.AgeVerificationInProgress -> AgeVerificationProgressContent(1f)
                        // The confirm lambda reads capturedID when it runs, so it uses the state
                        // current at click time, with null mapped by orEmpty; the second lambda
                        // returns to the capture screen.
                        VerificationScreen.UploadID ->
                            UploadIdContent(
                                verificationState.capturedID.orEmpty(),
                                { verifyAgeViewModel.onDocumentCaptured(verificationState.capturedID.orEmpty()) },
                                { verifyAgeViewModel.resetToCaptureScreen() },
                            )

                        // Screen values not matched above fall through to the empty else branch,
                        // leaving the Scaffold body blank.
                        VerificationScreen.IDUploaded -> IdUploadedContent()
                        else -> {
                        }
                    }
                },
            )
        },
    )

    // The dialog is composed after the overlay, outside BlurredOverlayScreen's content.
    if (showCancelAgeVerificationDialog) {
        CancelAgeVerificationDialog(
            {
                // The flag is cleared before onExit so the dialog does not stay up if this screen
                // remains composed.
                setShowCancelAgeVerificationDialog(false)
                onExit()
            },
            onDismiss = { setShowCancelAgeVerificationDialog(false) },
        )
    }
}

/**
 * For example, 411 by 891 dp gives 411, not a tablet; 800 by 1280 gives 800, a tablet. Reading
 * LocalConfiguration makes callers recompose when it changes.
 */
@Composable
internal fun isTablet(): Boolean {
    val configuration = LocalConfiguration.current

    // The smaller of the width and height in dp is compared with 600; at 600 or more the device
    // counts as a tablet.
    return min(configuration.screenWidthDp, configuration.screenHeightDp) >= 600
}

/**
 * Tablets get Inside, which only scales an image down; other devices fill the width.
 */
@Composable
internal fun takeImageContentScale(): ContentScale {
    return if (isTablet()) ContentScale.Inside else ContentScale.FillWidth
}

/**
 * Returns 3 on tablets and 1 otherwise, using the same check as the content scale.
 */
@Composable
internal fun takeImageScale(): Float {
    return if (isTablet()) 3f else 1f
}
