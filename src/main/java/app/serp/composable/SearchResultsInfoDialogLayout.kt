/*
 * Draws a themed dialog with stacked buttons, where confirm is the primary button and dismiss the
 * secondary, and each button calls the caller's lambda.
 */
package app.serp.composable

import androidx.compose.runtime.Composable
import app.elevation.JetTheme
import app.resources12.Strings
import androidx.compose.ui.res.stringResource
import jet.ui.compose.JetDialogWithStackedButtons

@Composable
fun SearchResultsInfoDialogLayout(
  handleOnDismissDialog: () -> Unit,
  handleOnConfirmDialog: () -> Unit,
) {
  // The first positional argument is passed as true, and because onDismissRequest is empty, the
  // dialog leaves the screen only when the caller stops composing this function.
  JetTheme {
    // All four texts come from string resources; onDismissRequest is a no-op.
    JetDialogWithStackedButtons(
      true,
      title = stringResource(id = Strings.search_results_info_dialog_title),
      body = stringResource(id = Strings.search_results_info_dialog_message),
      primaryText =
        stringResource(id = Strings.search_results_info_dialog_confirm_button),
      onPrimaryButtonClick = handleOnConfirmDialog,
      secondaryText = stringResource(id = Strings.search_results_info_dialog_dismiss_button),
      onSecondaryButtonClick = handleOnDismissDialog,
      customContent = null,
      onDismissRequest = {},
    )
  }
}
