package app.platform

import android.app.Application
import app.result.Result
import app.result.asError
import app.result.asSuccess
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import javax.inject.Inject

/** Checks if ad tracking is limited. */
class AdTrackingChecker @Inject constructor(private val context: Application) {

  /**
   * @return [Result.Success] that holds true if ad tracking is limited, else false or
   * [Result.Error] if the check fails.
   */
  fun isAdTrackingLimited(): Result<Throwable, Boolean> {
    // Any Throwable from the lookup, including errors, becomes an Error result instead of
    // propagating to the caller.
    return try {
      // This call blocks on Play services, so it is unsuitable for the main thread.
      AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled
        .asSuccess()
    } catch (error: Throwable) {
      error.asError()
    }
  }
}
