package app.di3

import android.app.Activity
import com.renvalio.peldabex.PeldaBexActivity

/**
 * Autocomplete graph that depends on AppComponent for shared dependencies and on the activity.
 */
interface AutocompleteComponent {

    interface Builder {


        fun container(container: AppComponent): AutocompleteComponent.Builder

        fun activity(activity: Activity): AutocompleteComponent.Builder

        fun build(): AutocompleteComponent
    }

    fun inject(activity: PeldaBexActivity)
}
