/*
 * Describes the in-app review flow: request a ReviewInfo first, then launch the flow with that
 * ReviewInfo and an Activity.
 */
package inappreview

import android.app.Activity
import app.result.Result as Result2
import com.google.android.play.core.review.ReviewInfo

interface InAppReviewManager {

    suspend fun requestReviewFlow(): Result2<Throwable, ReviewInfo>

    suspend fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo)
}
