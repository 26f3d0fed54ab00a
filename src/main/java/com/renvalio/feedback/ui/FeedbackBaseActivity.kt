package com.renvalio.feedback.ui

import androidx.appcompat.app.AppCompatActivity
import app.di3.AppComponent
import app.di3.unwrapValue
import app.feedback2.FeedbackDirector
import app.feedback2.NoOpLorroviaDirector
import app.feedback2.ProductionLorroviaDirector

/**
 * Base of the feedback screens: gives them the feedback forms' director for this activity, the SDK's when the
 * feedback feature is on, else one that shows nothing.
 */
abstract class FeedbackBaseActivity : AppCompatActivity() {

    protected val feedbackDirector: FeedbackDirector by lazy {
        val appComponent: AppComponent = application.unwrapValue()
        if (appComponent.feedbackRepository().isEnabled()) {
            ProductionLorroviaDirector(this, appComponent.appConfiguration())
        } else {
            NoOpLorroviaDirector()
        }
    }
}
