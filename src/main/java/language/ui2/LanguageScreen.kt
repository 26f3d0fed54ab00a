/*
 * Renders a language-picker screen in Compose. LanguageScreen builds a Scaffold whose top bar's up
 * button calls onBackPressed, collects the view model's UI state and hands it to LanguageList.
 * LanguageList draws one radio-style row for each entry in displayList, showing a flag, a language
 * name and a region. A tap on a row or on its radio button goes back to the view model's
 * selectLanguage. Selection is not held here: each row reads isSelected from the state, so the
 * marks change only when the view model emits a new state.
 */
package language.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.viewmodel.ViewModelFactory
import components.AppRadioButton
import jet.ui.compose.JetAppBar
import jet.ui.compose.defaultUpButton
import language.api.R as ApiR
import language.ui.LanguageOption as DisplayLanguage
import language.ui.UiState as LanguageUiState
import language.ui.LanguageViewModel
import language.ui.R
import app.elevation.AppTheme

/**
 * Stateless list: it renders whatever uiState holds and reports taps through changeLanguage,
 * leaving the choice to the caller.
 */
@Composable
fun LanguageList(
    uiState: LanguageUiState,
    changeLanguage: (DisplayLanguage) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Scoping to uiState lets displayList be read directly inside the lazy list and the divider
    // check.
    with(uiState) {
        // selectableGroup marks the rows as one set of choices for accessibility services, pairing
        // with each row's RadioButton role.
        LazyColumn(modifier = modifier.selectableGroup()) {
            // The index is used only to decide whether a divider follows the row. Each row's
            // testTag is the language identifier, so tests can find a specific language.
            itemsIndexed(
                items = displayList,
            ) { index, displayLanguage ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .selectable(
                            selected = displayLanguage.isSelected,
                            enabled = true,
                            role = Role.RadioButton,
                            onClick = { changeLanguage(displayLanguage) },
                        )
                        .padding(
                            start = AppTheme.spacing.item.size,
                            top = AppTheme.spacing.item.size,
                            end = AppTheme.spacing.itemEnd.size,
                            bottom = AppTheme.spacing.item.size,
                        )
                        .testTag(tag = displayLanguage.identifier),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The flag is decorative, so it has no content description; the language and
                    // region texts carry the meaning.
                    Image(
                        painter = painterResource(displayLanguage.flag),
                        contentDescription = null,
                        modifier = Modifier.size(size = 24.dp)
                    )
                    Spacer(Modifier.width(8.dp))
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Language name and region are string resource ids, so they are resolved
                        // in the current locale.
                        Text(
                            text = stringResource(displayLanguage.language),
                            modifier = Modifier.padding(end = AppTheme.spacing.inset.size),
                            style = AppTheme.typography.title
                        )
                        Text(
                            text = stringResource(displayLanguage.region),
                            style = AppTheme.typography.subtitle,
                        )
                    }
                    // The weighted spacer takes all the remaining width, which pushes the radio
                    // button to the row's end edge.
                    Spacer(Modifier.weight(1f))
                    // The radio button fires the same changeLanguage as the row, so tapping either
                    // one gives the same result.
                    AppRadioButton(
                        selected = displayLanguage.isSelected,
                        onClick = { changeLanguage(displayLanguage) },
                        contentDescription = "",
                    )
                }
                // No divider after the last item
                if (index < displayList.lastIndex) {
                    // The divider is inset on both sides and is 1dp high; with a list of one item,
                    // none is drawn.
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AppTheme.spacing.inset.size)
                            .height(1.dp),
                        color = AppTheme.colors.divider,
                    )
                }
            }
        }
    }
}

/**
 * getViewModelFactory is only called when the caller passes no viewModel, because the default
 * argument is evaluated only then.
 */
@Composable
fun LanguageScreen(
    getViewModelFactory: () -> ViewModelFactory,
    onBackPressed: () -> Unit,
    viewModel: LanguageViewModel = viewModel(factory = getViewModelFactory())
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            JetAppBar(
                title = stringResource(ApiR.string.language_api_language_label),
                navigationIcon = defaultUpButton(onClick = onBackPressed, contentDescription = stringResource(R.string.language_ui_go_back))
            )
        },
        backgroundColor = AppTheme.colors.background,
    ) {
        // collectAsState recomposes this content each time the view model emits a new UiState, so
        // a selection change redraws the list.
        val uiState by viewModel.getUiState().collectAsState()
        // padding(it) applies the Scaffold's inner padding so the list starts below the top bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(it),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Passing selectLanguage by reference routes every tap straight to the view model.
            LanguageList(
                uiState = uiState,
                changeLanguage = viewModel::selectLanguage,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            )
        }
    }
}
