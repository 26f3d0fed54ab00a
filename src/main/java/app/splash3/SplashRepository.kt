package app.splash3

import android.content.SharedPreferences
import androidx.core.content.edit
import app.crashlog.DebugLogger
import app.feature.ServiceInformationFeature
import app.feature.safeQuery
import app.result.Result as Result2
import app.result.flatMap
import app.result.map
import app.result.mapError
import app.result.asError
import app.result.asSuccess
import app.result.mapCatching
import app.result.onFailure
import app.splash.lottie.LottieWrapper
import app.splash4.SplashAnimationFeature
import app.timer.TimerNotifier

class SplashRepository(
  private val sharedPreferences: SharedPreferences,
  private val feature: SplashAnimationFeature,
  private val featureServiceInformation: ServiceInformationFeature,
  private val lottieWrapper: LottieWrapper,
  private val performanceLogger: TimerNotifier,
) {

  /**
   * Loads the splash animation from the URL built with [SplashAnimationFeature.getSplashAnimationFile]
   * and stores that URL locally.
   * On failure, logs the error, clears the locally stored URL and the Lottie cache.
   */
  suspend fun fetchSplash(): Result2<Throwable, Unit> =
    feature.safeQuery {
      when {
        isEnabled() -> {
          // The URL is the service base URL directly followed by the file path, with no separator
          // added.
          "${featureServiceInformation.getServiceUrl()}$splashAnimationFile".asSuccess()
        }
        else -> Throwable("The feature is not enabled").asError()
      }
    }.flatMap { splashUrl ->
      with(performanceLogger) {
        // Started before the download so the timer covers only the Lottie fetch.
        trackEvent("Lottie: fetch splash animation")
        lottieWrapper
          .compositionFromUrl(splashUrl)
          .map { splashUrl }
          .also {
            // Runs whether the fetch succeeded or failed, so the timing is always closed.
            trackEventWithExtras("Lottie: fetch splash animation")
          }
      }
    }
      .mapCatching {
        // The URL is saved only after the animation itself loaded, so a cached URL always pointed
        // at a loadable file.
        sharedPreferences
          .edit {
            putString("splash_animation_file", it)
          }
      }
      .onFailure { DebugLogger.logException(it) }
      .mapError {
        // Any failure, including a disabled feature, drops the stored URL and the Lottie cache so
        // no stale animation is shown; the original error is still returned.
        sharedPreferences
          .edit { remove("splash_animation_file") }
        lottieWrapper.clearCache()
        it
      }

  /**
   * Returns a [Result2] with the cached splash animation URL if it is stored and not blank,
   * or a failure otherwise.
   *
   * @return locally stored splash animation URL
   */
  fun getCachedSplashUrl(): Result2<Throwable, String> {
    // Defaults to empty so a missing key and a blank value both end in failure.
    val splashUrl = sharedPreferences.getString("splash_animation_file", "")!!
    return if (splashUrl.isBlank()) {
      Throwable("Empty url").asError()
    } else {
      splashUrl.asSuccess()
    }
  }
}
