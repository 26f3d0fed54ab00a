package mapvalidationdi

import app.di3.AppComponent
import com.renvalio.location.ui.mapvalidation.MapValidationActivity
import location.validation.MapValidationViewModelFactory

/**
 * The map validation screen's graph: the activity's view model factory, and the app graph that
 * the screen's fragment builds its own component on.
 */
interface MapValidationComponent {
    fun inject(activity: MapValidationActivity)

    fun mapValidationViewModelFactory(): MapValidationViewModelFactory

    fun appComponent(): AppComponent
}
