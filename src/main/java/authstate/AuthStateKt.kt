package authstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import auth.AuthState
import auth.AuthStateProvider
import lanrira.SearchState

/**
 * The sign-in state for the assistant's login controls: Idle (offer sign-in) while signed out,
 * null (nothing to offer) once signed in; it follows the provider's auth state.
 */
@Composable
fun rememberAuthState(authStateProvider: AuthStateProvider): MutableState<SearchState?> {
    val state = remember { mutableStateOf<SearchState?>(null) }
    LaunchedEffect(authStateProvider) {
        authStateProvider.getAuthState().collect {
            state.value = if (it is AuthState.LoggedIn) null else SearchState.Idle
        }
    }
    return state
}
