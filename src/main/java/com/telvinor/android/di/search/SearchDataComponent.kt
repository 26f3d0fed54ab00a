/*
 * Builds the search data graph on the first getInstance call and caches it in the companion field.
 * The graph draws bindings from DataModule and from five dependencies: BaseComponent, the outer
 * interfaces, BffComponent and LocalComponent. Callers pass only the first three. BffComponent is
 * built from the context, the configuration and the user info preferences, and LocalComponent from
 * the context. Callers get back the narrower SearchDataDependencies view.
 */
package com.telvinor.android.di.search

import com.telvinor.android.bff.di.BffComponent
import com.telvinor.android.data.di.DataModule
import com.telvinor.android.di.base.BaseComponent
import com.telvinor.android.di.outer.BffOuterDependencies
import com.telvinor.android.di.outer.OuterDependencies
import com.telvinor.android.local.di.LocalComponent
import dagger.Component

@Component(
    dependencies = [
        BaseComponent::class,
        OuterDependencies::class,
        BffOuterDependencies::class,
        BffComponent::class,
        LocalComponent::class

    ],
    modules = [DataModule::class]
)
interface SearchDataComponent : SearchDataDependencies {

    companion object {
        /**
         * Null until the first getInstance call, after which later calls reuse this graph.
         */
        var component: SearchDataComponent? = null

        /**
         * Arguments matter only when the cache is empty; later calls ignore them and return the
         * first graph.
         */
        fun getInstance(
            baseComponent: BaseComponent,
            outerDependencies: OuterDependencies,
            bffOuterDependencies: BffOuterDependencies
        ): SearchDataDependencies {
            if (component == null) {
                component = DaggerSearchDataComponent.factory()
                    .create(
                        baseComponent = baseComponent,
                        outerDependencies = outerDependencies,
                        bffOuterDependencies = bffOuterDependencies,
                        bffComponent = BffComponent.getInstance(
                            baseComponent.context(),
                            outerDependencies.provideTakeawayConfiguration(),
                            bffOuterDependencies.provideUserInfoPreferences()
                        ),
                        localComponent = LocalComponent.getInstance(baseComponent.context()),
                    )
            }

            // The cast turns the nullable mutable field into a non-null result, since Kotlin
            // cannot smart-cast a var here.
            return component as SearchDataDependencies
        }
    }

    /**
     * Dagger requires one factory parameter for each entry in the component's dependencies list.
     */
    @Component.Factory
    interface Factory {
        fun create(
            baseComponent: BaseComponent,
            outerDependencies: OuterDependencies,
            bffOuterDependencies: BffOuterDependencies,
            bffComponent: BffComponent,
            localComponent: LocalComponent
        ): SearchDataComponent
    }
}
