/*
 * Builds the cookie-consent onboarding screen in Jetpack Compose and connects it to a view model.
 * ConsentRoute sets the system bar colors on every resume and collects the view model's uiState.
 * It also turns any event from the view model into the completion callback, then picks a layout by
 * orientation. Landscape places the text and buttons side by side, and portrait stacks a graphic,
 * the text and the buttons; both layouts reuse the same text and button sections. The buttons
 * appear only when the state is Content. In portrait, the graphic measures its free height, and
 * once that height drops below 56dp it sets a shared flag so the text takes the space up to the
 * top and scrolls.
 */
package app.onboarding.consent

import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.systemuicontroller.SystemUiController
import consent.ConsentEvent as ConsentTrackingEvent
import notificationprefs.factory.CyvoTraState
import notificationprefs.factory.ConsentViewModel
import ui.dimens.Dimens
import app.onboarding.ui.R
import app.iconography.R as IconographyR
import app.designsystem.R as DesignSystemR
import app.elevation.JetTheme
import app.viewmodel.ViewModelFactory
import effects.LifecycleEffect
import jet.ui.compose.PrimaryButton
import jet.ui.compose.SecondaryButton
import ui.compose.dropdown.ComponentSize

/**
 * Stateful entry point that adapts the view model to the stateless ConsentScreen. The
 * cookie-policy tap is tracked before it is passed on, and both accept buttons call view model
 * methods directly. The viewModel default calls getViewModelFactory only when the caller passes no
 * view model, so a caller that supplies one never touches the factory.
 */
@Composable
fun ConsentRoute(
    onCookiePolicy: () -> Unit,
    onConsentSelectionCompleted: () -> Unit,
    getViewModelFactory: () -> ViewModelFactory,
    systemUiController: SystemUiController,
    modifier: Modifier = Modifier,
    viewModel: ConsentViewModel = viewModel(factory = getViewModelFactory())
) {
    // Both values are read during composition, so the onResume lambda below uses the theme colors
    // of the latest composition.
    val backgroundColor = JetTheme.colors.background
    val isLight = JetTheme.colors.isLight
    // The bar colors are applied again on each resume, so coming back to this screen restores
    // them. Icons are dark when the theme is light, so they stay readable on the transparent
    // status bar and the background-colored navigation bar.
    LifecycleEffect(
        onResume = {
            systemUiController.setStatusBarColor(Color.Transparent, darkIcons = isLight)
            systemUiController.setNavigationBarColor(backgroundColor, darkIcons = isLight)
        }
    )

    val lifecycleOwner = LocalLifecycleOwner.current
    val uiState by viewModel.uiState.collectAsState()

    // Keyed on viewModel and lifecycleOwner, so the observer is registered again only when one of
    // them changes. The event payload is ignored: any emitted event counts as a finished consent
    // selection.
    LaunchedEffect(viewModel, lifecycleOwner) {
        viewModel.events.observe(lifecycleOwner) {
            onConsentSelectionCompleted()
        }
    }

    // Orientation comes from LocalConfiguration, so a configuration change recomposes this route
    // and can switch between the wide and compact layouts.
    val configuration = LocalConfiguration.current
    val isLandscape = configuration.orientation == ORIENTATION_LANDSCAPE
    ConsentScreen(
        isLandscape = isLandscape,
        uiState = uiState,
        onCookiePolicy = {
            viewModel.track(ConsentTrackingEvent.CookieSettingsSelected)
            onCookiePolicy()
        },
        onAcceptAllCookies = viewModel::acceptAllCookies,
        onAcceptRequiredCookies = viewModel::acceptRequiredCookies,
        modifier = modifier,
    )
}

/**
 * Holds no state of its own and only chooses a layout: landscape gets WideConsentScreen and every
 * other orientation gets CompactConsentScreen, with the same callbacks passed through unchanged.
 */
@Composable
fun ConsentScreen(
    isLandscape: Boolean,
    uiState: CyvoTraState,
    onCookiePolicy: () -> Unit,
    onAcceptAllCookies: () -> Unit,
    onAcceptRequiredCookies: () -> Unit,
    modifier: Modifier = Modifier
) {
    if (isLandscape) {
        WideConsentScreen(
            uiState = uiState,
            onCookiePolicy = onCookiePolicy,
            onAcceptAllCookies = onAcceptAllCookies,
            onAcceptRequiredCookies = onAcceptRequiredCookies,
            modifier = modifier
        )
    } else {
        CompactConsentScreen(
            uiState = uiState,
            onCookiePolicy = onCookiePolicy,
            onAcceptAllCookies = onAcceptAllCookies,
            onAcceptRequiredCookies = onAcceptRequiredCookies,
            modifier = modifier
        )
    }
}

/**
 * Landscape layout: the buttons are pinned to the right edge and centered vertically, and the text
 * fills the space to their left in its own scroll region. The opt-in is required because
 * LocalRippleConfiguration is an experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun WideConsentScreen(
    uiState: CyvoTraState,
    onCookiePolicy: () -> Unit,
    onAcceptAllCookies: () -> Unit,
    onAcceptRequiredCookies: () -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(JetTheme.colors.background)
            .navigationBarsPadding()
    ) {
        val (buttonsRef, textRef) = createRefs()
        val scrollState = rememberScrollState()
        // derivedStateOf makes readers recompose only when the value crosses zero. For example,
        // scrolling from 0 to 1 flips the flag to true, while scrolling on from 1 to 200 leaves it
        // true and triggers nothing.
        val isScrolled by remember { derivedStateOf { scrollState.value > 0 } }

        if (uiState is CyvoTraState.Content) {
            // Providing null for LocalRippleConfiguration turns off the ripple for the buttons
            // inside this block.
            CompositionLocalProvider(LocalRippleConfiguration provides null) {
                // Linking both top and bottom to the parent centers the buttons vertically. The
                // 4dp shadow appears only after the text has been scrolled, which sets the buttons
                // apart from the text moving beside them.
                ButtonSection(
                    uiState = uiState,
                    onAcceptAll = onAcceptAllCookies,
                    onAcceptRequired = onAcceptRequiredCookies,
                    modifier = Modifier
                        .constrainAs(buttonsRef) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end)
                        }
                        .shadow(if (isScrolled) 4.dp else 0.dp)
                )
            }
        }

        BoxWithConstraints(
            modifier = Modifier.constrainAs(textRef) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                // The text takes the width left of the buttons. If the state is not Content, no
                // composable is constrained to buttonsRef, so the text ends at the parent instead.
                end.linkTo(if (uiState is CyvoTraState.Content) buttonsRef.start else parent.end)
                // fillToConstraints on both axes gives the box exactly the area between its links.
                // That bounded height is what lets the verticalScroll on the text scroll instead
                // of growing past the screen.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        ) {
            TextSection(
                onCookiePolicy = onCookiePolicy,
                modifier = Modifier.verticalScroll(scrollState)
            )
        }
    }
}

/**
 * Portrait layout with the graphic at the top, the text in the middle and the buttons at the
 * bottom. Calling order does not decide placement; the constraints do. isExpanded is shared
 * between the graphic and the text. Only the graphic changes it, and only to true, so nothing
 * shown sets it back to false while this composable stays in composition.
 */
@Composable
private fun CompactConsentScreen(
    uiState: CyvoTraState,
    onCookiePolicy: () -> Unit,
    onAcceptAllCookies: () -> Unit,
    onAcceptRequiredCookies: () -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(JetTheme.colors.background)
            .navigationBarsPadding()
    ) {
        val (buttonsRef, textRef, graphicsRef) = createRefs()

        // Button section at bottom
        CompactButtonSection(
            buttonsRef = buttonsRef,
            uiState = uiState,
            onAcceptAll = onAcceptAllCookies,
            onAcceptRequired = onAcceptRequiredCookies
        )

        // Once the image no longer fits, the text section takes the space up to the top
        var isExpanded by remember { mutableStateOf(false) }

        // Text section in middle
        CompactTextSection(
            isExpanded = isExpanded,
            textRef = textRef,
            buttonsRef = buttonsRef,
            onCookiePolicy = onCookiePolicy
        )

        // Graphics section at top
        CompactGraphicsSection(
            graphicsRef = graphicsRef,
            textRef = textRef,
            onLookingForCookie = { isExpanded = true }
        )
    }
}

/**
 * Stacks the heading, the description list and the cookie-policy sentence, with 12dp and 16dp
 * gaps. The semantics merge lets accessibility services treat the whole block as one node.
 */
@Composable
private fun TextSection(
    onCookiePolicy: () -> Unit,
    modifier: Modifier = Modifier,
    useCompactSpacing: Boolean = false
) {
    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) {}
            .then(if (useCompactSpacing) Modifier.verticalScroll(rememberScrollState()) else Modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ConsentHeadingSection()
        Spacer(
            modifier = Modifier
                .height(12.dp)
                .fillMaxWidth()
        )
        ConsentDescriptionSection()
        Spacer(
            modifier = Modifier
                .height(16.dp)
                .fillMaxWidth()
        )
        CookiePolicySection(onCookiePolicy)
    }
}

/**
 * Chooses the constraints of the text from isExpanded, and remember(isExpanded) rebuilds the
 * modifier only when that flag flips.
 */
@Composable
private fun ConstraintLayoutScope.CompactTextSection(
    isExpanded: Boolean,
    textRef: ConstrainedLayoutReference,
    buttonsRef: ConstrainedLayoutReference,
    onCookiePolicy: () -> Unit
) {
    val textModifier by remember(isExpanded) {
        mutableStateOf(
            if (isExpanded) {
                // Expanded: the text is pinned from the parent top down to the buttons and gets
                // fillToConstraints height. The graphic's bottom links to the text's top, so the
                // graphic is squeezed to nothing. Passing isExpanded as useCompactSpacing makes
                // the now-bounded text scroll.
                Modifier
                    .constrainAs(textRef) {
                        bottom.linkTo(buttonsRef.top)
                        top.linkTo(parent.top)
                        width = Dimension.matchParent
                        height = Dimension.fillToConstraints
                    }
                    .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
            } else {
                // Collapsed: only the bottom is anchored, with wrapContent height, so the text
                // takes its natural height above the buttons. The 70dp bottom padding lifts it
                // further, and the graphic gets whatever space remains above.
                Modifier
                    .constrainAs(textRef) {
                        bottom.linkTo(buttonsRef.top)
                        width = Dimension.matchParent
                        height = Dimension.wrapContent
                    }
                    .padding(start = 16.dp, end = 16.dp, bottom = 70.dp)
            }
        )
    }
    TextSection(onCookiePolicy, textModifier, isExpanded)
}

/**
 * Fills the space between the parent top and the text's top, and uses the measured maxHeight to
 * decide whether the image still fits.
 */
@Composable
private fun ConstraintLayoutScope.CompactGraphicsSection(
    graphicsRef: ConstrainedLayoutReference,
    textRef: ConstrainedLayoutReference,
    onLookingForCookie: () -> Unit
) {
    BoxWithConstraints(
        modifier = Modifier.constrainAs(graphicsRef) {
            bottom.linkTo(textRef.top)
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
    ) {
        // Runs again whenever the available height changes. Below 56dp it requests expansion; once
        // expanded, the graphic keeps a height under 56dp, so the image stays hidden.
        LaunchedEffect(maxHeight) {
            if (maxHeight < 56.dp) {
                onLookingForCookie()
            }
        }
        if (maxHeight >= 56.dp) {
            // The image uses two thirds of the height, and a tenth of the leftover becomes bottom
            // padding. For example, with maxHeight 300dp the image is 200dp and the padding is
            // (300 - 200) / 10 = 10dp. At exactly 56dp the image is about 37.3dp and the padding
            // about 1.9dp. Because padding comes after size in the chain, it insets the drawing
            // inside the imageSize box rather than adding to it.
            val imageSize = maxHeight / 1.5f
            val bottomPadding = (maxHeight - imageSize) / 10f
            // Display the looking for cookie icon
            Image(
                painter = painterResource(IconographyR.drawable.iconography_jet_looking_for_cookie),
                contentDescription = null,
                modifier = Modifier
                    .size(imageSize)
                    .align(Alignment.BottomCenter)
                    .padding(bottom = if (bottomPadding > 0.dp) bottomPadding else 0.dp)
                    .testTag("TAG_CONSENT_IMAGE")
            )
        }
    }
}

/**
 * This box is always placed, even when the state is not Content, so buttonsRef always has
 * constraints for the text to anchor to. Without buttons, its content is empty. Linking both start
 * and end to the parent centers it horizontally, and the width is capped at
 * Dimens.maxButtonSectionWidth, with the 16dp horizontal padding falling inside that cap.
 */
@Composable
private fun ConstraintLayoutScope.CompactButtonSection(
    buttonsRef: ConstrainedLayoutReference,
    uiState: CyvoTraState,
    onAcceptAll: () -> Unit,
    onAcceptRequired: () -> Unit
) {
    Box(
        modifier = Modifier
            .widthIn(max = Dimens.maxButtonSectionWidth)
            .wrapContentHeight()
            .padding(horizontal = 16.dp)
            .constrainAs(buttonsRef) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
    ) {
        if (uiState is CyvoTraState.Content) {
            ButtonSection(
                uiState = uiState,
                onAcceptAll = onAcceptAll,
                onAcceptRequired = onAcceptRequired,
                modifier = Modifier
                    .align(Alignment.Center)
                    .wrapContentHeight()
            )
        }
    }
}

/**
 * Takes Content rather than the general state so it can read isLoading. Both buttons are disabled
 * whenever isLoading is true and call the given callbacks on click.
 */
@Composable
private fun ButtonSection(
    uiState: CyvoTraState.Content,
    onAcceptAll: () -> Unit,
    onAcceptRequired: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PrimaryButton(
            onClick = { onAcceptAll() },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("TAG_CONSENT_ACCEPT_ALL"),
            text = stringResource(R.string.onboarding_consent_accept_all),
            enabled = !uiState.isLoading,
            size = ComponentSize.MEDIUM
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.mediumPadding)
        )

        SecondaryButton(
            onClick = { onAcceptRequired() },
            modifier = Modifier
                .padding(bottom = Dimens.smallPadding)
                .fillMaxWidth()
                .testTag("TAG_CONSENT_ACCEPT_REQUIRED"),
            text = stringResource(R.string.onboarding_consent_accept_required),
            enabled = !uiState.isLoading,
            size = ComponentSize.MEDIUM
        )
    }
}

/**
 * Four fixed description items spaced 8dp apart. They are start-aligned inside a column that
 * TextSection centers horizontally.
 */
@Composable
private fun ConsentDescriptionSection() {
    Column(
        modifier = Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        CookiesDescriptionItem(
            stringResource(R.string.onboarding_consent_desc_1),
            Modifier.wrapContentSize().testTag("TAG_CONSENT_DESCRIPTION_1")
        )
        CookiesDescriptionItem(
            stringResource(R.string.onboarding_consent_desc_2),
            Modifier.wrapContentSize().testTag("TAG_CONSENT_DESCRIPTION_2")
        )
        CookiesDescriptionItem(
            stringResource(R.string.onboarding_consent_desc_3),
            Modifier.wrapContentSize().testTag("TAG_CONSENT_DESCRIPTION_3")
        )
        CookiesDescriptionItem(
            stringResource(R.string.onboarding_consent_desc_4),
            Modifier.wrapContentSize().testTag("TAG_CONSENT_DESCRIPTION_4")
        )
    }
}

/**
 * Builds one centered sentence: the privacy description, a space, the cookie statement in bold and
 * underlined, and a closing period. Only the cookie statement carries the click annotation.
 */
@Composable
private fun CookiePolicySection(onCookiePolicy: () -> Unit) {
    val text = buildAnnotatedString {
        append(stringResource(R.string.onboarding_consent_privacy_desc))
        append(" ")
        // The annotation stays open until pop(), so it spans exactly the styled cookie statement.
        // withStyle closes its own style span. The annotation value equals the tag and is never
        // read; only its presence matters.
        pushStringAnnotation(tag = "TAG_CONSENT_COOKIE_URL", annotation = "TAG_CONSENT_COOKIE_URL")
        withStyle(SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)) {
            append(stringResource(R.string.onboarding_cookie_statement))
        }
        pop()
        append(".")
    }
    // ClickableText reports the character offset of each tap. The onClick handler looks for the
    // annotation at that single offset, so taps on the leading description or the final period
    // find nothing and do nothing.
    ClickableText(
        text = text,
        modifier = Modifier.wrapContentSize().testTag("TAG_CONSENT_COOKIE"),
        style = JetTheme.typography.body.copy(
            color = JetTheme.colors.text,
            textAlign = TextAlign.Center
        ),
        onClick = { offset ->
            // Only the cookie statement part opens the cookie policy
            if (text.getStringAnnotations("TAG_CONSENT_COOKIE_URL", offset, offset).firstOrNull() != null) {
                onCookiePolicy()
            }
        }
    )
}

/**
 * Title in the heading style, an 8dp gap, then the subtitle in body style, both centered across
 * the full width.
 */
@Composable
private fun ConsentHeadingSection() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.onboarding_consent_title),
            modifier = Modifier.wrapContentSize().testTag("TAG_CONSENT_TITLE"),
            color = JetTheme.colors.text,
            style = JetTheme.typography.heading
        )
        Spacer(
            modifier = Modifier
                .height(8.dp)
                .fillMaxWidth()
        )
        Text(
            text = stringResource(R.string.onboarding_consent_subtitle),
            modifier = Modifier.wrapContentSize().testTag("TAG_CONSENT_SUBTITLE"),
            color = JetTheme.colors.text,
            style = JetTheme.typography.body
        )
    }
}

/**
 * One row with a 16dp check icon, a 10dp gap and the text, vertically centered. The icon has no
 * content description, so accessibility services announce only the text.
 */
@Composable
private fun CookiesDescriptionItem(text: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(DesignSystemR.drawable.ic_pie_functionality_check_circle_filled_large),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = JetTheme.colors.text
        )
        Spacer(modifier = Modifier.width(10.dp))

        Text(
            text = text,
            modifier = Modifier.wrapContentSize(),
            color = JetTheme.colors.text,
            style = JetTheme.typography.body
        )
    }
}
