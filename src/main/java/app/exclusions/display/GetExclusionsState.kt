/*
 * Loads the exclusions state from the repository on the IO context and turns it into a screen
 * state.
 */
package app.exclusions.display

import javax.inject.Inject
import app.norvirex.ContentEvent
import app.norvirex.ScreenState
import app.di.DomainStateMapper
import app.result.Result
import coroutines.CoroutineContexts
import exclusions.ExclusionsRepository
import kotlinx.coroutines.withContext

class GetExclusionsState @Inject constructor(
  private val exclusionsRepository: ExclusionsRepository,
  private val domainToDisplayNorviRexState: DomainStateMapper,
  private val coroutineContexts: CoroutineContexts
) {

  suspend operator fun invoke(): ScreenState = withContext(coroutineContexts.ioContext) {
    // On failure, the returned error state carries a load-retry event holding the disabled loading
    // preset. On success, DomainStateMapper builds the display state from the domain value.
    when (val exclusionsState = exclusionsRepository.getExclusionsState()) {
      is Result.Error -> ScreenState.Error(
        ContentEvent.RetryEvent.Load(ExclusionStatesFactory.loadingState())
      )
      is Result.Success -> domainToDisplayNorviRexState.map(exclusionsState.value)
    }
  }
}
