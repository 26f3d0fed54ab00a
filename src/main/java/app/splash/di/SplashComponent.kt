package app.splash.di

import android.app.Activity
import app.di3.AppComponent
import com.renvalio.splash.ui.SplashActivity

/**
 * Injects SplashActivity using the app component and the current activity.
 */
interface SplashComponent {
    fun inject(activity: SplashActivity)

    interface SplashComponentBuilder {
        fun setComponent(component: AppComponent): SplashComponentBuilder

        fun setActivity(activity: Activity): SplashComponentBuilder

        fun build(): SplashComponent
    }
}
