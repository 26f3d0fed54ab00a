/*
 * Renders the notification preferences screen. The public composable collects four view-model
 * flows, folds the three switch-related ones into a SwitchesUiModel and passes plain state and
 * callbacks to a private stateless overload. That overload draws an app bar with a back button and
 * chooses content from the screen state: loading content, the full switch list, email-only
 * switches, or a network error view. Switch changes and reloads go back to the view model through
 * method references.
 */
package notificationprefs.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.elevation.JetTheme
import app.notificationprefs.content.LoadingContent
import app.notificationprefs.content.NetworkErrorContent
import app.notificationprefs.content.SwitchEmailContent
import app.notificationprefs.content.SwitchFullContent
import app.notificationprefs.model.ScreenState
import app.notificationprefs.model.ScreenState.ScreenError
import app.notificationprefs.model.ScreenState.ScreenGlobalSuccess
import app.notificationprefs.model.ScreenState.ScreenLegacyTakeawaySuccess
import app.notificationprefs.model.ScreenState.ScreenLoading
import app.notificationprefs.model.SwitchType
import app.notificationprefs.model.SwitchesUiModel
import app.res2.StringRes
import app.resources10.StringIds
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.ViewModelFactory
import cookies.ui.NotificationPreferenceComposeViewModel
import jet.ui.compose.JetAppBar
import jet.ui.compose.defaultUpButton

/**
 * When no view model is passed, viewModel() obtains one through the factory from the current
 * owner, so the same instance survives recomposition.
 */
@Composable
internal fun NotificationScreen(
    viewModelFactory: ViewModelFactory,
    onBackPressed: () -> Unit,
    viewModel: NotificationPreferenceComposeViewModel = viewModel(factory = viewModelFactory),
) {

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so values
    // stop updating while the screen is in the background.
    val screenState by viewModel.loadingStateFlow.collectAsStateWithLifecycle()
    val subscriptionStatuses by viewModel.subscriptionStatusFlow.collectAsStateWithLifecycle()
    val switchUpdating by viewModel.switchUpdatingFlow.collectAsStateWithLifecycle()
    val switchChangeInProgress by viewModel.switchChangeInProgressFlow.collectAsStateWithLifecycle()
    // This model is rebuilt on each recomposition from the latest three values, so a change in any
    // one of them yields a new model.
    val switches = SwitchesUiModel(subscriptionStatuses, switchUpdating, switchChangeInProgress)

    // Keyed on Unit, so the call runs once when this composable enters composition rather than on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.observeNotificationSwitchChangeState()
    }

    NotificationScreen(screenState, switches, onBackPressed, viewModel::postSwitchChangeState, viewModel::loadPreferences)
}

/**
 * Takes plain values and callbacks, so it can be shown without any view model.
 */
@Composable
private fun NotificationScreen(
    screenState: ScreenState,
    switches: SwitchesUiModel,
    onBackPressed: () -> Unit,
    onSwitchChange: (switchType: SwitchType, newState: Boolean) -> Unit,
    onLoad: () -> Unit,
) {

    // Only the error branch receives onLoad, so reloading preferences is offered only after a
    // failure. Both success branches share the same switches and onSwitchChange.
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            JetAppBar(
                title = stringResource(StringIds.title_preferences),
                navigationIcon = defaultUpButton(onBackPressed, stringResource(StringRes.jet_toolbar_navigation_back_description))
            )
        },
        backgroundColor = JetTheme.colors.background
    ) { innerPadding ->
        when (screenState) {
            is ScreenLoading -> LoadingContent()
            is ScreenGlobalSuccess -> SwitchFullContent(switches, onSwitchChange)
            is ScreenLegacyTakeawaySuccess -> SwitchEmailContent(switches, onSwitchChange)
            is ScreenError -> NetworkErrorContent(onLoad)
        }
    }
}
