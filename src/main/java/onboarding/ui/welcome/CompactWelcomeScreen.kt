/*
 * Renders the compact welcome screen as two layers in one full-screen box: a solid colored
 * background with a tilted light rectangle painted by a stateless drawing object, and a
 * top-aligned column over it. The column shows the logo and an illustration. Below them, a text
 * section wired to the terms, privacy and get-started callbacks appears only when the state is
 * content.
 */
package onboarding.ui.welcome

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import onboarding.R
import onboarding.welcome.WelcomeState
import onboarding.LogoHeight
import onboarding.MaxContentHeight
import app.elevation.JetTheme

@Composable
internal fun CompactWelcomeScreen(
    @DrawableRes logoRes: Int,
    uiState: WelcomeState,
    onTermsAndConditionsClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    onGetStartedClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Box draws its children in declaration order, so the Canvas stays behind the Column.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color(0xFFFF8000)),
    ) {
        Canvas(
            modifier = Modifier.fillMaxSize(),
            onDraw = WelcomeLogoDrawer,
        )

        Column(modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = JetTheme.spacings.screenPadding.size),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Status bar padding is applied inside the fixed LogoHeight, so the image is laid out
            // in that height minus the top inset rather than being pushed further down.
            Image(
                painter = painterResource(id = logoRes),
                contentDescription = null,
                modifier = Modifier
                    .height(LogoHeight)
                    .statusBarsPadding()
                    .testTag("TAG_LOGO"),
            )

            Image(
                painter = painterResource(id = R.drawable.onboarding_drawable_welcome_compact),
                contentDescription = null,
                modifier = Modifier.testTag("TAG_BURGER_ICON"),
            )

            // The height is capped at MaxContentHeight, and wrapContentHeight lets the box shrink
            // to the text section when that is shorter.
            Box(modifier = Modifier
                .heightIn(max = MaxContentHeight)
                .wrapContentHeight()
            ) {
                // Any state other than Content leaves this box empty, so only the logo and
                // illustration are shown.
                when (uiState) {
                    is WelcomeState.Content -> {
                        TextSection(
                            onTermsAndConditionsClicked = onTermsAndConditionsClicked,
                            onPrivacyPolicyClicked = onPrivacyPolicyClicked,
                            uiState = uiState,
                            onGetStartedClicked = onGetStartedClicked,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .fillMaxWidth()
                                .wrapContentHeight()
                        )
                    }

                    else -> Unit
                }
            }
        }
    }
}

/**
 * Implementing the function type lets this single object be passed directly as the Canvas onDraw
 * block, with no new lambda on each recomposition.
 */
private object WelcomeLogoDrawer : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Scaled and rotated rectangle drawn over the right half of the background
        drawScope.withTransform({
            // Both transforms pivot on the canvas center. For example, on a 400x800 canvas the
            // rectangle starts at x=200 and is 400x800; it is doubled around the center and then
            // turned 75 degrees.
            scale(2f, 2f)
            rotate(75f)
        }) {
            drawRect(
                color = Color(0xFFEFEDEA),
                topLeft = Offset(drawScope.size.width / 2f, 0f),
                size = Size(drawScope.size.width, drawScope.size.height),
            )
        }
    }
}
