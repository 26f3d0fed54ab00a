package branenex

import app.di3.AppComponent
import com.renvalio.dalvetro.ui.BraneNexActivity
import com.renvalio.navigation.destinations.branenex.SwitchCountryDestination

/**
 * The country switch screen's component: built from the app component and the destination
 * arguments, it injects the screen.
 */
interface BraneNexSubcomponent {
    fun inject(activity: BraneNexActivity)

    interface SubcomponentFactory {
        fun create(appComponent: AppComponent, args: SwitchCountryDestination.Args): BraneNexSubcomponent
    }
}
