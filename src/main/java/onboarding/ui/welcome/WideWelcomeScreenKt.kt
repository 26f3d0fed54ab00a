/*
 * Shows the wide-layout onboarding welcome screen: a logo, a cropped illustration and, once the
 * state is Content, a text section with the terms, privacy and get-started actions. The Column's
 * height is measured after each layout and compared with the height the BoxWithConstraints allows,
 * and that one flag picks the arrangement, the Column modifier, the text panel's size and whether
 * a read-more button appears. Tapping that button animates the shared scroll state to its end.
 */
package onboarding.ui.welcome

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.ui.screen.toDpScaledInt
import kotlinx.coroutines.launch
import app.elevation.JetTheme
import designsystem.button.TextIconButton
import onboarding.R
import onboarding.WelcomeContentMaxWidth
import onboarding.WelcomeLogoHeight
import onboarding.welcome.WelcomeState
import designsystem.R as DesignSystemR

@Composable
fun WideWelcomeScreen(
    logo: Int,
    uiState: WelcomeState,
    onTermsAndConditionsClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    onGetStartedClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The root and the status-bar Spacer share this colour, so the strip behind the status bar
    // matches the screen.
    val backgroundColor = Color(0xFFFF8000)
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor)
    ) {
        // Inside BoxWithConstraints this Spacer sits at the top-start beneath the Column, which
        // pads itself by the same status-bar insets so its content starts below the bar.
        Spacer(
            modifier = Modifier
                .windowInsetsTopHeight(WindowInsets.statusBars)
                .fillMaxWidth()
                .background(backgroundColor)
        )

        // Starting at Dp.Infinity makes the first pass treat the content as taller than any finite
        // maxHeight, so it begins scrollable until the real height is measured; e.g. maxHeight
        // 700dp and a measured 900dp stays scrollable, while a measured 600dp switches to the
        // fitted layout.
        var contentHeight by remember { mutableStateOf(Dp.Infinity) }
        // The content scrolls only when its measured height exceeds the available height.
        val isScrollable by remember(contentHeight, maxHeight) {
            // Recomputed when either contentHeight or maxHeight changes, so a resize re-evaluates
            // the decision.
            mutableStateOf(maxHeight < contentHeight)
        }

        // Shared by the Column's verticalScroll and the read-more button, which scrolls it from
        // outside the Column.
        val scrollState = rememberScrollState()
        val coroutineScope = rememberCoroutineScope()
        val insetsPadding = WindowInsets.statusBars.asPaddingValues()

        // When the content fits, SpaceBetween spreads the logo, illustration and text over the
        // full height; when scrolling, content is stacked from the top.
        val verticalArrangement by remember(isScrollable) {
            mutableStateOf(if (isScrollable) Arrangement.Top else Arrangement.SpaceBetween)
        }

        // Rebuilt only when isScrollable flips, and both branches end with the status-bar padding.
        val columnModifier by remember(isScrollable) {
            mutableStateOf(
                Modifier.animateContentSize().let { animated ->
                    if (isScrollable) {
                        animated.fillMaxWidth()
                        animated.then(animated.verticalScroll(scrollState))
                    } else {
                        animated.then(animated.fillMaxSize())
                    }
                }.padding(insetsPadding)
            )
        }

        // Read here during composition because the onGloballyPositioned callback is not composable
        // and cannot read LocalDensity itself.
        val currentDensity = LocalDensity.current

        // Each layout pass writes the Column's pixel height, converted to Dp with the captured
        // density, into contentHeight, which re-keys isScrollable and the values derived from it.
        Column(
            modifier = columnModifier
                .onGloballyPositioned { coordinates ->
                    contentHeight = coordinates.size.height.toDpScaledInt(currentDensity)
                },
            verticalArrangement = verticalArrangement,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(Color(0xFFFF8000))
            ) {
                // Decorative logo with no content description, centred at the top of a full-width
                // strip and tagged for tests.
                Image(
                    painter = painterResource(logo),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .height(WelcomeLogoHeight)
                        .padding(top = JetTheme.spacings.level16.size)
                        .testTag("TAG_LOGO")
                )
            }

            // Cropped to the full width so the illustration covers the row rather than being
            // letterboxed.
            Image(
                painter = painterResource(R.drawable.onboarding_drawable_welcome_wide),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                alignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = JetTheme.spacings.level16.size)
                    .testTag("TAG_BURGER_ICON")
            )

            // In any other state only the logo and illustration are shown, and the measured height
            // reflects that.
            if (uiState is WelcomeState.Content) {
                Box(
                    modifier = Modifier
                        .then(if (isScrollable) Modifier.fillMaxWidth() else Modifier.fillMaxSize())
                        .background(Color(0xFFEFEDEA))
                ) {
                    TextSection(
                        uiState = uiState,
                        onTermsAndConditionsClicked = onTermsAndConditionsClicked,
                        onPrivacyPolicyClicked = onPrivacyPolicyClicked,
                        onGetStartedClicked = onGetStartedClicked,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(horizontal = JetTheme.spacings.level24.size)
                            .widthIn(max = WelcomeContentMaxWidth)
                            .wrapContentHeight()
                    )
                }
            }
        }

        // The button only appears when the content overflows and overlays the bottom-end corner of
        // the screen, above the Column.
        if (isScrollable) {
            TextIconButton(
                text = stringResource(R.string.onboarding_welcome_read_more),
                colors = ButtonDefaults.buttonColors(containerColor = JetTheme.colors.buttonBackground),
                icon = painterResource(DesignSystemR.drawable.ic_pie_chevron_chevron_down),
                iconTint = JetTheme.colors.buttonContent,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = JetTheme.spacings.level24.size),
                onClick = {
                    coroutineScope.launch {
                        // animateScrollTo suspends, so it runs in the remembered scope; maxValue
                        // is the furthest scroll offset, which brings the bottom of the content
                        // into view.
                        scrollState.animateScrollTo(scrollState.maxValue)
                    }
                }
            )
        }
    }
}
