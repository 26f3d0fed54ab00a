package injection

import app.di3.AppComponent
import rewards.screen2.RewardsContainer

/**
 * Dagger-style injector that fills a RewardsContainer from an AppComponent through its Factory.
 */
internal interface ContainerInjector {
    fun inject(container: RewardsContainer)

    interface Factory {
        fun create(appComponent: AppComponent): ContainerInjector
    }
}
