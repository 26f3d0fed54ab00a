package app.injection

import android.app.Activity
import app.di3.AppComponent
import com.renvalio.personaldetails.ui.PersonalDetailsActivity
import dagger.BindsInstance
import dagger.Component

/**
 * Bindings come from the app component, the bound activity and the screen's view model module.
 */
@PersonalDetailsScope
@Component(dependencies = [AppComponent::class], modules = [PersonalDetailsModule::class])
interface PersonalDetailsComponent {

    fun inject(activity: PersonalDetailsActivity)

    @Component.Builder
    interface Builder {

        fun appComponent(appComponent: AppComponent): Builder

        @BindsInstance
        fun activity(activity: Activity): Builder

        fun build(): PersonalDetailsComponent
    }
}
