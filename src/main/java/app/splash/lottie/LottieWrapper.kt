/*
 * Loads Lottie compositions from a URL on the IO context and clears Lottie's composition cache,
 * both through LottieCompositionFactory with the application.
 */
package app.splash.lottie

import android.app.Application
import app.result.Result as Result2
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext

class LottieWrapper(
    private val application: Application,
    private val coroutineContexts: CoroutineContexts
) {
    fun clearCache() {
        LottieCompositionFactory.clearCache(application)
    }

    suspend fun compositionFromUrl(url: String): Result2<Throwable, LottieComposition> =
        withContext(coroutineContexts.ioContext) {
            // fromUrlSync loads on the calling thread, so withContext keeps it off the caller's
            // dispatcher; asResult then converts its LottieResult.
            LottieCompositionFactory.fromUrlSync(application, url).asResult()
        }
}
