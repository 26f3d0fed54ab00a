/*
 * Shows the onboarding screen that asks the user to share their location or type an address, and
 * sends what the user does through a view model. LocationRoute is the stateful entry point: it
 * registers an activity-result launcher and observes two LiveData streams of one-shot events. It
 * sends each event to a launch, a toast, a navigation callback or an error handler, and passes the
 * collected UiState down. LocationScreen and its layouts take no view model; they only render that
 * state and pass button clicks back as the view model's onShareLocation and
 * onEnterAddressManually. The compact and wide layouts both use TextSection and ButtonSection, so
 * copy and button rules are shared between orientations.
 */
package location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.systemuicontroller.SystemUiController
import com.renvalio.navigation.destinations.location.PeldaBexDestination
import app.analytics2.RouteRegistry
import effects.LifecycleEffect
import iconography.R as IconographyR
import app.livedata.SingleLiveEvent
import onboarding.location2.OnboardingLocationEvent
import onboarding.location2.OnboardingLocationViewModel
import onboarding.location2.UiLocationError
import onboarding.location2.UiState
import onboardingresources.R
import pie.components.AvatarState
import pie.components.ButtonVariant2
import pie.components.PieButton
import pie.components.SizeMode
import pieicons.R as PieIconsR
import app.elevation.AppTheme
import app.viewmodel.ViewModelFactory

/**
 * The view model defaults to one built from the lazily supplied factory, so the factory is only
 * called when no view model is passed in. The error mapper, permission stream and navigation
 * callback all come from the caller, which keeps this composable free of permission and navigation
 * code.
 */
@Composable
internal fun LocationRoute(
    getViewModelFactory: () -> ViewModelFactory,
    systemUiController: SystemUiController,
    onHandleLocationErrors: (Throwable) -> UiLocationError,
    getLocationGrantedEvent: () -> LiveData<SingleLiveEvent<Boolean>>,
    navigateToSerpWithLatLong: (postcode: String, latitude: Double, longitude: Double, isMostRecentSearch: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: OnboardingLocationViewModel = viewModel(factory = getViewModelFactory()),
) {
    // Both theme values are read here, during composition, and captured by the onResume callback
    // below, which runs outside composition.
    val backgroundColor = AppTheme.colors.background
    val isDarkTheme = AppTheme.colors.isDark
    // The bar colours are applied again on each resume, not once, so they are restored after
    // leaving this screen and coming back. Icons are dark when the theme is dark.
    LifecycleEffect(
        onResume = {
            systemUiController.setStatusBarColor(
                color = Color.Transparent,
                darkIcons = isDarkTheme,
            )
            systemUiController.setSystemBarsColor(
                color = backgroundColor,
                darkIcons = isDarkTheme,
            )
        },
    )

    // Only RESULT_OK tells the view model the autocomplete succeeded; a cancelled or any other
    // result code is dropped. The returned Intent data is never read here.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            viewModel.handleSuccessfulAddressAutocompleteResult()
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // Keyed on the view model and lifecycle owner, this block runs once per key pair, not on each
    // recomposition. If either key changes, it runs again, tracks another screen view and adds new
    // observers. Each observer is bound to lifecycleOwner, so LiveData removes it when that owner
    // is destroyed.
    LaunchedEffect(viewModel, lifecycleOwner) {
        // Called once per launch of this effect, so the screen view is counted on first
        // composition and on key changes only.
        viewModel.trackScreenView()
        viewModel.results.observe(lifecycleOwner) {
            // Each event is consumed, so a value the observer fires with again, as after a
            // configuration change, is not handled a second time.
            it?.getContentIfNotHandled()?.let { event ->
                when (event) {
                    is OnboardingLocationEvent.PeldaBex -> launchAddressSearch(launcher, context, event)
                    // A dismissed search only shows a toast; the screen stays as it is. Event
                    // types not listed fall into the else branch and are ignored here.
                    OnboardingLocationEvent.Dismissed -> showLocationUnavailableToast(context)
                    is OnboardingLocationEvent.AddressSearchResult.PostcodeLatLong -> navigateToSerp(navigateToSerpWithLatLong, event)
                    is OnboardingLocationEvent.LocationError -> viewModel.onHandleErrorResult(onHandleLocationErrors(event.error))
                    else -> Unit
                }
            }
        }
        // Permission results arrive through a LiveData supplied by the caller and are passed
        // straight to the view model; like the results above they are consumed once.
        getLocationGrantedEvent().observe(lifecycleOwner) {
            it?.getContentIfNotHandled()?.let { result ->
                viewModel.onLocationPermissionResult(result)
            }
        }
    }

    // collectAsState without an initial value reads the StateFlow's current value, and each new
    // emission recomposes the screen below.
    val state by viewModel.uiState.collectAsState()
    // Orientation alone picks the layout, not pixel width. For example, a tablet held in portrait
    // gets the compact layout, while a small phone turned sideways gets the wide, scrolling one.
    val isWideScreen = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    LocationScreen(
        isWideScreen = isWideScreen,
        uiState = state,
        onShareLocation = viewModel::onShareLocation,
        onEnterAddressManually = viewModel::onEnterAddressManually,
        modifier = modifier,
    )
}

/**
 * Stateless switch between the two layouts. Every argument is passed through unchanged, so tests
 * and previews can drive it with a plain UiState.
 */
@Composable
internal fun LocationScreen(
    isWideScreen: Boolean,
    uiState: UiState,
    onShareLocation: () -> Unit,
    onEnterAddressManually: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (!isWideScreen) {
        CompactLocationScreen(
            uiState = uiState,
            onShareLocation = onShareLocation,
            onEnterAddressManually = onEnterAddressManually,
            modifier = modifier,
        )
    } else {
        WideLocationScreen(
            uiState = uiState,
            onShareLocation = onShareLocation,
            onEnterAddressManually = onEnterAddressManually,
            modifier = modifier,
        )
    }
}

/**
 * Portrait layout built bottom-up: buttons sit on the parent bottom, text sits on top of the
 * buttons, and the image fills whatever height is left above the text. Nothing here scrolls, so
 * the image area is what shrinks on short screens.
 */
@Composable
private fun CompactLocationScreen(
    uiState: UiState,
    onShareLocation: () -> Unit,
    onEnterAddressManually: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(color = AppTheme.colors.background)
            .systemBarsPadding(),
    ) {
        val (buttons, text, image) = createRefs()

        BoxWithConstraints(
            modifier = Modifier.constrainAs(image) {
                bottom.linkTo(text.top)
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // fillToConstraints makes the box exactly span from the parent top to the text
                // top. The image is then centred in that leftover space at its own size.
                height = Dimension.fillToConstraints
                width = Dimension.fillToConstraints
            },
        ) {
            Image(
                painter = painterResource(IconographyR.drawable.iconography_jet_looking_glass),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .testTag("TAG_LOCATION_IMAGE"),
            )
        }

        // The 70.dp bottom padding is the gap between the text block and the buttons, because the
        // text is linked directly to the buttons' top.
        TextSection(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 70.dp)
                .widthIn(max = maxContentWidth)
                .wrapContentHeight()
                .constrainAs(text) {
                    bottom.linkTo(buttons.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        )

        // The buttons are capped at maxContentWidth and centred by the start and end links, so on
        // wide portrait screens they don't stretch edge to edge.
        Box(
            modifier = Modifier
                .widthIn(max = maxContentWidth)
                .wrapContentHeight()
                .padding(horizontal = 16.dp)
                .constrainAs(buttons) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        ) {
            ButtonSection(
                uiState = uiState,
                onShareLocation = onShareLocation,
                onEnterAddressManually = onEnterAddressManually,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.BottomCenter),
            )
        }
    }
}

/**
 * Landscape layout: the buttons are pinned to the bottom on a Surface, and the image and text
 * above them scroll inside the remaining height.
 */
@Composable
private fun WideLocationScreen(
    uiState: UiState,
    onShareLocation: () -> Unit,
    onEnterAddressManually: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(color = AppTheme.colors.background)
            .systemBarsPadding(),
    ) {
        val (buttons, content) = createRefs()
        val scrollState = rememberScrollState()
        // The button surface stays elevated until the content is scrolled to its end
        val isElevated by remember { derivedStateOf { scrollState.value != scrollState.maxValue } }

        // With no elevation overlay, the 12.dp elevation only adds a shadow. It does not lighten
        // the surface colour in a dark theme, so the button area keeps the same background as the
        // content.
        CompositionLocalProvider(LocalElevationOverlay provides null) {
            Surface(
                modifier = Modifier
                    .wrapContentHeight()
                    .constrainAs(buttons) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                elevation = if (isElevated) 12.dp else 0.dp,
            ) {
                // The Box fills the surface width, while the buttons inside are capped at
                // maxContentWidth and aligned to the bottom centre.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(PaddingValues(start = 16.dp, top = 4.dp, end = 16.dp)),
                ) {
                    ButtonSection(
                        uiState = uiState,
                        onShareLocation = onShareLocation,
                        onEnterAddressManually = onEnterAddressManually,
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .widthIn(max = maxContentWidth)
                            .wrapContentHeight(),
                    )
                }
            }
        }

        // The content area spans from the parent top to the buttons' top, so the scrolling column
        // never runs under the pinned buttons.
        BoxWithConstraints(
            modifier = Modifier.constrainAs(content) {
                bottom.linkTo(buttons.top)
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                height = Dimension.fillToConstraints
                width = Dimension.fillToConstraints
            },
        ) {
            // The width available to this box picks the image size. For example, at 480.dp it is
            // 208.dp; at exactly 400.dp it is 104.dp, because the test is strictly greater.
            val imageSize = if (maxWidth > 400.dp) 208.dp else 104.dp
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.Start,
            ) {
                Image(
                    painter = painterResource(IconographyR.drawable.iconography_jet_looking_glass),
                    contentDescription = null,
                    modifier = Modifier
                        .size(imageSize)
                        .align(Alignment.CenterHorizontally)
                        .testTag("TAG_LOCATION_IMAGE"),
                )
                TextSection(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                        .widthIn(max = maxContentWidth)
                        .wrapContentHeight()
                        .align(Alignment.CenterHorizontally),
                )
            }
        }
    }
}

/**
 * Merging descendants makes accessibility services read the title, subtitle and three description
 * items as one node. The empty block adds no extra properties of its own.
 */
@Composable
private fun TextSection(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.semantics(mergeDescendants = true) { },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The test tags used in this section and the layouts are strings matched by UI tests,
            // so renaming them breaks those lookups.
            Text(
                text = stringResource(R.string.onboarding_location_title),
                modifier = Modifier
                    .wrapContentWidth()
                    .testTag("TAG_LOCATION_TITLE"),
                color = AppTheme.colors.content,
                style = AppTheme.typography.heading,
            )

            Spacer(modifier = Modifier.height(8.dp).fillMaxWidth())

            Text(
                text = stringResource(R.string.onboarding_location_subtitle),
                modifier = Modifier
                    .wrapContentWidth()
                    .testTag("TAG_LOCATION_SUBTITLE"),
                color = AppTheme.colors.content,
                style = AppTheme.typography.body,
            )
        }

        Spacer(modifier = Modifier.height(12.dp).fillMaxWidth())

        // wrapContentWidth with Start alignment keeps the three checklist rows left-aligned with
        // each other, while the outer column centres the block as a whole.
        Column(
            modifier = Modifier.wrapContentWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            LocationDescriptionItem(
                text = stringResource(R.string.onboarding_location_desc_1),
                modifier = Modifier
                    .wrapContentWidth()
                    .testTag("TAG_LOCATION_DESCRIPTION_1"),
            )
            LocationDescriptionItem(
                text = stringResource(R.string.onboarding_location_desc_2),
                modifier = Modifier
                    .wrapContentWidth()
                    .testTag("TAG_LOCATION_DESCRIPTION_2"),
            )
            LocationDescriptionItem(
                text = stringResource(R.string.onboarding_location_desc_3),
                modifier = Modifier
                    .wrapContentWidth()
                    .testTag("TAG_LOCATION_DESCRIPTION_3"),
            )
        }
    }
}

/**
 * The share button appears only when geolocation is enabled, and then the manual button becomes
 * Secondary. When share is hidden, the manual button is the only Primary action. While loading,
 * the share button shows a loading state and the manual button is disabled.
 */
@Composable
private fun ButtonSection(
    uiState: UiState,
    onShareLocation: () -> Unit,
    onEnterAddressManually: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (uiState.isGeolocationEnabled) {
            PieButton(
                text = stringResource(R.string.onboarding_location_share),
                variant = ButtonVariant2.Primary,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("TAG_LOCATION_SHARE"),
                state = if (uiState.isLoading) AvatarState.LoadingState() else AvatarState.EnabledState,
                sizeMode = SizeMode.Fluid,
                onClick = { onShareLocation() },
            )
            // The spacer lives inside the branch, so no gap is left above the manual button when
            // the share button is hidden.
            Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))
        }
        // The 12.dp bottom padding applies in both states and both layouts, keeping the last
        // button off the bottom system bar inset.
        PieButton(
            text = stringResource(R.string.onboarding_location_manual),
            variant = if (uiState.isGeolocationEnabled) ButtonVariant2.Secondary else ButtonVariant2.Primary,
            modifier = Modifier
                .padding(bottom = 12.dp)
                .fillMaxWidth()
                .testTag("TAG_LOCATION_MANUAL"),
            state = if (uiState.isLoading) AvatarState.DisabledState else AvatarState.EnabledState,
            sizeMode = SizeMode.Fluid,
            onClick = { onEnterAddressManually() },
        )
    }
}

/**
 * One checklist row: a decorative 16.dp check icon with no content description, a 10.dp gap, then
 * the text.
 */
@Composable
private fun LocationDescriptionItem(
    text: String,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(PieIconsR.drawable.ic_pie_functionality_check_circle_filled_large),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = AppTheme.colors.content,
        )
        Spacer(Modifier.width(10.dp))
        Text(
            text = text,
            modifier = Modifier.wrapContentWidth(),
            color = AppTheme.colors.content,
            style = AppTheme.typography.body,
        )
    }
}

/**
 * A shared cap for the text and button widths in both layouts, so content stays readable on very
 * wide screens.
 */
private val maxContentWidth = 600.dp

/**
 * Shown for a Dismissed event; the text comes from the error string resource and stays up for the
 * short toast duration.
 */
fun showLocationUnavailableToast(context: Context) {
    Toast.makeText(context, R.string.error_location_unable_to_locate_description, Toast.LENGTH_SHORT).show()
}

/**
 * Builds the address autocomplete intent from the home route and the event's geolocate flag, then
 * starts it through the launcher. The result comes back to the callback registered in
 * LocationRoute, not to this function.
 */
fun launchAddressSearch(
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
    event: OnboardingLocationEvent.PeldaBex,
) {
    val params = PeldaBexDestination.AddressAutocompleteParams(
        RouteRegistry.home,
        event.shouldStartGeoLocate,
    )
    launcher.launch(PeldaBexDestination(params).createIntent(context))
}

/**
 * Unpacks the event into the caller's navigation callback in the same order as its parameters:
 * postcode, latitude, longitude, then the most-recent-search flag.
 */
fun navigateToSerp(
    navigateToSerpWithLatLong: (postcode: String, latitude: Double, longitude: Double, isMostRecentSearch: Boolean) -> Unit,
    event: OnboardingLocationEvent.AddressSearchResult.PostcodeLatLong,
) {
    navigateToSerpWithLatLong.invoke(event.postcode, event.latitude, event.longitude, event.isMostRecentSearch)
}
