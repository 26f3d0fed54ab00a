/*
 * Supplies in-app review support for the orders component. A Play ReviewManager is created from
 * the application context. It is then wrapped with coroutine contexts and a crash logger into
 * GoogleInAppReviewManager, which is exposed only as InAppReviewManager.
 */
package app.modules

import android.app.Application
import coroutines.CoroutineContexts
import app.crashlog.CrashLogger
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.Module
import dagger.Provides
import inappreview.GoogleInAppReviewManager
import inappreview.InAppReviewManager

@Module
object ReviewModule {

    @Provides
    fun provideReviewManager(application: Application): ReviewManager =
        ReviewManagerFactory.create(application.applicationContext)

    @Provides
    fun provideRateAppController(
        coroutineContexts: CoroutineContexts,
        reviewManager: ReviewManager,
        crashLogger: CrashLogger
    ): InAppReviewManager = GoogleInAppReviewManager(
        coroutineContexts,
        reviewManager,
        crashLogger
    )
}
