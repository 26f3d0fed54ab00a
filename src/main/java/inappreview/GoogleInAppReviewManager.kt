/*
 * Implements InAppReviewManager on top of the Play Core ReviewManager, turning its Task-based
 * calls into suspending functions through awaitTask. A caller first gets a ReviewInfo from
 * requestReviewFlow, which runs on the IO context. It then passes that ReviewInfo to
 * launchReviewFlow, which runs on the main context with the given Activity.
 */
package inappreview

import android.app.Activity
import app.crashlog.CrashLogger
import app.crashlog.DebugLogger
import app.result.Result as Result2
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext

internal class GoogleInAppReviewManager(
    private val coroutineContexts: CoroutineContexts,
    private val reviewManager: ReviewManager,
    private val crashLogger: CrashLogger
) : InAppReviewManager {

    /**
     * A failure is returned as Result2.Error instead of being thrown, so the caller decides
     * whether to skip the review.
     */
    override suspend fun requestReviewFlow(): Result2<Throwable, ReviewInfo> = withContext(coroutineContexts.ioContext) {
        reviewManager.requestReviewFlow().awaitTask()
    }

    override suspend fun launchReviewFlow(
        activity: Activity,
        reviewInfo: ReviewInfo
    ): Unit = withContext(coroutineContexts.mainContext) {
        val reviewFlow = reviewManager.launchReviewFlow(activity, reviewInfo)
        // An error is recorded with the crash logger and the debug log but is not returned, so the
        // function completes normally on either outcome.
        when (val reviewTask = reviewFlow.awaitTask()) {
            is Result2.Success -> {
                DebugLogger.logInfo(TAG, "Finished successfully")
            }
            is Result2.Error -> {
                reviewTask.value.also { e ->
                    crashLogger.recordException(e)
                    DebugLogger.logExceptionWithTag(TAG, e)
                }
            }
        }
    }

    companion object {
        private const val TAG = "GoogleInAppReviewManager"
    }
}
