package app.nav.destination

import app.navigation.TypedDestination
import kotlin.reflect.KClass

/**
 * A [ParentStackDestination] represents a [IntentDestination] that should be started with a parent
 * stack.
 * @param innerDestination The destination that should be started with a parent stack.
 */
public class ParentStackDestination(public val innerDestination: IntentDestination) :
  TypedDestination<IntentDestination> {

  /**
   * Declared as IntentDestination so the navigator accepts it. Its inner intent is added with its
   * parent stack only inside a DestinationList.
   */
  override val type: KClass<IntentDestination> = IntentDestination::class
}
