/*
 * Keeps a DependencyResolver inside a ViewModel and turns its callbacks into one-shot LiveData
 * events. The nested builder hands the routing blocks to a factory, so the resolver is only
 * created when the ViewModelProvider first creates the controller for that store. Later builds on
 * the same store reuse it and only reapply the enabled flag. routeUri forwards each new uri to the
 * resolver and posts its results to routeEvents, while the requirement listener feeds
 * activityEvents.
 */
package app.deeplink3

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class DeepLinkRouterController(
    deepLinkRouterFactory: () -> DependencyResolver,
) : ViewModel() {

    private val dependencyResolver = deepLinkRouterFactory()

    val routeEvents = MutableLiveData<SingleLiveEvent<DependencyResolver.Requirement>>()
    val activityEvents = MutableLiveData<SingleLiveEvent<Class<*>>>()

    // Last routed uri; the same uri is not routed twice in a row
    private var lastUri: Uri? = null

    init {
        // Registered once at construction, so each requirement the resolver reports becomes an
        // activity class event; it is set through value, so it must run on the main thread.
        dependencyResolver.setRequirementListener { requirement ->
            activityEvents.value = SingleLiveEvent(requirement.java)
        }
    }

    class DeepLinkRouterBuilder(
        store: ViewModelStore,
        vararg mappings: RoutingConfig.() -> Unit,
    ) {

        private val viewModelProvider: ViewModelProvider =
            ViewModelProvider(store, DeepLinkRouterControllerFactory(DeepLinkMappingsFactory(mappings)))

        private var enabled: Boolean = false

        fun build(): DeepLinkRouterController {
            // If the store already holds a controller, the provider returns it and the factory and
            // its mappings are not used; the enabled flag is still pushed on every build.
            return viewModelProvider[DeepLinkRouterController::class.java].also {
                it.setEnabled(isEnabled())
            }
        }

        fun setEnabled(enabled: Boolean): DeepLinkRouterBuilder {
            this.enabled = enabled
            return this
        }

        fun isEnabled(): Boolean = enabled

        private class DeepLinkMappingsFactory(
            private val routing: Array<out RoutingConfig.() -> Unit>,
        ) : () -> DependencyResolver {

            override fun invoke(): DependencyResolver {
                return DependencyResolver(*routing)
            }
        }
    }

    class DeepLinkRouterControllerFactory(
        private val deepLinkRouterFactory: () -> DependencyResolver,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and builds a DeepLinkRouterController every time, so this factory
            // only fits requests for that class.
            return DeepLinkRouterController(deepLinkRouterFactory) as T
        }
    }

    fun reset() {
        lastUri = null
        dependencyResolver.reset()
    }

    fun setEnabled(enabled: Boolean) {
        dependencyResolver.setEnabled(enabled)
    }

    fun observeRoutes(
        owner: LifecycleOwner,
        onChanged: (DependencyResolver.Requirement) -> Unit,
    ) {
        routeEvents.observe(owner) { content ->
            content.getContentIfNotHandled()?.let(onChanged)
        }
    }

    fun observeActivities(
        owner: LifecycleOwner,
        onChanged: (Class<*>) -> Unit,
    ) : DeepLinkRouterController {
        activityEvents.observe(owner) { content ->
            content.getContentIfNotHandled()?.let(onChanged)
        }

        return this
    }

    fun routeUri(uri: Uri): Boolean {
        // A repeat of the last uri returns false without reaching the resolver; reset clears
        // lastUri so that uri can be routed again.
        if (lastUri != uri) {
            lastUri = uri

            return dependencyResolver.route(uri) {
                routeEvents.value = SingleLiveEvent(it)
            }
        }

        return false
    }

    fun submitRequirement(requirement: Any) {
        dependencyResolver.submitRequirement(requirement)
    }

    override fun onCleared() {
        dependencyResolver.clear()
    }
}
