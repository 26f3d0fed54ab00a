package com.renvalio.experiment

import app.di3.AppComponent
import dagger.Component
import javax.inject.Scope

/**
 * The scope of the experiments screen's component, which depends on the scoped AppComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ExperimentsScope

/**
 * Injects the experiments debug list; its ExperimentManager comes from AppComponent.
 */
@ExperimentsScope
@Component(dependencies = [AppComponent::class])
interface ExperimentsComponent {

    @Component.Builder
    interface Builder {
        fun setAppComponent(appComponent: AppComponent): Builder
        fun build(): ExperimentsComponent
    }

    fun inject(fragment: ExperimentsApiFragment)

    companion object {
        fun builder(): Builder = DaggerExperimentsComponent.builder()
    }
}
