/*
 * Builds and caches the Dagger graph for the search screen from a SearchDataDependencies instance
 * supplied by the caller. Callers get the graph through getInstance, then use it to inject
 * SearchFragment or to obtain SearchViewModel instances from the provider.
 */
package com.telvinor.android.search.di

import com.telvinor.android.di.search.SearchDataDependencies
import com.telvinor.android.search.fragment.SearchFragment
import com.telvinor.android.search.presentation.SearchViewModel
import dagger.Component
import javax.inject.Provider

@Component(dependencies = [SearchDataDependencies::class])
interface SearchComponent {

    fun inject(searchFragment: SearchFragment)

    val searchViewModelProvider: Provider<SearchViewModel>

    @Component.Factory
    interface Factory {
        fun create(
            searchDataDependencies: SearchDataDependencies
        ): SearchComponent
    }

    companion object {
        var component: SearchComponent? = null
        fun getInstance(
            searchDataDependencies: SearchDataDependencies
        ): SearchComponent {
            // The first call creates the graph; later calls return the cached one and ignore the
            // dependencies they pass.
            if (component == null) {
                component = DaggerSearchComponent.factory().create(
                    searchDataDependencies
                )
            }
            return component!!
        }
    }
}
