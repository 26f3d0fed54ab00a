/*
 * Base for deep-link handlers: subclasses implement handle() and read the uri's path segments and
 * query parameters through delegates that look them up on every read. DependencyResolver.route
 * sets supervisor, controller and uri before calling handle(). It then sends contextBlock, stored
 * by onContext or its aliases, as a Launch event after the supervisor's child jobs finish.
 */
package app.deeplink3

import android.content.Context
import android.net.Uri
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class DeepLinkHandler : CoroutineScope {

  /**
   * Lazy so the lateinit supervisor is read only at first use; using it before route sets it
   * throws.
   */
  override val coroutineContext: CoroutineContext by lazy {
    supervisor + Dispatchers.Main
  }

  lateinit var supervisor: Job
  var contextBlock: (Context) -> Unit = {}
    private set
  lateinit var controller: DependencyResolver
  var uri: Uri = Uri.EMPTY

  abstract fun handle()

  fun onContext(block: (Context) -> Unit) {
    contextBlock = block
  }

  fun setContextBlock(block: (Context) -> Unit) = onContext(block)

  fun setContext(block: Context.() -> Unit) = onContext(block)

  fun withContext(block: (Context) -> Unit) = onContext(block)

  protected fun pathSegment(index: Int) = PathSegmentDelegate(index)

  protected fun queryParam(name: String = "") = QueryParamDelegate(name)

  inner class PathSegmentDelegate(private val index: Int) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): String? {
      // With uri /a/b, index 2 yields null rather than an exception.
      return if (index >= uri.pathSegments.size) null else uri.pathSegments[index]
    }
  }

  inner class QueryParamDelegate(private val name: String) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): String? {
      // Falls back to the delegated property's name when no explicit name is given
      return uri.getQueryParameter(name.ifEmpty { property.name })
    }
  }
}
