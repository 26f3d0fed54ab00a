package app.nav.destination

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import app.navigation.Destination
import app.navigation.DestinationMapper
import app.navigation.TypedDestination
import navigation.listener.NavigatorListener
import kotlin.reflect.KClass

/**
 * The unchecked cast in registerTransformer is sound only because each transformer is looked up by
 * the exact runtime class it was registered for.
 */
@Suppress("UNCHECKED_CAST")
public class DestinationNavigator constructor(
  private val logger: NavigatorListener = NavigatorListener.NoOpNavigatorListener,
  private val taskStackBuilder: (Context) -> TaskStackBuilder = { TaskStackBuilder.create(it) }
) : app.navigation2.DestinationNavigator {

  // Keyed by exact runtime class. A transformer registered for a supertype does not apply to its
  // subclasses.
  private val destinationTransformers =
    mutableMapOf<KClass<out IntentDestination>, DestinationMapper<IntentDestination, IntentDestination>>()

  /**
   * Transforms this destination via a registered transformer, if any.
   */
  private fun IntentDestination.transform(): IntentDestination {
    // If no transformer is registered, the destination itself is returned unchanged.
    val destinationMapper = destinationTransformers[this::class]

    return destinationMapper
      ?.map(this)
      ?: this
  }

  private fun createIntent(context: Context, destination: IntentDestination): Intent {
    // Transform the original destination.
    val transformedDestination = destination.transform().also {

      // Notify the logger if the destination has changed.
      if (it != destination) {
        // This check uses equals. A transformer that mutates and returns the same instance is not
        // reported as a change.
        logger.onTransformedDestination(it, destination)
      }
    }

    // Create the intent and configure.
    return transformedDestination.createIntent(context)
      .also(transformedDestination.configure)
  }

  // The configure block of the transformed destination is applied, not that of the original.
  private fun startDestination(context: Context, destination: IntentDestination) {
    val intent = createIntent(context, destination)

    logger.onNavigationDestination(context, destination, intent)
    context.startActivity(intent)
  }

  private fun startForResult(context: Context, destination: IntentDestination, requestCode: Int) {
    val intent = createIntent(context, destination)

    logger.onNavigationFinished(context, destination, intent)
    // Only an Activity can start for a request code, so any other Context fails instead of
    // launching.
    if (context is Activity) {
      context.startActivityForResult(intent, requestCode)
    } else {
      // This throws after the logger has already recorded the navigation.
      throw IllegalArgumentException(
        "Context must be an Activity when you are using " +
          "IntentDestination.withRequestCode(requestCode: Int)"
      )
    }
  }

  private fun startResultDestination(destination: ResultDestination, context: Context) {
    val intent = createIntent(context, destination.destination)

    logger.onActivityDestination(context, destination, intent)
    destination.launcher.launch(intent)
  }

  // Each entry becomes an intent in one task stack, added in list order, so the last entry is the
  // one that ends up on top.
  private fun startStack(context: Context, destinations: List<Destination>) {
    val taskStack = taskStackBuilder(context)

    // An empty list, or one with no intent entries, leaves this unset, and reading it for the
    // logger then throws.
    lateinit var lastIntent: Intent
    // Add all intents in the stack.
    destinations.forEach {
      // Entries that are neither parent-stack nor intent destinations are skipped silently.
      when (it) {
        is ParentStackDestination -> {
          lastIntent = createIntent(context, it.innerDestination)
          taskStack.addNextIntentWithParentStack(lastIntent)
        }

        is IntentDestination -> {
          lastIntent = createIntent(context, it)
          taskStack.addNextIntent(lastIntent)
        }
      }
    }

    // Notify the logger.
    logger.onRouteDestinations(context, destinations, lastIntent)

    taskStack.startActivities()
  }

  /**
   * Starts the navigation to the specified [Destination].
   *
   * @param context The [Context] use for the navigation.
   * @param destination A [Destination] to be ultimately navigated to
   */
  override fun navigate(context: Context, destination: Destination) {
    // The order matters. Wrapper types are matched before the plain IntentDestination case, and
    // ResultDestination does not extend IntentDestination. Unknown types are ignored.
    when (destination) {
      is DestinationList -> startStack(context, destination.destinations)
      is RequestCodeDestination -> {
        startForResult(context, destination.innerDestination, destination.requestCode)
      }

      is ResultDestination -> startResultDestination(destination, context)
      is IntentDestination -> startDestination(context, destination)
      else -> {}
    }
  }

  // Wrappers are accepted through their declared type, even though they are not IntentDestination
  // subclasses.
  override fun canNavigate(destination: Destination): Boolean =
    destination is IntentDestination ||
      (destination is TypedDestination<*> && destination.type == IntentDestination::class)

  /**
   * Register a transformer for an [IntentDestination] type which will be applied to the
   * [Destination] on navigation. The transformer may modify the destination before it is
   * navigated to and may also return a new object.
   */
  public fun <T : IntentDestination, R : IntentDestination> registerTransformer(
    key: KClass<out T>,
    transformer: DestinationMapper<in T, out R>
  ): DestinationNavigator {
    // Registering again for the same key replaces the earlier transformer.
    destinationTransformers[key] =
      transformer as DestinationMapper<IntentDestination, IntentDestination>

    // Returns this so registrations can be chained.
    return this
  }
}
