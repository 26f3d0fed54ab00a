/*
 * Declares injection into the splash activity, plus a builder that takes the app component and the
 * activity before build() creates the component.
 */
package app.splash.di

import android.app.Activity
import app.di3.AppComponent
import com.renvalio.splash.ui.SplashActivity

interface SplashComponent {
    fun inject(activity: SplashActivity)

    interface Builder {
        fun setComponent(component: AppComponent): Builder

        fun setActivity(activity: Activity): Builder

        fun build(): SplashComponent
    }
}
