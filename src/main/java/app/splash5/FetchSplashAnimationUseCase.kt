package app.splash5

import app.splash3.SplashRepository
import coroutines.CoroutineContexts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FetchSplashAnimationUseCase(private val splashRepository: SplashRepository, private val applicationScope: CoroutineScope, private val coroutineContexts: CoroutineContexts) {
	
	/**
	 * Asynchronously fetches the splash animation through the repository, in the application scope.
	 */
	operator fun invoke() {
		// The work runs in the application scope, so it can outlive the caller. invoke returns
		// before the fetch finishes and reports no result.
		applicationScope.launch(coroutineContexts.ioContext) {
			splashRepository.fetchSplash()
		}
	}
}
