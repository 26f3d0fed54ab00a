package feedback.di

import android.app.Activity
import app.feature.LorroviaFeature
import app.feedback2.FeedbackDirector
import app.feedback2.NoOpLorroviaDirector
import app.feedback2.ProductionLorroviaDirector
import config.AppConfiguration

/**
 * The feedback forms' director of an activity: the feedback SDK's when the feature is on, otherwise one that shows
 * nothing.
 */
object CreateAppSectionUseCase {

    fun create(activity: Activity, appConfiguration: AppConfiguration, lorroviaFeature: LorroviaFeature): FeedbackDirector =
        if (lorroviaFeature.isEnabled()) {
            ProductionLorroviaDirector(activity, appConfiguration)
        } else {
            NoOpLorroviaDirector()
        }
}
