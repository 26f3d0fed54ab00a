package app.deeplink3

import android.net.Uri
import android.util.Log
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import router.DeepLinkRouter.Event

/**
 * Matches uris against the routing configs, runs the matching handler and hands the requirements
 * that handlers ask for (resolve) to the screen, which answers with submitRequirement.
 */
class DependencyResolver(vararg routing: RoutingConfig.() -> Unit) {

  /** What routing asks of the screen: see router.DeepLinkRouter.Event. */
  interface Requirement

  private val configs = routing.map { block ->
    Triple(mutableListOf<Regex>(), mutableListOf<Regex>(), mutableListOf<Routing>()).also {
      RoutingConfig(it.first, it.second, it.third).block()
    }
  }
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
  private var requirementListener: (KClass<*>) -> Unit = noOpCallbackBlock
  private val waiting = mutableMapOf<KClass<*>, CompletableDeferred<Any>>()
  private val submitted = mutableMapOf<KClass<*>, Any>()
  private var current: Job? = null
  private var onEvent: ((Requirement) -> Unit)? = null
  private var enabled = false

  /**
   * Returns null unless T is a Kotlin object declaration.
   */
  inline fun <reified T : DeepLinkHandler> resolve(): T? {
    return T::class.objectInstance
  }

  suspend inline fun <reified T : Any> resolve(handler: DeepLinkHandler): T? = resolve(handler, T::class)

  /** Suspends until the screen submits a value of [type]; a value already submitted is returned at once. */
  @Suppress("UNCHECKED_CAST")
  suspend fun <T : Any> resolve(handler: DeepLinkHandler, type: KClass<T>): T? {
    submitted[type]?.let { return it as T }
    val deferred = waiting.getOrPut(type) { CompletableDeferred() }
    if (enabled) Log.d("DependencyResolver", "${handler::class.simpleName} waits for ${type.simpleName}")
    requirementListener(type)
    return deferred.await() as T
  }

  fun setRequirementListener(listener: (KClass<*>) -> Unit) {
    requirementListener = listener
  }

  fun submitRequirement(requirement: Any) {
    submitted[requirement::class] = requirement
    waiting.remove(requirement::class)?.complete(requirement)
  }

  /**
   * Runs the first handler whose scheme, host and path match; once its work is done, its context
   * block is delivered as a Launch event. Returns false when nothing matches.
   */
  fun route(uri: Uri, onEvent: (Requirement) -> Unit): Boolean {
    val routing = configs.firstNotNullOfOrNull { (schemes, hosts, paths) ->
      if (schemes.none { it.matches(uri.scheme.orEmpty()) } || hosts.none { it.matches(uri.host.orEmpty()) }) null
      else paths.firstOrNull { it.pattern.matches(uri.path.orEmpty()) }
    } ?: return false
    if (enabled) Log.d("DependencyResolver", "routing $uri")
    this.onEvent = onEvent
    val handler = routing.command()
    val job = SupervisorJob(scope.coroutineContext[Job])
    handler.supervisor = job
    handler.controller = this
    handler.uri = uri
    current = job
    handler.handle()
    scope.launch {
      job.children.forEach { it.join() }
      if (current === job) onEvent(Event.Launch(handler.contextBlock))
    }
    return true
  }

  /** Drops the running handler and the requirements; the screen is told it may route again. */
  fun reset() {
    current?.cancel()
    current = null
    waiting.values.forEach { it.cancel() }
    waiting.clear()
    submitted.clear()
    onEvent?.let { callback -> scope.launch { callback(Event.Pending) } }
  }

  fun setEnabled(enabled: Boolean) {
    this.enabled = enabled
  }

  fun clear() {
    reset()
    scope.cancel()
  }
}
