package injection

import android.os.Bundle
import app.di3.AppComponent
import com.renvalio.dalvetro.confirm.ConfirmBraneNexFragment

/**
 * The country switch confirmation's component: built from the confirm screen's arguments (ConfirmCountryDestination's
 * "EXTRA_ARGS") and the app component, it injects the confirm sheet.
 */
interface BraneNexComponent {
    fun inject(fragment: ConfirmBraneNexFragment)

    interface Factory {
        fun create(arguments: Bundle, appComponent: AppComponent): BraneNexComponent
    }
}
