/*
 * Dagger component that supplies AssistantActivity's dependencies and the assistant overview and
 * detail view models, all built from an externally supplied AssistantDataDependencies. The
 * companion keeps one shared instance. getInstance creates it through the generated factory on the
 * first call and reuses it after that.
 */
package com.telvinor.support.di

import com.telvinor.android.di.assistant.AssistantDataDependencies
import com.telvinor.support.assistant.AssistantActivity
import com.telvinor.support.assistant.screen.detail.AssistantDetailViewModel
import com.telvinor.support.assistant.screen.overview.AssistantOverviewViewModel
import dagger.Component
import javax.inject.Provider

@Component(
    dependencies = [
        AssistantDataDependencies::class
    ]
)
interface AssistantComponent {
    fun inject(activity: AssistantActivity)

    val assistantOverviewViewModelProvider: Provider<AssistantOverviewViewModel>

    val assistantDetailViewModelProvider: Provider<AssistantDetailViewModel>

    @Component.Factory
    interface Factory {
        fun create(
            assistantDataDependencies: AssistantDataDependencies
        ): AssistantComponent
    }

    companion object {
        var component: AssistantComponent? = null

        fun getInstance(
            assistantDataDependencies: AssistantDataDependencies
        ): AssistantComponent {
            // Once component is set, later arguments are ignored. Setting component back to null
            // makes the next call build a new one.
            return component ?: DaggerAssistantComponent.factory().create(
                assistantDataDependencies
            ).also { component = it }
        }
    }
}
