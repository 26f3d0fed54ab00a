/*
 * Declares the Dagger component that injects RestartActivity; its Factory builds it from an
 * AppComponent instance.
 */
package com.renvalio.dalvetro.restart

import dagger.Component
import app.di3.AppComponent

@Component(dependencies = [AppComponent::class])
interface RestartComponent {

    fun inject(activity: RestartActivity)

    @Component.Factory
    interface Factory {

        fun create(container: AppComponent): RestartComponent
    }
}
