/*
 * Shows a theme picker as a bottom sheet with a blank header and one list item that embeds an
 * inflated Android view. ThemeSwitcherScreen gets the current theme and the save action from a
 * view model and passes them down as plain lambdas, so InnerThemeSwitcherScreen can run without a
 * view model. Inside the embedded view, the toggle group's button id serves directly as the theme
 * id, both when reading and when saving.
 */
package themeswitcher

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.ThemeSwitcherIds
import app.theme.ThemeSwitcherViewModel
import app.viewmodel.ViewModelFactory
import com.google.android.material.button.MaterialButtonToggleGroup
import pie.components.BottomSheetHeader
import pie.components.BottomSheetHeader.HeaderContents
import pie.components.BottomSheetHeader.HeaderControls
import pie.components.BottomSheetHeader.HeaderTitle
import pie.components.PieBottomSheetModal

@Composable
fun InnerThemeSwitcherScreen(
    onDismiss: () -> Unit,
    getCurrentThemeId: () -> Int,
    saveAndApplyTheme: (themeId: Int) -> Unit
) {
    PieBottomSheetModal(
        header = BottomSheetHeader(
            title = HeaderTitle.None,
            controls = HeaderControls.None,
            contents = HeaderContents.Empty,
        ),
        onDismiss = { onDismiss() },
    ) {
        item {
            ThemeSwitcherContent(
                getCurrentThemeId = getCurrentThemeId,
                saveAndApplyTheme = saveAndApplyTheme,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Composable
private fun ThemeSwitcherContent(
    getCurrentThemeId: () -> Int,
    saveAndApplyTheme: (themeId: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // In update, the current theme is checked before the listener is registered, so that initial
    // check does not reach saveAndApplyTheme through this listener. The isChecked filter skips the
    // event fired for the button being deselected, so only the newly selected id is saved.
    AndroidView(
        factory = ThemeSwitcherViewFactory,
        modifier = modifier,
        update = { composeView ->
            val themeToggleGroup =
                composeView.findViewById<MaterialButtonToggleGroup>(ThemeSwitcherIds.theme_toggle_group)

            val currentThemeId = getCurrentThemeId()
            themeToggleGroup.check(currentThemeId)

            themeToggleGroup.addOnButtonCheckedListener { _, checkedButtonId, isChecked ->
                if (isChecked) saveAndApplyTheme(checkedButtonId)
            }
        },
    )
}

/**
 * getViewModelFactory is called only when no viewModel argument is given, because a default
 * parameter value is evaluated only then.
 */
@Composable
fun ThemeSwitcherScreen(
    getViewModelFactory: () -> ViewModelFactory,
    onDismiss: () -> Unit,
    viewModel: ThemeSwitcherViewModel = viewModel(factory = getViewModelFactory())
) {
    InnerThemeSwitcherScreen(
        onDismiss = onDismiss,
        getCurrentThemeId = viewModel::getCurrentThemeId,
        saveAndApplyTheme = viewModel::selectTheme
    )
}
