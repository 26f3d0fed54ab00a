package app.nav.destination

import android.content.Context
import android.content.Intent
import app.navigation.Destination

/**
 * A [Destination] that represents an Android [Intent] destination. This can be used to launch
 * activities within the host app or any other external Intent.
 */
public abstract class IntentDestination : Destination {

  /**
   * Configures the [Intent] created by [createIntent] before it is started.
   *
   * The receiver [Intent] will be modified in-place.
   */
  var configure: Intent.() -> Unit = {}

  /**
   * Create an Android [Intent] given a [context].
   *
   * @param context The [Context] used to create the [Intent].
   */
  public abstract fun createIntent(context: Context): Intent
}
