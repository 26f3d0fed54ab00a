package app.nav.destination

import app.navigation.Destination
import app.navigation.TypedDestination
import kotlin.reflect.KClass

/**
 * A Destination that contains a list of destinations. When passed to the [DestinationNavigator],
 * contained [IntentDestination]s will be started in order, and in the same back stack.
 *
 * @param destinations The list of destinations that will be navigated to.
 */
public class DestinationList(
  public val destinations: List<Destination>
) : TypedDestination<IntentDestination> {

  /**
   * Lists containing wrappers other than parent-stack or intent destinations have those entries
   * ignored by the navigator.
   */
  override val type: KClass<IntentDestination> = IntentDestination::class
}
