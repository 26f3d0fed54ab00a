package app.serp.composable

import androidx.compose.runtime.Composable
import app.elevation.JetTheme
import app.resources12.Strings
import app.resources6.stringResource
import jet.ui.compose.jetDialogWithStackedButtons

@Composable
fun SearchResultsInfoDialogLayout(
  handleOnDismissDialog: () -> Unit,
  handleOnConfirmDialog: () -> Unit,
) {
  // Wrapped in JetTheme so the dialog picks up theme styling wherever it is hosted.
  JetTheme {
    // All four texts come from string resources; onDetailsClicked is a no-op, so any details
    // action does nothing.
    jetDialogWithStackedButtons(
      true,
      title = stringResource(id = Strings.search_results_info_dialog_title),
      text = stringResource(id = Strings.search_results_info_dialog_message),
      confirmButtonText =
        stringResource(id = Strings.search_results_info_dialog_confirm_button),
      onConfirmDialog = handleOnConfirmDialog,
      dismissButtonText = stringResource(id = Strings.search_results_info_dialog_dismiss_button),
      handleOnDismissDialog = handleOnDismissDialog,
      style = DialogStyle.Default,
      onDetailsClicked = {},
    )
  }
}
