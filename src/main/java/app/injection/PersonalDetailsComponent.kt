package app.injection

import android.app.Activity
import app.di3.AppComponent
import com.renvalio.personaldetails.ui.PersonalDetailsActivity
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * No modules of its own; bindings come from the app component and the bound activity.
 */
@Subcomponent()
interface PersonalDetailsComponent {

    fun inject(activity: PersonalDetailsActivity)

    @Subcomponent.Builder
    interface Builder {

        fun appComponent(appComponent: AppComponent): Builder

        @BindsInstance
        fun activity(activity: Activity): Builder

        fun build(): PersonalDetailsComponent
    }
}
