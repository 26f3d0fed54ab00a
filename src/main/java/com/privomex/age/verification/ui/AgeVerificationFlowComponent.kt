package com.privomex.age.verification.ui

import app.di3.AppComponent
import dagger.Component
import javax.inject.Scope

/** One flow's graph (a component on the scoped app component needs a scope of its own). */
@Scope
annotation class AgeVerificationFlowScope

/** Sets the injected fields of [AgeVerificationFlowActivity] from the app component. */
@AgeVerificationFlowScope
@Component(dependencies = [AppComponent::class])
interface AgeVerificationFlowComponent {

    fun inject(activity: AgeVerificationFlowActivity)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent): AgeVerificationFlowComponent
    }
}
