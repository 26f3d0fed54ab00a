/*
 * Dagger component, scoped to RewardsScope, that injects a RewardsContainer from RewardsModule
 * plus AppComponent's bindings; its factory must receive that AppComponent.
 */
package injection

import app.di3.AppComponent
import dagger.Component
import rewards.screen2.RewardsContainer

@RewardsScope
@Component(dependencies = [AppComponent::class], modules = [RewardsModule::class])
internal interface ContainerInjector {
    fun inject(container: RewardsContainer)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent): ContainerInjector
    }
}
