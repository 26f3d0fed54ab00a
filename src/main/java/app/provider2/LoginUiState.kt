/*
 * Two-valued login UI state, either on or off, as singletons.
 */
package app.provider2

sealed class LoginUiState {
    object On : LoginUiState()
    object Off : LoginUiState()
}
