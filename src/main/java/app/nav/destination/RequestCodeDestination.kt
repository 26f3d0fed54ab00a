package app.nav.destination

import app.navigation.TypedDestination
import kotlin.reflect.KClass

/**
 * A [RequestCodeDestination] stores a request code and the inner destination to be navigated to.
 *
 * @param requestCode The request code that will be used to start the intent for result.
 * @param innerDestination The destination that will be started for result.
 */
public class RequestCodeDestination(
  public val requestCode: Int,
  public val innerDestination: IntentDestination
) : TypedDestination<IntentDestination> {

  /**
   * The navigator unwraps this to start innerDestination for result. That requires an Activity
   * context.
   */
  override val type: KClass<IntentDestination> = IntentDestination::class
}
