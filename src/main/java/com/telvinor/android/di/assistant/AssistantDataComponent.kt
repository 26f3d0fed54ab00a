/*
 * Builds, through Dagger, the repositories that assistant features need, drawing bindings from the
 * base, outer, BFF and local components plus DataModule. getInstance returns the stored component
 * when one exists. Otherwise it gets the BFF and local components from their own getInstance
 * calls, passes them with its three arguments to the generated factory, and stores the result
 * before returning it.
 */
package com.telvinor.android.di.assistant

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
interface AssistantDataComponent : AssistantDataDependencies {

    @Component.Factory
    interface Factory {

        fun create(
            baseComponent: BaseComponent,
            outerDependencies: OuterDependencies,
            bffOuterDependencies: BffOuterDependencies,
            bffComponent: BffComponent,
            localComponent: LocalComponent
        ): AssistantDataComponent
    }

    companion object {
        /**
         * Once set, every getInstance call returns this instance and ignores its arguments;
         * assigning null makes the next call build a new one.
         */
        var component: AssistantDataComponent? = null

        fun getInstance(
            baseComponent: BaseComponent,
            outerDependencies: OuterDependencies,
            bffOuterDependencies: BffOuterDependencies,
        ): AssistantDataDependencies {
            // Returned as AssistantDataDependencies, so callers reach only its provide methods and
            // not the component type.
            return component ?: DaggerAssistantDataComponent.factory()
                .create(
                    baseComponent = baseComponent,
                    outerDependencies = outerDependencies,
                    bffOuterDependencies = bffOuterDependencies,
                    bffComponent = BffComponent.getInstance(
                        context = baseComponent.context(),
                        configuration = outerDependencies.provideTakeawayConfiguration(),
                        userInfoPreferences = bffOuterDependencies.provideUserInfoPreferences()
                    ),
                    localComponent = LocalComponent.getInstance(baseComponent.context())
                )
                .also { component = it }
        }
    }
}
