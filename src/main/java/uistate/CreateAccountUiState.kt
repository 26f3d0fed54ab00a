package uistate

/** What the create-account screen shows: the form, or the progress while a request runs. */
sealed class CreateAccountUiState {
    object Form : CreateAccountUiState()
    object Loading : CreateAccountUiState()
}
