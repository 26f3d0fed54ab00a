/*
 * Turns the splash URL cached by the repository into a Lottie composition. When the cache lookup
 * fails, its error is passed on and the loader is never called.
 */
package app.splash5

import app.result.Result
import app.result.Result.Error
import app.result.Result.Success
import app.result.asError
import app.splash.lottie.LottieWrapper
import app.splash3.SplashRepository
import com.airbnb.lottie.LottieComposition

class PaymentMethodModule(
    private val splashRepository: SplashRepository,
    private val lottie: LottieWrapper
) {
    
    suspend fun getAnimation(): Result<Throwable, LottieComposition> {
        return when (val result = splashRepository.getCachedSplashUrl()) {
            is Success -> {
                val url = result.value
                // The loader's own result is returned unchanged, so its failures also reach the
                // caller.
                lottie.compositionFromUrl(url)
            }
            is Error -> {
                // Rewraps the lookup's failure value so it fits this method's result type.
                result.value.asError()
            }
        }
    }
}
