/*
 * Declares an injector for a settings container view model, plus a builder that takes an app
 * component and an activity.
 */
package app.di2

import androidx.appcompat.app.AppCompatActivity
import app.di3.AppComponent
import app.freedelivery.inject.SettingsContainerViewModel

interface Injector {
    fun inject(container: SettingsContainerViewModel)

    interface Builder {
        fun setContainer(container: AppComponent): Builder
        fun setActivity(activity: AppCompatActivity): Builder
        fun build(): Injector
    }
}
