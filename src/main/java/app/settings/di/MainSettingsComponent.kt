package app.settings.di

import androidx.appcompat.app.AppCompatActivity
import app.di3.AppComponent
import com.renvalio.bottomnavigation.settings.ui.MainSettingsActivity
import com.renvalio.bottomnavigation.settings.ui.MainSettingsFragment
import dagger.BindsInstance
import dagger.Component

/**
 * The main settings screen (route main-settings-ui) and its options fragment, built on the app component for the
 * hosting activity.
 */
@MainSettingsScope
@Component(dependencies = [AppComponent::class], modules = [MainSettingsModule::class])
internal interface MainSettingsComponent {

    fun inject(activity: MainSettingsActivity)

    fun inject(fragment: MainSettingsFragment)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun activity(activity: AppCompatActivity): Builder

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): MainSettingsComponent
    }
}
