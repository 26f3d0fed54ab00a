package feedback.di

import android.app.Activity
import app.di3.AppComponent
import com.renvalio.feedback.LorroviaFeedbackActivity

/**
 * The feedback screen's component (FeedbackComponentFactory): the app component and the activity in, the screen's
 * feedback director, configuration and crash logger out.
 */
interface FeedbackComponent {

    fun inject(feedbackActivity: LorroviaFeedbackActivity)

    interface FeedbackComponentBuilder {
        fun appModule(appModule: AppComponent): FeedbackComponentBuilder

        fun activity(activity: Activity): FeedbackComponentBuilder

        fun build(): FeedbackComponent
    }
}
