package com.renvalio.feedback.ui

import androidx.appcompat.app.AppCompatActivity
import app.di3.AppComponent
import app.di3.unwrapValue
import app.feedback2.FeedbackDirector
import feedback.di.CreateAppSectionUseCase

/**
 * Base of the feedback screens: gives them the feedback forms' director for this activity.
 */
abstract class FeedbackBaseActivity : AppCompatActivity() {

    protected val feedbackDirector: FeedbackDirector by lazy {
        val appComponent: AppComponent = application.unwrapValue()
        CreateAppSectionUseCase.create(this, appComponent.appConfiguration(), appComponent.feedbackRepository())
    }
}
