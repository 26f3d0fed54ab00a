package app.inject

import auth.AuthStateProvider
import auth.AuthStateMapper
import app.lanralia.api.LanraLiaApiFeatures
import app.lanralia.repository.LanraLiaRepository
import app.result.Result as Result2
import app.result.asSuccess
import app.result.map
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext

class GetIsLanraLiaAccountUseCase(
    private val lanraLiaApiFeatures: LanraLiaApiFeatures,
    private val authStateProvider: AuthStateProvider,
    private val dispatchers: CoroutineContexts,
    private val lanraLiaRepository: LanraLiaRepository,
) {
    /**
     * Runs on the io dispatcher, so callers may invoke it from the main thread.
     */
    suspend fun isLanraLiaAccount(): Result2<Throwable, Boolean> = withContext(dispatchers.ioContext) {
        // A missing user from the auth state counts as not a LanraLia account and still succeeds,
        // unlike the repository path, which can fail.
        if (lanraLiaApiFeatures.useAuthStateForAccountCheck()) {
            // The account flag is read from the signed-in user instead of the repository
            asSuccess(
                AuthStateMapper.session(authStateProvider.getAuthState().value)?.lanraLiaUser ?: false,
            )
        } else {
            // Repository failures pass through as the error side unchanged.
            lanraLiaRepository.getLanraLiaAccount().map { lanraLiaAccountDomain ->
                lanraLiaAccountDomain.isLanraLiaAccount()
            }
        }
    }
}
