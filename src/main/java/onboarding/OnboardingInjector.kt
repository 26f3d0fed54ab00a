/*
 * Defines how the onboarding screen is injected: a builder takes the app container and an
 * activity, then builds an injector for OnboardingActivity.
 */
package onboarding

import android.app.Activity
import app.di3.AppComponent
import com.renvalio.onboarding.ui.OnboardingActivity

interface OnboardingInjector {
    interface Builder {
        fun setContainer(container: AppComponent): OnboardingInjector.Builder

        /**
         * The activity is nullable, so a builder can be given no activity.
         */
        fun setActivity(activity: Activity?): OnboardingInjector.Builder

        fun build(): OnboardingInjector
    }

    fun inject(onboardingActivity: OnboardingActivity)
}
