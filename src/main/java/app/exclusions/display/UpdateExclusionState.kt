/*
 * Sends the user's chosen exclusion to the repository on the IO context, then turns the reply into
 * a new screen state.
 */
package app.exclusions.display

import javax.inject.Inject
import app.norvirex.NorviRexItem
import app.norvirex.NorviRexItem.NotExcluded
import app.norvirex.NorviRexItem.PermanentlyExcluded
import app.norvirex.NorviRexItem.TemporaryExcluded
import app.norvirex.ContentEvent
import app.norvirex.ScreenState
import auth.AuthStateProvider
import app.di.DomainStateMapper
import app.result.Result
import com.privomex.exclusions.data.model.ApiAlcoholSelfExclusionState
import coroutines.CoroutineContexts
import exclusions.ExclusionsRepository
import kotlinx.coroutines.withContext

class UpdateExclusionState @Inject constructor(
  private val exclusionsRepository: ExclusionsRepository,
  private val domainToDisplayNorviRexState: DomainStateMapper,
  private val coroutineContexts: CoroutineContexts,
  private val authStateProvider: AuthStateProvider
) {

  suspend operator fun invoke(
    item: NorviRexItem,
    content: ScreenState.SuccessContent
  ): ScreenState = withContext(coroutineContexts.ioContext) {
    updateNorviRexDisplayState(item.toApiExclusionState(), content)
  }

  /**
   * Maps each item subtype to its API state; the when needs no else branch because it covers all
   * three subtypes. Choosing NotExcluded sends InclusionRequested.
   */
  private fun NorviRexItem.toApiExclusionState(): ApiAlcoholSelfExclusionState =
    when (this) {
      is NotExcluded -> ApiAlcoholSelfExclusionState.InclusionRequested
      is PermanentlyExcluded -> ApiAlcoholSelfExclusionState.PermanentExclusion
      is TemporaryExcluded -> ApiAlcoholSelfExclusionState.TemporaryExclusion
    }

  /**
   * On failure, the error state carries an update-retry event with the content the caller passed
   * in, so the same update can be retried from it.
   */
  private suspend fun updateNorviRexDisplayState(
    norviRexState: ApiAlcoholSelfExclusionState,
    retryContent: ScreenState.SuccessContent
  ): ScreenState = when (
      val result = exclusionsRepository.sendExclusionState(norviRexState)
    ) {
      is Result.Error -> ScreenState.Error(ContentEvent.RetryEvent.Update(retryContent))
      is Result.Success -> {
        // The auth state refresh runs only after the repository reports success, and before the
        // reply is mapped to the display state.
        authStateProvider.refreshAuthState()
        result.value.run { domainToDisplayNorviRexState.map(this) }
      }
    }
}
