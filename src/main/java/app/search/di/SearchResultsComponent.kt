/*
 * Subcomponent that injects SearchResultsActivity. Its builder binds the AppComponent and the
 * Activity as instances, making both available inside the graph.
 */
package app.search.di

import android.app.Activity
import com.renvalio.serp.screen.ui.SearchResultsActivity
import app.di3.AppComponent
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
interface SearchResultsComponent {

    fun inject(searchResultsActivity: SearchResultsActivity)

    @Subcomponent.Builder
    interface SearchResultsComponentBuilder {

        // Both setters must be called before build(), or Dagger's generated builder fails.
        @BindsInstance
        fun setAppComponent(appComponent: AppComponent): SearchResultsComponentBuilder
        @BindsInstance
        fun setActivity(activity: Activity): SearchResultsComponentBuilder
        fun build(): SearchResultsComponent
    }
}
