/*
 * Declares a component whose Builder takes an AppComponent container and an Activity, then builds
 * an instance that injects into LanguageActivity.
 */
package app.language.di

import android.app.Activity
import app.di3.AppComponent
import com.renvalio.language.ui.LanguageActivity

interface LanguageComponent {

    interface Builder {
        fun withContainer(container: AppComponent): Builder

        fun withActivity(activity: Activity): Builder

        fun build(): LanguageComponent
    }

    fun inject(activity: LanguageActivity)

}
