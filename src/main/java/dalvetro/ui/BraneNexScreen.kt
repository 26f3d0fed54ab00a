/*
 * Renders a country picker from view-model state and turns one-off view-model events into side
 * effects. BraneNexScreen collects the state and event flows. It passes the state and the click
 * callbacks to BraneNexContent and hands the event to BraneNexExternalNavigation. Taps go back to
 * the view model through onCountrySelected and onConfirmedCountryClicked. The view model answers
 * with events that open an external link, route to the confirm destination or restart the app, and
 * each non-null event is then reported back through onCountryNavigationDone.
 */
package dalvetro.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import ui.compose.dropdown.ComponentSize
import com.renvalio.navigation.destinations.branenex.ConfirmCountryDestination
import jet.ui.compose.JetAppBar
import jet.ui.compose.PrimaryButton
import jet.ui.compose.defaultUpButton
import dalvetro.R
import icons.R as IconsR
import model.CountrySwitchEvent
import model.CountrySwitchEvent.CountrySelected
import model.CountrySwitchState
import model.DisplayCountry
import app.navigation.DestinationRouter
import presentation.BraneNexViewModel
import app.result.asError
import app.result.asSuccess
import app.elevation.JetTheme
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.ViewModelFactory

/**
 * Wires the view model to the UI; the default argument builds the view model from the given
 * factory, so a caller can pass its own instance instead.
 */
@Composable
fun BraneNexScreen(
    getViewModelFactory: ViewModelFactory,
    navigator: DestinationRouter,
    onBackPressed: () -> Unit,
    restartApp: () -> Unit,
    viewModel: BraneNexViewModel = viewModel(factory = getViewModelFactory)
) {
    // Collection follows the lifecycle and pauses while it is below started, and the latest value
    // is held as Compose state so changes trigger recomposition.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The event is nullable; null means nothing is pending, and the navigation composable then
    // returns without doing anything.
    val event by viewModel.event.collectAsStateWithLifecycle()

    BraneNexContent(
        state = state,
        onBackPressed = onBackPressed,
        onCountrySelected = viewModel::onCountrySelected,
        onConfirmedButtonClicked = viewModel::onConfirmedCountryClicked
    )

    // This sits in the same composition as the content, so an event is acted on whenever the
    // screen composes with a non-null event. The router is wrapped in a lambda, so it is only read
    // when the Confirm branch calls it.
    BraneNexExternalNavigation(
        event = event,
        redirectExternalCountry = ::redirect,
        navigator = { navigator },
        onNavigationDone = viewModel::onCountryNavigationDone,
        restartApp = restartApp,
    )
}

/**
 * Stateless layout that draws the list or a spinner from the given state and reports clicks only
 * through its callbacks, so it can be used without a view model.
 */
@Composable
fun BraneNexContent(
    state: CountrySwitchState,
    onBackPressed: () -> Unit,
    onCountrySelected: (DisplayCountry) -> Unit,
    onConfirmedButtonClicked: (DisplayCountry.Internal) -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            JetAppBar(
                title = stringResource(id = R.string.label_country_switch),
                navigationIcon = defaultUpButton(
                    onBackPressed,
                    stringResource(id = R.string.country_switcher_go_back)
                )
            )
        },
        backgroundColor = JetTheme.colors.background
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // The weight gives the list all the height left after the confirm button, so a long
            // list cannot push the button off screen.
            WrappedColumn(Modifier.weight(1f)) {
                // Only Loaded and Loading draw anything; any other state leaves this area empty.
                when (state) {
                    is CountrySwitchState.Loaded -> CountryList(
                        items = state.countries,
                        onItemClicked = { onCountrySelected(it) }
                    )

                    CountrySwitchState.Loading -> Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(78.dp),
                            strokeWidth = 8.dp
                        )
                    }

                    else -> {}
                }
            }
            // The confirm button appears only when the state is loaded and a country is selected.
            // This null check lets the click handler pass selectedCountry on as a non-null value.
            if (state is CountrySwitchState.Loaded && state.selectedCountry != null) {
                Box(
                    modifier = Modifier
                        .align(Alignment.End)
                        .fillMaxWidth()
                        .shadow(1.dp)
                        .padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    PrimaryButton(
                        onClick = { onConfirmedButtonClicked(state.selectedCountry) },
                        size = ComponentSize.LARGE,
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.country_switcher_done)
                    )
                }
            }
        }
    }
}

/**
 * Maps one event to one side effect. External opens the country's link outside the app, Confirm
 * routes to the confirm destination with the country code, and Done restarts the app.
 */
@Composable
fun BraneNexExternalNavigation(
    event: CountrySwitchEvent?,
    redirectExternalCountry: (Context, CountrySelected.External) -> Unit,
    navigator: () -> DestinationRouter,
    onNavigationDone: () -> Unit,
    restartApp: () -> Unit
) {
    // Returning before LocalContext is read keeps a null event free of side effects.
    if (event == null) return

    val context = LocalContext.current

    when (event) {
        is CountrySelected.External -> {
            redirectExternalCountry(context, event)
        }

        is CountrySelected.Confirm -> {
            // Only the country's code travels in the destination arguments, wrapped in
            // Args.Generic.
            navigator().route(
                context,
                ConfirmCountryDestination(
                    ConfirmCountryDestination.Args.Generic(event.country.code)
                )
            )
        }

        CountrySwitchEvent.Done -> {
            restartApp()
        }

        // The confirm screen's own events (ConfirmBraneNexFragment) don't reach this screen.
        else -> Unit
    }

    // Runs after every non-null event, including those the when ignores, so the view model is
    // notified whichever branch ran.
    onNavigationDone()
}

/**
 * A divider inset 16.dp from the start follows every row, the last one included.
 */
@Composable
fun CountryList(
    items: List<DisplayCountry>,
    onItemClicked: (DisplayCountry) -> Unit
) {
    LazyColumn(
        modifier = Modifier.testTag("testTag.countryList")
    ) {
        items(items) { item ->
            CountryRow(item, onItemClicked)
            Divider(
                modifier = Modifier.padding(start = 16.dp),
                color = JetTheme.colors.divider
            )
        }
    }
}

@Composable
fun CountryRow(
    item: DisplayCountry,
    onItemClicked: (DisplayCountry) -> Unit
) {
    // Only Internal countries can show as selected; External ones never get the selected text
    // style or the check mark and show the external-link icon instead.
    val isItemSelected = item is DisplayCountry.Internal && item.isSelected
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemClicked(item) }
            .padding(16.dp)
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = item.flagRes),
            contentDescription = "",
            modifier = Modifier
                .width(32.dp)
                .height(32.dp)
        )
        // The weight gives the name all the remaining width, which keeps the trailing icons at the
        // row's end.
        Text(
            text = stringResource(item.nameRes),
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
            style = if (isItemSelected) JetTheme.typography.selectedBody
            else JetTheme.typography.body
        )
        if (item is DisplayCountry.External) {
            Icon(
                painter = painterResource(id = IconsR.drawable.ic_pie_link_link_external),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 16.dp)
                    .width(32.dp)
                    .height(32.dp),
                tint = JetTheme.colors.iconTint
            )
        }
        if (isItemSelected) {
            Icon(
                painter = painterResource(id = IconsR.drawable.ic_pie_functionality_check),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 16.dp)
                    .width(32.dp)
                    .height(32.dp)
                    .testTag("testTag.countrySelected"),
                tint = JetTheme.colors.iconTint
            )
        }
    }
}


/**
 * The caller's modifier carries the weight that sizes this column, and SpaceBetween spreads its
 * children across that height.
 */
@Composable
fun WrappedColumn(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        content = content
    )
}

// The result of opening the link is not used; failures are only wrapped.
private fun redirect(context: Context, country: CountrySelected.External) {
    // Both parsing and startActivity run inside the try, so an exception such as
    // ActivityNotFoundException, when no app can view the URI, is caught instead of escaping into
    // the composition.
    try {
        val uri = Uri.parse(country.country.url)
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        Unit.asSuccess()
    } catch (e: Throwable) {
        e.asError()
    }
}
