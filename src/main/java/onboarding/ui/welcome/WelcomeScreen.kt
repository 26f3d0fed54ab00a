/*
 * Renders the onboarding welcome screen and connects it to a view model. WelcomeRoute collects the
 * view model's state, sets system bar colors on each resume, and routes button and link taps to
 * view model methods. The view model then emits one-shot events, which the route turns into the
 * caller's navigation lambdas. WelcomeScreen is stateless and chooses a compact or wide layout
 * from the orientation flag. TextSection builds the title, subtitle, legal disclaimer with two
 * tappable styled spans, and a get-started button that stays disabled while loading.
 */
package onboarding.ui.welcome

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import jet.ui.compose.PrimaryButton
import com.google.accompanist.systemuicontroller.SystemUiController
import config.CountryCode
import app.viewmodel.ViewModelFactory
import legal.LegalText
import effects.LifecycleEffect
import onboarding.R
import ui.dimens.WelcomeLogoResources
import onboarding.smallPadding
import onboarding.welcome.WelcomeEvent as WelcomeScreenEvent
import onboarding.welcome.WelcomeState
import onboarding.welcome.WelcomeState.Content
import onboarding.welcome.WelcomeViewModel
import ui.compose.dropdown.ComponentSize
import app.elevation.AppTheme

val contentMaxWidth = 150.dp

/**
 * Lays out the welcome text column top-down and centered; the 400 dp width check picks each gap.
 * For example, a 360 dp wide screen gets medium title padding, then small, large and large
 * spacers. A 411 dp screen gets large padding, then medium, extraLarge and extraLarge spacers.
 */
@Composable
fun TextSection(
    onTermsAndConditionsClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    uiState: Content,
    onGetStartedClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Narrow screens use tighter spacing
    val isCompact = LocalConfiguration.current.screenWidthDp < 400
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            stringResource(R.string.onboarding_welcome_title),
            modifier = Modifier
                .wrapContentHeight()
                .then(
                    if (isCompact) {
                        Modifier.padding(top = AppTheme.spacing.medium.size)
                    } else {
                        Modifier.padding(top = AppTheme.spacing.large.size)
                    },
                )
                .testTag("TAG_WELCOME_TITLE"),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.headline,
        )
        Spacer(
            modifier = Modifier
                .then(
                    if (isCompact) {
                        Modifier.height(AppTheme.spacing.small.size)
                    } else {
                        Modifier.height(AppTheme.spacing.medium.size)
                    },
                )
                .fillMaxWidth(),
        )
        Text(
            stringResource(R.string.onboarding_welcome_subtitle),
            modifier = Modifier
                .wrapContentHeight()
                .testTag("TAG_WELCOME_SUBTITLE"),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.subtitle,
        )
        Spacer(
            modifier = Modifier
                .then(
                    if (isCompact) {
                        Modifier.height(AppTheme.spacing.large.size)
                    } else {
                        Modifier.height(AppTheme.spacing.extraLarge.size)
                    },
                )
                .fillMaxWidth(),
        )

        // Arguments are passed by position, so their order must match LegalText's parameter list.
        // The two click lambdas go after the style, with terms before privacy.
        LegalText(
            getDisclaimerAnnotatedString(),
            Modifier
                .wrapContentHeight()
                .testTag("TAG_WELCOME_DESC"),
            AppTheme.typography.body.copy(
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
            ),
            onTermsAndConditionsClicked,
            onPrivacyPolicyClicked,
        )

        Spacer(
            modifier = Modifier
                .then(
                    if (isCompact) {
                        Modifier.height(AppTheme.spacing.large.size)
                    } else {
                        Modifier.height(AppTheme.spacing.extraLarge.size)
                    },
                )
                .fillMaxWidth(),
        )

        // While uiState.isLoading is true the button is disabled, so get-started cannot be
        // triggered again until the state reports loading has finished.
        PrimaryButton(
            onClick = { onGetStartedClicked() },
            text = stringResource(R.string.onboarding_welcome_get_started),
            enabled = !uiState.isLoading,
            size = ComponentSize.MEDIUM,
            modifier = Modifier
                .padding(bottom = smallPadding)
                .fillMaxWidth()
                .testTag("TAG_GET_STARTED"),
        )
    }
}

/**
 * Builds the sentence "desc1 terms. desc2 privacy." from string resources. The two link phrases
 * are bold, underlined and each carries a string annotation whose tag and value are the same
 * constant. It is composable because stringResource must be read during composition.
 */
@Composable
private fun getDisclaimerAnnotatedString() =
    buildAnnotatedString {
        append(stringResource(R.string.onboarding_welcome_desc_1))
        append(" ")
        // The annotation spans every character appended until the matching pop(), so it covers
        // exactly the styled terms text.
        pushStringAnnotation(tag = "TAG_WELCOME_TERMS_URL", annotation = "TAG_WELCOME_TERMS_URL")
        withStyle(SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)) {
            append(stringResource(R.string.onboarding_welcome_terms_desc))
        }
        // Without this pop the terms annotation would also cover the rest of the sentence,
        // including the privacy link.
        pop()
        append(". ")
        append(stringResource(R.string.onboarding_welcome_desc_2))
        append(" ")
        pushStringAnnotation(tag = "TAG_WELCOME_PRIVACY_URL", annotation = "TAG_WELCOME_PRIVACY_URL")
        withStyle(SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)) {
            append(stringResource(R.string.onboarding_privacy_statement))
        }
        pop()
        append(".")
    }

/**
 * Defaults the view model through the androidx viewModel() helper. That helper returns the
 * instance held by the current ViewModelStoreOwner, so getViewModelFactory is used only when no
 * instance exists yet.
 */
@Composable
internal fun WelcomeRoute(
    onGetStarted: () -> Unit,
    onTermsAndConditions: () -> Unit,
    onPrivacyPolicy: () -> Unit,
    getViewModelFactory: () -> ViewModelFactory,
    systemUiController: SystemUiController,
    countryCode: CountryCode,
    modifier: Modifier = Modifier,
    viewModel: WelcomeViewModel =
        viewModel(
            factory = getViewModelFactory(),
        ),
) {
    // Landscape counts as wide. The same flag picks the layout and whether the status bar uses
    // dark icons.
    val isWide = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    // Picks the logo drawable for the given country code; the result is passed to the layout as a
    // resource id.
    val logo = WelcomeLogoResources(countryCode).get()
    // Re-apply the system bar colors each time the screen resumes
    LifecycleEffect(
        onResume = {
            systemUiController.setStatusBarColor(Color.Transparent, darkIcons = isWide)
            systemUiController.setNavigationBarColor(Color(0xFFEFEDEA), darkIcons = true)
        },
    )
    val lifecycleOwner = LocalLifecycleOwner.current
    // Recomposes the screen whenever the view model's state flow emits a new value.
    val uiState by viewModel.state.collectAsState()
    // Keyed on viewModel and lifecycleOwner, so the effect runs again if either one changes.
    LaunchedEffect(viewModel, lifecycleOwner) {
        // Registers a lifecycle-aware observer on the events stream; getContentIfNotHandled
        // unwraps each event before it is matched.
        viewModel.events.observe(lifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { screenEvent ->
                when (screenEvent) {
                    // NavigateNext is the event that leads to the caller's onGetStarted lambda.
                    WelcomeScreenEvent.NavigateNext -> onGetStarted()
                    WelcomeScreenEvent.NavigateSignIn -> onPrivacyPolicy()
                    WelcomeScreenEvent.NavigateRegister -> onTermsAndConditions()
                }
            }
        }
    }

    // Taps are not wired straight to the navigation lambdas; they call view model methods, and
    // navigation happens only when the matching event comes back through the observer above.
    WelcomeScreen(
        isWide = isWide,
        uiState = uiState,
        onGetStartedClicked = viewModel::onGetStarted,
        onTermsAndConditionsClicked = viewModel::onRegister,
        onPrivacyPolicyClicked = viewModel::onSignIn,
        logo = logo,
        modifier = modifier
    )
}

/**
 * Chooses the layout from isWide alone. Both branches receive the same callbacks, state and
 * modifier, and the logo is passed as an Int resource id.
 */
@Composable
fun WelcomeScreen(
    isWide: Boolean,
    uiState: WelcomeState,
    onGetStartedClicked: () -> Unit,
    onTermsAndConditionsClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    logo: Int,
    modifier: Modifier = Modifier,
) {
    // Any orientation other than landscape, including portrait or undefined, falls into the
    // compact layout.
    if (!isWide) {
        CompactWelcomeScreen(
            logoRes = logo,
            onTermsAndConditionsClicked = onTermsAndConditionsClicked,
            onPrivacyPolicyClicked = onPrivacyPolicyClicked,
            onGetStartedClicked = onGetStartedClicked,
            uiState = uiState,
            modifier = modifier,
        )
    } else {
        WideWelcomeScreen(
            logo = logo,
            onTermsAndConditionsClicked = onTermsAndConditionsClicked,
            onPrivacyPolicyClicked = onPrivacyPolicyClicked,
            onGetStartedClicked = onGetStartedClicked,
            uiState = uiState,
            modifier = modifier,
        )
    }
}
