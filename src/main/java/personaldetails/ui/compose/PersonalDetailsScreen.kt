/*
 * Renders the personal details screen by collecting the view model's UI state and drawing a top
 * app bar over a body chosen by that state: phone or tablet details when loaded, or a spinner
 * while loading. Navigation events are observed separately from the state, and the website
 * callback is fired from that observer and also handed to the body composables. PersonalDetailsRow
 * stacks a bold title above its content text.
 */
package personaldetails.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.viewmodel.compose.viewModel
import app.elevation.AppTheme
import app.personaldetails.PersonalDetailsNavigation
import app.personaldetails.PersonalDetailsViewModel
import app.uistate.R
import app.viewmodel.ViewModelFactory
import jet.ui.compose.JetAppBar
import jet.ui.compose.defaultUpButton
import pie.components.PieSpinner
import pie.components.SpinnerSize
import pie.components.ThemeVariant2
import personaldetails.PersonalDetailsState

/**
 * getViewModelFactory runs on each composition that uses the default argument, but viewModel()
 * only uses the factory when the current ViewModelStoreOwner holds no instance yet, so
 * recompositions keep the same view model.
 */
@Composable
fun PersonalDetailsScreen(
    onGoToWebsiteClicked: () -> Unit,
    isTablet: Boolean,
    onTopBarNavigationIconClick: () -> Unit,
    getViewModelFactory: () -> ViewModelFactory,
    viewModel: PersonalDetailsViewModel = viewModel(factory = getViewModelFactory())
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // collectAsState with no initial value reads the flow's current value, and each new emission
    // recomposes the when block below.
    val personalDetailsState by viewModel.uiState.collectAsState()
    // Opens the website once the view model emits the matching navigation event
    LaunchedEffect(viewModel, lifecycleOwner) {
        // Registering inside the keyed LaunchedEffect adds the observer only when the view model
        // or lifecycle owner changes, not on every recomposition.
        viewModel.navigationEvents.observe(lifecycleOwner) { event ->
            when (event?.getContentIfNotHandled()) {
                PersonalDetailsNavigation.GoToAccountInfoBrowser -> onGoToWebsiteClicked()
                // An event already handled gives null.
                null -> Unit
            }
        }
    }
    val scaffoldBackgroundColor = AppTheme.colors.background
    Scaffold(
        topBar = {
            JetAppBar(
                title = stringResource(R.string.personal_details_title),
                navigationIcon = defaultUpButton(
                    onClick = onTopBarNavigationIconClick,
                    contentDescription = stringResource(id = R.string.settings_go_back)
                ),
                elevation = if (isTablet) AppTheme.spacings.tabletElevation.value else AppTheme.spacings.phoneElevation.value
            )
        },
        backgroundColor = scaffoldBackgroundColor
    ) {
        when (personalDetailsState) {
            is PersonalDetailsState.Success -> {
                // personalDetailsState is a delegated property, so Kotlin does not smart-cast it
                // after the is check, and the explicit cast is needed.
                val newState = (personalDetailsState as PersonalDetailsState.Success).personalDetailsData
                // Both layouts receive the same four arguments; only the arrangement differs.
                if (!isTablet) {
                    PersonalDetailsScreenPhone(newState.userName, newState.email, newState.guestUser, onGoToWebsiteClicked)
                } else {
                    PersonalDetailsScreenTablet(newState.userName, newState.email, newState.guestUser, onGoToWebsiteClicked)
                }
            }
            is PersonalDetailsState.Loading -> LoadingSpinner()
            else -> {}
        }
    }
}

@Composable
private fun LoadingSpinner() {
    // The column fills the scaffold content area and paints the theme background behind the
    // spinner.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PieSpinner(
            size = SpinnerSize.ExtraLarge,
            variant = ThemeVariant2.Brand
        )
    }
}

@Composable
fun PersonalDetailsRow(titleText: String, contentText: String, modifier: Modifier = Modifier) {
    // The caller's modifier is applied before the padding, so anything it adds sits outside the
    // medium horizontal inset.
    Column(
        modifier = modifier.padding(horizontal = AppTheme.spacings.medium.value),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title and content each sit in their own start-aligned row, so the title stays directly
        // above its value.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = titleText,
                fontWeight = FontWeight.Bold
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = contentText
            )
        }
    }
}
