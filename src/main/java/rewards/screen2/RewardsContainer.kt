/*
 * Holds the rewards screen's dependency graph and exposes the view-model factory and the router
 * injected from it.
 */
package rewards.screen2

import android.app.Application
import app.crashlog.logLazily
import app.navigation.DestinationRouter
import app.viewmodel.ViewModelFactory
import compose.scope.ComposeScopeContainer
import injection.ContainerInjector
import injection.DaggerContainerInjector
import javax.inject.Inject
import com.renvalio.di.managedComponent

// The container itself acts as its log tag provider.
internal class RewardsContainer(
  override val application: Application,
) : ComposeScopeContainer(application), () -> String by { "RewardsContainer" } {

  override val component: ContainerInjector by managedComponent {
    // The graph is built from whatever scopeProvider supplies, so that provider must be usable by
    // the time component is first read.
    DaggerContainerInjector.factory().create(scopeProvider.get())
  }

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  @Inject
  lateinit var navigator: DestinationRouter

  init {
    // Injection runs first in init, so both lateinit fields are set before anything reads them;
    // reading either one earlier throws UninitializedPropertyAccessException.
    component.inject(this)
    logLazily { "RewardsContainer created" }
  }
}
